/*
 * Holds a HistoryInfoList result on top of BaseModel; the result is reached through its getter and
 * setter, and the constructor just calls super with the Parcel.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_HistoryInfoList extends BaseModel {

    private HistoryInfoList result;

    protected App_HistoryInfoList(Parcel in) {
        super(in);
    }

    public HistoryInfoList getResult() {
        return result;
    }

    public void setResult(HistoryInfoList result) {
        this.result = result;
    }
}
