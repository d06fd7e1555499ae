package com.melnodex.hybrid.model;

import java.io.Serializable;

/**
 * The envelope of every CommonInterface reply: status 1 means success, error holds the server's
 * message otherwise. Reply models extend it with their own fields.
 */
public class BaseActModel implements Serializable {

    private int status;
    private String error;

    public boolean isOk() {
        return status == 1;
    }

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
