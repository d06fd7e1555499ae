/*
 * Holds a single int count and parcels it: writeToParcel writes pig_num as one int, the protected
 * constructor reads it back, and CREATOR links the two for the framework.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class PigNumInfo implements Parcelable {

    private int pig_num;

    protected PigNumInfo(Parcel in) {
        pig_num = in.readInt();
    }


    public int getPig_num() {
        return pig_num;
    }

    public void setPig_num(int pig_num) {
        this.pig_num = pig_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pig_num);
    }

    /**
     * newArray returns an array of the given size with every entry null.
     */
    public static final Creator<PigNumInfo> CREATOR = new Creator<PigNumInfo>() {
        @Override
        public PigNumInfo createFromParcel(Parcel in) {
            return new PigNumInfo(in);
        }

        @Override
        public PigNumInfo[] newArray(int size) {
            return new PigNumInfo[size];
        }
    };
}
