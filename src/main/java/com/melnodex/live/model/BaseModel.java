package com.melnodex.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The envelope of the replies the screens parse from MelnoDexApi bodies: status 1 means success,
 * error holds the server's message otherwise. App_* models add their result.
 */
public class BaseModel implements Parcelable {

    private int status;
    private String error;

    public BaseModel() {
    }

    protected BaseModel(Parcel in) {
        status = in.readInt();
        error = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
