/*
 * Wraps a CardInfoList as the result of a BaseModel, with a constructor that hands its Parcel
 * straight to BaseModel.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

public class App_CardInfoList extends BaseModel {

    private CardInfoList result;

    protected App_CardInfoList(Parcel in) {
        super(in);
    }

    public CardInfoList getResult() {
        return result;
    }

    public void setResult(CardInfoList result) {
        this.result = result;
    }
}
