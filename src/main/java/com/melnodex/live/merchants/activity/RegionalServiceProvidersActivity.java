package com.melnodex.live.merchants.activity;

import android.app.Activity;
import android.content.Intent;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 区域服务商 (applying with the user's phone): a screen that the code only starts by name. */
public class RegionalServiceProvidersActivity extends PlainTitleActivity {
    public static final String TAG_PHONE = "tag_phone";

    public static void jumpToRegionalServiceProvidersActivity(Activity activity, String phone) {
        activity.startActivity(new Intent(activity, RegionalServiceProvidersActivity.class).putExtra(TAG_PHONE, phone));
    }

    @Override
    protected int titleRes() {
        return R.string.shop_title_regional_service_providers;
    }
}
