/*
 * Carries a PigNumInfo result alongside whatever BaseModel holds; its protected constructor passes
 * the Parcel to BaseModel and reads nothing more itself.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_PigNumInfo extends BaseModel {

    private PigNumInfo result;

    protected App_PigNumInfo(Parcel in) {
        super(in);
    }

    public PigNumInfo getResult() {
        return result;
    }

    public void setResult(PigNumInfo result) {
        this.result = result;
    }
}
