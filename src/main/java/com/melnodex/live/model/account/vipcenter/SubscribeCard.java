/*
 * Carries one bookable card between screens as a Parcelable. writeToParcel writes id, name,
 * capita, youth_bean, make_bean and remaining_num in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. Beyond that, the class is
 * getter/setter pairs with no range checks.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card that can be booked, handed to SubscribeCardActivity as a Parcelable. id is the card
 * type (1 to 6); a share is capita pigs, remaining_num shares are left; youth_bean is the price
 * and make_bean the yield of a share, as text.
 */
public class SubscribeCard implements Parcelable {

    /**
     * Nothing here keeps the id within its range; an unset id reads 0.
     */
    private int id;
    private String name;
    /**
     * An int here, unlike the float capita of ReserveCardBean, so a share holds a whole number of
     * pigs.
     */
    private int capita;
    /**
     * Price and yield stay text, so a caller working out a total, such as price times shares, must
     * parse them first.
     */
    private String youth_bean;
    private String make_bean;
    private int remaining_num;

    /**
     * The reads follow the write order int, string, int, string, string, int; a mismatch silently
     * shifts values, because a parcel carries no field names.
     */
    protected SubscribeCard(Parcel in) {
        id = in.readInt();
        name = in.readString();
        capita = in.readInt();
        youth_bean = in.readString();
        make_bean = in.readString();
        remaining_num = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(capita);
        dest.writeString(youth_bean);
        dest.writeString(make_bean);
        dest.writeInt(remaining_num);
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild the object; newArray only
     * allocates null slots.
     */
    public static final Creator<SubscribeCard> CREATOR = new Creator<SubscribeCard>() {
        @Override
        public SubscribeCard createFromParcel(Parcel in) {
            return new SubscribeCard(in);
        }

        @Override
        public SubscribeCard[] newArray(int size) {
            return new SubscribeCard[size];
        }
    };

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
}
