/*
 * A plain holder for three strings; each getter and setter pair reads or writes one field with no
 * checks.
 */
package com.melnodex.live.farm.bean;

/**
 * One promoted user: nickname, mobile and avatar URL.
 */
public class PromotionPersonDetail {

    private String nick_name;
    private String mobile;
    /**
     * The avatar is kept exactly as received, and whoever loads the image gets this string
     * unchanged.
     */
    private String head_image;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }
}
