package com.melnodex.live.mutual.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Signing information of the user on the mutual-help home page. Only carried inside MutualHome; no
 * screen reads a field of it.
 */
public class SignUserInfo implements Parcelable {

    /**
     * Nothing of it is parcelled: the object comes back empty.
     */
    protected SignUserInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignUserInfo> CREATOR = new Creator<SignUserInfo>() {
        @Override
        public SignUserInfo createFromParcel(Parcel in) {
            return new SignUserInfo(in);
        }

        @Override
        public SignUserInfo[] newArray(int size) {
            return new SignUserInfo[size];
        }
    };
}
