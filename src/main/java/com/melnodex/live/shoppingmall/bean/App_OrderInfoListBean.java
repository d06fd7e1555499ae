package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of orders. result is not read back from the Parcel.
 */
public class App_OrderInfoListBean extends BaseModel {

    private OrderInfoListBean result;

    protected App_OrderInfoListBean(Parcel in) {
        super(in);
    }

    public OrderInfoListBean getResult() {
        return result;
    }

    public void setResult(OrderInfoListBean result) {
        this.result = result;
    }
}
