package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of shop income or expense records. result is not read back from the Parcel.
 */
public class App_ProfitBeanList extends BaseModel {

    private ProfitBeanList result;

    protected App_ProfitBeanList(Parcel in) {
        super(in);
    }

    public ProfitBeanList getResult() {
        return result;
    }

    public void setResult(ProfitBeanList result) {
        this.result = result;
    }
}
