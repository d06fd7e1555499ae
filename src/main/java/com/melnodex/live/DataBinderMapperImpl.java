/*
 * Resolves a layout resource id and an inflated root view to the matching binding object for 62
 * layouts, and answers the reverse lookups the data-binding library asks of a module mapper.
 * getDataBinder turns the R.layout id into a local number from 1 to 62 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then hands off to one of two switch
 * methods, chosen by blocks of 50. getLayoutId maps a tag string back to its R.layout id,
 * convertBrIdToString maps a binding-variable id to its name, and collectDependencies returns two
 * further mappers. All tables are static, filled once by class initializers and only read
 * afterwards.
 */
package com.melnodex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.databinding.ActDepositPagerListBindingImpl;
import com.melnodex.live.databinding.ActExchangeYouthRequestBindingImpl;
import com.melnodex.live.databinding.ActFarmPageBindingImpl;
import com.melnodex.live.databinding.ActGrowUpIntroduceGroupRecordBindingImpl;
import com.melnodex.live.databinding.ActGrowUpPageBindingImpl;
import com.melnodex.live.databinding.ActMedalPagerBindingImpl;
import com.melnodex.live.databinding.ActMoreBindingImpl;
import com.melnodex.live.databinding.ActPartnerHomerBindingImpl;
import com.melnodex.live.databinding.ActReturnDetailsBindingImpl;
import com.melnodex.live.databinding.ActSecuritySettingBindingImpl;
import com.melnodex.live.databinding.ActShopOrderManagerBindingImpl;
import com.melnodex.live.databinding.ActTeamFirstLevelBindingImpl;
import com.melnodex.live.databinding.ActivityBogoInviteCodeBindingImpl;
import com.melnodex.live.databinding.ActivityBogoTopPicSearchBindingImpl;
import com.melnodex.live.databinding.FragLiveMainMineViewBindingImpl;
import com.melnodex.live.databinding.FragLiveNewTabMeBlackBindingImpl;
import com.melnodex.live.databinding.IncludeNewContLinearBindingImpl;
import com.melnodex.live.databinding.ItemAccountBeanBindingImpl;
import com.melnodex.live.databinding.ItemAfterSalesBindingImpl;
import com.melnodex.live.databinding.ItemCardProfitBindingImpl;
import com.melnodex.live.databinding.ItemCommissionBindingImpl;
import com.melnodex.live.databinding.ItemDepositBeanBindingImpl;
import com.melnodex.live.databinding.ItemDialogPigProfitBindingImpl;
import com.melnodex.live.databinding.ItemExchangeYouthBeanBindingImpl;
import com.melnodex.live.databinding.ItemGroupMemberBindingImpl;
import com.melnodex.live.databinding.ItemHistoryBindingImpl;
import com.melnodex.live.databinding.ItemMakeGroupAwardBindingImpl;
import com.melnodex.live.databinding.ItemMakeGroupManageBindingImpl;
import com.melnodex.live.databinding.ItemMedalAdditionBindingImpl;
import com.melnodex.live.databinding.ItemMessageNoticesBindingImpl;
import com.melnodex.live.databinding.ItemMessageRecommendBindingImpl;
import com.melnodex.live.databinding.ItemMutualApplyRecordListBindingImpl;
import com.melnodex.live.databinding.ItemMutualApportionmentDetailsBindingImpl;
import com.melnodex.live.databinding.ItemMutualMenberBindingImpl;
import com.melnodex.live.databinding.ItemMutualPastListBindingImpl;
import com.melnodex.live.databinding.ItemMutualPublicityBindingImpl;
import com.melnodex.live.databinding.ItemMyCardListBindingImpl;
import com.melnodex.live.databinding.ItemMyPvBindingImpl;
import com.melnodex.live.databinding.ItemMySeedlingListBindingImpl;
import com.melnodex.live.databinding.ItemOrderListCompleteBindingImpl;
import com.melnodex.live.databinding.ItemOrderListHandingBindingImpl;
import com.melnodex.live.databinding.ItemOrderManageBindingImpl;
import com.melnodex.live.databinding.ItemPaymentRecordBindingImpl;
import com.melnodex.live.databinding.ItemRankingBindingImpl;
import com.melnodex.live.databinding.ItemReturnReasonBindingImpl;
import com.melnodex.live.databinding.ItemSeedlingBeanBindingImpl;
import com.melnodex.live.databinding.ItemShopDeliveredManagerBindingImpl;
import com.melnodex.live.databinding.ItemShopHomeOrderBindingImpl;
import com.melnodex.live.databinding.ItemShopMakeUpGroupBindingImpl;
import com.melnodex.live.databinding.ItemShopProfitBindingImpl;
import com.melnodex.live.databinding.ItemShoppingChampionBindingImpl;
import com.melnodex.live.databinding.ItemShoppingEvaluateBindingImpl;
import com.melnodex.live.databinding.ItemShoppingUnEvaluateBindingImpl;
import com.melnodex.live.databinding.ItemSubscribeBindingImpl;
import com.melnodex.live.databinding.ItemSubscribeDetailsBindingImpl;
import com.melnodex.live.databinding.ItemTeamLevelBindingImpl;
import com.melnodex.live.databinding.ItemTeamMemberBindingImpl;
import com.melnodex.live.databinding.ItemTeamRecordBindingImpl;
import com.melnodex.live.databinding.ItemVipBindingImpl;
import com.melnodex.live.databinding.ItemVipCardBindingImpl;
import com.melnodex.live.databinding.ItemVipCenterInterestsBindingImpl;
import com.melnodex.live.databinding.ItemVipFarmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts from com.melnodex.live to their generated binding classes, and converts between
 * R.layout ids, view tags and binding-variable names. Every table in this class covers the same 62
 * layouts. Adding or removing a layout means updating the constants, both lookup tables and the
 * matching switch case together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for each layout, used as the switch key in the two helper methods. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free to
   * mean "not one of these layouts". The numbers run without gaps so that the block arithmetic in
   * getDataBinder sends each one to the switch that holds its case.
   */
  private static final int LAYOUT_ACTDEPOSITPAGERLIST = 1;

  private static final int LAYOUT_ACTEXCHANGEYOUTHREQUEST = 2;

  private static final int LAYOUT_ACTFARMPAGE = 3;

  private static final int LAYOUT_ACTGROWUPINTRODUCEGROUPRECORD = 4;

  private static final int LAYOUT_ACTGROWUPPAGE = 5;

  private static final int LAYOUT_ACTMEDALPAGER = 6;

  private static final int LAYOUT_ACTMORE = 7;

  private static final int LAYOUT_ACTPARTNERHOMER = 8;

  private static final int LAYOUT_ACTRETURNDETAILS = 9;

  private static final int LAYOUT_ACTSECURITYSETTING = 10;

  private static final int LAYOUT_ACTSHOPORDERMANAGER = 11;

  private static final int LAYOUT_ACTTEAMFIRSTLEVEL = 12;

  private static final int LAYOUT_ACTIVITYBOGOINVITECODE = 13;

  private static final int LAYOUT_ACTIVITYBOGOTOPPICSEARCH = 14;

  private static final int LAYOUT_FRAGLIVEMAINMINEVIEW = 15;

  private static final int LAYOUT_FRAGLIVENEWTABMEBLACK = 16;

  private static final int LAYOUT_INCLUDENEWCONTLINEAR = 17;

  private static final int LAYOUT_ITEMACCOUNTBEAN = 18;

  private static final int LAYOUT_ITEMAFTERSALES = 19;

  private static final int LAYOUT_ITEMCARDPROFIT = 20;

  private static final int LAYOUT_ITEMCOMMISSION = 21;

  private static final int LAYOUT_ITEMDEPOSITBEAN = 22;

  private static final int LAYOUT_ITEMDIALOGPIGPROFIT = 23;

  private static final int LAYOUT_ITEMEXCHANGEYOUTHBEAN = 24;

  private static final int LAYOUT_ITEMGROUPMEMBER = 25;

  private static final int LAYOUT_ITEMHISTORY = 26;

  private static final int LAYOUT_ITEMMAKEGROUPAWARD = 27;

  private static final int LAYOUT_ITEMMAKEGROUPMANAGE = 28;

  private static final int LAYOUT_ITEMMEDALADDITION = 29;

  private static final int LAYOUT_ITEMMESSAGENOTICES = 30;

  private static final int LAYOUT_ITEMMESSAGERECOMMEND = 31;

  private static final int LAYOUT_ITEMMUTUALAPPLYRECORDLIST = 32;

  private static final int LAYOUT_ITEMMUTUALAPPORTIONMENTDETAILS = 33;

  private static final int LAYOUT_ITEMMUTUALMENBER = 34;

  private static final int LAYOUT_ITEMMUTUALPASTLIST = 35;

  private static final int LAYOUT_ITEMMUTUALPUBLICITY = 36;

  private static final int LAYOUT_ITEMMYCARDLIST = 37;

  private static final int LAYOUT_ITEMMYPV = 38;

  private static final int LAYOUT_ITEMMYSEEDLINGLIST = 39;

  private static final int LAYOUT_ITEMORDERLISTCOMPLETE = 40;

  private static final int LAYOUT_ITEMORDERLISTHANDING = 41;

  private static final int LAYOUT_ITEMORDERMANAGE = 42;

  private static final int LAYOUT_ITEMPAYMENTRECORD = 43;

  private static final int LAYOUT_ITEMRANKING = 44;

  private static final int LAYOUT_ITEMRETURNREASON = 45;

  private static final int LAYOUT_ITEMSEEDLINGBEAN = 46;

  private static final int LAYOUT_ITEMSHOPDELIVEREDMANAGER = 47;

  private static final int LAYOUT_ITEMSHOPHOMEORDER = 48;

  private static final int LAYOUT_ITEMSHOPMAKEUPGROUP = 49;

  /**
   * Number 50 is the last one getDataBinder sends to internalGetViewDataBinding0, since (50 - 1) /
   * 50 is 0.
   */
  private static final int LAYOUT_ITEMSHOPPROFIT = 50;

  /**
   * Number 51 starts the second block: (51 - 1) / 50 is 1. This layout and every later one up to
   * 62 must therefore have its case in internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_ITEMSHOPPINGCHAMPION = 51;

  private static final int LAYOUT_ITEMSHOPPINGEVALUATE = 52;

  private static final int LAYOUT_ITEMSHOPPINGUNEVALUATE = 53;

  private static final int LAYOUT_ITEMSUBSCRIBE = 54;

  private static final int LAYOUT_ITEMSUBSCRIBEDETAILS = 55;

  private static final int LAYOUT_ITEMTEAMLEVEL = 56;

  private static final int LAYOUT_ITEMTEAMMEMBER = 57;

  private static final int LAYOUT_ITEMTEAMRECORD = 58;

  private static final int LAYOUT_ITEMVIP = 59;

  private static final int LAYOUT_ITEMVIPCARD = 60;

  private static final int LAYOUT_ITEMVIPCENTERINTERESTS = 61;

  /**
   * Highest local number. A further layout would take 63, and (63 - 1) / 50 is still 1, so its
   * case would belong in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMVIPFARMER = 62;

  /**
   * Translates the R.layout id, whose value the build assigns and which can be any int, into the
   * local number 1 to 62. The constructor argument is only an initial capacity, and the array
   * grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id must appear once, because putting the same key twice would keep only the
    // later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_deposit_pager_list, LAYOUT_ACTDEPOSITPAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_exchange_youth_request, LAYOUT_ACTEXCHANGEYOUTHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_farm_page, LAYOUT_ACTFARMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_grow_up_introduce_group_record, LAYOUT_ACTGROWUPINTRODUCEGROUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_grow_up_page, LAYOUT_ACTGROWUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_medal_pager, LAYOUT_ACTMEDALPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_more, LAYOUT_ACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_partner_homer, LAYOUT_ACTPARTNERHOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_return_details, LAYOUT_ACTRETURNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_security_setting, LAYOUT_ACTSECURITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_shop_order_manager, LAYOUT_ACTSHOPORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.act_team_first_level, LAYOUT_ACTTEAMFIRSTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.activity_bogo_invite_code, LAYOUT_ACTIVITYBOGOINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.activity_bogo_top_pic_search, LAYOUT_ACTIVITYBOGOTOPPICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.frag_live_main_mine_view, LAYOUT_FRAGLIVEMAINMINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.frag_live_new_tab_me_black, LAYOUT_FRAGLIVENEWTABMEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.include_new_cont_linear, LAYOUT_INCLUDENEWCONTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_account_bean, LAYOUT_ITEMACCOUNTBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_after_sales, LAYOUT_ITEMAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_card_profit, LAYOUT_ITEMCARDPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_commission, LAYOUT_ITEMCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_deposit_bean, LAYOUT_ITEMDEPOSITBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_dialog_pig_profit, LAYOUT_ITEMDIALOGPIGPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_exchange_youth_bean, LAYOUT_ITEMEXCHANGEYOUTHBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_make_group_award, LAYOUT_ITEMMAKEGROUPAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_make_group_manage, LAYOUT_ITEMMAKEGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_medal_addition, LAYOUT_ITEMMEDALADDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_message_notices, LAYOUT_ITEMMESSAGENOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_message_recommend, LAYOUT_ITEMMESSAGERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_mutual_apply_record_list, LAYOUT_ITEMMUTUALAPPLYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_mutual_apportionment_details, LAYOUT_ITEMMUTUALAPPORTIONMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_mutual_menber, LAYOUT_ITEMMUTUALMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_mutual_past_list, LAYOUT_ITEMMUTUALPASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_mutual_publicity, LAYOUT_ITEMMUTUALPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_my_card_list, LAYOUT_ITEMMYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_my_pv, LAYOUT_ITEMMYPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_my_seedling_list, LAYOUT_ITEMMYSEEDLINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_order_list_complete, LAYOUT_ITEMORDERLISTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_order_list_handing, LAYOUT_ITEMORDERLISTHANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_order_manage, LAYOUT_ITEMORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_payment_record, LAYOUT_ITEMPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_return_reason, LAYOUT_ITEMRETURNREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_seedling_bean, LAYOUT_ITEMSEEDLINGBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shop_delivered_manager, LAYOUT_ITEMSHOPDELIVEREDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shop_home_order, LAYOUT_ITEMSHOPHOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shop_make_up_group, LAYOUT_ITEMSHOPMAKEUPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shop_profit, LAYOUT_ITEMSHOPPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shopping_champion, LAYOUT_ITEMSHOPPINGCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shopping_evaluate, LAYOUT_ITEMSHOPPINGEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_shopping_un_evaluate, LAYOUT_ITEMSHOPPINGUNEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_subscribe, LAYOUT_ITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_subscribe_details, LAYOUT_ITEMSUBSCRIBEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_team_level, LAYOUT_ITEMTEAMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_team_record, LAYOUT_ITEMTEAMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_vip_card, LAYOUT_ITEMVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_vip_center_interests, LAYOUT_ITEMVIPCENTERINTERESTS);
    // Last of the 62 puts. Local numbers 1 through 62 each appear exactly once as a value, which
    // matches the 50 cases in the first switch and the 12 in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnodex.live.R.layout.item_vip_farmer, LAYOUT_ITEMVIPFARMER);
  }

  /**
   * Builds the binding for local numbers 1 to 50. In each case the root view's tag must equal
   * "layout/<name>_0", the same string InnerLayoutIdLookup maps back to that layout. On a match
   * the binding class is constructed from the component and view; otherwise an
   * IllegalArgumentException quoting the received tag is thrown. The tag is never null here,
   * because getDataBinder rejects a null tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is a local number, not an R.layout id. Passing the raw resource id would match no
    // case and reach the null return below.
    switch(internalId) {
      // Each case block ends in either a return or a throw, so no case falls through into the
      // next.
      case  LAYOUT_ACTDEPOSITPAGERLIST: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // comparison and leads to the IllegalArgumentException rather than a cast error.
        if ("layout/act_deposit_pager_list_0".equals(tag)) {
          // component and view are forwarded as received; this method does not inspect either of
          // them.
          return new ActDepositPagerListBindingImpl(component, view);
        }
        // The message echoes the received tag. For example, a root tagged "layout/act_more_0" but
        // bound with act_deposit_pager_list's id ends here with "Received: layout/act_more_0".
        throw new IllegalArgumentException("The tag for act_deposit_pager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEXCHANGEYOUTHREQUEST: {
        if ("layout/act_exchange_youth_request_0".equals(tag)) {
          return new ActExchangeYouthRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_exchange_youth_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFARMPAGE: {
        if ("layout/act_farm_page_0".equals(tag)) {
          return new ActFarmPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_farm_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROWUPINTRODUCEGROUPRECORD: {
        if ("layout/act_grow_up_introduce_group_record_0".equals(tag)) {
          return new ActGrowUpIntroduceGroupRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_grow_up_introduce_group_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROWUPPAGE: {
        if ("layout/act_grow_up_page_0".equals(tag)) {
          return new ActGrowUpPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_grow_up_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMEDALPAGER: {
        if ("layout/act_medal_pager_0".equals(tag)) {
          return new ActMedalPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_medal_pager is invalid. Received: " + tag);
      }
      // Worked path for act_more: getDataBinder maps R.layout.act_more to 7, and (7 - 1) / 50 = 0
      // routes it to this method. A root tagged "layout/act_more_0" then yields an
      // ActMoreBindingImpl.
      case  LAYOUT_ACTMORE: {
        if ("layout/act_more_0".equals(tag)) {
          return new ActMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPARTNERHOMER: {
        if ("layout/act_partner_homer_0".equals(tag)) {
          return new ActPartnerHomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_partner_homer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRETURNDETAILS: {
        if ("layout/act_return_details_0".equals(tag)) {
          return new ActReturnDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_return_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSECURITYSETTING: {
        if ("layout/act_security_setting_0".equals(tag)) {
          return new ActSecuritySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_security_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPORDERMANAGER: {
        if ("layout/act_shop_order_manager_0".equals(tag)) {
          return new ActShopOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_order_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTEAMFIRSTLEVEL: {
        if ("layout/act_team_first_level_0".equals(tag)) {
          return new ActTeamFirstLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_team_first_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOGOINVITECODE: {
        if ("layout/activity_bogo_invite_code_0".equals(tag)) {
          return new ActivityBogoInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bogo_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOGOTOPPICSEARCH: {
        if ("layout/activity_bogo_top_pic_search_0".equals(tag)) {
          return new ActivityBogoTopPicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bogo_top_pic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLIVEMAINMINEVIEW: {
        if ("layout/frag_live_main_mine_view_0".equals(tag)) {
          return new FragLiveMainMineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_live_main_mine_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLIVENEWTABMEBLACK: {
        if ("layout/frag_live_new_tab_me_black_0".equals(tag)) {
          return new FragLiveNewTabMeBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_live_new_tab_me_black is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENEWCONTLINEAR: {
        if ("layout/include_new_cont_linear_0".equals(tag)) {
          return new IncludeNewContLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_new_cont_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTBEAN: {
        if ("layout/item_account_bean_0".equals(tag)) {
          return new ItemAccountBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERSALES: {
        if ("layout/item_after_sales_0".equals(tag)) {
          return new ItemAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPROFIT: {
        if ("layout/item_card_profit_0".equals(tag)) {
          return new ItemCardProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSION: {
        if ("layout/item_commission_0".equals(tag)) {
          return new ItemCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITBEAN: {
        if ("layout/item_deposit_bean_0".equals(tag)) {
          return new ItemDepositBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPIGPROFIT: {
        if ("layout/item_dialog_pig_profit_0".equals(tag)) {
          return new ItemDialogPigProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_pig_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEYOUTHBEAN: {
        if ("layout/item_exchange_youth_bean_0".equals(tag)) {
          return new ItemExchangeYouthBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_youth_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEGROUPAWARD: {
        if ("layout/item_make_group_award_0".equals(tag)) {
          return new ItemMakeGroupAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_group_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKEGROUPMANAGE: {
        if ("layout/item_make_group_manage_0".equals(tag)) {
          return new ItemMakeGroupManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_group_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDALADDITION: {
        if ("layout/item_medal_addition_0".equals(tag)) {
          return new ItemMedalAdditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_addition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGENOTICES: {
        if ("layout/item_message_notices_0".equals(tag)) {
          return new ItemMessageNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGERECOMMEND: {
        if ("layout/item_message_recommend_0".equals(tag)) {
          return new ItemMessageRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTUALAPPLYRECORDLIST: {
        if ("layout/item_mutual_apply_record_list_0".equals(tag)) {
          return new ItemMutualApplyRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_apply_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTUALAPPORTIONMENTDETAILS: {
        if ("layout/item_mutual_apportionment_details_0".equals(tag)) {
          return new ItemMutualApportionmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_apportionment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTUALMENBER: {
        if ("layout/item_mutual_menber_0".equals(tag)) {
          return new ItemMutualMenberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_menber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTUALPASTLIST: {
        if ("layout/item_mutual_past_list_0".equals(tag)) {
          return new ItemMutualPastListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_past_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUTUALPUBLICITY: {
        if ("layout/item_mutual_publicity_0".equals(tag)) {
          return new ItemMutualPublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_publicity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCARDLIST: {
        if ("layout/item_my_card_list_0".equals(tag)) {
          return new ItemMyCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPV: {
        if ("layout/item_my_pv_0".equals(tag)) {
          return new ItemMyPvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSEEDLINGLIST: {
        if ("layout/item_my_seedling_list_0".equals(tag)) {
          return new ItemMySeedlingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_seedling_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTCOMPLETE: {
        if ("layout/item_order_list_complete_0".equals(tag)) {
          return new ItemOrderListCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTHANDING: {
        if ("layout/item_order_list_handing_0".equals(tag)) {
          return new ItemOrderListHandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_handing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERMANAGE: {
        if ("layout/item_order_manage_0".equals(tag)) {
          return new ItemOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTRECORD: {
        if ("layout/item_payment_record_0".equals(tag)) {
          return new ItemPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNREASON: {
        if ("layout/item_return_reason_0".equals(tag)) {
          return new ItemReturnReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEEDLINGBEAN: {
        if ("layout/item_seedling_bean_0".equals(tag)) {
          return new ItemSeedlingBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seedling_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDELIVEREDMANAGER: {
        if ("layout/item_shop_delivered_manager_0".equals(tag)) {
          return new ItemShopDeliveredManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_delivered_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPHOMEORDER: {
        if ("layout/item_shop_home_order_0".equals(tag)) {
          return new ItemShopHomeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_home_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPMAKEUPGROUP: {
        if ("layout/item_shop_make_up_group_0".equals(tag)) {
          return new ItemShopMakeUpGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_make_up_group is invalid. Received: " + tag);
      }
      // Last case of this block, local number 50. A case for number 51 or higher added here would
      // never be reached, since getDataBinder sends those numbers to internalGetViewDataBinding1.
      case  LAYOUT_ITEMSHOPPROFIT: {
        if ("layout/item_shop_profit_0".equals(tag)) {
          return new ItemShopProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_profit is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number with no case in this switch. getDataBinder then passes the
    // null on to its caller.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for local numbers 51 to 62.
   * getDataBinder routes these here when (number - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local number 51, the first of this block.
      case  LAYOUT_ITEMSHOPPINGCHAMPION: {
        if ("layout/item_shopping_champion_0".equals(tag)) {
          return new ItemShoppingChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_champion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGEVALUATE: {
        if ("layout/item_shopping_evaluate_0".equals(tag)) {
          return new ItemShoppingEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGUNEVALUATE: {
        // The tag literal keeps the underscores of the layout name, "item_shopping_un_evaluate",
        // while the binding class name drops them. The check compares against the literal only.
        if ("layout/item_shopping_un_evaluate_0".equals(tag)) {
          return new ItemShoppingUnEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_un_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBE: {
        if ("layout/item_subscribe_0".equals(tag)) {
          return new ItemSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBEDETAILS: {
        if ("layout/item_subscribe_details_0".equals(tag)) {
          return new ItemSubscribeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMLEVEL: {
        if ("layout/item_team_level_0".equals(tag)) {
          return new ItemTeamLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMMEMBER: {
        if ("layout/item_team_member_0".equals(tag)) {
          return new ItemTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMRECORD: {
        if ("layout/item_team_record_0".equals(tag)) {
          return new ItemTeamRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_record is invalid. Received: " + tag);
      }
      // Worked path for item_vip: its local number is 59, and (59 - 1) / 50 = 1 routes it here.
      // The root must be tagged "layout/item_vip_0" to produce an ItemVipBindingImpl.
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCARD: {
        if ("layout/item_vip_card_0".equals(tag)) {
          return new ItemVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCENTERINTERESTS: {
        if ("layout/item_vip_center_interests_0".equals(tag)) {
          return new ItemVipCenterInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_center_interests is invalid. Received: " + tag);
      }
      // Local number 62, the last one defined in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_ITEMVIPFARMER: {
        if ("layout/item_vip_farmer_0".equals(tag)) {
          return new ItemVipFarmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_farmer is invalid. Received: " + tag);
      }
    }
    // As in the first block, an unmatched local number yields null rather than an exception.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The R.layout id is looked up first. An id
   * that is not in the table gives 0, and the method then returns null without touching the view,
   * leaving that layout to other mappers. For a known layout a non-null tag is required, and the
   * block number picks the helper that checks the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and the check below relies on that to tell
    // foreign layouts from these 62.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against its expected
      // "layout/<name>_0" string. The method therefore throws a RuntimeException instead of
      // returning null, so the two cases stay distinct.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local numbers into blocks of 50. For example, item_commission has number 21,
      // and (21 - 1) / 50 = 0 gives block 0. item_vip has 59, and (59 - 1) / 50 = 1 gives block 1.
      // Subtracting 1 first keeps 50 in block 0; without it, 50 / 50 would move it to block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the block number has no case. With the largest number at 62, (62 - 1) / 50
    // is 1, so both blocks that can occur have a case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null at
   * once. For a layout in this table only views[0] is examined, and an untagged first view throws.
   * In every other path the method returns null, so no binding is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the layout is not one of these 62.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a tag string such as "layout/item_vip_0", returns
   * R.layout.item_vip. Both a null tag and an unknown string give 0, the same "not found" value
   * that getDataBinder uses for local numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initialises that nested class and fills its
    // map. The table is therefore built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id; for example, 37 gives "name" and 0 gives "_all".
   * Ids outside 0 to 69 are not in the table, so SparseArray.get returns null and that null is
   * passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initialises InnerBrLookup and fills its 70 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers from androidx.databinding.library.baseAdapters and from
   * com.github.gcacace.signaturepad, which the data-binding library consults alongside this one. A
   * new list and new mapper instances are created on every call, and the capacity of 2 matches the
   * two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to name. It sits in its own nested class so that its static
   * initializer runs only on the first call to convertBrIdToString. Ids run from 0 to 69 without
   * gaps, matching the capacity of 70.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is the "_all" entry, separate from every named variable. The named variables follow
      // from 1, sorted by character code, so "orderType" comes before "order_no" and "userModel"
      // before "userName".
      sKeys.put(0, "_all");
      sKeys.put(1, "activationStatus");
      sKeys.put(2, "activationTime");
      sKeys.put(3, "activity");
      sKeys.put(4, "adapter");
      sKeys.put(5, "afterSales");
      sKeys.put(6, "applyType");
      sKeys.put(7, "beanContentInfo");
      sKeys.put(8, "beanRecord");
      sKeys.put(9, "cardId");
      sKeys.put(10, "cardInfo");
      sKeys.put(11, "cardProfit");
      sKeys.put(12, "cardType");
      sKeys.put(13, "championBean");
      sKeys.put(14, "chargeHome");
      sKeys.put(15, "chargeRecordBean");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "clickUtils");
      sKeys.put(18, "dataGrowUp");
      sKeys.put(19, "department");
      sKeys.put(20, "dueDate");
      sKeys.put(21, "evaluateInfo");
      sKeys.put(22, "exchangeOrderBean");
      sKeys.put(23, "exchangeYouth");
      sKeys.put(24, "farmPage");
      sKeys.put(25, "groupAward");
      sKeys.put(26, "grow_up");
      sKeys.put(27, "historyInfo");
      sKeys.put(28, "icon");
      sKeys.put(29, "keptCard");
      sKeys.put(30, "medalRecord");
      sKeys.put(31, "memberInfo");
      sKeys.put(32, "messageInfo");
      sKeys.put(33, "mineView");
      sKeys.put(34, "msg_title");
      sKeys.put(35, "mutualName");
      sKeys.put(36, "myPvBean");
      sKeys.put(37, "name");
      sKeys.put(38, "orderGroupInfo");
      sKeys.put(39, "orderInfo");
      sKeys.put(40, "orderType");
      sKeys.put(41, "order_no");
      sKeys.put(42, "page");
      sKeys.put(43, "pastBean");
      sKeys.put(44, "peopleNum");
      sKeys.put(45, "profitBean");
      sKeys.put(46, "rankingInfo");
      sKeys.put(47, "reason");
      sKeys.put(48, "record");
      sKeys.put(49, "record_time");
      sKeys.put(50, "record_type");
      sKeys.put(51, "returnDetailsInfo");
      sKeys.put(52, "second_view");
      sKeys.put(53, "securitySetting");
      sKeys.put(54, "shopManagerHome");
      sKeys.put(55, "shopOrder");
      sKeys.put(56, "shopOrderManager");
      sKeys.put(57, "sign");
      sKeys.put(58, "stars");
      sKeys.put(59, "subscribeCard");
      sKeys.put(60, "team");
      sKeys.put(61, "times");
      sKeys.put(62, "userDisease");
      sKeys.put(63, "userInfoFill");
      sKeys.put(64, "userModel");
      sKeys.put(65, "userName");
      sKeys.put(66, "view");
      sKeys.put(67, "vipListAdapter");
      sKeys.put(68, "vipName");
      // Last entry, id 69, giving 70 entries in all for ids 0 to 69.
      sKeys.put(69, "vipTerms");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in the two switch
   * methods. It is kept in a nested class so that it is filled only when getLayoutId first runs.
   * Each key must match, character for character, the literal its switch case compares against;
   * otherwise getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 62 is only an initial capacity. HashMap resizes as its load factor requires, so the value
     * does not limit how many entries can be put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Entries follow local-number order from 1 to 62, though a HashMap does not depend on
      // insertion order for its lookups.
      sKeys.put("layout/act_deposit_pager_list_0", com.melnodex.live.R.layout.act_deposit_pager_list);
      sKeys.put("layout/act_exchange_youth_request_0", com.melnodex.live.R.layout.act_exchange_youth_request);
      sKeys.put("layout/act_farm_page_0", com.melnodex.live.R.layout.act_farm_page);
      sKeys.put("layout/act_grow_up_introduce_group_record_0", com.melnodex.live.R.layout.act_grow_up_introduce_group_record);
      sKeys.put("layout/act_grow_up_page_0", com.melnodex.live.R.layout.act_grow_up_page);
      sKeys.put("layout/act_medal_pager_0", com.melnodex.live.R.layout.act_medal_pager);
      sKeys.put("layout/act_more_0", com.melnodex.live.R.layout.act_more);
      sKeys.put("layout/act_partner_homer_0", com.melnodex.live.R.layout.act_partner_homer);
      sKeys.put("layout/act_return_details_0", com.melnodex.live.R.layout.act_return_details);
      sKeys.put("layout/act_security_setting_0", com.melnodex.live.R.layout.act_security_setting);
      sKeys.put("layout/act_shop_order_manager_0", com.melnodex.live.R.layout.act_shop_order_manager);
      sKeys.put("layout/act_team_first_level_0", com.melnodex.live.R.layout.act_team_first_level);
      sKeys.put("layout/activity_bogo_invite_code_0", com.melnodex.live.R.layout.activity_bogo_invite_code);
      sKeys.put("layout/activity_bogo_top_pic_search_0", com.melnodex.live.R.layout.activity_bogo_top_pic_search);
      sKeys.put("layout/frag_live_main_mine_view_0", com.melnodex.live.R.layout.frag_live_main_mine_view);
      sKeys.put("layout/frag_live_new_tab_me_black_0", com.melnodex.live.R.layout.frag_live_new_tab_me_black);
      sKeys.put("layout/include_new_cont_linear_0", com.melnodex.live.R.layout.include_new_cont_linear);
      sKeys.put("layout/item_account_bean_0", com.melnodex.live.R.layout.item_account_bean);
      sKeys.put("layout/item_after_sales_0", com.melnodex.live.R.layout.item_after_sales);
      sKeys.put("layout/item_card_profit_0", com.melnodex.live.R.layout.item_card_profit);
      sKeys.put("layout/item_commission_0", com.melnodex.live.R.layout.item_commission);
      sKeys.put("layout/item_deposit_bean_0", com.melnodex.live.R.layout.item_deposit_bean);
      sKeys.put("layout/item_dialog_pig_profit_0", com.melnodex.live.R.layout.item_dialog_pig_profit);
      sKeys.put("layout/item_exchange_youth_bean_0", com.melnodex.live.R.layout.item_exchange_youth_bean);
      sKeys.put("layout/item_group_member_0", com.melnodex.live.R.layout.item_group_member);
      sKeys.put("layout/item_history_0", com.melnodex.live.R.layout.item_history);
      sKeys.put("layout/item_make_group_award_0", com.melnodex.live.R.layout.item_make_group_award);
      sKeys.put("layout/item_make_group_manage_0", com.melnodex.live.R.layout.item_make_group_manage);
      sKeys.put("layout/item_medal_addition_0", com.melnodex.live.R.layout.item_medal_addition);
      sKeys.put("layout/item_message_notices_0", com.melnodex.live.R.layout.item_message_notices);
      sKeys.put("layout/item_message_recommend_0", com.melnodex.live.R.layout.item_message_recommend);
      sKeys.put("layout/item_mutual_apply_record_list_0", com.melnodex.live.R.layout.item_mutual_apply_record_list);
      sKeys.put("layout/item_mutual_apportionment_details_0", com.melnodex.live.R.layout.item_mutual_apportionment_details);
      sKeys.put("layout/item_mutual_menber_0", com.melnodex.live.R.layout.item_mutual_menber);
      sKeys.put("layout/item_mutual_past_list_0", com.melnodex.live.R.layout.item_mutual_past_list);
      sKeys.put("layout/item_mutual_publicity_0", com.melnodex.live.R.layout.item_mutual_publicity);
      sKeys.put("layout/item_my_card_list_0", com.melnodex.live.R.layout.item_my_card_list);
      sKeys.put("layout/item_my_pv_0", com.melnodex.live.R.layout.item_my_pv);
      sKeys.put("layout/item_my_seedling_list_0", com.melnodex.live.R.layout.item_my_seedling_list);
      sKeys.put("layout/item_order_list_complete_0", com.melnodex.live.R.layout.item_order_list_complete);
      sKeys.put("layout/item_order_list_handing_0", com.melnodex.live.R.layout.item_order_list_handing);
      sKeys.put("layout/item_order_manage_0", com.melnodex.live.R.layout.item_order_manage);
      sKeys.put("layout/item_payment_record_0", com.melnodex.live.R.layout.item_payment_record);
      sKeys.put("layout/item_ranking_0", com.melnodex.live.R.layout.item_ranking);
      sKeys.put("layout/item_return_reason_0", com.melnodex.live.R.layout.item_return_reason);
      sKeys.put("layout/item_seedling_bean_0", com.melnodex.live.R.layout.item_seedling_bean);
      sKeys.put("layout/item_shop_delivered_manager_0", com.melnodex.live.R.layout.item_shop_delivered_manager);
      sKeys.put("layout/item_shop_home_order_0", com.melnodex.live.R.layout.item_shop_home_order);
      sKeys.put("layout/item_shop_make_up_group_0", com.melnodex.live.R.layout.item_shop_make_up_group);
      sKeys.put("layout/item_shop_profit_0", com.melnodex.live.R.layout.item_shop_profit);
      sKeys.put("layout/item_shopping_champion_0", com.melnodex.live.R.layout.item_shopping_champion);
      sKeys.put("layout/item_shopping_evaluate_0", com.melnodex.live.R.layout.item_shopping_evaluate);
      sKeys.put("layout/item_shopping_un_evaluate_0", com.melnodex.live.R.layout.item_shopping_un_evaluate);
      sKeys.put("layout/item_subscribe_0", com.melnodex.live.R.layout.item_subscribe);
      sKeys.put("layout/item_subscribe_details_0", com.melnodex.live.R.layout.item_subscribe_details);
      sKeys.put("layout/item_team_level_0", com.melnodex.live.R.layout.item_team_level);
      sKeys.put("layout/item_team_member_0", com.melnodex.live.R.layout.item_team_member);
      sKeys.put("layout/item_team_record_0", com.melnodex.live.R.layout.item_team_record);
      sKeys.put("layout/item_vip_0", com.melnodex.live.R.layout.item_vip);
      sKeys.put("layout/item_vip_card_0", com.melnodex.live.R.layout.item_vip_card);
      sKeys.put("layout/item_vip_center_interests_0", com.melnodex.live.R.layout.item_vip_center_interests);
      // Last of the 62 entries, matching local number 62 and the item_vip_farmer case in
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_vip_farmer_0", com.melnodex.live.R.layout.item_vip_farmer);
    }
  }
}
