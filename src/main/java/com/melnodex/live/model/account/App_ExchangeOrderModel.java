/*
 * Wraps an exchange order page: BaseModel supplies the common fields, result the page, whose data
 * list holds the orders.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds one page of exchange orders.
 */
public class App_ExchangeOrderModel extends BaseModel {

    private ExchangeOrderList result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_ExchangeOrderModel(Parcel in) {
        super(in);
    }

    public ExchangeOrderList getResult() {
        return result;
    }

    public void setResult(ExchangeOrderList result) {
        this.result = result;
    }

    /**
     * One page of exchange orders.
     */
    public static class ExchangeOrderList {

        /**
         * Null until set; callers must check it before iterating or reading its size.
         */
        private List<ExchangeOrderBean> data;

        public List<ExchangeOrderBean> getData() {
            return data;
        }

        public void setData(List<ExchangeOrderBean> data) {
            this.data = data;
        }
    }
}
