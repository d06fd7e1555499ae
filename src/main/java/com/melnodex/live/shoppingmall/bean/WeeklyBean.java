package com.melnodex.live.shoppingmall.bean;

/**
 * Result of one weekly draw: the amount won.
 */
public class WeeklyBean {

    private String get_money;

    public String getGet_money() {
        return get_money;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }
}
