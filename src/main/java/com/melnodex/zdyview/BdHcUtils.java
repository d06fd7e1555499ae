/*
 * Reads and writes string values in one private SharedPreferences file through a lazily created
 * singleton. The instance holds no Context: each call passes one in, and the preferences file is
 * looked up from it on every read and write.
 */
package com.melnodex.zdyview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存：字符串存进 SharedPreferences。
 */
public class BdHcUtils {

    private static final String SP_NAME = "BdHc";
    private static BdHcUtils instance;

    /**
     * The method is synchronized so two threads calling it first at the same time still share one
     * instance.
     */
    public static synchronized BdHcUtils getInstance() {
        if (instance == null) {
            instance = new BdHcUtils();
        }
        return instance;
    }

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value, Context context) {
        // apply() writes to disk in the background, but a getString made straight after already
        // sees the new value in memory.
        sp(context).edit().putString(key, value).apply();
    }

    /** 没存过时返回 "" */
    public String getString(String key, Context context) {
        return sp(context).getString(key, "");
    }
}
