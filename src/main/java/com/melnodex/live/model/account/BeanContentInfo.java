package com.melnodex.live.model.account;

/**
 * One row of a balance log: its note, time and the signed amount as text ("+5", "-3").
 */
public class BeanContentInfo {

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
