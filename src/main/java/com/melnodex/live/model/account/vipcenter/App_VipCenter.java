/*
 * Carries a VipCenter result on a BaseModel, with a Parcel constructor that does nothing beyond
 * calling the superclass constructor.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_VipCenter extends BaseModel {

    private VipCenter result;

    protected App_VipCenter(Parcel in) {
        super(in);
    }

    public VipCenter getResult() {
        return result;
    }

    public void setResult(VipCenter result) {
        this.result = result;
    }
}
