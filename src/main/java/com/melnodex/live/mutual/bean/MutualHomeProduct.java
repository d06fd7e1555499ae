package com.melnodex.live.mutual.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutual-help product of the home page. Only carried inside MutualHome; no screen reads a field of it.
 */
public class MutualHomeProduct implements Parcelable {

    /**
     * Nothing of it is parcelled: the object comes back empty.
     */
    protected MutualHomeProduct(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MutualHomeProduct> CREATOR = new Creator<MutualHomeProduct>() {
        @Override
        public MutualHomeProduct createFromParcel(Parcel in) {
            return new MutualHomeProduct(in);
        }

        @Override
        public MutualHomeProduct[] newArray(int size) {
            return new MutualHomeProduct[size];
        }
    };
}
