/*
 * Data holder for a commodity's name, prices and postage, with a getter and setter for each field.
 * All price values are kept as strings. isFreeShipping starts as false.
 */
package com.melnodex.live.merchants.bean;

public class CommodityBean {

    /**
     * Public, yet it is also exposed through getId and setId, so it can be changed either directly
     * or through the setter.
     */
    public int id;
    private String price;//活动原价
    private String norm_name;//商品名称
    private String settlement_price;//商品结算价
    private String postage;//商品邮费
    private String pt_price;//拼团价
    /**
     * Boxed Boolean that defaults to false. It is only null if setIsFreeShipping is given null, so
     * callers that unbox it should allow for that.
     */
    private Boolean isFreeShipping = false;
    private String market_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public Boolean getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(Boolean freeShipping) {
        isFreeShipping = freeShipping;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPt_price() {
        return pt_price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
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

    public String getSettlement_price() {
        return settlement_price;
    }

    public void setSettlement_price(String settlement_price) {
        this.settlement_price = settlement_price;
    }
}
