/*
 * A RecyclerView with the three standard constructors and a shortcut that installs a vertical
 * GridLayoutManager.
 */
package com.melnodex.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {

    public SDRecyclerView(Context context) {
        super(context);
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 竖向网格，每行 spanCount 列 */
    public void setGridVertical(int spanCount) {
        // Replaces any layout manager already set; with reverseLayout false, rows fill from the
        // top with spanCount items in each row.
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false));
    }
}
