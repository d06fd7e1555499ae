package com.melnodex.xianrou.model;

/**
 * One short video of a list page; weibo_id is its id as the server sends it.
 */
public class QKSmallVideoListModel {

    private String weibo_id;

    public String getWeibo_id() {
        return weibo_id;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }
}
