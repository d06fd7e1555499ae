/*
 * Plain holder of one draw record, read from the server and shown as received.
 */
package com.melnodex.live.shoppingmall.bean;

/**
 * One weekly draw: its date and the amount won.
 */
public class WeeklyAwardRecordBean {

    private String add_date;
    /**
     * The amount is a string shown as is, so any sum must parse it.
     */
    private String get_money;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getGet_money() {
        return get_money;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }
}
