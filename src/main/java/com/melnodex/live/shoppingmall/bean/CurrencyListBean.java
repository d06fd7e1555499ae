/*
 * Carries one goods tile: its name, logo, prices, sales count and, for group goods, the countdown
 * and the join count. Each field is a plain value with a getter and a setter, filled from the
 * received page.
 */
package com.melnodex.live.shoppingmall.bean;

/**
 * One goods of a goods-type page. pid "0" is a normal goods, anything else a group goods with
 * over_time seconds left and join_num people joined.
 */
public class CurrencyListBean {

    private String id;
    private String shop_name;
    private String shop_logo;
    private String shop_price;
    private String market_price;
    private int sales_num;
    /**
     * A String, so compare it with equals rather than ==; an absent value leaves it null, which
     * equals neither "0" nor any group value.
     */
    private String pid;
    /**
     * Whole seconds left; for example 3725 splits into 1 hour, 2 minutes and 5 seconds. Zero is
     * also what an absent value leaves.
     */
    private int over_time;
    private int join_num;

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

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getOver_time() {
        return over_time;
    }

    public void setOver_time(int over_time) {
        this.over_time = over_time;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }
}
