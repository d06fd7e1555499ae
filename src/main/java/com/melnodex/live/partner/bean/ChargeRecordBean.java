package com.melnodex.live.partner.bean;

/**
 * One team recharge or withdrawal record; the row shows the member avatar from head_image.
 */
public class ChargeRecordBean {

    private String head_image;
    private String nick_name;
    private String money;
    private String add_time;

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }
}
