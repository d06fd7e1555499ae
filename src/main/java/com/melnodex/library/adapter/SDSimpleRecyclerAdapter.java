/*
 * Keeps its own list, which only setData changes. Every replacement clears the list, copies the
 * new items in and refreshes the whole RecyclerView. Rows are inflated from the layout the
 * subclass names and are then bound one item at a time.
 */
package com.melnodex.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.library.adapter.viewholder.SDRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的简单适配器：子类给出行布局并绑定数据。
 */
public abstract class SDSimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SDRecyclerViewHolder<T>> {

    private final Activity activity;
    /**
     * The items are copied in, so changes to the caller's list do not show until setData is called
     * again.
     */
    private final List<T> data = new ArrayList<>();

    public SDSimpleRecyclerAdapter(Activity activity) {
        this.activity = activity;
    }

    public abstract int getLayoutId(ViewGroup parent, int viewType);

    public abstract void onBindData(SDRecyclerViewHolder<T> holder, int position, T model);

    public Activity getActivity() {
        return activity;
    }

    /** 换成新数据并刷新 */
    public void setData(List<T> list) {
        data.clear();
        // A null list just leaves the adapter empty.
        if (list != null) {
            data.addAll(list);
        }
        // A full refresh, with no item-level change events, so RecyclerView does not animate
        // individual rows.
        notifyDataSetChanged();
    }

    @Override
    public SDRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is 0 unless a subclass overrides getItemViewType.
        return new SDRecyclerViewHolder<>(LayoutInflater.from(activity).inflate(getLayoutId(parent, viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(SDRecyclerViewHolder<T> holder, int position) {
        onBindData(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
