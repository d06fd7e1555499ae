/*
 * Plain data holder for a shop's name, logo address, contact person and contact phone. Each value
 * is a private field with its own getter and setter. The snake_case field names match the reply
 * keys, so renaming a field would break any mapper that fills fields by name.
 */
package com.melnodex.live.merchants.bean;

/**
 * Shop contact and name as stored on the server; shop_logo_url is the logo address.
 */
public class ShopInfoBean {

    /**
     * A String, so the phone keeps whatever digits, spaces or leading zeros the server sends.
     */
    private String contact_mobile;
    private String contact_name;
    private String shop_name;
    private String shop_logo_url;

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo_url() {
        return shop_logo_url;
    }

    public void setShop_logo_url(String shop_logo_url) {
        this.shop_logo_url = shop_logo_url;
    }
}
