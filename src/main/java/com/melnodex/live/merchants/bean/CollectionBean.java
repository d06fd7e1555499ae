/*
 * Plain get/set holder for one collection record. Every field is text, so nothing here parses or
 * formats the amount or the time.
 */
package com.melnodex.live.merchants.bean;

/**
 * One collection record. Every value is shown as text after its label.
 */
public class CollectionBean {

    private String pay_type;
    private String add_time;
    private String order_no;
    /**
     * A String, so adding amounts needs parsing first, and a null or non-numeric value would fail
     * there.
     */
    private String money;

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
