package com.melnodex.live.model.account.vipcenter;

/**
 * One seedling-bean record: when, the signed amount and the combined balance, as text.
 */
public class SeedlingBeanRecord {

    private String add_time;
    private String record;
    private String combined;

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

    public String getCombined() {
        return combined;
    }

    public void setCombined(String combined) {
        this.combined = combined;
    }
}
