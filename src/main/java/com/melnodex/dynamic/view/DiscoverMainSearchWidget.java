package com.melnodex.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search box of the picture search page (its binding holds it as searchView): a single-line
 * text field.
 */
public class DiscoverMainSearchWidget extends EditText {
    public DiscoverMainSearchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
