package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of the collection code: result is the URL of the QR image itself.
 */
public class App_CollectionCode extends BaseModel {

    private String result;

    protected App_CollectionCode(Parcel in) {
        super(in);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
