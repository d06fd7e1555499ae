package com.melnodex.live.shoppingmall.bean;

/**
 * One champion prize row, as its list row shows it: the user and the number of group buys won.
 */
public class ChampionBean {
    private String nick_name;
    private String total_num;

    public String getNick_name() {
        return nick_name;
    }

    public String getTotal_num() {
        return total_num;
    }
}
