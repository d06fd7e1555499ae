/*
 * Opens the after-sale details screen for one shop order, with the order and a refund status as
 * extras. PlainTitleActivity calls titleRes to get the screen's title.
 */
package com.melnodex.live.merchants.activity;

import android.app.Activity;
import android.content.Intent;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;
import com.melnodex.live.merchants.bean.ShopOrderBean;

/** 售后详情 of a shop order: a screen that the code only starts by name; the plainest form. */
public class ShopAfterSaleApplyDetailsActivity extends PlainTitleActivity {
    public static final String TAG_SHOP_ORDER_BEAN = "tag_shop_order_bean";
    public static final String TAG_REFUND_STATUS = "tag_refund_status";

    /**
     * The screen reads its two extras back under these keys. putExtra accepts the bean only
     * because ShopOrderBean is Serializable or Parcelable, the two object kinds an Intent can
     * carry.
     */
    public static void jumpToShopShipmentDetails(Activity activity, ShopOrderBean bean, int refundStatus) {
        activity.startActivity(new Intent(activity, ShopAfterSaleApplyDetailsActivity.class)
                .putExtra(TAG_SHOP_ORDER_BEAN, bean).putExtra(TAG_REFUND_STATUS, refundStatus));
    }

    @Override
    protected int titleRes() {
        return R.string.shop_title_after_sale_details;
    }
}
