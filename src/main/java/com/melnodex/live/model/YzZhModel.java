package com.melnodex.live.model;

import java.io.Serializable;

/**
 * The account a transfer goes to, looked up by its number; the nickname is shown.
 */
public class YzZhModel implements Serializable {

    private String nick_name;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
