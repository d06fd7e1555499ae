/*
 * Pairs BaseModel with a List of SubscribeCardDetails as its result; setResult keeps the passed
 * list reference itself, so later changes to that list show through getResult.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

public class App_SubscribeCardDetails extends BaseModel {

    private List<SubscribeCardDetails> result;

    protected App_SubscribeCardDetails(Parcel in) {
        super(in);
    }

    public List<SubscribeCardDetails> getResult() {
        return result;
    }

    public void setResult(List<SubscribeCardDetails> result) {
        this.result = result;
    }
}
