/*
 * Serializable holder for scan-to-pay info: the paying user's id, whether that user is a shop, and
 * a head image string.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 扫码支付 信息
 */

public class SmZfModel implements Serializable {
    /**
     * pay_user_id : 938
     * is_shop : 1
     * head_image :
     */

    String pay_user_id;
    /**
     * Held as a boolean, while the sample above shows the value as 1.
     */
    boolean is_shop;
    String head_image;

    public String getPay_user_id() {
        return pay_user_id;
    }

    public void setPay_user_id(String pay_user_id) {
        this.pay_user_id = pay_user_id;
    }

    public boolean isIs_shop() {
        return is_shop;
    }

    public void setIs_shop(boolean is_shop) {
        this.is_shop = is_shop;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }
}
