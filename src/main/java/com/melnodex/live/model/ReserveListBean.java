/*
 * One booking row with a name, a count, a status code and an add time, all as text and unchecked
 * here.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * One adoption booking. status "1" and "2" are in progress, "3" done, any other non-empty value
 * refused.
 */
public class ReserveListBean implements Serializable {

    private String name;
    /**
     * A count kept as text; parse it before any arithmetic.
     */
    private String capita_num;
    /**
     * Null or empty matches none of the states the class comment lists.
     */
    private String status;
    private String add_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCapita_num() {
        return capita_num;
    }

    public void setCapita_num(String capita_num) {
        this.capita_num = capita_num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
