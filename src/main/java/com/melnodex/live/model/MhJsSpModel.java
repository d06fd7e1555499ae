/*
 * Wraps a page of blind-box items in data, and its nested MhJsSpItemModel also stands alone as the
 * reply to a purchase. Every value is kept as the server's text, so price or consume arithmetic
 * must parse the strings first and handle null or non-numeric ones. Both types are Serializable,
 * so an item can go into an Intent or Bundle.
 */
package com.melnodex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * Blind-box items of GET fire_jackpot/user_list; data is the page of items.
 */
public class MhJsSpModel implements Serializable {

    /**
     * Null when the key is absent, an empty list when the reply holds no items.
     */
    private List<MhJsSpItemModel> data;

    public List<MhJsSpItemModel> getData() {
        return data;
    }

    public void setData(List<MhJsSpItemModel> data) {
        this.data = data;
    }

    /**
     * One blind-box item; POST fire_jackpot/buy answers with one of these.
     */
    public static class MhJsSpItemModel implements Serializable {

        private String id;
        private String shop_name;
        private String shop_logo;
        /**
         * shop_price and sale_price are separate texts; this class does not say which one is
         * charged.
         */
        private String shop_price;
        private String sale_price;
        private String consume;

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

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }
    }
}
