package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 账户管理 (extra "type": "1" the user's accounts, "2" the shop's): a screen that the code only
 * starts by name; the plainest form its callers need.
 */
public class ZhGlActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.shop_title_account_management;
    }
}
