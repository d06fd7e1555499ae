package com.melnodex.live.activity;

import com.melnodex.live.R;

/** 门店核销记录: a screen that the code only starts by name; the plainest form its caller needs. */
public class MdHxListActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.shop_title_write_off_records;
    }
}
