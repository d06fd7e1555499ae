package com.melnodex.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The info card of a user of a live room, opened from the viewer list with the user's id.
 */
public class LiveUserInfoDialog extends Dialog {

    public LiveUserInfoDialog(Activity activity, String userId) {
        super(activity);
        TextView content = new TextView(activity);
        content.setPadding(48, 48, 48, 48);
        content.setText("ID: " + userId);
        setContentView(content);
    }

    /** Shows the card in the middle of the screen. */
    public void showCenter() {
        getWindow().setGravity(Gravity.CENTER);
        show();
    }
}
