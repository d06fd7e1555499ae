/*
 * Holds one favourite entry as a thin wrapper around a nested Product_infoModel, so callers reach
 * every shown value through getProduct_info() and then a nested getter. Both classes implement
 * Serializable, so an entry can be put in an Intent extra or Bundle as long as each field type is
 * Serializable too.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One favourite of the user (WdSc): a goods or a store, described by product_info.
 */
public class WdScModel implements Serializable {

    /**
     * Stays null until set, so a chained call such as getProduct_info().getShop_name() throws
     * NullPointerException on an entry without it.
     */
    private Product_infoModel product_info;

    public Product_infoModel getProduct_info() {
        return product_info;
    }

    public void setProduct_info(Product_infoModel product_info) {
        this.product_info = product_info;
    }

    /**
     * The favourite goods or store. Goods use shop_logo and shop_price; stores shop_logo_url,
     * mobile, the address parts and lat/lng for navigation.
     */
    public static class Product_infoModel implements Serializable {

        /**
         * Shared by goods and stores; nothing in this class records which kind an entry is.
         */
        private String id;
        private String shop_name;
        private String shop_logo;
        /**
         * Price kept as text; arithmetic needs parsing first, which fails on null or non-numeric
         * text.
         */
        private String shop_price;
        private String shop_logo_url;
        private String mobile;
        /**
         * province, city, area and address are separate parts; a full address line has to join
         * them, and any part may be null.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * lat and lng are text, so navigation that needs numbers must parse both: "31.2" gives
         * 31.2, while null or empty text makes Double.parseDouble throw.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getShop_logo_url() {
            return shop_logo_url;
        }

        public void setShop_logo_url(String shop_logo_url) {
            this.shop_logo_url = shop_logo_url;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public void setCity(String city) {
            this.city = city;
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
    }
}
