package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 个人二维码名片, started with the user as extra "User" (LiveMyView): a screen that the code only starts by name; the plainest form its callers need. */
public class FkXxActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_qr_card;
    }
}
