/*
 * Shows a list of goods fetched from the network and ticks a per-item countdown once a second.
 * onCreate binds views, sets the title and requests data through SdZq("", "9"). On success, when
 * IsEmpty_List returns true for the returned list, iniAdapter wraps that list in an adapter and
 * starts Countdown. The countdown runnable lowers every item's over_time by one, redraws the list
 * and reposts itself through mHandler. onDestroy drops all pending callbacks so the loop ends with
 * the activity.
 */
package com.melnodex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.gif.base.adapter.DealItem;
import com.melnodex.live.gif.base.adapter.MyBaseAdapter;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.live.shoppingmall.bean.CurrencyBean;
import com.melnodex.live.shoppingmall.bean.CurrencyListBean;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.zdyview.MyListView;

//预售易货
public class YsYhActivty extends MyBaseActivity {


    @BindView(R.id.ysyh_list)
    MyListView ysyhList;
    CurrencyBean currencyBean;
    MyBaseAdapter baseAdapter;
    /**
     * This handler is shared by Countdown, which posts to it, and onDestroy, which clears it; it
     * is created with the activity, so the runnable runs on the main thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ysyh);
        ButterKnife.bind(this);
        iniView();
        iniData();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, which breaks the self-reposting
        // countdown; without it the loop would keep touching the adapter after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void iniView() {
        SetTitle("预售易货");
    }

    private void iniData() {
        new NetWorkApi(this).SdZq("", "9").subscribe(new NewObserver<CurrencyBean>(this, this, true) {
            @Override
            protected void onSuccess(CurrencyBean data) {
                currencyBean = data;
                // If this check fails, no adapter is set and Countdown never starts, so the list
                // stays empty.
                if (IsEmpty_List(currencyBean.getData())) {
                    iniAdapter();
                }
            }
        });
    }

    private void iniAdapter() {
        // The adapter and this row builder both read currencyBean.getData(), and Countdown changes
        // those same item objects in place, so each redraw shows the lowered over_time.
        baseAdapter = new MyBaseAdapter(this, currencyBean.getData(), new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context mContext, int position, View convertView, ViewGroup parent) {
                // A new row is inflated only when there is no recycled view; a recycled row brings
                // its holder back through the tag.
                ViewHolder holder = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.a_ysyh_list_item, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                CurrencyListBean m = (CurrencyListBean) currencyBean.getData().get(position);
                holder.ysyhListItemName.setText(m.getShop_name());
                holder.ysyhListItemScj.setText("市场价 " + m.getMarket_price());
                // setFlags replaces all paint flags, so the price text keeps only strike-through
                // and anti-aliasing.
                holder.ysyhListItemScj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.ysyhListItemJg.setText("¥" + m.getShop_price());
                // Only pid "0" hides the countdown and participant count; any other value, null
                // included, takes the group branch. INVISIBLE keeps the rows' space in the layout.
                if ("0".equals(m.getPid())) {//正常
                    holder.ysyhListItemDjs.setVisibility(View.INVISIBLE);
                    holder.ysyhListItemPtrs.setVisibility(View.INVISIBLE);
                } else {//拼团
                    holder.ysyhListItemDjs.setVisibility(View.VISIBLE);
                    holder.ysyhListItemPtrs.setVisibility(View.VISIBLE);
                    // over_time is lowered by one each second in Countdown, so this text changes
                    // on every redraw.
                    holder.ysyhListItemDjs.setText(MyBaseActivity.countTime2(m.getOver_time()));
                    holder.ysyhListItemPtrs.setText(m.getJoin_num() + "人预约拼购中！");
                }
                MyGloble.Load_pictur_yj(YsYhActivty.this, m.getShop_logo(), holder.ysyhListItemImg, 8);
                // The listener is set again on every bind, so a recycled row opens the goods id of
                // its current item.
                holder.ysyhListItemQg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(YsYhActivty.this, GoodsDetailsActivity.class);
                        intent.putExtra("goods_id", m.getId());
                        startActivity(intent);
                    }
                });
                return convertView;
            }
        });
        ysyhList.setAdapter(baseAdapter);
        // Countdown must start after baseAdapter is assigned, because its runnable reads the
        // adapter.
        Countdown();
    }

    private void Countdown() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Every item is lowered, including pid "0" items whose countdown is hidden; for
                // example, over_time 3600 becomes 3599 after the first tick.
                for (int i = 0; i < baseAdapter.getCount(); i++) {
                    CurrencyListBean m = (CurrencyListBean) baseAdapter.getItem(i);
                    m.setOver_time(m.getOver_time() - 1);
                }
                // Reposting before the redraw keeps the one-second cadence; the whole list is
                // refreshed on each tick.
                mHandler.postDelayed(runnable, 1000);
                baseAdapter.notifyDataSetChanged();
            }
        };
        mHandler.postDelayed(runnable, 1000);
    }


    /**
     * Holds one row's views, bound once when the row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.ysyh_list_item_img)
        ImageView ysyhListItemImg;
        @BindView(R.id.ysyh_list_item_qg)
        TextView ysyhListItemQg;
        @BindView(R.id.ysyh_list_item_name)
        TextView ysyhListItemName;
        @BindView(R.id.ysyh_list_item_djs)
        TextView ysyhListItemDjs;
        @BindView(R.id.ysyh_list_item_ptrs)
        TextView ysyhListItemPtrs;
        @BindView(R.id.ysyh_list_item_scj)
        TextView ysyhListItemScj;
        @BindView(R.id.ysyh_list_item_jg)
        TextView ysyhListItemJg;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
