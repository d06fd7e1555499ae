package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 待领取的盲盒商品, started with extra "MhGmModel" (LiveMyView): a screen that the code only starts by name; the plainest form its callers need. */
public class MhGmLc2Activity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_blind_box;
    }
}
