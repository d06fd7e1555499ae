package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one group-buy product of the shop. result is not read back from the Parcel.
 */
public class App_ShopMakeUpBean extends BaseModel {

    private ShopMakeUpBean result;

    protected App_ShopMakeUpBean(Parcel in) {
        super(in);
    }

    public ShopMakeUpBean getResult() {
        return result;
    }

    public void setResult(ShopMakeUpBean result) {
        this.result = result;
    }
}
