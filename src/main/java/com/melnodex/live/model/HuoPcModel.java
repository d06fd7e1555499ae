package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One balance kind of GET my_center/get_money_list: its id ("5" points, "9" contribution) and
 * value as text.
 */
public class HuoPcModel implements Serializable {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
