package com.melnodex.xianrou.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 我的作品 (LiveMainMineView, LiveMainMineViewNew, LiveMyView): a screen that the code only starts by name; the plainest form its callers need. */
public class QKMySmallVideoActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_my_small_video;
    }
}
