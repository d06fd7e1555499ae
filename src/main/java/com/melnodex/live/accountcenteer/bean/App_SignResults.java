/*
 * Wraps a SignResults object as the result of a BaseModel response, which callers read and replace
 * through getResult and setResult.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_SignResults extends BaseModel {

    private SignResults result;

    protected App_SignResults(Parcel in) {
        super(in);
    }

    public SignResults getResult() {
        return result;
    }

    public void setResult(SignResults result) {
        this.result = result;
    }
}
