package com.melnodex.xianrou.model;

/**
 * One tab of the short-video class bar. Negative ids are the fixed tabs (-1 recommended, -2 hot,
 * -3 followed); a positive id is a video class.
 */
public class BogoVideoClassLabelModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
