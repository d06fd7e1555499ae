package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 找回密码: a screen that the code only starts by name; the plainest form its caller needs. */
public class LiveFindPwdActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.title_find_password;
    }
}
