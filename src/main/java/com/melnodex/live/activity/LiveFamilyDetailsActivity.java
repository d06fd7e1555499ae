package com.melnodex.live.activity;

import com.melnodex.live.R;

/**
 * 家族详情: started by the settings for a user with a family; a screen that the code only starts by name, in
 * the plainest form.
 */
public class LiveFamilyDetailsActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.wallet_title_family_details;
    }
}
