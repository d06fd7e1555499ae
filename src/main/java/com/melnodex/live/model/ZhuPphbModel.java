/*
 * Holds the ranking reply, with the time and each holder's values kept as strings. Both classes
 * are Serializable and data is an ArrayList, so the whole ranking can go into an Intent extra.
 */
package com.melnodex.live.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pig-ticket holder ranking (GET money_list/pig_sort): the update time and the rows in rank order.
 */
public class ZhuPphbModel implements Serializable {

    private String time;
    /**
     * Null until set, so check it before iterating.
     */
    private ArrayList<ZhuPphbItemModel> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<ZhuPphbItemModel> getData() {
        return data;
    }

    public void setData(ArrayList<ZhuPphbItemModel> data) {
        this.data = data;
    }

    /**
     * One holder: nickname, user id and the ticket total as text.
     */
    public static class ZhuPphbItemModel implements Serializable {

        private String user_id;
        private String nick_name;
        /**
         * Text, so sorting needs parsing: as strings "120" orders before "95".
         */
        private String total;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
