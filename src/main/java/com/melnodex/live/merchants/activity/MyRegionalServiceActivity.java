package com.melnodex.live.merchants.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 我的区域服务: a screen that the code only starts by name; the plainest form. */
public class MyRegionalServiceActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.shop_title_my_regional_service;
    }
}
