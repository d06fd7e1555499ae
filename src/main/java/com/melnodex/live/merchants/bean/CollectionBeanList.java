package com.melnodex.live.merchants.bean;

import java.util.List;

/**
 * One page of collection records and the total collected, kept as the string received.
 */
public class CollectionBeanList {

    private String all_money;
    private List<CollectionBean> data;

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public List<CollectionBean> getData() {
        return data;
    }

    public void setData(List<CollectionBean> data) {
        this.data = data;
    }
}
