/*
 * Wraps a SignInfo as the result of a BaseModel response, which callers read and replace through
 * the result accessors.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_SignInfo extends BaseModel {

    private SignInfo result;

    protected App_SignInfo(Parcel in) {
        super(in);
    }

    public SignInfo getResult() {
        return result;
    }

    public void setResult(SignInfo result) {
        this.result = result;
    }
}
