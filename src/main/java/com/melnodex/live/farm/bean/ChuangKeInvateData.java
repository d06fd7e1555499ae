package com.melnodex.live.farm.bean;

/**
 * Invitation data of the maker centre: qr is the URL of the invitation QR image.
 */
public class ChuangKeInvateData {

    private String qr;

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
