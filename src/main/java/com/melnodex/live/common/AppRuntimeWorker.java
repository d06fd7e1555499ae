package com.melnodex.live.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melnodex.hybrid.app.HttpCacheApplication;

/**
 * The session's runtime state: the token the server handed out at login, which every request
 * carries, kept across starts in SharedPreferences.
 */
public class AppRuntimeWorker {

    private static final String PREFS = "app_runtime";
    private static final String KEY_TOKEN = "token";

    /** The logged-in user's token, or "" when no one is logged in. */
    public static String getToken() {
        HttpCacheApplication app = HttpCacheApplication.getApplication();
        if (app == null) return "";
        return prefs(app).getString(KEY_TOKEN, "");
    }

    /** Sets the token later requests carry; an empty token removes it. */
    public static void setToken(String token) {
        SharedPreferences.Editor editor = prefs(HttpCacheApplication.getApplication()).edit();
        if (TextUtils.isEmpty(token)) {
            editor.remove(KEY_TOKEN);
        } else {
            editor.putString(KEY_TOKEN, token);
        }
        editor.commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
