package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 个人主页, started with extra_user_id (LiveMainMineView): a screen that the code only starts by name; the plainest form its callers need. */
public class LiveUserHomeActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_user_home;
    }
}
