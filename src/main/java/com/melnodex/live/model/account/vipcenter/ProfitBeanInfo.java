/*
 * Holds five String values and parcels them. writeToParcel writes one, bonus, team, tong and all
 * in that order, and the Parcel constructor reads them back in the same order, so the two must
 * stay in step. Any field may be null, since Parcel string writes and reads carry null through.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfitBeanInfo implements Parcelable {

    private String one;
    private String bonus;
    private String team;
    private String tong;
    private String all;

    /**
     * Adding a field means adding it at the same position here and in writeToParcel, or every
     * later readString returns the wrong value.
     */
    protected ProfitBeanInfo(Parcel in) {
        one = in.readString();
        bonus = in.readString();
        team = in.readString();
        tong = in.readString();
        all = in.readString();
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTong() {
        return tong;
    }

    public void setTong(String tong) {
        this.tong = tong;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(one);
        dest.writeString(bonus);
        dest.writeString(team);
        dest.writeString(tong);
        dest.writeString(all);
    }

    /**
     * The framework calls createFromParcel to rebuild an instance through the protected
     * constructor.
     */
    public static final Creator<ProfitBeanInfo> CREATOR = new Creator<ProfitBeanInfo>() {
        @Override
        public ProfitBeanInfo createFromParcel(Parcel in) {
            return new ProfitBeanInfo(in);
        }

        @Override
        public ProfitBeanInfo[] newArray(int size) {
            return new ProfitBeanInfo[size];
        }
    };

}
