/*
 * Adds and multiplies doubles through BigDecimal, and parses text leniently into a double.
 */
package com.melnodex.library.utils;

import java.math.BigDecimal;

/**
 * 金额计算：经 BigDecimal 运算，避免 double 直接相加相乘的误差（0.1 + 0.2 得 0.3）。
 */
public class SDNumberUtil {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        // BigDecimal.valueOf uses each double's shortest decimal text, so 1.1 × 3 gives 3.3 here,
        // where plain doubles give 3.3000000000000003; the product is then turned back into a
        // double.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** 转成 double，空或不是数字时为 0 */
    public static double toDouble(String content) {
        try {
            // A null argument throws on trim() and falls to 0 as well.
            return Double.parseDouble(content.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
