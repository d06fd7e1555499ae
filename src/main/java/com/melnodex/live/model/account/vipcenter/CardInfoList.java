/*
 * Adds the page's card list to the paging fields of BaseListModel. The Parcel constructor only
 * passes to the superclass, so data is not read from the parcel here.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseListModel;

import java.util.List;

/**
 * One page of the user's cards.
 */
public class CardInfoList extends BaseListModel {

    private List<CardInfo> data;

    protected CardInfoList(Parcel in) {
        super(in);
    }

    public List<CardInfo> getData() {
        return data;
    }

    public void setData(List<CardInfo> data) {
        this.data = data;
    }
}
