package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of collection records. The Parcel constructor does not restore result.
 */
public class App_CollectionBeanList extends BaseModel {

    private CollectionBeanList result;

    protected App_CollectionBeanList(Parcel in) {
        super(in);
    }

    public CollectionBeanList getResult() {
        return result;
    }

    public void setResult(CollectionBeanList result) {
        this.result = result;
    }
}
