/*
 * Reply wrapper for the shop category list: a status code plus the options to show.
 */
package com.melnodex.live.merchants.bean;

import java.util.List;

/**
 * Reply of the shop category list.
 */
public class ShopSelectList {

    /**
     * 0 when the reply omits it, since it is an int.
     */
    private int status;
    private List<ShopSelectData> result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ShopSelectData> getResult() {
        return result;
    }

    public void setResult(List<ShopSelectData> result) {
        this.result = result;
    }
}
