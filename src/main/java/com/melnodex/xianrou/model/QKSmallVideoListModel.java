package com.melnodex.xianrou.model;

/**
 * One short video of a list page; weibo_id is its id as the server sends it, video_url the address
 * its page plays.
 */
public class QKSmallVideoListModel {

    private String weibo_id;

    private String video_url;

    public String getWeibo_id() {
        return weibo_id;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
