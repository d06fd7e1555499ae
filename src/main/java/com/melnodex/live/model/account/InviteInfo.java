package com.melnodex.live.model.account;

/**
 * Invitation data of the user: the invite link, its QR image and the invite code.
 */
public class InviteInfo {

    private String url;
    private String qr_url;
    private String invite_code;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQr_url() {
        return qr_url;
    }

    public void setQr_url(String qr_url) {
        this.qr_url = qr_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
