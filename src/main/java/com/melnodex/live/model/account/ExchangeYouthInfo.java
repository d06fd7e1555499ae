package com.melnodex.live.model.account;

/**
 * One youth-bean buy request of the exchange centre: who asks, how many beans at what unit price,
 * since when; id opens it in TradingCenterActivity.
 */
public class ExchangeYouthInfo {

    private int id;
    private String nick_name;
    private String youth_bean;
    private String unit_price;
    private String add_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(String youth_bean) {
        this.youth_bean = youth_bean;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
