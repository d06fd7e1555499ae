/*
 * Groups a VipCenterUserInfo and a list of VipCenterKeptCard entries and parcels them.
 * writeToParcel writes the user data as a Parcelable along with its class name, then the card list
 * as a typed list. The constructor reads the same two items in the same order, using
 * VipCenterKeptCard.CREATOR to rebuild each card.
 */
package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipCenter implements Parcelable {

    private VipCenterUserInfo user_data;
    private List<VipCenterKeptCard> kept_list;

    protected VipCenter(Parcel in) {
        // The class loader lets readParcelable find the VipCenterUserInfo class named in the
        // parcel; a null written by writeParcelable comes back as null.
        user_data = in.readParcelable(VipCenterUserInfo.class.getClassLoader());
        kept_list = in.createTypedArrayList(VipCenterKeptCard.CREATOR);
    }

    public VipCenterUserInfo getUser_data() {
        return user_data;
    }

    public void setUser_data(VipCenterUserInfo user_data) {
        this.user_data = user_data;
    }

    public List<VipCenterKeptCard> getKept_list() {
        return kept_list;
    }

    public void setKept_list(List<VipCenterKeptCard> kept_list) {
        this.kept_list = kept_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user_data, flags);
        dest.writeTypedList(kept_list);
    }

    public static final Creator<VipCenter> CREATOR = new Creator<VipCenter>() {
        @Override
        public VipCenter createFromParcel(Parcel in) {
            return new VipCenter(in);
        }

        @Override
        public VipCenter[] newArray(int size) {
            return new VipCenter[size];
        }
    };

}
