/*
 * Formats the current moment in the default time zone; building a new formatter on each call
 * avoids sharing one SimpleDateFormat between threads.
 */
package com.melnodex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SDDateUtil {

    /** 当前时间，如 20240501130502 */
    public static String getNow_yyyyMMddHHmmss() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
