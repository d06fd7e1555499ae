/*
 * Response wrapper that extends BaseModel and holds a single RankingInfoList as result; its parcel
 * constructor only forwards to the BaseModel constructor.
 */
package com.melnodex.live.model.growup;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_RankingInfoList extends BaseModel {
    private RankingInfoList result;

    protected App_RankingInfoList(Parcel in) {
        super(in);
    }

    public RankingInfoList getResult() {
        return result;
    }

    public void setResult(RankingInfoList result) {
        this.result = result;
    }
}
