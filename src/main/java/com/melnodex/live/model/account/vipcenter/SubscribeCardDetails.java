/*
 * Plain holder of one booked card, with getter/setter pairs and no checks; both dates are kept as
 * the text given.
 */
package com.melnodex.live.model.account.vipcenter;

/**
 * One booked card: its name, type kc_id (1 to 6), activation and due dates, and status (1
 * activated).
 */
public class SubscribeCardDetails {

    private String name;
    /**
     * kc_id and status are ints, so unset values read 0, which lies outside the 1 to 6 range and
     * is not the activated value.
     */
    private int kc_id;
    private String end_time;
    private String due_time;
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKc_id() {
        return kc_id;
    }

    public void setKc_id(int kc_id) {
        this.kc_id = kc_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDue_time() {
        return due_time;
    }

    public void setDue_time(String due_time) {
        this.due_time = due_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
