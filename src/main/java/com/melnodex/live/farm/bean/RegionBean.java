package com.melnodex.live.farm.bean;

/**
 * Regional service state of the user: 0 under review, 1 own region set up, 2 or 3 provider.
 */
public class RegionBean {

    private int is_region;

    /**
     * Named after the JSON field, so Kotlin reads it as the property is_region as well.
     */
    public int is_region() {
        return is_region;
    }
}
