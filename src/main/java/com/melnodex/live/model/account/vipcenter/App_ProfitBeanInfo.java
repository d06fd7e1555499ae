/*
 * Attaches a ProfitBeanInfo result to a BaseModel, exposed by a getter and setter; the Parcel
 * constructor defers entirely to the superclass.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_ProfitBeanInfo extends BaseModel {

    private ProfitBeanInfo result;

    protected App_ProfitBeanInfo(Parcel in) {
        super(in);
    }

    public ProfitBeanInfo getResult() {
        return result;
    }

    public void setResult(ProfitBeanInfo result) {
        this.result = result;
    }
}
