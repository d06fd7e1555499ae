package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of the shop information; the edit request answers with the same envelope.
 */
public class App_ShopInfoBean extends BaseModel {

    private ShopInfoBean result;

    protected App_ShopInfoBean(Parcel in) {
        super(in);
    }

    public ShopInfoBean getResult() {
        return result;
    }

    public void setResult(ShopInfoBean result) {
        this.result = result;
    }
}
