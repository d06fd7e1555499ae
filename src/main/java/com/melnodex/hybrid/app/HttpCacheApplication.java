package com.melnodex.hybrid.app;

import android.app.Application;

/**
 * The base Application: holds the running instance for the classes that need a Context
 * outside a screen (SPUtils and others).
 */
public class HttpCacheApplication extends Application {

    private static HttpCacheApplication sApplication;

    /** Set once the user has agreed to the privacy terms, which the location SDK needs first. */
    private boolean locationAgreed;

    public static HttpCacheApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    /** Lets the location SDK start, after the user agreed to the privacy terms. */
    public void BDMap() {
        locationAgreed = true;
    }

    public boolean isLocationAgreed() {
        return locationAgreed;
    }
}
