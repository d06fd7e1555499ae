/*
 * Shows a grid of goods fetched from the network and opens a goods detail screen when one is
 * tapped. onCreate binds the views and sets the title, then starts the request. Its success
 * callback stores the response in currencyBean and only then builds the adapter, so the grid has
 * no adapter until data arrives. The row callback and the click listener both index
 * currencyBean.getData() by position, so they rely on that list staying the one the adapter was
 * built with.
 */
package com.melnodex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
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

import io.reactivex.rxjava3.core.Observable;

public class VipFlZqActivity extends MyBaseActivity {

    @BindView(R.id.flzq_gv)
    GridView flzqGv;
    /**
     * Holds the last response; it is set before iniAdapter runs, and iniAdapter reads it directly.
     */
    CurrencyBean currencyBean;

    MyBaseAdapter baseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_vip_flzq);
        ButterKnife.bind(this);
        iniView();
        iniData();
    }

    private void iniView() {
        SetTitle("VIP福利专区");
    }

    private void iniData() {
        NetWorkApi netWorkApi = new NetWorkApi(this);
        Observable<CurrencyBean> currencyBeanObservable = (Observable) netWorkApi.SdZq("5", "5");
        currencyBeanObservable.subscribe(new NewObserver<CurrencyBean>(this,this,true) {
            @Override
            protected void onSuccess(CurrencyBean o) {
                currencyBean = o;
                iniAdapter();
            }
        });
    }
    private void iniAdapter() {
        baseAdapter = new MyBaseAdapter(this, currencyBean.getData(), new DealItem() {
            @Override
            public View DealItem(BaseAdapter baseAdapter, Context context, int position, View convertView, ViewGroup parent) {
                // A new row is inflated only when convertView is null, and its ViewHolder rides in
                // the view tag, so recycled rows skip the view lookups.
                ViewHolder viewHolder;
                if(null==convertView){
                    convertView=LayoutInflater.from(context).inflate(R.layout.a_flzq_gv_item,null);
                    viewHolder=new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                }else{
                    viewHolder= (ViewHolder) convertView.getTag();
                }
                CurrencyListBean dataBean=currencyBean.getData().get(position);
                MyGloble.Load_pictur(VipFlZqActivity.this,dataBean.getShop_logo(),viewHolder.flzqGvItemImg);
                viewHolder.flzqGvItemName.setText(dataBean.getShop_name());
                // Made visible on every bind, so a reused row shows the price label whatever state
                // the layout starts in.
                viewHolder.flzqGvItemFlj.setVisibility(View.VISIBLE);
                viewHolder.flzqGvItemFlj.setText("福利价￥"+dataBean.getShop_price());
                return convertView;
            }
        });
        flzqGv.setAdapter(baseAdapter);
        flzqGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(VipFlZqActivity.this, GoodsDetailsActivity.class);
                // Passes the tapped item's id to the detail screen under the extra key "goods_id".
                intent.putExtra("goods_id",currencyBean.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Holds one row's image and two labels, which are looked up once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.flzq_gv_item_img)
        ImageView flzqGvItemImg;
        @BindView(R.id.flzq_gv_item_name)
        TextView flzqGvItemName;
        @BindView(R.id.flzq_gv_item_flj)
        TextView flzqGvItemFlj;

        ViewHolder(View view) {
          ButterKnife.bind(this, view);
        }
    }
}
