package com.melnodex.live.model.withdrawal;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result is the list of bound bank cards.
 */
public class App_BankInfoList extends BaseModel {

    private List<BankInfo> result;

    protected App_BankInfoList(Parcel in) {
        super(in);
    }

    public List<BankInfo> getResult() {
        return result;
    }

    public void setResult(List<BankInfo> result) {
        this.result = result;
    }
}
