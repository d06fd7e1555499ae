/*
 * Binds shop products to the item_live_shop layout through BaseQuickAdapter, filling in each
 * product's name, price in yuan and logo.
 */
package com.melnodex.live.adapter;

import android.widget.ImageView;

import com.melnodex.live.R;
import com.melnodex.live.model.ShopProductListModel;
import com.melnodex.live.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopProductListAdapter extends BaseQuickAdapter<ShopProductListModel, BaseViewHolder> {

    public ShopProductListAdapter(List<ShopProductListModel> data) {
        // The layout id and the list are handed to BaseQuickAdapter, which inflates the rows and
        // calls convert for each one.
        super(R.layout.item_live_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopProductListModel model) {
        helper.setText(R.id.item_tv_shop_name, model.getShop_name());
        // The price is the shop_price value followed by the yuan sign, so 99 becomes "99元".
        helper.setText(R.id.item_tv_price, model.getShop_price() + "元");
        GlideUtil.load(model.getShop_logo()).into((ImageView) helper.getView(R.id.item_shop_logo));

    }

}
