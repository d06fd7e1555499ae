/*
 * Wraps one page of ReserveListBean bookings in data, which stays null until filled, so callers
 * check before iterating.
 */
package com.melnodex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's adoption bookings.
 */
public class MyReserveListBean implements Serializable {

    private List<ReserveListBean> data;

    public List<ReserveListBean> getData() {
        return data;
    }

    public void setData(List<ReserveListBean> data) {
        this.data = data;
    }
}
