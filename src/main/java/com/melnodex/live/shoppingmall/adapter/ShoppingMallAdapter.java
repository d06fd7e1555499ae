/*
 * Binds shopping-mall product beans into list rows: the name, a price prefixed with "￥" and
 * formatted through ComUtils, a product image and a shop logo loaded through GlideUtils, and the
 * shop name with its distance. Tapping a row opens the goods details screen for that item's id,
 * using the Context given to the constructor.
 */
package com.melnodex.live.shoppingmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.melnodex.live.shoppingmall.tool.ComUtils;
import com.melnodex.live.utils.GlideUtils;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingMallAdapter extends BaseQuickAdapter<ShoppingMallBean, BaseViewHolder> {
    private Context mContext;
    private final int divisor = 10000;

    public ShoppingMallAdapter(List<ShoppingMallBean> data, Context context) {
        super(R.layout.item_shopping_mall_view, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingMallBean item) {
        helper.setText(R.id.item_shopping_mall_tv_name, item.getShop_name());
        // The price string is "￥" plus ComUtils.getReservedDecimal of the raw price, then wrapped
        // by ComUtils.getSpannableString with the arguments 10, 0, 1.
        helper.setText(com.zmm.live.R.id.tv_price, ComUtils.getSpannableString("￥" + ComUtils.getReservedDecimal(item.getShop_price()), 10, 0, 1));
        ImageView imageView = helper.getView(R.id.item_shopping_mall_iv);
        ImageView imageViewLogo = helper.getView(R.id.iv_shop_logo);
        GlideUtils.loadLiveToView(item.getShop_logo(), imageView);
        GlideUtils.loadLiveToView(item.getShop_logo_url(), imageViewLogo);
        // The click listener is set again on every bind, so a recycled row always opens the item
        // it currently shows.
        helper.getView(R.id.item_shopping_mall_ll).setOnClickListener(view -> {
            GoodsDetailsActivity.jumpToGoodsDetailsAct(mContext, item.getId());
        });
        // Shop name and distance are split over two lines; a shop "A" with range 3.5 shows "A"
        // above "3.5km".
        helper.setText(com.zmm.live.R.id.tv_address, item.getShops_name() + "\n" + item.getRange() + "km");
    }
}
