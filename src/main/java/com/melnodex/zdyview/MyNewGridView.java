/*
 * A GridView that measures to the full height of all its rows, so inside a scrolling parent it
 * lays out every row rather than collapsing to one.
 */
package com.melnodex.zdyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 量出全部行高度的 GridView，放在 ScrollView 里时整表展开。
 */
public class MyNewGridView extends GridView {

    public MyNewGridView(Context context) {
        super(context);
    }

    public MyNewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNewGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the largest size a MeasureSpec can hold (30 bits, hence MAX_VALUE >> 2),
        // set as AT_MOST, so the grid reports the sum of all its rows' heights.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
