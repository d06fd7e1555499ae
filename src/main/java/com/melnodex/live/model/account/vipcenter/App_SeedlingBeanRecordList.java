/*
 * Wraps a SeedlingBeanRecordList, itself a BaseListModel subclass, as the result of a BaseModel;
 * the constructor forwards its Parcel to BaseModel without reading result.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_SeedlingBeanRecordList extends BaseModel {

    private SeedlingBeanRecordList result;

    protected App_SeedlingBeanRecordList(Parcel in) {
        super(in);
    }

    public SeedlingBeanRecordList getResult() {
        return result;
    }

    public void setResult(SeedlingBeanRecordList result) {
        this.result = result;
    }
}
