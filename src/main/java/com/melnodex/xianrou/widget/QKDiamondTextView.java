package com.melnodex.xianrou.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text of the live "me" tab that shows the diamonds. */
public class QKDiamondTextView extends AppCompatTextView {

    public QKDiamondTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
