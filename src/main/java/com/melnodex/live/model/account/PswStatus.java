/*
 * Wraps a single int flag so it can cross screens as a Parcelable; writeToParcel and the Parcel
 * constructor, reached through CREATOR, write and read only that one int.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the user has a trade password: pass_status 1 yes, 0 no. Handed to the password settings
 * screen as a Parcelable.
 */
public class PswStatus implements Parcelable {

    /**
     * Defaults to 0 until set, and nothing here limits it to 0 or 1.
     */
    private int pass_status;

    /**
     * Must read the same single int that writeToParcel writes.
     */
    protected PswStatus(Parcel in) {
        pass_status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pass_status);
    }

    public static final Creator<PswStatus> CREATOR = new Creator<PswStatus>() {
        @Override
        public PswStatus createFromParcel(Parcel in) {
            return new PswStatus(in);
        }

        @Override
        public PswStatus[] newArray(int size) {
            return new PswStatus[size];
        }
    };

    public int getPass_status() {
        return pass_status;
    }

    public void setPass_status(int pass_status) {
        this.pass_status = pass_status;
    }
}
