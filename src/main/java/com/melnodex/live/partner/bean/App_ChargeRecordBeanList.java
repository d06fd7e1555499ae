/*
 * Response wrapper extending BaseModel whose result is a ChargeRecordBeanList, holding a list of
 * charge records plus a total amount string.
 */
package com.melnodex.live.partner.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_ChargeRecordBeanList extends BaseModel {

    private ChargeRecordBeanList result;

    protected App_ChargeRecordBeanList(Parcel in) {
        super(in);
    }

    public ChargeRecordBeanList getResult() {
        return result;
    }

    public void setResult(ChargeRecordBeanList result) {
        this.result = result;
    }
}
