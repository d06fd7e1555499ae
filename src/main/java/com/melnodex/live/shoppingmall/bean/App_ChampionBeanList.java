package com.melnodex.live.shoppingmall.bean;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

/**
 * Envelope of one page of the champion prize list. result is not read back from the Parcel.
 */
public class App_ChampionBeanList extends BaseModel {

    private ChampionBeanList result;

    protected App_ChampionBeanList(Parcel in) {
        super(in);
    }

    public ChampionBeanList getResult() {
        return result;
    }

    public void setResult(ChampionBeanList result) {
        this.result = result;
    }
}
