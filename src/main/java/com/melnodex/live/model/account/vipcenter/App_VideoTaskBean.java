/*
 * Wraps a VideoTaskBean as a BaseModel result; the Parcel constructor forwards to BaseModel, and
 * the private result field is reached only through getResult and setResult.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_VideoTaskBean extends BaseModel {

    private VideoTaskBean result;

    protected App_VideoTaskBean(Parcel in) {
        super(in);
    }

    public VideoTaskBean getResult() {
        return result;
    }

    public void setResult(VideoTaskBean result) {
        this.result = result;
    }
}
