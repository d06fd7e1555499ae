/*
 * Each getView call writes the current position onto the row root under the sd_adapter_position
 * tag. onClick reads that tag back to find the item, so the tag is always the position last bound
 * to that row. Any selection change through the select manager triggers a full refresh.
 */
package com.melnodex.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melnodex.library.common.SDSelectManager;
import com.melnodex.library.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 的简单适配器：子类给出行布局并绑定数据。行本身可作点击监听（setOnClickListener(this)），
 * 点击转到 {@link #onItemClick}；选中状态由 {@link #getSelectManager()} 管理，变化时刷新列表。
 */
public abstract class SDSimpleAdapter<T> extends BaseAdapter implements View.OnClickListener {

    private final List<T> listModel;
    private final Activity activity;
    private final SDSelectManager<T> selectManager = new SDSelectManager<>();

    public SDSimpleAdapter(List<T> listModel, Activity activity) {
        // A null list becomes an empty one; any other list is kept as given, so the caller's later
        // edits show after notifyDataSetChanged.
        this.listModel = listModel == null ? new ArrayList<>() : listModel;
        this.activity = activity;
        // Any selection change redraws every visible row, not just the row whose item changed.
        selectManager.setSelectCallback((item, selected) -> notifyDataSetChanged());
    }

    public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

    public abstract void bindData(int position, View convertView, ViewGroup parent, T model);

    /** 只刷新行里随状态变化的部分；默认不做事 */
    protected void onUpdateView(int position, View item, ViewGroup parent, T model) {
    }

    /** 行被点击；默认不做事 */
    public void onItemClick(int position, T item, View view) {
    }

    @Override
    public void onClick(View v) {
        // Only a view that carries the position tag is handled. getView sets it on the row root,
        // so a child view registered with this listener has no tag and is ignored.
        Object tag = v.getTag(com.melnodex.live.R.id.sd_adapter_position);
        if (tag instanceof Integer) {
            int position = (Integer) tag;
            // The bounds check skips a stale position, for example a tag left from before the list
            // shrank.
            if (position >= 0 && position < listModel.size()) {
                onItemClick(position, listModel.get(position), v);
            }
        }
    }

    public <V extends View> V get(int id, View convertView) {
        return ViewHolder.get(id, convertView);
    }

    public SDSelectManager<T> getSelectManager() {
        return selectManager;
    }

    public List<T> getData() {
        return listModel;
    }

    public Activity getActivity() {
        return activity;
    }

    /** 某一项的数据变了，重新绑定 */
    public void updateData(int position) {
        // The position is ignored; the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listModel.size();
    }

    @Override
    public T getItem(int position) {
        return listModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // getLayoutId is only asked when a new row is inflated, and it is given a null
            // convertView; recycled rows keep the layout they were inflated with.
            convertView = LayoutInflater.from(activity).inflate(getLayoutId(position, null, parent), parent, false);
        }
        // Rewritten on every bind, because a recycled row may last have shown a different
        // position.
        convertView.setTag(com.melnodex.live.R.id.sd_adapter_position, position);
        bindData(position, convertView, parent, getItem(position));
        return convertView;
    }
}
