package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds the exchange centre: its totals and one page of buy
 * requests.
 */
public class App_ExchangeYouthBean extends BaseModel {

    private ExchangeYouthList result;

    protected App_ExchangeYouthBean(Parcel in) {
        super(in);
    }

    public ExchangeYouthList getResult() {
        return result;
    }

    public void setResult(ExchangeYouthList result) {
        this.result = result;
    }

    /**
     * Exchange centre page: beans wanted in all, the cumulative volume, the number of requests,
     * the pig-ticket to youth-bean ratio and the requests.
     */
    public static class ExchangeYouthList {

        private String all_youth_bean;
        private String cumulative;
        private int total;
        private float exchange_proportion;
        private List<ExchangeYouthInfo> data;

        public String getAll_youth_bean() {
            return all_youth_bean;
        }

        public void setAll_youth_bean(String all_youth_bean) {
            this.all_youth_bean = all_youth_bean;
        }

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public float getExchange_proportion() {
            return exchange_proportion;
        }

        public void setExchange_proportion(float exchange_proportion) {
            this.exchange_proportion = exchange_proportion;
        }

        public List<ExchangeYouthInfo> getData() {
            return data;
        }

        public void setData(List<ExchangeYouthInfo> data) {
            this.data = data;
        }
    }
}
