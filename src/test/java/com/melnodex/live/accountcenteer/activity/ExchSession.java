package com.melnodex.live.accountcenteer.activity;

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
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test support of the exchange and reservation tests: a logged-in user of data.json, dialogs. */
final class ExchSession {
    private ExchSession() {
    }

    /** Logs the user in as the login screen would: a token on the server, the stored user. */
    static void login(String userId) {
        MineSession.login(userId);
    }

    /** The rows of a collection of the server's data. */
    static Iterable<JsonElement> rows(String collection) {
        return TestServer.server().data().getAsJsonArray(collection);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** Types the trade password into the open password dialog and confirms it. */
    static void password(String password) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_dialog_password)).setText(password);
        d.findViewById(R.id.btn_dialog_password_confirm).performClick();
    }

    /** Waits for the reply that opens a notice dialog with this text, then lets it close. */
    static void awaitNotice(String text) {
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.tv_dialog_notice_content) != null
                && text.equals(dialogText(R.id.tv_dialog_notice_content)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the view, then lets the main looper run (ButterKnife's taps are debounced until then). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
