/*
 * Wraps a medal record page: BaseModel supplies the common fields, result the page, whose data
 * list holds the records.
 */
package com.melnodex.live.model.account;

import android.os.Parcel;

import com.melnodex.live.model.BaseModel;

import java.util.List;

/**
 * Response wrapper whose result holds one page of addition-medal records.
 */
public class App_MedalRecordList extends BaseModel {

    private MedalRecordList result;

    /**
     * Only BaseModel reads the Parcel; result stays null until setResult.
     */
    protected App_MedalRecordList(Parcel in) {
        super(in);
    }

    public MedalRecordList getResult() {
        return result;
    }

    public void setResult(MedalRecordList result) {
        this.result = result;
    }

    /**
     * One page of addition-medal records.
     */
    public static class MedalRecordList {

        /**
         * Null until set; check it before iterating or reading its size.
         */
        private List<MedalRecord> data;

        public List<MedalRecord> getData() {
            return data;
        }

        public void setData(List<MedalRecord> data) {
            this.data = data;
        }
    }
}
