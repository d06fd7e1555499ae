/*
 * Shows a ranking list fetched from the network. onCreate inflates and binds, sets the title, then
 * iniData requests ZpPhb; its success callback stores the model and calls SetView. SetView writes
 * the update time and, when IsEmpty_List accepts the data list, builds a MyBaseAdapter through
 * iniAdapter. The adapter's DealItem callback draws each row into a recycled view whose ViewHolder
 * is kept in the view's tag, styling the first three positions differently from the rest.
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
import com.melnodex.live.model.ZhuPphbModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

public class ZhuPPhbActivity extends MyBaseActivity {
    @BindView(R.id.zhup_pm_time)
    TextView zhupPmTime;
    @BindView(R.id.zhup_pm_list)
    ListView zhupPmList;

    /**
     * Set only in the success callback; SetView and every row draw read it, so they run only after
     * a reply has arrived.
     */
    ZhuPphbModel zhuPphbModel;

    MyBaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zhup_pm);
        ButterKnife.bind(this);

        iniView();
        iniData();
    }

    private void iniView() {
        SetTitle("猪票排行榜");
    }

    private void iniData() {
        new NetWorkApi(this).ZpPhb()
                .subscribe(new NewObserver<ZhuPphbModel>(this, this){
                    @Override
                    protected void onSuccess(ZhuPphbModel zhuPphbModel) {
                        ZhuPPhbActivity.this.zhuPphbModel = zhuPphbModel;
                        SetView();
                    }
                });
    }

    private void SetView() {
        zhupPmTime.setText("更新时间:"+zhuPphbModel.getTime());
        if(IsEmpty_List(zhuPphbModel.getData())){
            iniAdapter();
        }
    }

    private void iniAdapter() {
        adapter = new MyBaseAdapter(this, zhuPphbModel.getData(), new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context context, final int i, View view, ViewGroup viewGroup) {
                ViewHolder viewHolder;
                if(view==null){
                    view = LayoutInflater.from(context).inflate(R.layout.a_zhup_pm_list_item, null);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                }else{
                    viewHolder = (ViewHolder)view.getTag();
                }

                // Reads through the activity field at draw time rather than through the list
                // handed to the adapter.
                ZhuPphbModel.ZhuPphbItemModel zhuPphbItemModel = zhuPphbModel.getData().get(i);

                // Both branches set text, background and color, because a recycled view may come
                // from a row of the other kind and would otherwise keep its old badge or color.
                if(i < 3){
                    viewHolder.zhupPmListItemPm.setTextColor(getColor(R.color.white));
                    if(i==0){
                        viewHolder.zhupPmListItemPm.setText("1");
                        viewHolder.zhupPmListItemPm.setBackground(getDrawable(R.mipmap.zhup_pm2));
                    }else if(i==1){
                        viewHolder.zhupPmListItemPm.setText("2");
                        viewHolder.zhupPmListItemPm.setBackground(getDrawable(R.mipmap.zhup_pm3));
                    }else if(i==2){
                        viewHolder.zhupPmListItemPm.setText("3");
                        viewHolder.zhupPmListItemPm.setBackground(getDrawable(R.mipmap.zhup_pm4));
                    }
                }else{
                    // Rows from the fourth on show their 1-based rank on a transparent background;
                    // for example, position 4 shows 5.
                    viewHolder.zhupPmListItemPm.setBackground(getDrawable(R.color.transparent));
                    viewHolder.zhupPmListItemPm.setText(""+(i+1));
                    viewHolder.zhupPmListItemPm.setTextColor(getColor(R.color.black));
                }

                viewHolder.zhupPmListItemName.setText(zhuPphbItemModel.getNick_name());
                viewHolder.zhupPmListItemSl.setText(zhuPphbItemModel.getTotal());
                viewHolder.zhupPmListItemId.setText(zhuPphbItemModel.getUser_id());

                return view;
            }
        });
        zhupPmList.setAdapter(adapter);
    }

    /**
     * Holds the four row TextViews, which ZhuPPhbActivity$ViewHolder_ViewBinding fills when the
     * constructor binds.
     */
    static class ViewHolder {
        @BindView(R.id.zhup_pm_list_item_pm)
        TextView zhupPmListItemPm;
        @BindView(R.id.zhup_pm_list_item_name)
        TextView zhupPmListItemName;
        @BindView(R.id.zhup_pm_list_item_sl)
        TextView zhupPmListItemSl;
        @BindView(R.id.zhup_pm_list_item_id)
        TextView zhupPmListItemId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
