package com.melnodex.live.model.account;

/**
 * One line of the booking confirmation: a label k and its value v.
 */
public class ConfirmOrderBean {

    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
