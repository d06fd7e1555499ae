package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Invitation card of the user (WdYq): avatar, nickname, QR image and user id, which is the invite
 * code.
 */
public class WdYqModel implements Serializable {

    private String user_id;
    private String nick_name;
    private String head_image;
    private String qr;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
