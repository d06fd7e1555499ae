package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 账号与安全 (bind phone): started by the settings and the mine tab; a screen that the code only starts by name,
 * in the plainest form its callers need.
 */
public class LiveAccountCenterActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_account_center;
    }
}
