package com.melnodex.live.event;

/**
 * The shop's name and avatar URL, for the header of the shop goods page.
 */
public class InfoEvent {

    private String name;
    private String url;

    public InfoEvent(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
