package com.melnodex.live.merchants.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of expected group-buy rewards. result is not read back from the Parcel.
 */
public class App_GroupAwardList extends BaseModel {

    private GroupAwardList result;

    protected App_GroupAwardList(Parcel in) {
        super(in);
    }

    public GroupAwardList getResult() {
        return result;
    }

    public void setResult(GroupAwardList result) {
        this.result = result;
    }
}
