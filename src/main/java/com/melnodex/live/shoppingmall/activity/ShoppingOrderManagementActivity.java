package com.melnodex.live.shoppingmall.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/** 订单管理 (all orders): a screen that the code only starts by name; the plainest form its callers need. */
public class ShoppingOrderManagementActivity extends PlainTitleActivity {
    @Override
    protected int titleRes() {
        return R.string.buy_title_order_management;
    }
}
