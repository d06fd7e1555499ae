/*
 * Launches the app's launcher activity under Robolectric with native graphics and follows it to
 * the screen it opens in its place. If start.mobile is set, it logs in through the login form
 * first. It then prints every visible non-empty text of that screen's view tree and renders the
 * decor view at a fixed 720×1280 into a PNG. The wait for the login reply uses TestServer.await,
 * which idles the main looper and gives up after ten seconds.
 */
package com.melnodex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the server stand-in, runs the app under Robolectric from its
 * launcher activity, prints the texts on the screen it shows and saves a screenshot to
 * target/screenshots/start.png. With -Dstart.mobile and -Dstart.password it logs in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // follow takes only one hop, so if the opened screen itself opens another at once, that
        // later one is not built.
        Activity activity = follow(Robolectric.buildActivity(LiveMainActivity.class).setup().visible().get());
        String mobile = System.getProperty("start.mobile");
        if (mobile != null && activity instanceof NewLoginActivity) {
            // logs in as a user of the server's data file, as a person would
            ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
            ((EditText) activity.findViewById(R.id.et_code)).setText(System.getProperty("start.password", ""));
            ((CheckBox) activity.findViewById(R.id.login_ckys)).setChecked(true);
            activity.findViewById(R.id.ll_shouji).performClick();
            // The lambda needs an effectively final variable, and activity is reassigned after the
            // wait.
            Activity login = activity;
            // peekNextStartedActivity leaves the intent queued so follow can still take it; the
            // toast-count branch ends the wait when login answers with toasts instead of opening a
            // screen.
            TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 1);
            activity = follow(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(root);

        int width = 720, height = 1280;
        // EXACTLY specs fix the size regardless of the emulated display, and draw needs a
        // measured, laid-out tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** The screen that the given one opened in its place, if it did. */
    private static Activity follow(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue, so a second call on the same
        // activity returns null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return activity;
        }
        // Class.forName throws if the named class is missing, and asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view skips its whole subtree, so texts under a hidden parent never
        // print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
