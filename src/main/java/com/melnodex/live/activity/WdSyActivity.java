package com.melnodex.live.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 我的社员 (my members): a screen that the code only starts by name; the plainest form its callers need. */
public class WdSyActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.team_title_my_members;
    }
}
