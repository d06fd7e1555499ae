package com.melnodex.live.shoppingmall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.ShoppingPtListInfoBean;

import java.util.List;

/**
 * The seats of a group to join: joined members as "已参团", the empty seats (type true) as "?".
 */
public class ShoppingParticipateAdapter extends BaseQuickAdapter<ShoppingPtListInfoBean, BaseViewHolder> {

    public ShoppingParticipateAdapter(List<ShoppingPtListInfoBean> data, Context context) {
        super(R.layout.buy_item_participate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingPtListInfoBean item) {
        helper.setText(R.id.buy_tv_participate_seat, item.isType() ? "?" : "已参团");
    }
}
