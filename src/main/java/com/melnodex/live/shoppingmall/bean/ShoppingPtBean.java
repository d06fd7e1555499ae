/*
 * Plain holder of one open group as the server sends it, with only get and set; Serializable so it
 * can be passed whole in an Intent or Bundle.
 */
package com.melnodex.live.shoppingmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One open group of a goods: who opened it, when it ends (milliseconds), the seats left and the
 * members already in.
 */
public class ShoppingPtBean implements Serializable {

    private int id;
    private String nick_name;
    /**
     * A long, because millisecond times are past the int range. Compare it with
     * System.currentTimeMillis() for the time left: an end_time 1000 ms ahead of now leaves one
     * second.
     */
    private long end_time;
    private int remaining_num;
    /**
     * May be null when the reply has no members, so check it before iterating; its items are
     * Serializable as well, so the bean serializes with them.
     */
    private List<ShoppingPtListInfoBean> pt_list_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getRemaining_num() {
        return remaining_num;
    }

    public void setRemaining_num(int remaining_num) {
        this.remaining_num = remaining_num;
    }

    public List<ShoppingPtListInfoBean> getPt_list_info() {
        return pt_list_info;
    }

    public void setPt_list_info(List<ShoppingPtListInfoBean> pt_list_info) {
        this.pt_list_info = pt_list_info;
    }
}
