package com.melnodex.live.activity;

import com.melnodex.live.R;

/** Recharge: a screen that the code only starts by name; the plainest form its callers need. */
public class ChongZActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.title_recharge;
    }
}
