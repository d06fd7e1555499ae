/*
 * Holds a single int status and moves it across a Parcel as one readInt/writeInt pair. CREATOR
 * rebuilds instances for Android, and the accessors let callers change the status after it is
 * rebuilt.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeAccount implements Parcelable {

    private int status;

    protected ChargeAccount(Parcel in) {
        // Reads the one int that writeToParcel writes.
        status = in.readInt();
    }

    public static final Creator<ChargeAccount> CREATOR = new Creator<ChargeAccount>() {
        @Override
        public ChargeAccount createFromParcel(Parcel in) {
            return new ChargeAccount(in);
        }

        @Override
        public ChargeAccount[] newArray(int size) {
            return new ChargeAccount[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }
}
