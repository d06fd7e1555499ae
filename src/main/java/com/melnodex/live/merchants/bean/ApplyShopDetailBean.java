/*
 * Plain get/set holder for the merchant application state. No getter derives or checks anything,
 * so a missing field stays null, or 0 for commission.
 */
package com.melnodex.live.merchants.bean;

/**
 * State of the merchant application: the signed agreement image, the contact, the data the
 * application form is prefilled with and, once an application was sent, shop_detail (null before).
 */
public class ApplyShopDetailBean {

    /**
     * Test it for null before reading its status or images.
     */
    private ShopDetailBean shop_detail;
    private String agree_image_url; //合作协议图片
    /**
     * Kept as a String although it holds an id, so it is passed on exactly as received.
     */
    private String contact; //合作沟通人id
    private String authentication_name;
    private String invite_mobile;
    /**
     * Phone numbers are kept as text, so leading zeros and a plus sign survive.
     */
    private String mobile;
    /**
     * A double, so a value such as 0.1 is held only approximately; format it before showing it.
     */
    private double commission;

    public ShopDetailBean getShop_detail() {
        return shop_detail;
    }

    public void setShop_detail(ShopDetailBean shop_detail) {
        this.shop_detail = shop_detail;
    }

    public String getAgree_image_url() {
        return agree_image_url;
    }

    public void setAgree_image_url(String agree_image_url) {
        this.agree_image_url = agree_image_url;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAuthentication_name() {
        return authentication_name;
    }

    public void setAuthentication_name(String authentication_name) {
        this.authentication_name = authentication_name;
    }

    public String getInvite_mobile() {
        return invite_mobile;
    }

    public void setInvite_mobile(String invite_mobile) {
        this.invite_mobile = invite_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }
}
