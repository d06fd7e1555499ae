/*
 * Holds the detail of one shop: logo, name, province, city, area and street address, phone, map
 * coordinates and the HTML body of the page, each kept as a String.
 */
package com.melnodex.live.shoppingmall.bean;

/**
 * Detail of a shop: address, contact, coordinates as strings and shop_details, the HTML shown in the
 * page.
 */
public class ShopDetailBean {

    private String shop_logo;
    private String shop_name;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Phone kept as text, so leading zeros and symbols stay.
     */
    private String mobile;
    /**
     * Latitude as text; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on an empty or non-numeric value, so check it before building a map
     * position.
     */
    private String lat;
    private String lng;
    /**
     * HTML markup, so it needs an HTML renderer such as a WebView; set as plain text it would show
     * the tags.
     */
    private String shop_details;

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getShop_details() {
        return shop_details;
    }

    public void setShop_details(String shop_details) {
        this.shop_details = shop_details;
    }
}
