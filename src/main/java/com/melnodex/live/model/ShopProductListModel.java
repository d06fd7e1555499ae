/*
 * One goods row of a shop list: name, price and logo, all as the server's text, with no parsing
 * here.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One goods of a shop's product list.
 */
public class ShopProductListModel implements Serializable {

    private String shop_name;
    /**
     * The price is text, so sorting or summing prices needs parsing; null when unset.
     */
    private String shop_price;
    private String shop_logo;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }
}
