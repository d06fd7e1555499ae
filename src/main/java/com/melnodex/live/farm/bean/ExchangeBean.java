package com.melnodex.live.farm.bean;

/**
 * Reply of an exchange or transfer: only status and the server message are read.
 */
public class ExchangeBean {

    private int status;
    private String error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
