/*
 * Holds a list of centre records as FhZxDataModel rows, each with a kind, an add time and an
 * amount, all kept as the server's text. Nothing here parses, sorts or checks them; a caller walks
 * getData and reads each row.
 */
package com.melnodex.live.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Records of the store/warehouse centre (FhZx, ClZx).
 */
public class FhZxModel implements Serializable {

    /**
     * Null until filled, not an empty list, so check it before iterating.
     */
    private ArrayList<FhZxDataModel> data;

    public ArrayList<FhZxDataModel> getData() {
        return data;
    }

    public void setData(ArrayList<FhZxDataModel> data) {
        this.data = data;
    }

    /**
     * One record: its kind, when it was added and the amount as text.
     */
    public static class FhZxDataModel implements Serializable {

        private String type;
        private String add_time;
        private String record;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }
    }
}
