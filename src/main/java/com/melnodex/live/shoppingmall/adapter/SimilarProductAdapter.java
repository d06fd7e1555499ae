/*
 * Binds product beans into similar-product cards showing name, price, praise percentage, a
 * shortened comment count and the logo image; tapping a card opens goods details for that item's
 * id. When the constructor's isAdd flag is true, each card also makes tv_add visible and registers
 * it as a child click.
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

public class SimilarProductAdapter extends BaseQuickAdapter<ShoppingMallBean, BaseViewHolder> {


    private Context mContext;
    private final int divisor = 10000;

    /**
     * Unboxed in convert, so the constructor must not be given null.
     */
    private Boolean isAdd = false;

    public SimilarProductAdapter(List<ShoppingMallBean> data, Context context, Boolean isAdd) {
        super(R.layout.item_similar_product, data);
        this.mContext = context;
        this.isAdd = isAdd;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingMallBean item) {
        helper.setText(com.zmm.live.R.id.tv_goods_name, item.getShop_name());
        // Unlike the mall list, the price here has no currency prefix and no span styling.
        helper.setText(com.zmm.live.R.id.tv_goods_price, ComUtils.getReservedDecimal(item.getShop_price()));
        helper.setText(R.id.tv_favorable_comment, item.getPraise() + "%好评");
        helper.setText(R.id.tv_comment_num,getCommentNum(item.getComment_num()));
        GlideUtils.loadLiveToView(item.getShop_logo(), (ImageView) helper.getView(com.zmm.live.R.id.img_goods_img));
        // Re-set on every bind so a recycled card opens the item it currently displays.
        helper.getView(R.id.item_shopping_mall_ll).setOnClickListener(view -> {
                GoodsDetailsActivity.jumpToGoodsDetailsAct(mContext, item.getId());
        });
        // When isAdd is false, tv_add is not touched, so its visibility stays whatever the item
        // layout declares.
        if(isAdd){
            // setGone with true makes tv_add visible, and addOnClickListener routes its taps to
            // the adapter's item-child click listener rather than handling them here.
            helper.setGone(com.zmm.live.R.id.tv_add,true).addOnClickListener(com.zmm.live.R.id.tv_add);
        }
    }

    /**
     * Counts of 10000 or more are shown in units of 万 by integer division, so 25999 gives
     * "2万+条评价". Smaller counts are shown exactly, so 9999 gives "9999条评价".
     */
    private String getCommentNum(int commentNum) {
        if(commentNum>=divisor) {
            return (commentNum / divisor) +"万+条评价";
        }else {
            return commentNum + "条评价";
        }
    }
}
