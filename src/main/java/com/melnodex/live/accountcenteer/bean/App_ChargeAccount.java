/*
 * Wraps a ChargeAccount as the result of a BaseModel response, which callers read and replace
 * through getResult and setResult.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_ChargeAccount extends BaseModel {

    private ChargeAccount result;

    protected App_ChargeAccount(Parcel in) {
        super(in);
    }

    public ChargeAccount getResult() {
        return result;
    }

    public void setResult(ChargeAccount result) {
        this.result = result;
    }
}
