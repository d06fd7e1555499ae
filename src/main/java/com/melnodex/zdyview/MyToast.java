/*
 * Shows a toast for a caller-chosen number of milliseconds, always on the main thread. A static
 * reference to the last toast lets a new call cancel it before showing its own.
 */
package com.melnodex.zdyview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 显示指定毫秒数的提示；新提示会替换还在显示的旧提示。
 */
public class MyToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showToast(Context context, String msg, int duration) {
        // A null context or an empty message shows nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Calls from other threads post themselves to the main looper and return at once, so the
        // static field is only touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> showToast(context, msg, duration));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // Durations above 2000 ms use LENGTH_LONG and others use LENGTH_SHORT. The system length
        // is only an upper bound, because the delayed cancel below ends the toast at the requested
        // time.
        final Toast shown = Toast.makeText(context.getApplicationContext(), msg,
                duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast = shown;
        shown.show();
        // The timer cancels this toast, not the static field, so an older timer never cuts short a
        // toast shown after it.
        HANDLER.postDelayed(shown::cancel, duration);
    }
}
