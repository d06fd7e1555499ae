/*
 * Carries one blind-box item between screens as a Serializable extra, holding its id, name, image,
 * two prices and consume value as text. Its field names differ from MhJsSpItemModel's (image and
 * price here, shop_logo and shop_price there), so whoever copies one into the other maps each
 * field by hand; an unset field arrives as null.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * A blind-box item handed to MhGmLc2Activity as the "MhGmModel" extra; LiveMyView fills it from a
 * MhJsSpItemModel.
 */
public class MhGmModel implements Serializable {

    private String id;
    private String shop_name;
    private String image;
    private String price;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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
