/*
 * Holds one group's figures: a string team_num, int counts and ratio, and a string bonus, moved
 * across a Parcel. Strings and ints alternate in the write order, team_num, team_person_num,
 * earnings_ratio, then bonus, and the constructor reads them back in that same order. FarmerMaster
 * stores two of these objects.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Farmer implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private String team_num;
    private int team_person_num;
    private int earnings_ratio;
    private String bonus;

    /**
     * Each read must match the type written at that position. For example, swapping the first two
     * reads would try readInt on the team_num string data and misalign every field after it.
     */
    protected Farmer(Parcel in) {
        team_num = in.readString();
        team_person_num = in.readInt();
        earnings_ratio = in.readInt();
        bonus = in.readString();
    }

    public static final Creator<Farmer> CREATOR = new Creator<Farmer>() {
        @Override
        public Farmer createFromParcel(Parcel in) {
            return new Farmer(in);
        }

        @Override
        public Farmer[] newArray(int size) {
            return new Farmer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format the constructor expects, so the two methods must
        // change together.
        dest.writeString(team_num);
        dest.writeInt(team_person_num);
        dest.writeInt(earnings_ratio);
        dest.writeString(bonus);
    }

    public String getTeam_num() {
        return team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public int getTeam_person_num() {
        return team_person_num;
    }

    public void setTeam_person_num(int team_person_num) {
        this.team_person_num = team_person_num;
    }

    public int getEarnings_ratio() {
        return earnings_ratio;
    }

    public void setEarnings_ratio(int earnings_ratio) {
        this.earnings_ratio = earnings_ratio;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }
}
