package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one group buy. result is not read back from the Parcel.
 */
public class App_OrderGroupDetails extends BaseModel {

    private OrderGroupDetails result;

    protected App_OrderGroupDetails(Parcel in) {
        super(in);
    }

    public OrderGroupDetails getResult() {
        return result;
    }

    public void setResult(OrderGroupDetails result) {
        this.result = result;
    }
}
