/*
 * Bundles the data of one MutualHome record into a single Parcelable: a MutualHomeUserName block,
 * five int counters, two MutualHomeProduct blocks and a SignUserInfo block. The constructor reads
 * and writeToParcel writes these in one fixed order, with nested objects going through
 * readParcelable and writeParcelable, and the two must stay in step for a Parcel to rebuild the
 * object.
 */
package com.melnodex.live.mutual.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MutualHome implements Parcelable {

    /**
     * 互助首页用户基本信息
     */
    private MutualHomeUserName name;

    private int all_help_num;

    /**
     * Stored and parcelled as a whole int.
     */
    private int all_help_money;

    /**
     * 现在互助数量
     */
    private int now_help_num;

    /**
     * 互助类型
     */
    private int is_num_type;

    /**
     * 互助人数
     */
    private int is_num;

    private MutualHomeProduct one_product;

    private MutualHomeProduct two_product;

    private SignUserInfo user_info;

    protected MutualHome(Parcel in) {
        // readParcelable needs the class loader of the nested type so it can find the class whose
        // name writeParcelable stored; a null block written earlier reads back as null.
        name = in.readParcelable(MutualHomeUserName.class.getClassLoader());
        all_help_num = in.readInt();
        all_help_money = in.readInt();
        now_help_num = in.readInt();
        is_num_type = in.readInt();
        is_num = in.readInt();
        // one_product and two_product share a type, so only their position in the parcel tells
        // them apart; they must be read in the same order they are written.
        one_product = in.readParcelable(MutualHomeProduct.class.getClassLoader());
        two_product = in.readParcelable(MutualHomeProduct.class.getClassLoader());
        user_info = in.readParcelable(SignUserInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the nested object's class name before its fields, and writes a
        // null marker when the field is null.
        dest.writeParcelable(name, flags);
        dest.writeInt(all_help_num);
        dest.writeInt(all_help_money);
        dest.writeInt(now_help_num);
        dest.writeInt(is_num_type);
        dest.writeInt(is_num);
        dest.writeParcelable(one_product, flags);
        dest.writeParcelable(two_product, flags);
        dest.writeParcelable(user_info, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MutualHome> CREATOR = new Creator<MutualHome>() {
        @Override
        public MutualHome createFromParcel(Parcel in) {
            return new MutualHome(in);
        }

        @Override
        public MutualHome[] newArray(int size) {
            return new MutualHome[size];
        }
    };

    public MutualHomeUserName getName() {
        return name;
    }

    public void setName(MutualHomeUserName name) {
        this.name = name;
    }

    public int getAll_help_num() {
        return all_help_num;
    }

    public void setAll_help_num(int all_help_num) {
        this.all_help_num = all_help_num;
    }

    public int getAll_help_money() {
        return all_help_money;
    }

    public void setAll_help_money(int all_help_money) {
        this.all_help_money = all_help_money;
    }

    public int getNow_help_num() {
        return now_help_num;
    }

    public void setNow_help_num(int now_help_num) {
        this.now_help_num = now_help_num;
    }

    public MutualHomeProduct getOne_product() {
        return one_product;
    }

    public void setOne_product(MutualHomeProduct one_product) {
        this.one_product = one_product;
    }

    public MutualHomeProduct getTwo_product() {
        return two_product;
    }

    public void setTwo_product(MutualHomeProduct two_product) {
        this.two_product = two_product;
    }

    public SignUserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(SignUserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Reads is_num_type under a shorter name; this accessor pair drops the is_ prefix that
     * getIs_num keeps for is_num.
     */
    public int getNum_type() {
        return is_num_type;
    }

    public void setNum_type(int is_num_type) {
        this.is_num_type = is_num_type;
    }

    public int getIs_num() {
        return is_num;
    }

    public void setIs_num(int is_num) {
        this.is_num = is_num;
    }
}
