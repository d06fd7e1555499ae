package com.melnodex.live.event;

import com.melnodex.live.shoppingmall.bean.ShoppingAddressBean;

/**
 * Posted when the delivery address changed: with the chosen address, or with none so the payer
 * reloads the address list.
 */
public class ShoppingEvent {

    private ShoppingAddressBean bean;

    public ShoppingEvent() {
    }

    public ShoppingEvent(ShoppingAddressBean bean) {
        this.bean = bean;
    }

    public ShoppingAddressBean getBean() {
        return bean;
    }
}
