/*
 * Parcelable holder for four team-count and money totals, all kept as strings, with getters and
 * setters and a parcel round trip through writeToParcel and CREATOR.
 */
package com.melnodex.live.partner.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeHome implements Parcelable {
    private String team_num;           //成员团队总人数
    private String team_person_num;    //下级总人数
    private String withdrawal_money;        //已提现总金额
    private String charge_money;          //已充值总金额

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other swaps field values when an instance is rebuilt.
     */
    protected ChargeHome(Parcel in) {
        team_num = in.readString();
        team_person_num = in.readString();
        withdrawal_money = in.readString();
        charge_money = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(team_num);
        dest.writeString(team_person_num);
        dest.writeString(withdrawal_money);
        dest.writeString(charge_money);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel delegates to the
     * protected constructor, and newArray only allocates empty slots.
     */
    public static final Creator<ChargeHome> CREATOR = new Creator<ChargeHome>() {
        @Override
        public ChargeHome createFromParcel(Parcel in) {
            return new ChargeHome(in);
        }

        @Override
        public ChargeHome[] newArray(int size) {
            return new ChargeHome[size];
        }
    };

    public String getTeam_num() {
        return team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public String getTeam_person_num() {
        return team_person_num;
    }

    public void setTeam_person_num(String team_person_num) {
        this.team_person_num = team_person_num;
    }

    public String getWithdrawal_money() {
        return withdrawal_money;
    }

    public void setWithdrawal_money(String withdrawal_money) {
        this.withdrawal_money = withdrawal_money;
    }

    public String getCharge_money() {
        return charge_money;
    }

    public void setCharge_money(String charge_money) {
        this.charge_money = charge_money;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
