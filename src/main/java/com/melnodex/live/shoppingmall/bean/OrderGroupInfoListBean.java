package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One page of the group buys of the user.
 */
public class OrderGroupInfoListBean {

    private List<OrderGroupInfo> data;

    public List<OrderGroupInfo> getData() {
        return data;
    }

    public void setData(List<OrderGroupInfo> data) {
        this.data = data;
    }
}
