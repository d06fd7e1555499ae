package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One live room of the live plaza grid: its title and its host's nick name.
 */
public class LiveRoomModel implements Serializable {

    private String title;
    private String nick_name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
