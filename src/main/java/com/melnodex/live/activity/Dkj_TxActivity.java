package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 店铺提现: started by the merchant profit screen with the extra "TYPE" "2"; a screen that the code only
 * starts by name, in the plainest form its caller needs.
 */
public class Dkj_TxActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_dkj_tx;
    }
}
