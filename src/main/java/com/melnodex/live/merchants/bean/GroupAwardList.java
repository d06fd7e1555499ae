package com.melnodex.live.merchants.bean;

import java.util.List;

/**
 * One page of expected group-buy rewards and their total, kept as the string received.
 */
public class GroupAwardList {

    private String total_money;
    private List<GroupAwardBean> data;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public List<GroupAwardBean> getData() {
        return data;
    }

    public void setData(List<GroupAwardBean> data) {
        this.data = data;
    }
}
