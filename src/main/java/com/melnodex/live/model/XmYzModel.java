package com.melnodex.live.model;

import java.io.Serializable;

/**
 * The user found by phone number (POST user/check_name); id is the transfer target.
 */
public class XmYzModel implements Serializable {

    private String id;
    private String nick_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
