/*
 * Holds one card's figures and parcels them: an id and a name, several int counts and limits, two
 * String amounts and two float amounts. writeToParcel and the Parcel constructor walk all eleven
 * fields in the same order: id, name, capita, youth_bean, number, complete_num, limit, make_bean,
 * remaining_num, medal, mung_bean. VipCenter rebuilds lists of these cards through CREATOR.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class VipCenterKeptCard implements Parcelable {

    private int id;
    private String name;
    private int capita;
    private String youth_bean;
    private int number;
    private int complete_num;
    private int limit;
    private String make_bean;
    private int remaining_num;
    private float medal;
    private float mung_bean;

    /**
     * Each read here pairs with the write at the same position in writeToParcel. The types must
     * line up as well, since reading an int where a String was written shifts every later field.
     */
    protected VipCenterKeptCard(Parcel in) {
        id = in.readInt();
        name = in.readString();
        capita = in.readInt();
        youth_bean = in.readString();
        number = in.readInt();
        complete_num = in.readInt();
        limit = in.readInt();
        make_bean = in.readString();
        // remaining_num is read as a separate value, not computed from number or complete_num.
        remaining_num = in.readInt();
        medal = in.readFloat();
        mung_bean = in.readFloat();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCapita() {
        return capita;
    }

    public void setCapita(int capita) {
        this.capita = capita;
    }

    public String getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(String youth_bean) {
        this.youth_bean = youth_bean;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getMake_bean() {
        return make_bean;
    }

    public void setMake_bean(String make_bean) {
        this.make_bean = make_bean;
    }

    public int getRemaining_num() {
        return remaining_num;
    }

    public void setRemaining_num(int remaining_num) {
        this.remaining_num = remaining_num;
    }

    public float getMedal() {
        return medal;
    }

    public void setMedal(float medal) {
        this.medal = medal;
    }

    public float getMung_bean() {
        return mung_bean;
    }

    public void setMung_bean(float mung_bean) {
        this.mung_bean = mung_bean;
    }

    /**
     * Returns 0 because the card holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(capita);
        dest.writeString(youth_bean);
        dest.writeInt(number);
        dest.writeInt(complete_num);
        dest.writeInt(limit);
        dest.writeString(make_bean);
        dest.writeInt(remaining_num);
        dest.writeFloat(medal);
        dest.writeFloat(mung_bean);
    }

    /**
     * VipCenter passes this CREATOR to createTypedArrayList, which calls createFromParcel once for
     * each card in the list.
     */
    public static final Creator<VipCenterKeptCard> CREATOR = new Creator<VipCenterKeptCard>() {
        @Override
        public VipCenterKeptCard createFromParcel(Parcel in) {
            return new VipCenterKeptCard(in);
        }

        @Override
        public VipCenterKeptCard[] newArray(int size) {
            return new VipCenterKeptCard[size];
        }
    };
}
