package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 我的订单 (my orders): a screen that the code only starts by name; the plainest form its callers need. */
public class WdDdActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.buy_title_my_orders;
    }
}
