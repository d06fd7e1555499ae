package com.melnodex.live.model.account;

/**
 * One bookable day: its id, date (yyyy-MM-dd) and how many pigs can still be booked. click and
 * select are screen state, not server data.
 */
public class PigDayBean {

    private String id;
    private String today_date;
    private float pig_num;
    private boolean click;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToday_date() {
        return today_date;
    }

    public void setToday_date(String today_date) {
        this.today_date = today_date;
    }

    public float getPig_num() {
        return pig_num;
    }

    public void setPig_num(float pig_num) {
        this.pig_num = pig_num;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
