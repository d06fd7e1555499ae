package com.melnodex.live.partner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test support of the partner, team, maker centre and mutual-aid tests. */
public final class TeamSession {
    private TeamSession() {
    }

    /** Logs a user of data.json in as the login screen would: a token on the server, the stored user. */
    public static void login(String userId) {
        MineSession.login(userId);
    }

    /** The row of a collection of the server's data that belongs to the user. */
    public static JsonObject row(String collection, String userId) {
        for (JsonElement e : TestServer.server().data().getAsJsonArray(collection)) {
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Clicks the view and returns the class name of the screen it started, or null. */
    public static String click(Activity a, View view) {
        settle();
        view.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The intent that the last click started. */
    public static Intent clickForIntent(Activity a, View view) {
        settle();
        view.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Lets pending frames run (data-binding listeners, ButterKnife's click debounce). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Types the trade password into the open password dialog and confirms it. */
    public static void password(String password) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_dialog_password)).setText(password);
        d.findViewById(R.id.btn_dialog_password_confirm).performClick();
    }
}
