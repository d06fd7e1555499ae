package com.melnodex.live.merchants.bean;

/**
 * One shop income or expense record, as its list row shows it: the note, the amount and when it
 * was added.
 */
public class ProfitBean {
    private String note;
    private String money;
    private String add_time;

    public String getNote() {
        return note;
    }

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }
}
