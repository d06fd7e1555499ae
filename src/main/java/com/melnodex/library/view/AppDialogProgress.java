/*
 * Keeps at most one wait dialog, in a static field. Each show first dismisses the current dialog,
 * then builds a spinner and a text line in code and shows them in a new untitled dialog on the
 * given activity. hideWaitDialog dismisses it and forgets it.
 */
package com.melnodex.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 全局唯一的等待框：转圈加一行文字，显示新的会先关掉旧的。
 */
public class AppDialogProgress {

    private static Dialog dialog;

    public static void showWaitDialog(Activity activity) {
        showWaitTextDialog(activity, "");
    }

    /** text 为空时显示"请稍候..." */
    public static void showWaitTextDialog(Activity activity, String text) {
        hideWaitDialog();
        // A null or finishing activity only hides the old dialog and shows nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 20 dp of padding, converted by the activity's density: density 2.0 gives 40 px.
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(activity));
        TextView tv = new TextView(activity);
        tv.setText(TextUtils.isEmpty(text) ? "请稍候..." : text);
        tv.setGravity(Gravity.CENTER);
        content.addView(tv);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void hideWaitDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // 所在页面已销毁
            }
            // Cleared even when dismiss fails, so the next show starts fresh.
            dialog = null;
        }
    }
}
