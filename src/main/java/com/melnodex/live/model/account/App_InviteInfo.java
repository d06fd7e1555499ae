/*
 * Wraps the invitation reply: BaseModel supplies the common fields, result the data.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Response wrapper whose result holds the invitation data.
 */
public class App_InviteInfo extends BaseModel {

    private InviteInfo result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_InviteInfo(Parcel in) {
        super(in);
    }

    public InviteInfo getResult() {
        return result;
    }

    public void setResult(InviteInfo result) {
        this.result = result;
    }
}
