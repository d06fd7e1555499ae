/*
 * Groups the two lists of one booking response; both stay null until set and are handed out as the
 * same list objects, not copies.
 */
package com.melnodex.live.model.account;

import java.util.List;

/**
 * Booking data: the bookable days and the adoption cards.
 */
public class ReserveBean {

    private List<PigDayBean> pig_day;
    private List<ReserveCardBean> list;

    public List<PigDayBean> getPig_day() {
        return pig_day;
    }

    public void setPig_day(List<PigDayBean> pig_day) {
        this.pig_day = pig_day;
    }

    public List<ReserveCardBean> getList() {
        return list;
    }

    public void setList(List<ReserveCardBean> list) {
        this.list = list;
    }
}
