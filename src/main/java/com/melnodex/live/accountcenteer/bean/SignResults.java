package com.melnodex.live.accountcenteer.bean;

/**
 * The sign-in state of App_SignResults. For the sign request type 1 means signed earlier and 2
 * signed just now; for the status request 1 means signed today and 2 not yet.
 */
public class SignResults {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
