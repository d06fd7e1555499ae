/*
 * Response wrapper extending BaseModel whose result field carries a single ChargeHome summary,
 * read and replaced through its getter and setter.
 */
package com.melnodex.live.partner.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_ChargeHome extends BaseModel {
    private ChargeHome result;

    protected App_ChargeHome(Parcel in) {
        super(in);
    }

    public ChargeHome getResult() {
        return result;
    }

    public void setResult(ChargeHome result) {
        this.result = result;
    }
}
