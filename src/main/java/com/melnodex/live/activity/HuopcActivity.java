package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 全网贡献值: started by the new wallet and the maker centre; a screen that the code only starts by name, in
 * the plainest form.
 */
public class HuopcActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_huopc;
    }
}
