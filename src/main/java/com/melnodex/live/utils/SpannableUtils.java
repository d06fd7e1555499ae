/*
 * Turns one keyword in a TextView's text into a coloured, underline-free link that runs a Runnable
 * when tapped.
 */
package com.melnodex.live.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class SpannableUtils {

    /**
     * 把 TextView 文字里的 key 标成 color 色、可点击，点击时执行 onClick。文字里没有 key 时把 key
     * 接在文字后面再标。
     */
    public static void highLight(TextView textView, String key, int color, Runnable onClick) {
        String text = textView.getText().toString();
        // Only the first occurrence is marked. With text "阅读并同意《协议》" and key "《协议》", the span
        // starts at index 5.
        int start = text.indexOf(key);
        if (start < 0) {
            // An appended key starts at the old length. "同意" plus "《协议》" marks indices 2 to 6.
            start = text.length();
            text = text + key;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClick != null) {
                    onClick.run();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                // This replaces the ClickableSpan's default link colour and underline with the
                // given colour and no underline.
                ds.setUnderlineText(false);
            }
        }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
