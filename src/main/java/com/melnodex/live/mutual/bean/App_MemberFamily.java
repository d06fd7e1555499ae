package com.melnodex.live.mutual.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Envelope of the family members of the user. result is not read back from the Parcel.
 */
public class App_MemberFamily extends BaseModel {

    private List<MemberFamily> result;

    protected App_MemberFamily(Parcel in) {
        super(in);
    }

    public List<MemberFamily> getResult() {
        return result;
    }

    public void setResult(List<MemberFamily> result) {
        this.result = result;
    }
}
