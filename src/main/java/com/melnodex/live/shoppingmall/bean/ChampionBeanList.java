package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One page of champion prizes with the header figures of the day, all kept as the strings received.
 */
public class ChampionBeanList {

    private String now_date;
    private String total_money; //奖池金额
    private String now_money; //当前奖金
    private List<ChampionBean> data;

    public String getNow_date() {
        return now_date;
    }

    public void setNow_date(String now_date) {
        this.now_date = now_date;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getNow_money() {
        return now_money;
    }

    public void setNow_money(String now_money) {
        this.now_money = now_money;
    }

    public List<ChampionBean> getData() {
        return data;
    }

    public void setData(List<ChampionBean> data) {
        this.data = data;
    }
}
