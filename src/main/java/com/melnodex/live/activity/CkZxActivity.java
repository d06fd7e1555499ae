/*
 * Shows a list of records fetched once from NetWorkApi.ClZx, with each row showing its type, add
 * time and record fields. onCreate binds the views and turns off both pull-to-refresh and
 * load-more on the SmartRefreshLayout. It then requests the data with the loading indicator on,
 * and the success callback stores the response and builds a MyBaseAdapter over its list. Rows are
 * recycled through a ViewHolder kept in each row view's tag.
 */
package com.melnodex.live.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.gif.base.adapter.DealItem;
import com.melnodex.live.gif.base.adapter.MyBaseAdapter;
import com.melnodex.live.model.FhZxModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class CkZxActivity extends MyBaseActivity {
    @BindView(R.id.clzx_list)
    ListView clzxList;
    @BindView(R.id.clzx_sr)
    SmartRefreshLayout clzxSr;
    MyBaseAdapter adapter;
    FhZxModel fhZxModel;
    /**
     * Holds the same list as fhZxModel.getData(); the row callback reads it by position, so it
     * must be set before iniAdapter runs.
     */
    ArrayList<FhZxModel.FhZxDataModel> fhZxDataModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_clzx);
        ButterKnife.bind(this);
        iniView();
        iniData(true);
    }

    private void iniData(boolean isShowLoading) {
        new NetWorkApi(this).ClZx().subscribe(new NewObserver<FhZxModel>(this, this, isShowLoading) {
            @Override
            protected void onSuccess(FhZxModel data) {
                fhZxModel = data;
                // The adapter is created only when IsEmpty_List returns true for the response
                // list; otherwise the ListView gets no adapter and stays blank.
                if (IsEmpty_List(fhZxModel.getData())) {
                    fhZxDataModels = fhZxModel.getData();
                    iniAdapter();
                }
            }
        });
    }

    private void iniAdapter() {
        adapter = new MyBaseAdapter(this, fhZxDataModels, new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context context, int position, View convertView, ViewGroup parent) {

                ViewHolder holder;
                if (convertView == null) {
                    // A row is inflated only when no recycled view is passed in; its ViewHolder
                    // goes into the tag so that later reuse skips the view lookups.
                    convertView = LayoutInflater.from(context).inflate(R.layout.a_clzx_item, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                FhZxModel.FhZxDataModel dataModel = fhZxDataModels.get(position);
                holder.clzxItemName.setText(dataModel.getType());
                holder.clzxItemTime.setText(dataModel.getAdd_time());
                holder.clzxItemNumber.setText(dataModel.getRecord());
                return convertView;
            }
        });
        clzxList.setAdapter(adapter);
    }

    private void iniView() {
        SetTitle("联创中心");
        // Both gestures are disabled because iniData is only called from onCreate, so nothing
        // would react to a refresh.
        clzxSr.setEnableRefresh(false);
        clzxSr.setEnableLoadMore(false);
    }

    static class ViewHolder {
        @BindView(R.id.clzx_item_name)
        TextView clzxItemName;
        @BindView(R.id.clzx_item_time)
        TextView clzxItemTime;
        @BindView(R.id.clzx_item_number)
        TextView clzxItemNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
