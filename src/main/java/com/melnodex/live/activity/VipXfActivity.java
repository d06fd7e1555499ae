package com.melnodex.live.activity;

import com.melnodex.live.R;

/** VIP 续费提醒, started with the expiry "time" and the days left "day" (LiveMyView): a screen that the code only starts by name; the plainest form its callers need. */
public class VipXfActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.mine_title_vip_renew;
    }
}
