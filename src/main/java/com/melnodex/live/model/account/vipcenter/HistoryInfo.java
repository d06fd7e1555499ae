package com.melnodex.live.model.account.vipcenter;

/**
 * One entry of the card history: the card, when, and the amount as text.
 */
public class HistoryInfo {

    private String card_name;
    private String add_time;
    private String record;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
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
