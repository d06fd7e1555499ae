/*
 * Wraps a buy request reply: BaseModel supplies the common fields, result the request.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Response wrapper whose result holds one buy request.
 */
public class App_BuyDetailBean extends BaseModel {

    private BuyDetailBean result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_BuyDetailBean(Parcel in) {
        super(in);
    }

    public BuyDetailBean getResult() {
        return result;
    }

    public void setResult(BuyDetailBean result) {
        this.result = result;
    }
}
