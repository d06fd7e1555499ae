package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Response wrapper whose result holds the trade password status.
 */
public class App_PswStatus extends BaseModel {

    private PswStatus result;

    protected App_PswStatus(Parcel in) {
        super(in);
    }

    public PswStatus getResult() {
        return result;
    }

    public void setResult(PswStatus result) {
        this.result = result;
    }
}
