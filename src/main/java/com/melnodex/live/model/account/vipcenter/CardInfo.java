package com.melnodex.live.model.account.vipcenter;

/**
 * One card of the user's card list: its name, yield, and start and end dates, as text.
 */
public class CardInfo {

    private String card_name;
    private String make_bean;
    private String add_time;
    private String end_time;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getMake_bean() {
        return make_bean;
    }

    public void setMake_bean(String make_bean) {
        this.make_bean = make_bean;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
