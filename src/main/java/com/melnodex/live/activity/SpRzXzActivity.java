/*
 * Shows the settlement-notice screen: a QR image, a standard text and a list of title/value rows
 * from DpRzXzXx, plus a button that forwards to MerchantsSettlementActivity. Two requests start
 * together in iniData and may finish in either order. The first fills the views, and the second
 * stores the application details that the button needs. Until that second response arrives, or if
 * its name is empty, a tap does nothing and the screen stays open.
 */
package com.melnodex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.gif.base.adapter.DealItem;
import com.melnodex.live.gif.base.adapter.MyBaseAdapter;
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;
import com.melnodex.live.model.DpRzXzXxModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.zdyview.MyListView;

public class SpRzXzActivity extends MyBaseActivity {

    @BindView(R.id.dprzxz_ewm)
    ImageView dprzxzEwm;
    @BindView(R.id.dprzxz_time)
    TextView dprzxzTime;
    @BindView(R.id.dprzxz_list)
    MyListView dprzxzList;
    MyBaseAdapter adapter;
    /**
     * Set only by the DpRzXzXx success callback; SetView and the row builder read it and assume it
     * is non-null.
     */
    DpRzXzXxModel dpRzXzXxModel;
    /**
     * Set only by the DpSqCs success callback; onClick tests it for null before use.
     */
    ApplyShopDetailBean applyShopDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sqdprzxz);
        ButterKnife.bind(this);
        iniView();
        iniData();
    }

    private void iniView() {

        SetTitle("入驻须知");
    }

    private void iniData() {
        new NetWorkApi(this).DpRzXzXx().subscribe(new NewObserver<DpRzXzXxModel>(this,this) {
            @Override
            protected void onSuccess(DpRzXzXxModel model) {
               dpRzXzXxModel=model;
               // SetView runs only from here, after the model is stored, which is why it can
               // dereference dpRzXzXxModel.
               SetView();
            }
        });
        new NetWorkApi(this).DpSqCs().subscribe(new NewObserver<ApplyShopDetailBean>(this,this) {
            @Override
            protected void onSuccess(ApplyShopDetailBean model) {
                applyShopDetailBean=model;
            }
        });
    }

    private void SetView() {
        MyGloble.Load_pictur(this,dpRzXzXxModel.getImage(),dprzxzEwm);
        dprzxzTime.setText(dpRzXzXxModel.getBiaozhun());
        iniAdapter();
    }

    private void iniAdapter() {
        adapter=new MyBaseAdapter(this, dpRzXzXxModel.getList(), new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context context, int position, View view, ViewGroup group) {
                ViewHolder holder=null;
                // A null view means a new row; otherwise the recycled row already carries its
                // ViewHolder in its tag, so view lookups happen once per inflated row.
                if (view==null)
                {
                    view=LayoutInflater.from(context).inflate(R.layout.a_dprzxz_list_item,null);
                    holder=new ViewHolder(view);
                    view.setTag(holder);
                }else {
                    holder= (ViewHolder) view.getTag();
                }
                // Reads the same list that was handed to the adapter, so position indexes both
                // alike.
                DpRzXzXxModel.DpRzXzBzjModel dpRzXzBzjModel=dpRzXzXxModel.getList().get(position);
                holder.dprzxzListItemName.setText(dpRzXzBzjModel.getTitle());
                holder.dprzxzListItemJg.setText(dpRzXzBzjModel.getVal());
                return view;
            }
        });
        dprzxzList.setAdapter(adapter);
    }

    @OnClick(R.id.dprzxz_wyzx)
    public void onClick() {
        // Unlike the process screen, a failed check here leaves the activity open so the user can
        // tap again.
        if(applyShopDetailBean!=null && MyGloble.isNotEmpty(applyShopDetailBean.getAuthentication_name()))
        {
            Intent intent = new Intent(this,MerchantsSettlementActivity.class);
            intent.putExtra("authentication_name",applyShopDetailBean.getAuthentication_name());
            intent.putExtra("invite_mobile",applyShopDetailBean.getInvite_mobile());
            intent.putExtra("mobile",applyShopDetailBean.getMobile());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Caches the two row text views; its bind call runs once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.dprzxz_list_item_name)
        TextView dprzxzListItemName;
        @BindView(R.id.dprzxz_list_item_jg)
        TextView dprzxzListItemJg;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
