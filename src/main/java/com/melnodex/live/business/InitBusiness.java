package com.melnodex.live.business;

import android.app.Activity;
import android.content.Intent;

import com.melnodex.live.activity.LiveMainActivity;

/**
 * Start-up steps of the app.
 */
public class InitBusiness {

    /** Opens the main screen and closes the calling one (login). */
    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LiveMainActivity.class));
        activity.finish();
    }
}
