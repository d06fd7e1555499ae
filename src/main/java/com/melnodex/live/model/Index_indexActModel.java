package com.melnodex.live.model;

import com.melnodex.hybrid.model.BaseActModel;

import java.util.List;

/**
 * Live plaza page (CommonInterface.requestIndex): the banners of the header and the live rooms of
 * the grid.
 */
public class Index_indexActModel extends BaseActModel {

    private List<LiveBannerModel> banner;
    private List<LiveRoomModel> list;

    public List<LiveBannerModel> getBanner() {
        return banner;
    }

    public void setBanner(List<LiveBannerModel> banner) {
        this.banner = banner;
    }

    public List<LiveRoomModel> getList() {
        return list;
    }

    public void setList(List<LiveRoomModel> list) {
        this.list = list;
    }
}
