/*
 * Holds a List of SubscribeCard items as the result of a BaseModel; setResult stores the list as
 * given, and the constructor only calls super with the Parcel.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

public class App_SubscribeCard extends BaseModel {

    private List<SubscribeCard> result;

    protected App_SubscribeCard(Parcel in) {
        super(in);
    }

    public List<SubscribeCard> getResult() {
        return result;
    }

    public void setResult(List<SubscribeCard> result) {
        this.result = result;
    }
}
