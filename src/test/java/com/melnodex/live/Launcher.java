package com.melnodex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.NewLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test support: the app as a user runs it. start() opens the launcher, logs in on the login screen
 * it opens with a user of data.json and returns the main screen that login opens; tab() taps a
 * tab of its bottom bar and returns the tab view it shows; open() builds the screen that a tap
 * started, from the intent it was started with; back() finishes a screen and hands its result to
 * the screen that started it.
 */
public final class Launcher {
    private static final Map<Activity, Object[]> STARTED_BY = new HashMap<>();

    private Launcher() {
    }

    public static LiveMainActivity start(String mobile, String password) {
        STARTED_BY.clear();
        NewLoginActivity login = open(Robolectric.buildActivity(LiveMainActivity.class).setup().get(), NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_code)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_ckys)).setChecked(true);
        tap(login.findViewById(R.id.ll_shouji));
        return open(login, LiveMainActivity.class);
    }

    /** Taps a tab of the bottom bar (R.id.tv_tab_...) and returns the tab view it shows. */
    public static View tab(LiveMainActivity main, int tabId) {
        tap(main.findViewById(tabId));
        ViewGroup content = main.findViewById(R.id.fl_main_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("no tab view shown");
    }

    /** Taps the view, then lets the main looper run (ButterKnife's taps are debounced until then). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the given one started (waiting for it), built and shown as the system would. */
    public static Activity open(Activity from) {
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        Class<? extends Activity> type;
        try {
            type = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity screen = Robolectric.buildActivity(type, next.intent).setup().visible().get();
        STARTED_BY.put(screen, new Object[] {from, next});
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Activity screen = open(from);
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    /** Finishes the screen, hands its result (when it was started for one) to the screen that started it, and returns that one. */
    public static Activity back(Activity screen) {
        Object[] by = STARTED_BY.remove(screen);
        Activity from = (Activity) by[0];
        if (!screen.isFinishing()) {
            screen.finish();
        }
        ShadowActivity.IntentForResult started = (ShadowActivity.IntentForResult) by[1];
        if (started.requestCode >= 0) {
            shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return from;
    }
}
