/*
 * Wraps the medal home reply: BaseModel supplies the common fields, result the data.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Response wrapper whose result holds the medal home.
 */
public class App_MedalHomeInfo extends BaseModel {

    private MedalHomeInfo result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_MedalHomeInfo(Parcel in) {
        super(in);
    }

    public MedalHomeInfo getResult() {
        return result;
    }

    public void setResult(MedalHomeInfo result) {
        this.result = result;
    }
}
