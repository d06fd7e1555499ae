package com.melnodex.xianrou.model;

import com.melnodex.hybrid.model.BaseActModel;

import java.util.List;

/**
 * One page of short videos in the app envelope.
 */
public class QKTabSmallVideoModel extends BaseActModel {

    private List<QKSmallVideoListModel> data;

    public List<QKSmallVideoListModel> getData() {
        return data;
    }

    public void setData(List<QKSmallVideoListModel> data) {
        this.data = data;
    }
}
