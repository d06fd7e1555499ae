package com.melnodex.live.model;

import com.melnodex.hybrid.model.BaseActModel;

import java.util.List;

/**
 * One page of a follow or fans list (CommonInterface.requestUserFollow / requestUserFans): the
 * users, each with follow_id above 0 when the logged-in user follows them.
 */
public class App_focus_follow_ActModel extends BaseActModel {

    private List<UserModel> list;

    public List<UserModel> getList() {
        return list;
    }

    public void setList(List<UserModel> list) {
        this.list = list;
    }
}
