package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 编辑资料 (LiveMainMineView, LiveMainMineViewNew, LiveMyView): a screen that the code only starts by name; the plainest form its callers need. */
public class LiveUserEditActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_user_edit;
    }
}
