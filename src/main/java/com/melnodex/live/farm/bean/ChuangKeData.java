/*
 * Holds the maker-centre header as plain strings. Each getter returns its field unchanged and each
 * setter stores without checks, so a missing value stays null for the screen to handle.
 */
package com.melnodex.live.farm.bean;

/**
 * Maker-centre header: the user, the referrer, the service level and the promotion figures.
 * The order count and the points are kept as the strings received.
 */
public class ChuangKeData {

    /**
     * The snake_case names follow the reply's keys, so a parser that matches by field name stops
     * filling any field that is renamed.
     */
    private String head_image;
    private String nick_name;
    private String invite_name; //推荐人
    /**
     * The level is kept as text; nothing here converts it to a number.
     */
    private String service_lv;
    private String invite_order_count; //推广订单数
    private String consume; //推广积分
    /**
     * phone is also a string, with no format check.
     */
    private String phone;

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getInvite_name() {
        return invite_name;
    }

    public void setInvite_name(String invite_name) {
        this.invite_name = invite_name;
    }

    public String getService_lv() {
        return service_lv;
    }

    public void setService_lv(String service_lv) {
        this.service_lv = service_lv;
    }

    public String getInvite_order_count() {
        return invite_order_count;
    }

    public void setInvite_order_count(String invite_order_count) {
        this.invite_order_count = invite_order_count;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
