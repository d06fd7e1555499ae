package com.melnodex.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the paged results (a page of rows plus totals) that App_* models carry; subclasses hold
 * the rows and totals themselves.
 */
public class BaseListModel implements Parcelable {

    public BaseListModel() {
    }

    protected BaseListModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
