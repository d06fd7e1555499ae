package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 抵扣券提现: started by the wallet (extra "DKQ", the deduction coupon balance) and the shop mine tab; a screen
 * that the code only starts by name, in the plainest form its callers need.
 */
public class TxActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_tx;
    }
}
