package com.melnodex.live.shoppingmall.bean;

/**
 * Reply of opening or joining a group: the id of the group.
 */
public class ShoppingPtOrderId {

    private int pt_id;

    public int getPt_id() {
        return pt_id;
    }

    public void setPt_id(int pt_id) {
        this.pt_id = pt_id;
    }
}
