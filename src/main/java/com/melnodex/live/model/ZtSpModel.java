package com.melnodex.live.model;

import java.io.Serializable;

/**
 * The item a store pickup is made for, passed to SpztXxActivity as the "ZtSpModel" extra. type
 * "Yh" is a pre-sale item; any other value a blind-box item.
 */
public class ZtSpModel implements Serializable {

    private String sp_id;
    private String sp_name;
    private String sp_logo;
    /**
     * Price as text, shown after a yen sign.
     */
    private String sp_jg;
    private String type;

    public String getSp_id() {
        return sp_id;
    }

    public void setSp_id(String sp_id) {
        this.sp_id = sp_id;
    }

    public String getSp_name() {
        return sp_name;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    public String getSp_logo() {
        return sp_logo;
    }

    public void setSp_logo(String sp_logo) {
        this.sp_logo = sp_logo;
    }

    public String getSp_jg() {
        return sp_jg;
    }

    public void setSp_jg(String sp_jg) {
        this.sp_jg = sp_jg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
