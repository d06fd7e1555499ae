/*
 * Wraps a CardProfitBeanList as the result of a BaseModel response; the Parcel constructor passes
 * the parcel to BaseModel, and the result is set through setResult.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_CardProfitBeanList extends BaseModel {

    private CardProfitBeanList result;

    protected App_CardProfitBeanList(Parcel in) {
        super(in);
    }

    public CardProfitBeanList getResult() {
        return result;
    }

    public void setResult(CardProfitBeanList result) {
        this.result = result;
    }
}
