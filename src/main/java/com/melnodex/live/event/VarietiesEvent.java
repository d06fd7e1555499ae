package com.melnodex.live.event;

import java.util.List;

/**
 * The varieties entered for a shop; null when none were entered.
 */
public class VarietiesEvent {

    private List<String> varietiesData;

    public List<String> getVarietiesData() {
        return varietiesData;
    }

    public void setVarietiesData(List<String> varietiesData) {
        this.varietiesData = varietiesData;
    }
}
