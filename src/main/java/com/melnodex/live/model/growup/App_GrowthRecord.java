/*
 * Wraps a growth summary in a BaseModel response: App_GrowthRecord holds one GrowthRecord as
 * result, and GrowthRecord carries a name plus five int counters that it flattens to and rebuilds
 * from an Android Parcel. GrowthRecord's constructor and writeToParcel must handle the fields in
 * the same order, name first and then commission, total_growth_value, introduce_value, group_value
 * and shoppers_level, because a Parcel stores values by position with no field names.
 */
package com.melnodex.live.model.growup;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnodex.live.model.BaseModel;

public class App_GrowthRecord extends BaseModel {
    private GrowthRecord result;

    /**
     * Passes the parcel straight to the BaseModel constructor; no field of this class, including
     * result, is read here.
     */
    protected App_GrowthRecord(Parcel in) {
        super(in);
    }

    public GrowthRecord getResult() {
        return result;
    }

    public void setResult(GrowthRecord result) {
        this.result = result;
    }


    public static class GrowthRecord implements Parcelable {

        /**
         * 佣金
         */
        private int commission;

        /**
         * 总成长值
         */
        private int total_growth_value;

        /**
         * 间接成长值
         */
        private int introduce_value;

        /**
         * 团队成长值
         */
        private int group_value;

        /**
         * 买手等级
         */
        private int shoppers_level;

        private String name;

        /**
         * Reads in exactly the order writeToParcel writes; reading the ints in another order would
         * silently misplace values, for example commission landing in total_growth_value, with no
         * error raised.
         */
        protected GrowthRecord(Parcel in) {
            name = in.readString();
            commission = in.readInt();
            total_growth_value = in.readInt();
            introduce_value = in.readInt();
            group_value = in.readInt();
            shoppers_level = in.readInt();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(commission);
            dest.writeInt(total_growth_value);
            dest.writeInt(introduce_value);
            dest.writeInt(group_value);
            dest.writeInt(shoppers_level);
        }

        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild GrowthRecord objects and arrays
         * from a Parcel, so it must stay public, static and named CREATOR.
         */
        public static final Creator<GrowthRecord> CREATOR = new Creator<GrowthRecord>() {
            @Override
            public GrowthRecord createFromParcel(Parcel in) {
                return new GrowthRecord(in);
            }

            @Override
            public GrowthRecord[] newArray(int size) {
                return new GrowthRecord[size];
            }
        };

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public int getTotal_growth_value() {
            return total_growth_value;
        }

        public void setTotal_growth_value(int total_growth_value) {
            this.total_growth_value = total_growth_value;
        }

        public int getIntroduce_value() {
            return introduce_value;
        }

        public void setIntroduce_value(int introduce_value) {
            this.introduce_value = introduce_value;
        }

        public int getGroup_value() {
            return group_value;
        }

        public void setGroup_value(int group_value) {
            this.group_value = group_value;
        }

        public int getShoppers_level() {
            return shoppers_level;
        }

        public void setShoppers_level(int shoppers_level) {
            this.shoppers_level = shoppers_level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
