/*
 * Adds the page's history list to the paging fields of BaseListModel. The Parcel constructor only
 * passes to the superclass, so data is not read from the parcel here.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;

import com.melnodex.live.model.BaseListModel;

import java.util.List;

/**
 * One page of the card history.
 */
public class HistoryInfoList extends BaseListModel {

    private List<HistoryInfo> data;

    protected HistoryInfoList(Parcel in) {
        super(in);
    }

    public List<HistoryInfo> getData() {
        return data;
    }

    public void setData(List<HistoryInfo> data) {
        this.data = data;
    }
}
