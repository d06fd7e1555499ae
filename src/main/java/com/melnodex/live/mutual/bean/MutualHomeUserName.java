package com.melnodex.live.mutual.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Name and kind of the mutual-help membership of the user. num_type 1 is the plan with 3 members;
 * Parcelable because it travels in MutualHome and as an extra.
 */
public class MutualHomeUserName implements Parcelable {

    private String name;
    private int num_type;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MutualHomeUserName(Parcel in) {
        name = in.readString();
        num_type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(num_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MutualHomeUserName> CREATOR = new Creator<MutualHomeUserName>() {
        @Override
        public MutualHomeUserName createFromParcel(Parcel in) {
            return new MutualHomeUserName(in);
        }

        @Override
        public MutualHomeUserName[] newArray(int size) {
            return new MutualHomeUserName[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum_type() {
        return num_type;
    }

    public void setNum_type(int num_type) {
        this.num_type = num_type;
    }
}
