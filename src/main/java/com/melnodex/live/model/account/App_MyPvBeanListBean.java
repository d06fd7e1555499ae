package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds the user's points, shopper level and one page of points
 * records.
 */
public class App_MyPvBeanListBean extends BaseModel {

    private MyPvInfo result;

    protected App_MyPvBeanListBean(Parcel in) {
        super(in);
    }

    public MyPvInfo getResult() {
        return result;
    }

    public void setResult(MyPvInfo result) {
        this.result = result;
    }

    /**
     * Points as text, the shopper level (an index into the shoppers_level array) and the records.
     */
    public static class MyPvInfo {

        private String pv_num;
        private int shoppers_level;
        private MyPvList list;

        public String getPv_num() {
            return pv_num;
        }

        public void setPv_num(String pv_num) {
            this.pv_num = pv_num;
        }

        public int getShoppers_level() {
            return shoppers_level;
        }

        public void setShoppers_level(int shoppers_level) {
            this.shoppers_level = shoppers_level;
        }

        public MyPvList getList() {
            return list;
        }

        public void setList(MyPvList list) {
            this.list = list;
        }

        /**
         * One page of points records.
         */
        public static class MyPvList {

            private List<MyPvBean> data;

            public List<MyPvBean> getData() {
                return data;
            }

            public void setData(List<MyPvBean> data) {
                this.data = data;
            }
        }
    }
}
