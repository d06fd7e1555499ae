/*
 * One withdrawal row with an amount, a pay state and two times; the screen picks which time to
 * show from is_pay.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One withdrawal record. is_pay 3 means paid out; then pay_time is shown, else create_time.
 */
public class GainRecordModel implements Serializable {

    private String money;
    /**
     * An int, so a reply without is_pay leaves 0, which is not 3, and the row then shows
     * create_time.
     */
    private int is_pay;
    private String create_time;
    private String pay_time;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }
}
