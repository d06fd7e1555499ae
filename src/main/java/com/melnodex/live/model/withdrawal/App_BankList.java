package com.melnodex.live.model.withdrawal;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result is the list of bank names offered when binding a card.
 */
public class App_BankList extends BaseModel {

    private List<String> result;

    protected App_BankList(Parcel in) {
        super(in);
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
