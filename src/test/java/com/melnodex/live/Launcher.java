package com.melnodex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.NewLoginActivity;
import com.melnodex.live.dao.UserModelDao;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Test support: the app as a user runs it. start() opens the launcher logged out, logs in on the
 * login screen it opens with a user of data.json and returns the main screen that login opens, once
 * its replies are in and the pop-ups it opened by itself are taken off the started list;
 * tab() taps a tab of its bottom bar and returns the tab view it shows; open() builds the screen
 * that a tap started, from the intent it was started with, over the screen it covers (paused, then
 * stopped);
 * back() closes a screen (paused, stopped, destroyed) and hands its result to the screen that
 * started it, which comes back (restarted and resumed), as the system would.
 */
public final class Launcher {
    private static final Map<Activity, Object[]> STARTED_BY = new HashMap<>();
    private static final Map<Activity, ActivityController<? extends Activity>> SHOWN = new HashMap<>();

    private Launcher() {
    }

    public static LiveMainActivity start(String mobile, String password) {
        STARTED_BY.clear();
        SHOWN.clear();
        UserModelDao.delete();
        NewLoginActivity login = open(Robolectric.buildActivity(LiveMainActivity.class).setup().get(), NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_code)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_ckys)).setChecked(true);
        tap(login.findViewById(R.id.ll_shouji));
        LiveMainActivity main = open(login, LiveMainActivity.class);
        quiet(main);
        return main;
    }

    /** Puts the device at a place: the position the app's location reads, with its permissions granted and the network provider on. */
    public static void locate(String latitude, String longitude) {
        System.setProperty("location.latitude", latitude);
        System.setProperty("location.longitude", longitude);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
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

    /** As tab(), once the replies are in; what the tab opened by itself (pop-ups) is taken off the started list. */
    public static View quietTab(LiveMainActivity main, int tabId) {
        View tab = tab(main, tabId);
        quiet(main);
        return tab;
    }

    /** Lets the replies land and takes what the screens opened by themselves (pop-ups) off the started list. */
    private static void quiet(Activity screen) {
        TestServer.await(() -> true);
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drop it
        }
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
        ActivityController<? extends Activity> covered = SHOWN.get(from);
        if (covered != null) {
            covered.pause();
        }
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, next.intent).setup().visible();
        if (covered != null) {
            covered.stop();
        }
        Activity screen = shown.get();
        SHOWN.put(screen, shown);
        STARTED_BY.put(screen, new Object[] {from, next});
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Activity screen = open(from);
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    /** Closes the screen, hands its result (when it was started for one) to the screen that started it, and returns that one. */
    public static Activity back(Activity screen) {
        Object[] by = STARTED_BY.remove(screen);
        Activity from = (Activity) by[0];
        if (!screen.isFinishing()) {
            screen.finish();
        }
        ActivityController<? extends Activity> closed = SHOWN.remove(screen);
        closed.pause();
        ShadowActivity.IntentForResult started = (ShadowActivity.IntentForResult) by[1];
        if (started.requestCode >= 0) {
            shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        if (SHOWN.containsKey(from)) {
            SHOWN.get(from).restart().resume();
        }
        closed.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return from;
    }

    /** Lays the list out and returns the row at that position, once it is there. */
    public static View item(RecyclerView list, int position) {
        TestServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
