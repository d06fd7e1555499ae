/*
 * Keeps two lists of strings in one private SharedPreferences file, each as JSON under its own
 * key. The setters store JSON the caller has already built, and both getters share read(), which
 * parses it with Gson.
 */
package com.melnodex.live.baidu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The search histories kept on the device: the JSON list each search screen saves, read back as
 * a list (empty when none was saved).
 */
public class DeviceUtil {

    private static final String PREFS = "search_history";
    private static final String KEY_HISTORY = "history";
    private static final String KEY_DIRECT_HISTORY = "direct_history";

    public static List<String> getHistory(Context context) {
        return read(context, KEY_HISTORY);
    }

    public static void setHistory(Context context, String json) {
        // The string is saved unchecked, and apply() writes in the background; malformed JSON only
        // shows up as a Gson exception in a later read.
        prefs(context).edit().putString(KEY_HISTORY, json).apply();
    }

    public static List<String> getDirectHistory(Context context) {
        return read(context, KEY_DIRECT_HISTORY);
    }

    public static void setDirectHistory(Context context, String json) {
        prefs(context).edit().putString(KEY_DIRECT_HISTORY, json).apply();
    }

    private static List<String> read(Context context, String key) {
        String json = prefs(context).getString(key, null);
        // A missing key skips parsing, and a stored JSON null parses to null; both cases become a
        // new empty list below.
        List<String> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
