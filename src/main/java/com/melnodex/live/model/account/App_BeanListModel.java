package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds one page of a balance log.
 */
public class App_BeanListModel extends BaseModel {

    private BeanList result;

    protected App_BeanListModel(Parcel in) {
        super(in);
    }

    public BeanList getResult() {
        return result;
    }

    public void setResult(BeanList result) {
        this.result = result;
    }

    /**
     * One page of a balance log with its totals, all as text: total_money of the kind,
     * total_amount and with_money of the commission.
     */
    public static class BeanList {

        private List<BeanContentInfo> data;
        private String total_money;
        private String total_amount;
        private String with_money;

        public List<BeanContentInfo> getData() {
            return data;
        }

        public void setData(List<BeanContentInfo> data) {
            this.data = data;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getWith_money() {
            return with_money;
        }

        public void setWith_money(String with_money) {
            this.with_money = with_money;
        }
    }
}
