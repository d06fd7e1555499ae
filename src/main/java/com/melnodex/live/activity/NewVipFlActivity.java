/*
 * Shows VIP gift packages as a list of categories, each with its own nested list of goods. Data is
 * requested once in onCreate, and on success the list is stored and the outer adapter is built.
 * Binding each outer row builds a fresh inner adapter for that category's goods. Tapping a good's
 * buy view opens GoodsDetailsActivity with its id.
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

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.gif.base.adapter.DealItem;
import com.melnodex.live.gif.base.adapter.MyBaseAdapter;
import com.melnodex.live.model.NewVipSpModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.zdyview.MyListView;

import java.util.ArrayList;

public class NewVipFlActivity extends MyBaseActivity {


    @BindView(R.id.new_vip_list)
    MyListView newVipList;
    /**
     * Null until the request succeeds; the outer adapter reads rows from it by position.
     */
    ArrayList<NewVipSpModel> newVipSpModels;
    MyBaseAdapter baseAdapter;
    /**
     * Overwritten on every outer row bind, so it holds only the adapter of the most recently bound
     * row.
     */
    MyBaseAdapter baseAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_new_vip);
        ButterKnife.bind(this);
        iniView();
        iniData();

    }

    private void iniView() {
        SetTitle("Vip福利");
    }

    private void iniData() {

        NetWorkApi netWorkApi = new NetWorkApi(this);
        // Only success is handled here; on failure the list stays null and no adapter is set.
        netWorkApi.NewVipSp().subscribe(new NewObserver<ArrayList<NewVipSpModel>>(this, this) {
            @Override
            protected void onSuccess(ArrayList<NewVipSpModel> data) {
                newVipSpModels = data;
                iniAdapter();
            }
        });
    }

    private void iniAdapter() {

        baseAdapter = new MyBaseAdapter(this, newVipSpModels, new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context context, int position, View convertView, ViewGroup parent) {

                ViewHolder viewHolder;
                // A new row inflates the layout and stores its holder as the tag; a recycled row
                // reuses the holder from its tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.a_new_vip_list_item, null);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }


                NewVipSpModel model = newVipSpModels.get(position);
                // A category named "Gold" shows as "- Gold礼包专区 -".
                viewHolder.newVipListItemLb.setText("- " + model.getName() + "礼包专区 -");

                // The inner adapter is rebuilt on every bind, including recycled rows, so a
                // recycled row always shows its current category's goods.
                iniAdapter2(viewHolder.newVipListItemList, model.getList());

                return convertView;
            }
        });
        newVipList.setAdapter(baseAdapter);

    }

    private void iniAdapter2(MyListView newVipListItemList, ArrayList<NewVipSpModel.NewVipSp_itemModel> list) {
        baseAdapter2 = new MyBaseAdapter(this, list, new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context context, int position, View convertView, ViewGroup parent) {
                ViewHolder_item viewHolderItem;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.a_new_vip_list_item_list_item, null);
                    viewHolderItem = new ViewHolder_item(convertView);
                    convertView.setTag(viewHolderItem);
                } else {
                    viewHolderItem = (ViewHolder_item) convertView.getTag();
                }

                NewVipSpModel.NewVipSp_itemModel model = list.get(position);

                // Loads the shop logo into the item image through the shared image helper.
                MyGloble.Load_pictur_yj(NewVipFlActivity.this,model.getShop_logo(),viewHolderItem.newVipListItemListItemLImg,8);
                viewHolderItem.newVipListItemListItemName.setText(model.getShop_name());
                viewHolderItem.newVipListItemListItemJg.setText("\uffe5"+model.getNome_info().getPrice());
                // The listener is set again on every bind, so a recycled view opens the goods id
                // of the item it now shows.
                viewHolderItem.newVipListItemListItemLjgm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NewVipFlActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("goods_id", model.getId());
                        startActivity(intent);
                    }
                });

                return convertView;
            }
        });

        newVipListItemList.setAdapter(baseAdapter2);
    }

    /**
     * Holder for one inner goods row; its views are bound from the row view when the holder is
     * created.
     */
    static class ViewHolder_item {
        @BindView(R.id.new_vip_list_item_list_item_img)
        ImageView newVipListItemListItemLImg;
        @BindView(R.id.new_vip_list_item_list_item_name)
        TextView newVipListItemListItemName;
        @BindView(R.id.new_vip_list_item_list_item_jg)
        TextView newVipListItemListItemJg;
        @BindView(R.id.new_vip_list_item_list_item_ljgm)
        TextView newVipListItemListItemLjgm;

        ViewHolder_item(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one outer category row: the title and the nested goods list.
     */
    static class ViewHolder {
        @BindView(R.id.new_vip_list_item_lb)
        TextView newVipListItemLb;
        @BindView(R.id.new_vip_list_item_list)
        MyListView newVipListItemList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
