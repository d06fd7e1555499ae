/*
 * Caches each child of the row by id the first time get() looks it up, so a recycled row skips
 * findViewById; a cached null counts as a miss and is searched again, and the unchecked cast needs
 * the caller to ask for the view's real type.
 */
package com.melnodex.library.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的行，按 id 缓存查过的控件。
 */
public class SDRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public SDRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
