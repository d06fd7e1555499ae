package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Envelope of the courier list: result holds the courier names.
 */
public class App_LogisticsList extends BaseModel {

    private List<String> result;

    protected App_LogisticsList(Parcel in) {
        super(in);
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
