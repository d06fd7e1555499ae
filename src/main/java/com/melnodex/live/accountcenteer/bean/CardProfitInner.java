/*
 * Holds one sub-record of a CardProfitBean: four string amounts and an int id, moved across a
 * Parcel. The Parcel constructor reads in exactly the order writeToParcel writes, which is
 * capita_num, principal_bean, earnings_bean, coupons and then kept_id. CREATOR is what
 * CardProfitBean uses to rebuild its typed list. The no-argument constructor leaves the strings
 * null and kept_id at 0.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardProfitInner implements Parcelable {

    private String capita_num;
    private String principal_bean;
    private String earnings_bean;
    private String coupons;
    /**
     * kept_id is the only primitive field here, so it defaults to 0 rather than null when it is
     * never set.
     */
    private int kept_id;

    public CardProfitInner() {
    }

    /**
     * Order must match writeToParcel: four readString calls and then readInt. Reading the int
     * earlier would use string data as the id.
     */
    protected CardProfitInner(Parcel in) {
        capita_num = in.readString();
        principal_bean = in.readString();
        earnings_bean = in.readString();
        coupons = in.readString();
        kept_id = in.readInt();
    }

    public static final Creator<CardProfitInner> CREATOR = new Creator<CardProfitInner>() {
        @Override
        public CardProfitInner createFromParcel(Parcel in) {
            return new CardProfitInner(in);
        }

        @Override
        public CardProfitInner[] newArray(int size) {
            return new CardProfitInner[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(capita_num);
        dest.writeString(principal_bean);
        dest.writeString(earnings_bean);
        dest.writeString(coupons);
        // Written last, so any new field should be added after it on both sides, or before it on
        // both.
        dest.writeInt(kept_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCapita_num() {
        return capita_num;
    }

    public void setCapita_num(String capita_num) {
        this.capita_num = capita_num;
    }

    public String getPrincipal_bean() {
        return principal_bean;
    }

    public void setPrincipal_bean(String principal_bean) {
        this.principal_bean = principal_bean;
    }

    public String getEarnings_bean() {
        return earnings_bean;
    }

    public void setEarnings_bean(String earnings_bean) {
        this.earnings_bean = earnings_bean;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public int getKept_id() {
        return kept_id;
    }

    public void setKept_id(int kept_id) {
        this.kept_id = kept_id;
    }
}
