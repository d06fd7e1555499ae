package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of the detail of a shop. result is not read back from the Parcel.
 */
public class App_ShopDetailBean extends BaseModel {

    private ShopDetailBean result;

    protected App_ShopDetailBean(Parcel in) {
        super(in);
    }

    public ShopDetailBean getResult() {
        return result;
    }

    public void setResult(ShopDetailBean result) {
        this.result = result;
    }
}
