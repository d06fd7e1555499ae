/*
 * Adds two things to the paging fields of BaseListModel: the page's RankingInfo list and four
 * fields about the user's own standing. The Parcel constructor only passes to the superclass, so
 * none of these five fields are read from the parcel here.
 */
package com.melnodex.live.model.growup;

import android.os.Parcel;

import com.melnodex.live.model.BaseListModel;

import java.util.List;

/**
 * One page of the growth ranking and the user's own place: rank, avatar, nickname and growth
 * value.
 */
public class RankingInfoList extends BaseListModel {

    /**
     * Defaults to 0 until set; growth_value, by contrast, stays text and is not parsed here.
     */
    private int rownum;
    private String head_image;
    private String nick_name;
    private String growth_value;
    /**
     * Null until set, and returned as the same list object rather than a copy.
     */
    private List<RankingInfo> data;

    protected RankingInfoList(Parcel in) {
        super(in);
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getGrowth_value() {
        return growth_value;
    }

    public void setGrowth_value(String growth_value) {
        this.growth_value = growth_value;
    }

    public List<RankingInfo> getData() {
        return data;
    }

    public void setData(List<RankingInfo> data) {
        this.data = data;
    }
}
