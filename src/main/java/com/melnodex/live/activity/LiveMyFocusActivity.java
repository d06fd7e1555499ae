package com.melnodex.live.activity;

import com.melnodex.live.R;
import com.melnodex.live.common.CommonInterface;

/**
 * 我的粉丝: the logged-in user's fans, in the same list as LiveFollowActivity. Started by the mine
 * tabs.
 */
public class LiveMyFocusActivity extends LiveFollowActivity {

    @Override
    protected int titleRes() {
        return R.string.mine_title_fans;
    }

    @Override
    protected void requestUsers() {
        CommonInterface.requestUserFans(1, usersCallback());
    }
}
