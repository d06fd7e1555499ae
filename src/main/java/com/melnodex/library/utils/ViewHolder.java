/*
 * Caches the child views of an adapter row in a SparseArray kept as a keyed tag on the row, so a
 * reused convertView finds its children without another findViewById. The keyed tag leaves the
 * row's plain getTag() free; convertView must not be null.
 */
package com.melnodex.library.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表行里的控件缓存：按 id 查一次后存在行的 tag 里，复用的行不再 findViewById。
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(int id, View convertView) {
        SparseArray<View> views = (SparseArray<View>) convertView.getTag(com.melnodex.live.R.id.sd_view_holder_tag);
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(com.melnodex.live.R.id.sd_view_holder_tag, views);
        }
        View child = views.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }
}
