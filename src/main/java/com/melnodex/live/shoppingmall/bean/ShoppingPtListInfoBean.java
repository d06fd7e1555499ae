package com.melnodex.live.shoppingmall.bean;

import java.io.Serializable;

/**
 * One member seat of an open group. type true marks an empty seat that the dialog adds itself.
 */
public class ShoppingPtListInfoBean implements Serializable {

    private boolean type;

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
