/*
 * List result extending BaseListModel that adds the charge record entries in data and an overall
 * total_money string, both exposed through plain getters and setters.
 */
package com.melnodex.live.partner.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseListModel;

import java.util.List;

public class ChargeRecordBeanList extends BaseListModel {

    private List<ChargeRecordBean> data;
    private String total_money;

    protected ChargeRecordBeanList(Parcel in) {
        super(in);
    }

    public List<ChargeRecordBean> getData() {
        return data;
    }

    public void setData(List<ChargeRecordBean> data) {
        this.data = data;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
