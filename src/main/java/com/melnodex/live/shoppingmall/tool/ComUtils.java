/*
 * Formats values for display: getReservedDecimal cuts a number string to at most two decimals, and
 * getSpannableString resizes one range of a text. Both tolerate odd input instead of throwing. A
 * null or non-numeric string comes back as "0" or unchanged, and an out-of-range span leaves the
 * text plain.
 */
package com.melnodex.live.shoppingmall.tool;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ComUtils {

    /**
     * 数字最多保留两位小数（多的舍去），去掉末尾的 0：12.50 显示 12.5，3.0 显示 3，12.345 显示 12.34。
     * 不是数字时原样返回，null 为 "0"。
     */
    public static String getReservedDecimal(String number) {
        if (number == null) {
            return "0";
        }
        try {
            // DOWN truncates toward zero for negatives as well, so "-1.239" gives -1.23, not
            // -1.24. trim lets " 5 " parse as 5.
            BigDecimal value = new BigDecimal(number.trim()).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
            // The signum test reports any zero result, such as "0.004" truncated to 0.00, as plain
            // "0" whatever scale the stripped zero kept.
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** 文字中 [start, end) 一段改成 size dp 大小 */
    public static SpannableString getSpannableString(String text, int size, int start, int end) {
        SpannableString span = new SpannableString(text);
        // The end is clamped to the text length. On "¥12.50" (length 6), start 4 and end 99 size
        // "50". A start below 0, or one at or past the clamped end, leaves the text unstyled.
        int to = Math.min(end, text.length());
        if (start >= 0 && start < to) {
            // The true flag makes size a dp value rather than raw pixels.
            span.setSpan(new AbsoluteSizeSpan(size, true), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
