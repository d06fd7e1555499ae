/*
 * Pairs BaseModel with a FarmerInfo result held in one field; the Parcel constructor only forwards
 * to the superclass constructor.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_FarmerInfo extends BaseModel {

    private FarmerInfo result;

    protected App_FarmerInfo(Parcel in) {
        super(in);
    }

    public FarmerInfo getResult() {
        return result;
    }

    public void setResult(FarmerInfo result) {
        this.result = result;
    }
}
