package com.melnodex.live.merchants.activity;

import android.app.Activity;
import android.content.Intent;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;
import com.melnodex.live.merchants.bean.ShopOrderBean;

/** 评价详情 of a shop order: a screen that the code only starts by name; the plainest form. */
public class ShopEvaluateDetailsActivity extends PlainTitleActivity {
    public static final String TAG_SHOP_ORDER_BEAN = "tag_shop_order_bean";
    public static final String TAG_STATUS = "tag_status";

    public static void jumpToShopEvaluateDetails(Activity activity, ShopOrderBean bean, int status) {
        activity.startActivity(new Intent(activity, ShopEvaluateDetailsActivity.class)
                .putExtra(TAG_SHOP_ORDER_BEAN, bean).putExtra(TAG_STATUS, status));
    }

    @Override
    protected int titleRes() {
        return R.string.shop_title_evaluate_details;
    }
}
