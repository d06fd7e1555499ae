/*
 * Response wrapper that extends BaseModel and holds one GrowthListModel as result; the parcel
 * constructor forwards to BaseModel and reads no field of its own.
 */
package com.melnodex.live.model.growup;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_TotalGrowthInfo extends BaseModel {
    private GrowthListModel result;

    protected App_TotalGrowthInfo(Parcel in) {
        super(in);
    }

    public GrowthListModel getResult() {
        return result;
    }

    public void setResult(GrowthListModel result) {
        this.result = result;
    }
}
