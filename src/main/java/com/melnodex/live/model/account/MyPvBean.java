package com.melnodex.live.model.account;

/**
 * One points (PV) record: its note, time and the signed amount as text.
 */
public class MyPvBean {

    private String remake;
    private String time;
    private String record;

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
