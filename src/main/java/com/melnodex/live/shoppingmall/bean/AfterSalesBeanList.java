/*
 * Holds the record list of one after-sales page; data stays null until it is set or filled by a
 * parser.
 */
package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One page of after-sales (refund) records.
 */
public class AfterSalesBeanList {

    private List<AfterSalesBean> data;

    public List<AfterSalesBean> getData() {
        return data;
    }

    public void setData(List<AfterSalesBean> data) {
        this.data = data;
    }
}
