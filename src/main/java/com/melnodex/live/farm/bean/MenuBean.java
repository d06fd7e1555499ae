package com.melnodex.live.farm.bean;

import android.graphics.drawable.Drawable;

/**
 * One entry of the home menu grid: a label and its icon. Built in code, never parsed.
 */
public class MenuBean {

    private String title;
    private Drawable icon;

    public MenuBean(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
