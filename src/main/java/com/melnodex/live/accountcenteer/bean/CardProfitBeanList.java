/*
 * Extends BaseListModel with a list of CardProfitBean records and three running totals kept as
 * strings. The Parcel constructor hands the parcel to BaseListModel, and the data list and totals
 * are filled in through the setters.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseListModel;

import java.util.List;

public class CardProfitBeanList extends BaseListModel {

    /**
     * May be null until setData is called, so callers should check before iterating.
     */
    private List<CardProfitBean> data;

    public List<CardProfitBean> getData() {
        return data;
    }

    public void setData(List<CardProfitBean> data) {
        this.data = data;
    }

    /**
     * The three totals are strings, so any arithmetic on them needs parsing first.
     */
    private String all_pig_num;
    private String all_earnings_bean;
    private String all_coupons;

    protected CardProfitBeanList(Parcel in) {
        super(in);
    }

    public String getAll_pig_num() {
        return all_pig_num;
    }

    public void setAll_pig_num(String all_pig_num) {
        this.all_pig_num = all_pig_num;
    }

    public String getAll_earnings_bean() {
        return all_earnings_bean;
    }

    public void setAll_earnings_bean(String all_earnings_bean) {
        this.all_earnings_bean = all_earnings_bean;
    }

    public String getAll_coupons() {
        return all_coupons;
    }

    public void setAll_coupons(String all_coupons) {
        this.all_coupons = all_coupons;
    }

}
