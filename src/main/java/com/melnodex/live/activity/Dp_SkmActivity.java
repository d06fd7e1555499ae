package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 店铺收款码: a screen that the code only starts by name; the plainest form its caller needs. */
public class Dp_SkmActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.shop_title_collection_code;
    }
}
