package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of the group buys of the user. result is not read back from the Parcel.
 */
public class App_OrderGroupInfoListBean extends BaseModel {

    private OrderGroupInfoListBean result;

    protected App_OrderGroupInfoListBean(Parcel in) {
        super(in);
    }

    public OrderGroupInfoListBean getResult() {
        return result;
    }

    public void setResult(OrderGroupInfoListBean result) {
        this.result = result;
    }
}
