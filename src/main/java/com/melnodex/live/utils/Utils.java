/*
 * Does order arithmetic on BigDecimal values and returns the results as doubles.
 */
package com.melnodex.live.utils;

import java.math.BigDecimal;

/**
 * 订单金额计算，经 BigDecimal 运算避免 double 误差。
 */
public class Utils {

    /** 两个数字字符串相乘；空或不是数字时按 0 算 */
    public static double multiply(String v1, String v2) {
        // "0.1" times "3" yields 0.3, where double arithmetic would give 0.30000000000000004.
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    public static double add(double v1, double v2) {
        // valueOf takes the double's shortest decimal string, so 0.1 plus 0.2 returns 0.3.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    private static BigDecimal decimal(String v) {
        try {
            // A null argument throws here and, like any unparseable text, is caught and counted as
            // 0. Surrounding spaces are trimmed first.
            return new BigDecimal(v.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
