package com.melnodex.hybrid.app;

import android.app.Application;

import com.melnodex.library.common.SDActivityManager;

/**
 * The base Application: holds the running instance for the classes that need a Context
 * outside a screen (SPUtils and others).
 */
public class HttpCacheApplication extends Application {

    private static HttpCacheApplication sApplication;

    public static HttpCacheApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        // hooks the activity tracker to the activities' lifecycle
        SDActivityManager.getInstance();
    }

    /** Starts the map SDK after the user agreed to the privacy terms: the location stand-in needs no start. */
    public void BDMap() {
    }
}
