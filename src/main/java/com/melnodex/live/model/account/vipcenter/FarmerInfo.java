/*
 * Holds a set of medal counts, a level and a name, and moves them through an Android Parcel.
 * writeToParcel writes the seven fields in a fixed sequence of float, float, int, float, float,
 * String, float, and the Parcel constructor reads them back in exactly that sequence. CREATOR is
 * the hook the framework uses to rebuild instances from a parcel.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmerInfo implements Parcelable {

    private float my_medal_num;
    private float bonus_medal_num;
    private int farmer_level;
    private float team_medal_num;
    private float poor_medal;
    private String poor_name;
    private float poor_num;

    /**
     * Reads must match writeToParcel field for field; swapping two floats would silently exchange
     * their values, and moving the int or the String would misalign everything after it.
     */
    protected FarmerInfo(Parcel in) {
        my_medal_num = in.readFloat();
        bonus_medal_num = in.readFloat();
        farmer_level = in.readInt();
        team_medal_num = in.readFloat();
        poor_medal = in.readFloat();
        poor_name = in.readString();
        poor_num = in.readFloat();
    }

    public float getMy_medal_num() {
        return my_medal_num;
    }

    public void setMy_medal_num(float my_medal_num) {
        this.my_medal_num = my_medal_num;
    }

    public float getBonus_medal_num() {
        return bonus_medal_num;
    }

    public void setBonus_medal_num(float bonus_medal_num) {
        this.bonus_medal_num = bonus_medal_num;
    }

    public int getFarmer_level() {
        return farmer_level;
    }

    public void setFarmer_level(int farmer_level) {
        this.farmer_level = farmer_level;
    }

    public float getTeam_medal_num() {
        return team_medal_num;
    }

    public void setTeam_medal_num(float team_medal_num) {
        this.team_medal_num = team_medal_num;
    }

    public float getPoor_medal() {
        return poor_medal;
    }

    public void setPoor_medal(float poor_medal) {
        this.poor_medal = poor_medal;
    }

    public String getPoor_name() {
        return poor_name;
    }

    public void setPoor_name(String poor_name) {
        this.poor_name = poor_name;
    }

    public float getPoor_num() {
        return poor_num;
    }

    public void setPoor_num(float poor_num) {
        this.poor_num = poor_num;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(my_medal_num);
        dest.writeFloat(bonus_medal_num);
        dest.writeInt(farmer_level);
        dest.writeFloat(team_medal_num);
        dest.writeFloat(poor_medal);
        dest.writeString(poor_name);
        dest.writeFloat(poor_num);
    }

    /**
     * The Parcel framework uses this: createFromParcel calls the protected constructor, and
     * newArray gives an array of null slots of the requested size.
     */
    public static final Creator<FarmerInfo> CREATOR = new Creator<FarmerInfo>() {
        @Override
        public FarmerInfo createFromParcel(Parcel in) {
            return new FarmerInfo(in);
        }

        @Override
        public FarmerInfo[] newArray(int size) {
            return new FarmerInfo[size];
        }
    };
}
