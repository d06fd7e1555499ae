package com.melnodex.live.shoppingmall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.ShoppingPtBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The open groups of a product: who opened it, how many seats are left and when it ends; "去参团"
 * reports the row's position.
 */
public class ShoppingPtListAdapter extends BaseQuickAdapter<ShoppingPtBean, BaseViewHolder> {

    /** A tap on a group's "去参团". */
    public interface OnPtClickListener {
        void onClick(int position);
    }

    private OnPtClickListener listener;

    public ShoppingPtListAdapter(List<ShoppingPtBean> data, Context context, OnPtClickListener listener) {
        super(R.layout.buy_item_pt_list, data);
        this.listener = listener;
        setOnItemChildClickListener((adapter, view, position) -> {
            if (this.listener != null) {
                this.listener.onClick(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingPtBean item) {
        helper.setText(R.id.buy_tv_pt_name, item.getNick_name());
        helper.setText(R.id.buy_tv_pt_remaining, "还差" + item.getRemaining_num() + "人拼成");
        helper.setText(R.id.buy_tv_pt_end, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.getEnd_time())) + "结束");
        helper.addOnClickListener(R.id.buy_tv_pt_join);
    }

    /** Drops the click listener when the list's screen goes away. */
    public void clears() {
        listener = null;
    }
}
