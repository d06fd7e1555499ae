/*
 * Shows a short toast with the application context from any thread. A call made off the main
 * thread is re-posted to it, where the same empty-text and application checks run again before the
 * toast is made.
 */
package com.melnodex.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melnodex.hybrid.app.HttpCacheApplication;

/**
 * 不需要 Context 的提示，用应用的 Context 显示；在子线程调用时转到主线程。
 */
public class SDToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text) || HttpCacheApplication.getApplication() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> showToast(text));
            return;
        }
        Toast.makeText(HttpCacheApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
