package com.melnodex.live.merchants.bean;

/**
 * One expected group-buy reward row, as its list row shows it: the product, the reward and when
 * it was added.
 */
public class GroupAwardBean {
    private String product_name;
    private String money;
    private String add_time;

    public String getProduct_name() {
        return product_name;
    }

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }
}
