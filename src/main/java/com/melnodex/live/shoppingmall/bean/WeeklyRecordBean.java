/*
 * Wraps the draw records of one reply; data may be null when the reply has none, so check it
 * before iterating.
 */
package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One page of weekly draws.
 */
public class WeeklyRecordBean {

    private List<WeeklyAwardRecordBean> data;

    public List<WeeklyAwardRecordBean> getData() {
        return data;
    }

    public void setData(List<WeeklyAwardRecordBean> data) {
        this.data = data;
    }
}
