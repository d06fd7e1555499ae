/*
 * Holds an int status and a String total and parcels them, writing the int and then the String;
 * the Parcel constructor reads them in that same order, and CREATOR hands parcels to it.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTaskBean implements Parcelable {

    private int status;
    private String all_bean;

    /**
     * readInt must come before readString to mirror writeToParcel; reversing them would misread
     * the parcel's contents.
     */
    protected VideoTaskBean(Parcel in) {
        status = in.readInt();
        all_bean = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAll_bean() {
        return all_bean;
    }

    public void setAll_bean(String all_bean) {
        this.all_bean = all_bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(all_bean);
    }

    /**
     * newArray yields a null-filled array of the requested size.
     */
    public static final Creator<VideoTaskBean> CREATOR = new Creator<VideoTaskBean>() {
        @Override
        public VideoTaskBean createFromParcel(Parcel in) {
            return new VideoTaskBean(in);
        }

        @Override
        public VideoTaskBean[] newArray(int size) {
            return new VideoTaskBean[size];
        }
    };
}
