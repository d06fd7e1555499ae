/*
 * Sets a TextView's text while tolerating nulls: a null view is ignored and null text clears it.
 */
package com.melnodex.library.utils;

import android.widget.TextView;

public class SDViewBinder {

    /** 设置文字，null 显示为空 */
    public static void setTextView(TextView textView, CharSequence content) {
        if (textView != null) {
            textView.setText(content == null ? "" : content);
        }
    }
}
