package com.melnodex.live.farm;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/**
 * 我的钱包 of the data-binding mine tab: a screen that the code only starts by name, in the plainest form its
 * caller needs.
 */
public class MyPurseActiviy extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_my_purse;
    }
}
