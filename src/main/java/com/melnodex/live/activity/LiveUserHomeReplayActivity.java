package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 回播 (LiveMainMineView, LiveMainMineViewNew, LiveMyView): a screen that the code only starts by name; the plainest form its callers need. */
public class LiveUserHomeReplayActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_user_replay;
    }
}
