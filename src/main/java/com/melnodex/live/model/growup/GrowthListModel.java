/*
 * Holds one page of GrowthInfo entries together with paging counters, and both GrowthListModel and
 * GrowthInfo flatten to and rebuild from an Android Parcel. GrowthListModel writes its five ints
 * in a fixed order and then the list, so the constructor must read them in that same order for
 * each value to land in the right field. Each GrowthInfo entry is written inline through its own
 * writeToParcel and read back through GrowthInfo.CREATOR.
 */
package com.melnodex.live.model.growup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GrowthListModel implements Parcelable {

    /**
     * 总共成长值明细
     */
    private int total;

    /**
     * 每页显示
     */
    private int per_page;

    /**
     * 当前页
     */
    private int current_page;

    /**
     * 最后一页
     */
    private int last_page;

    /**
     * Not explained by the code beyond being parcelled; it travels as the fifth int, right after
     * last_page.
     */
    private int num;

    /**
     * May be null: writeTypedList records a null list with a marker and createTypedArrayList turns
     * that marker back into null, so callers of getData should check for null.
     */
    private List<GrowthInfo> data;

    protected GrowthListModel(Parcel in) {
        total = in.readInt();
        per_page = in.readInt();
        current_page = in.readInt();
        last_page = in.readInt();
        num = in.readInt();
        // The list must be read last because writeToParcel writes it after num;
        // createTypedArrayList builds each element with GrowthInfo.CREATOR.
        data = in.createTypedArrayList(GrowthInfo.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(per_page);
        dest.writeInt(current_page);
        dest.writeInt(last_page);
        dest.writeInt(num);
        // Writes the element count and then each element's own fields with no class name, so every
        // element must be read back as a GrowthInfo.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GrowthListModel> CREATOR = new Creator<GrowthListModel>() {
        @Override
        public GrowthListModel createFromParcel(Parcel in) {
            return new GrowthListModel(in);
        }

        @Override
        public GrowthListModel[] newArray(int size) {
            return new GrowthListModel[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<GrowthInfo> getData() {
        return data;
    }

    public void setData(List<GrowthInfo> data) {
        this.data = data;
    }

    /**
     * One entry of the list: value is an int while total_value and add_time travel as strings,
     * parcelled in the order remake, value, total_value, add_time.
     */
    public static class GrowthInfo implements Parcelable {

        private String remake;

        private int value;

        private String total_value;

        private String add_time;

        protected GrowthInfo(Parcel in) {
            remake = in.readString();
            value = in.readInt();
            total_value = in.readString();
            add_time = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(remake);
            dest.writeInt(value);
            dest.writeString(total_value);
            dest.writeString(add_time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GrowthInfo> CREATOR = new Creator<GrowthInfo>() {
            @Override
            public GrowthInfo createFromParcel(Parcel in) {
                return new GrowthInfo(in);
            }

            @Override
            public GrowthInfo[] newArray(int size) {
                return new GrowthInfo[size];
            }
        };

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getTotal_value() {
            return total_value;
        }

        public void setTotal_value(String total_value) {
            this.total_value = total_value;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
