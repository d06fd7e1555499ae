/*
 * Carries the user's medal figures between screens as a Parcelable. writeToParcel writes the eight
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Apart from that, the class is plain getter/setter pairs with no checks or
 * derived values.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Medal home of the user, passed on to FarmerPagerActivity as a Parcelable: own, bonus and team
 * medals, current medals, farmer star level and what the next level still needs.
 */
public class MedalHomeInfo implements Parcelable {

    private float my_medal_num;
    private float bonus_medal_num;
    private float team_medal_num;
    private float now_num;
    private int farmer_level;
    private float poor_medal;
    private String poor_name;
    private float poor_num;

    /**
     * The reads must mirror writeToParcel exactly: four floats, an int, a float, a string, then a
     * float. A Parcel carries no field names, so swapping two reads silently mixes values or reads
     * later fields from the wrong bytes.
     */
    protected MedalHomeInfo(Parcel in) {
        my_medal_num = in.readFloat();
        bonus_medal_num = in.readFloat();
        team_medal_num = in.readFloat();
        now_num = in.readFloat();
        farmer_level = in.readInt();
        poor_medal = in.readFloat();
        poor_name = in.readString();
        poor_num = in.readFloat();
    }

    @Override
    public int describeContents() {
        // 0 says the contents hold no file descriptors, which fits since every field is a number
        // or a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(my_medal_num);
        dest.writeFloat(bonus_medal_num);
        dest.writeFloat(team_medal_num);
        dest.writeFloat(now_num);
        // farmer_level is the only int among the floats; its slot must stay paired with readInt in
        // the constructor, or every field after it is misread.
        dest.writeInt(farmer_level);
        dest.writeFloat(poor_medal);
        // writeString accepts null and readString returns it, so a missing poor_name comes back as
        // null.
        dest.writeString(poor_name);
        dest.writeFloat(poor_num);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object; newArray only
     * allocates, so every slot starts null.
     */
    public static final Creator<MedalHomeInfo> CREATOR = new Creator<MedalHomeInfo>() {
        @Override
        public MedalHomeInfo createFromParcel(Parcel in) {
            return new MedalHomeInfo(in);
        }

        @Override
        public MedalHomeInfo[] newArray(int size) {
            return new MedalHomeInfo[size];
        }
    };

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

    public float getTeam_medal_num() {
        return team_medal_num;
    }

    public void setTeam_medal_num(float team_medal_num) {
        this.team_medal_num = team_medal_num;
    }

    public float getNow_num() {
        return now_num;
    }

    public void setNow_num(float now_num) {
        this.now_num = now_num;
    }

    public int getFarmer_level() {
        return farmer_level;
    }

    public void setFarmer_level(int farmer_level) {
        this.farmer_level = farmer_level;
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
}
