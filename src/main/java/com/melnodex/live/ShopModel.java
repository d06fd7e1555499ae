package com.melnodex.live;

import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stores that offer pickup (SpDp_list). SpztXxActivity lets the user pick one of data.
 */
public class ShopModel implements Serializable {

    private ArrayList<ShoppingMallBean> data;

    public ArrayList<ShoppingMallBean> getData() {
        return data;
    }

    public void setData(ArrayList<ShoppingMallBean> data) {
        this.data = data;
    }
}
