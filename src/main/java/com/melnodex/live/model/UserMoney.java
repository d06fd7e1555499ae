/*
 * Holds seven balances exactly as the server sends them, every one as text, with no parsing or
 * arithmetic in this class. Any caller that adds, compares or formats a balance must parse the
 * string itself and handle null, empty or non-numeric values.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * The user's balances (my_center/get_user_money result.user_money), each as the server's text:
 * diamonds = meat tickets, youth_bean = pig tickets, consume = consume points, deduction and
 * consumer coupons, red packets and contribution value.
 */
public class UserMoney implements Serializable {

    /**
     * Field names must match the reply's keys for the parser to fill them; a field whose key is
     * missing stays null.
     */
    private String diamonds;
    private String consume;
    private String consumer_coupon;
    private String deduction_coupon;
    private String youth_bean;
    private String red_packet;
    /**
     * HuoPcModel's id "9" entry also names contribution; this class does not link the two.
     */
    private String contribute_value;

    public String getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getConsumer_coupon() {
        return consumer_coupon;
    }

    public void setConsumer_coupon(String consumer_coupon) {
        this.consumer_coupon = consumer_coupon;
    }

    public String getDeduction_coupon() {
        return deduction_coupon;
    }

    public void setDeduction_coupon(String deduction_coupon) {
        this.deduction_coupon = deduction_coupon;
    }

    public String getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(String youth_bean) {
        this.youth_bean = youth_bean;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getContribute_value() {
        return contribute_value;
    }

    public void setContribute_value(String contribute_value) {
        this.contribute_value = contribute_value;
    }

}
