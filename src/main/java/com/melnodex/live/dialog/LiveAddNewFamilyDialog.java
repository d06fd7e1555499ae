package com.melnodex.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.melnodex.live.R;

/**
 * 创建家族: the settings show it to a user with no family. No request of the app creates a family,
 * so it only says so; a dialog that the code only names, in the plainest form its caller needs.
 */
public class LiveAddNewFamilyDialog extends Dialog {

    public LiveAddNewFamilyDialog(Activity activity) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(R.string.wallet_family_create);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }

    /** Shows the dialog in the middle of the screen. */
    public void showCenter() {
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        show();
    }
}
