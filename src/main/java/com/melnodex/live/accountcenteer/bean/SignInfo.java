/*
 * Holds an int times and a string bean_sprouts and moves them across a Parcel: the int is written
 * first, then the string, and the constructor reads them in that order. CREATOR lets Android
 * rebuild instances and arrays.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfo implements Parcelable {

    private int times;
    private String bean_sprouts;

    protected SignInfo(Parcel in) {
        // The int must be read before the string, matching writeToParcel. A null bean_sprouts
        // comes back as null.
        times = in.readInt();
        bean_sprouts = in.readString();
    }

    public static final Creator<SignInfo> CREATOR = new Creator<SignInfo>() {
        @Override
        public SignInfo createFromParcel(Parcel in) {
            return new SignInfo(in);
        }

        @Override
        public SignInfo[] newArray(int size) {
            return new SignInfo[size];
        }
    };

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getBean_sprouts() {
        return bean_sprouts;
    }

    public void setBean_sprouts(String bean_sprouts) {
        this.bean_sprouts = bean_sprouts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(times);
        dest.writeString(bean_sprouts);
    }
}
