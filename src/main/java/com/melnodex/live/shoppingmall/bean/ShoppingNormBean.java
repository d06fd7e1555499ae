/*
 * Plain holder of one spec row as the server sends it, with a get and set for each field and no
 * checks or derived values. Being Serializable lets a spec, or a list of specs, be put whole into
 * an Intent or Bundle.
 */
package com.melnodex.live.shoppingmall.bean;

import java.io.Serializable;

/**
 * One spec (norm) of a goods. Ids and money amounts are the strings received; the rewards of
 * buying it are whole numbers, 0 when there is none.
 */
public class ShoppingNormBean implements Serializable {

    private String id;
    private String product_id;
    private String norm_name;
    /**
     * The four money fields (price, pt_price, market_price, postage) are strings. Showing them
     * needs no conversion, but totals must parse them, and a missing one is null.
     */
    private String price;
    private String pt_price; //拼团价
    private String market_price;
    private String postage;
    /**
     * The reward fields are ints, so they can be shown or added without parsing. Each is read
     * separately from the reply, and none is derived from the price here.
     */
    private int integral; //消费积分
    private int hostag; //猪票
    private int yibei; //易贝
    private int contribute_value; //贡献值
    private int freezing_pig_value; //冻结猪票
    private int red_bag; //红包

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getNorm_name() {
        return norm_name;
    }

    public void setNorm_name(String norm_name) {
        this.norm_name = norm_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPt_price() {
        return pt_price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getHostag() {
        return hostag;
    }

    public void setHostag(int hostag) {
        this.hostag = hostag;
    }

    public int getYibei() {
        return yibei;
    }

    public void setYibei(int yibei) {
        this.yibei = yibei;
    }

    public int getContribute_value() {
        return contribute_value;
    }

    public void setContribute_value(int contribute_value) {
        this.contribute_value = contribute_value;
    }

    public int getFreezing_pig_value() {
        return freezing_pig_value;
    }

    public void setFreezing_pig_value(int freezing_pig_value) {
        this.freezing_pig_value = freezing_pig_value;
    }

    public int getRed_bag() {
        return red_bag;
    }

    public void setRed_bag(int red_bag) {
        this.red_bag = red_bag;
    }
}
