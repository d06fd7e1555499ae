/*
 * Plain holder of one exchange-order record, filled and read only through its getter/setter pairs,
 * with no parsing or checking of any value.
 */
package com.melnodex.live.model.account;

/**
 * One exchange order: pending orders show unit_price and youth_bean, finished ones pay_gold_bean
 * and buy_youth_bean.
 */
public class ExchangeOrderBean {

    /**
     * An int, so an unset id reads 0 rather than null.
     */
    private int id;
    private String add_time;
    /**
     * The amounts and the time stay as text, so any caller that computes with them must parse them
     * itself and handle null or non-numeric strings.
     */
    private String unit_price;
    private String youth_bean;
    private String pay_gold_bean;
    private String buy_youth_bean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(String youth_bean) {
        this.youth_bean = youth_bean;
    }

    public String getPay_gold_bean() {
        return pay_gold_bean;
    }

    public void setPay_gold_bean(String pay_gold_bean) {
        this.pay_gold_bean = pay_gold_bean;
    }

    public String getBuy_youth_bean() {
        return buy_youth_bean;
    }

    public void setBuy_youth_bean(String buy_youth_bean) {
        this.buy_youth_bean = buy_youth_bean;
    }
}
