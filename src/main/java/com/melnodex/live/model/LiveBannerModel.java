package com.melnodex.live.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melnodex.live.activity.LiveWebViewActivity;

import java.io.Serializable;

/**
 * One banner of the live plaza header: its image and where a tap leads.
 */
public class LiveBannerModel implements Serializable {

    private String image;
    private String url;
    /**
     * 0 opens url in the web screen; no other kind has a screen in this app.
     */
    private int type;

    /**
     * The screen a tap on this banner opens, or null when there is nothing to open.
     */
    public Intent parseType(Context context) {
        if (type == 0 && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, LiveWebViewActivity.class);
            intent.putExtra("extra_url", url);
            return intent;
        }
        return null;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
