package com.melnodex.live.merchants.bean;

import java.util.List;

/**
 * One page of shop income or expense records and their total, kept as the string received.
 */
public class ProfitBeanList {

    private String total_money;
    private List<ProfitBean> data;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public List<ProfitBean> getData() {
        return data;
    }

    public void setData(List<ProfitBean> data) {
        this.data = data;
    }
}
