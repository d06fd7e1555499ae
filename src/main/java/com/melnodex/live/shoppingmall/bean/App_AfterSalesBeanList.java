package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of after-sales (refund) records. result is not read back from the Parcel.
 */
public class App_AfterSalesBeanList extends BaseModel {

    private AfterSalesBeanList result;

    protected App_AfterSalesBeanList(Parcel in) {
        super(in);
    }

    public AfterSalesBeanList getResult() {
        return result;
    }

    public void setResult(AfterSalesBeanList result) {
        this.result = result;
    }
}
