package com.melnodex.live.baidu;

/**
 * Reply of the real-name check: status 1 passed, otherwise error says why.
 */
public class RealBean {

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
