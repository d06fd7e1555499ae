package com.melnodex.live.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnodex.hybrid.app.HttpCacheApplication;
import com.melnodex.live.common.AppRuntimeWorker;
import com.melnodex.live.model.UserModel;

/**
 * The logged-in user, kept across starts as JSON in SharedPreferences. query() is null while no
 * one is logged in.
 */
public class UserModelDao {

    private static final String PREFS = "user_model";
    private static final String KEY = "user";

    public static UserModel query() {
        String json = prefs().getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, UserModel.class);
    }

    /** Stores the user, replacing the stored one; false when there is no user or it was not saved. */
    public static boolean insertOrUpdate(UserModel user) {
        if (user == null) return false;
        return prefs().edit().putString(KEY, new Gson().toJson(user)).commit();
    }

    /** Forgets the logged-in user and the token their requests carried (logout). */
    public static void delete() {
        prefs().edit().remove(KEY).commit();
        AppRuntimeWorker.setToken(null);
    }

    private static SharedPreferences prefs() {
        return HttpCacheApplication.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
