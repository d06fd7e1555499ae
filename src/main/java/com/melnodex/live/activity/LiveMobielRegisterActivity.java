package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 注册: a screen that the code only starts by name; the plainest form its caller needs. */
public class LiveMobielRegisterActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.title_register;
    }
}
