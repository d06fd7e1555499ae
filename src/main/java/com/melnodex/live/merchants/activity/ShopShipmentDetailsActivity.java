package com.melnodex.live.merchants.activity;

import android.app.Activity;
import android.content.Intent;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;
import com.melnodex.live.merchants.bean.ShopOrderBean;

/** 发货详情 of a shop order: a screen that the code only starts by name; the plainest form. */
public class ShopShipmentDetailsActivity extends PlainTitleActivity {
    public static final String TAG_SHOP_ORDER_BEAN = "tag_shop_order_bean";

    public static void jumpToShopShipmentDetails(Activity activity, ShopOrderBean bean) {
        activity.startActivity(new Intent(activity, ShopShipmentDetailsActivity.class).putExtra(TAG_SHOP_ORDER_BEAN, bean));
    }

    @Override
    protected int titleRes() {
        return R.string.shop_title_shipment_details;
    }
}
