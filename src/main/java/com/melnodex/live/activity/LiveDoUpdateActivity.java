package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 完善资料: a screen that the code only starts by name; the plainest form its caller needs. */
public class LiveDoUpdateActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.title_do_update;
    }
}
