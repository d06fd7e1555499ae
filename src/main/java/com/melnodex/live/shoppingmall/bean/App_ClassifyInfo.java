package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Envelope of the goods categories. result is not read back from the Parcel.
 */
public class App_ClassifyInfo extends BaseModel {

    private List<ClassifyInfo> result;

    protected App_ClassifyInfo(Parcel in) {
        super(in);
    }

    public List<ClassifyInfo> getResult() {
        return result;
    }

    public void setResult(List<ClassifyInfo> result) {
        this.result = result;
    }
}
