package com.melnodex.hybrid.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnodex.hybrid.app.HttpCacheApplication;
import com.melnodex.hybrid.model.InitActModel;

/**
 * Keeps the InitActModel across starts, as JSON in SharedPreferences.
 */
public class InitActModelDao {

    private static final String PREFS = "init_act_model";
    private static final String KEY = "model";

    /** The stored model, or a new empty one when none has been stored yet. */
    public static InitActModel query() {
        String json = prefs().getString(KEY, null);
        InitActModel model = json == null ? null : new Gson().fromJson(json, InitActModel.class);
        return model != null ? model : new InitActModel();
    }

    public static boolean insertOrUpdate(InitActModel model) {
        if (model == null) return false;
        return prefs().edit().putString(KEY, new Gson().toJson(model)).commit();
    }

    private static SharedPreferences prefs() {
        return HttpCacheApplication.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
