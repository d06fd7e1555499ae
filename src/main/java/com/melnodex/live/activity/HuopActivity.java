package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 货品档案 (LiveMainMineViewNew): a screen that the code only starts by name; the plainest form its callers need. */
public class HuopActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_goods_archive;
    }
}
