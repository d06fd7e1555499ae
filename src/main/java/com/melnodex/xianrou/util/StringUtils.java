/*
 * Parses a trimmed string as an int and returns 0 whenever parsing throws, including for null,
 * where trim() fails first.
 */
package com.melnodex.xianrou.util;

public class StringUtils {

    /** 转成 int，空或不是整数时为 0 */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
