/*
 * Holds the order list of one page; data is null until it is set or filled by parsing.
 */
package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderInfoListBean {

    private List<OrderInfo> data;

    public List<OrderInfo> getData() {
        return data;
    }

    public void setData(List<OrderInfo> data) {
        this.data = data;
    }
}
