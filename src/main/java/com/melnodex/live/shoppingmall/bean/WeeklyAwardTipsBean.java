/*
 * Plain holder of the weekly draw state as the server sends it, with a get and set per field and
 * no checks.
 */
package com.melnodex.live.shoppingmall.bean;

/**
 * Weekly draw state. type 1 carries a tip and money, the weekly spend; the three totals go to the
 * record screen.
 */
public class WeeklyAwardTipsBean {

    /**
     * An int code. Only the reply decides which text fields are filled, so any of them may be
     * null.
     */
    private int type;
    private String tips;
    private String money;
    /**
     * all_money, already_money and no_money are strings as received, and nothing here checks that
     * they add up.
     */
    private String all_money;
    private String already_money;
    private String no_money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getAlready_money() {
        return already_money;
    }

    public void setAlready_money(String already_money) {
        this.already_money = already_money;
    }

    public String getNo_money() {
        return no_money;
    }

    public void setNo_money(String no_money) {
        this.no_money = no_money;
    }
}
