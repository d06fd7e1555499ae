/*
 * Wraps a FarmerMaster as the result of a BaseModel response; the Parcel constructor passes the
 * parcel to BaseModel.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_FarmerMaster extends BaseModel {

    private FarmerMaster result;

    public FarmerMaster getResult() {
        return result;
    }

    public void setResult(FarmerMaster result) {
        this.result = result;
    }

    protected App_FarmerMaster(Parcel in) {
        super(in);
    }
}
