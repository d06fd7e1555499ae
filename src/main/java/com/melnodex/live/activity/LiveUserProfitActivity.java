package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 我的收益: started by the settings; a screen that the code only starts by name, in the plainest form.
 */
public class LiveUserProfitActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_user_profit;
    }
}
