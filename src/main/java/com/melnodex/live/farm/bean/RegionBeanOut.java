/*
 * Carries status, error and the RegionBean result. The regional state is read through
 * getResult().is_region(), and result stays null if the reply has none.
 */
package com.melnodex.live.farm.bean;

/**
 * Whole reply of is_region_server, parsed without the envelope helpers.
 */
public class RegionBeanOut {

    private int status;
    private String error;
    /**
     * A null result means is_region cannot be read, so callers check it first.
     */
    private RegionBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public RegionBean getResult() {
        return result;
    }

    public void setResult(RegionBean result) {
        this.result = result;
    }
}
