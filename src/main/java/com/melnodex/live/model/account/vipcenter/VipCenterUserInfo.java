package com.melnodex.live.model.account.vipcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user block of the VIP centre. No class in the tree reads its fields yet, so it declares
 * none.
 */
public class VipCenterUserInfo implements Parcelable {

    protected VipCenterUserInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<VipCenterUserInfo> CREATOR = new Creator<VipCenterUserInfo>() {
        @Override
        public VipCenterUserInfo createFromParcel(Parcel in) {
            return new VipCenterUserInfo(in);
        }

        @Override
        public VipCenterUserInfo[] newArray(int size) {
            return new VipCenterUserInfo[size];
        }
    };
}
