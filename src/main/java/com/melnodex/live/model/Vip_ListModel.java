package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One VIP plan (GET product/vip_list): its id for product/pay_vip, the price and the period text.
 * VipSheY_ZfActivity gets it as the "Model" extra.
 */
public class Vip_ListModel implements Serializable {

    private String id;
    private String money;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
