package com.melnodex.live.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 分红中心 (dividend centre): a screen that the code only starts by name; the plainest form its callers need. */
public class FhZxActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.team_title_dividend;
    }
}
