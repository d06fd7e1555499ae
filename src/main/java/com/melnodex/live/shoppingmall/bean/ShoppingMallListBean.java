package com.melnodex.live.shoppingmall.bean;

import java.util.List;

/**
 * One page of mall goods; name is the caption the home screen shows above them.
 */
public class ShoppingMallListBean {

    private String name;
    private List<ShoppingMallBean> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShoppingMallBean> getData() {
        return data;
    }

    public void setData(List<ShoppingMallBean> data) {
        this.data = data;
    }
}
