package com.melnodex.live.model;

import java.io.Serializable;

/**
 * Booking state of the user for adoption: pigs booked but not adopted, and the meat-ticket balance
 * (RyYyXx).
 */
public class RyYyModel implements Serializable {

    /**
     * A number as text; OkRyActivty parses it.
     */
    private String pig_num;
    private String diamonds;

    public String getPig_num() {
        return pig_num;
    }

    public void setPig_num(String pig_num) {
        this.pig_num = pig_num;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }
}
