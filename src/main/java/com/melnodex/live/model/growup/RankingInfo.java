/*
 * Holds one ranking row, a nick name, a head image string and a growth value, and flattens it to
 * and from an Android Parcel.
 */
package com.melnodex.live.model.growup;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingInfo implements Parcelable {

    private String nick_name;
    private String head_image;
    /**
     * Kept as a String rather than an int, so it is parcelled with writeString and any numeric use
     * needs parsing by the caller.
     */
    private String growth_value;

    /**
     * Reads the three strings in the same order writeToParcel writes them; swapping two lines
     * would exchange, say, nick_name and head_image without any error.
     */
    protected RankingInfo(Parcel in) {
        nick_name = in.readString();
        head_image = in.readString();
        growth_value = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nick_name);
        dest.writeString(head_image);
        dest.writeString(growth_value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RankingInfo> CREATOR = new Creator<RankingInfo>() {
        @Override
        public RankingInfo createFromParcel(Parcel in) {
            return new RankingInfo(in);
        }

        @Override
        public RankingInfo[] newArray(int size) {
            return new RankingInfo[size];
        }
    };

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getGrowth_value() {
        return growth_value;
    }

    public void setGrowth_value(String growth_value) {
        this.growth_value = growth_value;
    }
}
