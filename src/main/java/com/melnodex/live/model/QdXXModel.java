package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Sign-in result: pig tickets and red packet won, shown by OkqdActivity from the "qdXXModel"
 * extra.
 */
public class QdXXModel implements Serializable {

    private String sign_get;
    private String red_bag;

    public String getSign_get() {
        return sign_get;
    }

    public void setSign_get(String sign_get) {
        this.sign_get = sign_get;
    }

    public String getRed_bag() {
        return red_bag;
    }

    public void setRed_bag(String red_bag) {
        this.red_bag = red_bag;
    }
}
