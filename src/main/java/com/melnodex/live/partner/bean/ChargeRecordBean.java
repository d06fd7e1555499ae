package com.melnodex.live.partner.bean;

/**
 * One team recharge or withdrawal record; the row shows the member avatar from head_image.
 */
public class ChargeRecordBean {

    private String head_image;

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }
}
