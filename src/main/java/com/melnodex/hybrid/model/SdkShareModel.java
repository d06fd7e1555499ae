/*
 * A plain holder for five strings, passed to whatever builds the share sheet. Nothing here checks
 * or fills in a default for them, so a field that is never set stays null.
 */
package com.melnodex.hybrid.model;

/**
 * What a share sheet shows: title, text, image and link, plus a key naming the kind of share.
 */
public class SdkShareModel {

    private String share_title;
    private String share_content;
    private String share_imageUrl;
    private String share_url;
    /**
     * A free-form string; no value is checked or compared in this class.
     */
    private String share_key;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_imageUrl() {
        return share_imageUrl;
    }

    public void setShare_imageUrl(String share_imageUrl) {
        this.share_imageUrl = share_imageUrl;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_key() {
        return share_key;
    }

    public void setShare_key(String share_key) {
        this.share_key = share_key;
    }
}
