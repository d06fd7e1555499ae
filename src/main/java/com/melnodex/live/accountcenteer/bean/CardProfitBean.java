/*
 * Holds one profit record as strings, plus a list of CardProfitInner sub-records, and moves it
 * across a Parcel. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order. CREATOR lets Android rebuild single records and arrays, and each nested record goes
 * through CardProfitInner's own parceling.
 */
package com.melnodex.live.accountcenteer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardProfitBean implements Parcelable {

    private String principal_bean;
    private String earnings_bean;
    private String add_time;
    private String coupons;

    private List<CardProfitInner> affiliated;

    /**
     * Reads add_time first, then principal_bean, earnings_bean and coupons, which is not the order
     * the fields are declared in. Changing the order here without changing writeToParcel to match
     * puts each string into the wrong field.
     */
    protected CardProfitBean(Parcel in) {
        add_time = in.readString();
        principal_bean = in.readString();
        earnings_bean = in.readString();
        coupons = in.readString();
        // Each element is rebuilt through CardProfitInner.CREATOR, and a list written as null
        // comes back as null rather than empty.
        affiliated = in.createTypedArrayList(CardProfitInner.CREATOR);
    }

    public static final Creator<CardProfitBean> CREATOR = new Creator<CardProfitBean>() {
        @Override
        public CardProfitBean createFromParcel(Parcel in) {
            return new CardProfitBean(in);
        }

        @Override
        public CardProfitBean[] newArray(int size) {
            return new CardProfitBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(add_time);
        dest.writeString(principal_bean);
        dest.writeString(earnings_bean);
        dest.writeString(coupons);
        // Writes the length and then each element, so the list must come last, where the
        // constructor reads it.
        dest.writeTypedList(affiliated);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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

    public List<CardProfitInner> getAffiliated() {
        return affiliated;
    }

    public void setAffiliated(List<CardProfitInner> affiliated) {
        this.affiliated = affiliated;
    }

}
