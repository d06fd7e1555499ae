/*
 * setAdapter hooks the adapter's data-changed callback to a rebuild, then builds once.
 * changeAdapter replaces every child view with one tag per item, wires each tap to doSelect, and
 * applies the adapter's preselected positions. mSelectedView tracks the selected positions and is
 * cleared before each rebuild.
 */
package com.melnodex.live.shoppingmall.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} of the tags its {@link TagAdapter} makes. A tap selects an unselected tag
 * (onSelected) and unselects a selected one (unSelected); any number may be selected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mTagAdapter;
    /**
     * Holds positions rather than views, so one index serves for both the adapter item and the
     * child view.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // The adapter must be non-null, since it is called here right away. Each later
        // notifyDataChanged rebuilds the same way, dropping taps made since the last rebuild.
        adapter.setOnDataChanged(() -> {
            mSelectedView.clear();
            changeAdapter();
        });
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            final int position = i;
            // position is copied into a final local, so each listener keeps its own index.
            tagView.setOnClickListener(v -> doSelect(v, position));
        }
        for (int pos : mTagAdapter.getPreCheckedList()) {
            // Preselected positions outside the current tags are skipped, for example position 5
            // when there are three tags.
            if (pos >= 0 && pos < getChildCount()) {
                mSelectedView.add(pos);
                getChildAt(pos).setSelected(true);
                adapter.onSelected(pos, getChildAt(pos));
            }
        }
    }

    private void doSelect(View child, int position) {
        // Set.remove returns whether the position was selected, so one call both tests and clears
        // it.
        if (mSelectedView.remove(position)) {
            child.setSelected(false);
            mTagAdapter.unSelected(position, child);
        } else {
            mSelectedView.add(position);
            child.setSelected(true);
            mTagAdapter.onSelected(position, child);
        }
    }
}
