/*
 * Wrapper for one page of shop orders as a list of ShopOrderBean, null until set.
 */
package com.melnodex.live.merchants.bean;

import java.util.List;

/**
 * One page of shop orders.
 */
public class ShopOrderListBean {

    private List<ShopOrderBean> data;

    public List<ShopOrderBean> getData() {
        return data;
    }

    public void setData(List<ShopOrderBean> data) {
        this.data = data;
    }
}
