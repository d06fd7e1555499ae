/*
 * Data holder for one shop order that can travel in an Intent. The Parcel constructor and
 * writeToParcel must keep the same field order. CREATOR rebuilds the object on the receiving
 * screen. Only some fields have setters; the rest are assigned only by the Parcel constructor
 * within this class.
 */
package com.melnodex.live.merchants.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order of the shop. status 4 or 5 shipped, 6, 9 or 99 evaluated; refund_status 1 means no
 * after-sale. Parcelable because the detail screens receive it as an extra.
 */
public class ShopOrderBean implements Parcelable {

    private int id;
    private int status;
    private int refund_status;
    private String product_logo;
    private String order_no;
    private String product_name;
    private String norm_name;
    private int num;
    private String total_price;
    private String status_name;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ShopOrderBean(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        refund_status = in.readInt();
        product_logo = in.readString();
        order_no = in.readString();
        product_name = in.readString();
        norm_name = in.readString();
        num = in.readInt();
        total_price = in.readString();
        status_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. If an int
        // were inserted after status here but not there, refund_status and every later field would
        // read shifted values.
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeInt(refund_status);
        dest.writeString(product_logo);
        dest.writeString(order_no);
        dest.writeString(product_name);
        dest.writeString(norm_name);
        dest.writeInt(num);
        dest.writeString(total_price);
        dest.writeString(status_name);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires a public static CREATOR; without it, reading the extra back fails at
     * runtime.
     */
    public static final Creator<ShopOrderBean> CREATOR = new Creator<ShopOrderBean>() {
        @Override
        public ShopOrderBean createFromParcel(Parcel in) {
            return new ShopOrderBean(in);
        }

        @Override
        public ShopOrderBean[] newArray(int size) {
            return new ShopOrderBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getProduct_logo() {
        return product_logo;
    }

    public void setProduct_logo(String product_logo) {
        this.product_logo = product_logo;
    }

    /**
     * From here on there are getters only, so within this class these values are set only by the
     * Parcel constructor.
     */
    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getNorm_name() {
        return norm_name;
    }

    public int getNum() {
        return num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getStatus_name() {
        return status_name;
    }
}
