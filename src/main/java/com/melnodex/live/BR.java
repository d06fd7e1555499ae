/*
 * Maps a fixed set of names to int ids, one public static final int constant per name, with values
 * running from 0 to 69 without gaps or repeats. Ids follow the ASCII order of the names, so
 * inserting a name shifts the value of every name after it.
 */
package com.melnodex.live;

public class BR {
  /**
   * The underscore sorts before every lowercase letter, so this name comes first and takes id 0,
   * ahead of activationStatus at 1.
   */
  public static final int _all = 0;
  public static final int activationStatus = 1;
  public static final int activationTime = 2;
  public static final int activity = 3;
  public static final int adapter = 4;
  public static final int afterSales = 5;
  public static final int applyType = 6;
  public static final int beanContentInfo = 7;
  public static final int beanRecord = 8;
  public static final int cardId = 9;
  public static final int cardInfo = 10;
  public static final int cardProfit = 11;
  public static final int cardType = 12;
  public static final int championBean = 13;
  public static final int chargeHome = 14;
  public static final int chargeRecordBean = 15;
  public static final int clickListener = 16;
  public static final int clickUtils = 17;
  public static final int dataGrowUp = 18;
  public static final int department = 19;
  public static final int dueDate = 20;
  public static final int evaluateInfo = 21;
  public static final int exchangeOrderBean = 22;
  public static final int exchangeYouth = 23;
  public static final int farmPage = 24;
  public static final int groupAward = 25;
  /**
   * Names keep their own mixed style of underscores and camel case. Here "grou" sorts before
   * "grow" because 'u' precedes 'w', so this id follows groupAward.
   */
  public static final int grow_up = 26;
  public static final int historyInfo = 27;
  public static final int icon = 28;
  public static final int keptCard = 29;
  public static final int medalRecord = 30;
  public static final int memberInfo = 31;
  public static final int messageInfo = 32;
  public static final int mineView = 33;
  public static final int msg_title = 34;
  public static final int mutualName = 35;
  public static final int myPvBean = 36;
  public static final int name = 37;
  public static final int orderGroupInfo = 38;
  public static final int orderInfo = 39;
  public static final int orderType = 40;
  /**
   * Uppercase letters sort before the underscore in ASCII, so orderGroupInfo, orderInfo and
   * orderType all come before order_no.
   */
  public static final int order_no = 41;
  public static final int page = 42;
  public static final int pastBean = 43;
  public static final int peopleNum = 44;
  public static final int profitBean = 45;
  public static final int rankingInfo = 46;
  public static final int reason = 47;
  public static final int record = 48;
  public static final int record_time = 49;
  public static final int record_type = 50;
  public static final int returnDetailsInfo = 51;
  public static final int second_view = 52;
  public static final int securitySetting = 53;
  public static final int shopManagerHome = 54;
  public static final int shopOrder = 55;
  public static final int shopOrderManager = 56;
  public static final int sign = 57;
  public static final int stars = 58;
  public static final int subscribeCard = 59;
  public static final int team = 60;
  public static final int times = 61;
  public static final int userDisease = 62;
  public static final int userInfoFill = 63;
  public static final int userModel = 64;
  public static final int userName = 65;
  public static final int view = 66;
  public static final int vipListAdapter = 67;
  public static final int vipName = 68;
  /**
   * This is the last and highest id, so the class holds 70 constants in all.
   */
  public static final int vipTerms = 69;
}
