/*
 * Lists the group sizes as plain strings, one buy_item_pt_num row for each string.
 */
package com.melnodex.live.shoppingmall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.live.R;

import java.util.List;

/**
 * The group sizes to choose from, one row each ("N人团").
 */
public class ShoppingPtNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShoppingPtNumAdapter(List<String> data, Context context) {
        super(R.layout.buy_item_pt_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as given with 人团 appended, so "3" appears as 3人团; it is never parsed
        // as a number.
        helper.setText(R.id.buy_tv_pt_num, item + "人团");
    }
}
