package com.melnodex.live.baidu;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/**
 * 实名认证: started with the extra "type" (the user's is_authentication) by the security centre, the mine tab,
 * the bank card and withdrawal screens; a screen that the code only starts by name, in the plainest form its callers need.
 */
public class RealNameActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_real_name;
    }
}
