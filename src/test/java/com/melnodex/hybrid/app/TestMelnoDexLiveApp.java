package com.melnodex.hybrid.app;

import com.melnodex.live.TestServer;

/**
 * Robolectric runs this in place of MelnoDexLiveApp (its Test-prefixed name): the server
 * stand-in is up, freshly seeded, and named in api.base before the app builds its HTTP client.
 */
public class TestMelnoDexLiveApp extends MelnoDexLiveApp {
    @Override
    public void onCreate() {
        TestServer.fresh();
        super.onCreate();
    }
}
