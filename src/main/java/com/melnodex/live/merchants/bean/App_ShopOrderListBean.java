package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of shop orders. result is not read back from the Parcel.
 */
public class App_ShopOrderListBean extends BaseModel {

    private ShopOrderListBean result;

    protected App_ShopOrderListBean(Parcel in) {
        super(in);
    }

    public ShopOrderListBean getResult() {
        return result;
    }

    public void setResult(ShopOrderListBean result) {
        this.result = result;
    }
}
