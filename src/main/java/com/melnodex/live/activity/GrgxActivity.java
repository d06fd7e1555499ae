package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 个人贡献值: started by the new wallet; a screen that the code only starts by name, in the plainest form.
 */
public class GrgxActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_grgx;
    }
}
