package com.melnodex.live.shoppingmall.bean;

import com.melnodex.live.farm.bean.UserStats;

import java.util.List;

/**
 * One page of goods of a goods type or category, with the statistics block sent beside it.
 */
public class CurrencyBean {

    private List<CurrencyListBean> data;
    private UserStats userStats;

    public List<CurrencyListBean> getData() {
        return data;
    }

    public void setData(List<CurrencyListBean> data) {
        this.data = data;
    }

    public UserStats getUserStats() {
        return userStats;
    }

    public void setUserStats(UserStats userStats) {
        this.userStats = userStats;
    }
}
