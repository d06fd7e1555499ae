/*
 * Response wrapper extending BaseModel. Its result holds a single qr_url string for a payment QR
 * code.
 */
package com.melnodex.live.model;

import java.io.Serializable;

/**
 * 账户-提现-收款码
 */

public class Skm_DlskModel extends BaseModel implements Serializable {

    /**
     * result : {"qr_url":""}
     */

    public Skm_DlskdataModel result;

    public Skm_DlskdataModel getResult() {
        return result;
    }

    public void setResult(Skm_DlskdataModel result) {
        this.result = result;
    }

    /**
     * Inner class, so each instance belongs to an enclosing Skm_DlskModel. qr_url is
     * package-private and read through getQr_url.
     */
    public class Skm_DlskdataModel implements Serializable {
        /**
         * qr_url :
         */

        String qr_url;

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }
    }
}
