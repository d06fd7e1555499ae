package com.melnodex.live.event;

/**
 * Posted by the product editors: status 1 carries the specifications as JSON text, status 2 the
 * rich-text detail as HTML.
 */
public class AddCommodityEvent {

    private int status;
    private String mSpecificationsJson;
    private String textHtml;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getmSpecificationsJson() {
        return mSpecificationsJson;
    }

    public void setmSpecificationsJson(String mSpecificationsJson) {
        this.mSpecificationsJson = mSpecificationsJson;
    }

    public String getTextHtml() {
        return textHtml;
    }

    public void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }
}
