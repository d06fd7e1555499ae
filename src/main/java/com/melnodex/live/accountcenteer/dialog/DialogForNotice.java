package com.melnodex.live.accountcenteer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.live.R;

/**
 * A short notice with an icon (success, failure, information) that closes by itself. The setters
 * are called before showDelayDismiss(); a dismiss listener set afterwards still runs when it
 * closes.
 */
public class DialogForNotice extends Dialog {

    private static final long SHOW_MILLIS = 1500;

    private String mNoticeContent = "";
    private int mNoticeIcon;

    public DialogForNotice(Context context) {
        super(context, R.style.shopping_dialog);
    }

    public DialogForNotice setNoticeContent(String noticeContent) {
        this.mNoticeContent = noticeContent;
        return this;
    }

    public DialogForNotice setNoticeIcon(int noticeIcon) {
        this.mNoticeIcon = noticeIcon;
        return this;
    }

    /**
     * Shows the notice and closes it after 1.5 seconds.
     */
    public DialogForNotice showDelayDismiss() {
        show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, SHOW_MILLIS);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_for_notice);
        ((TextView) findViewById(R.id.tv_dialog_notice_content)).setText(mNoticeContent);
        if (mNoticeIcon != 0) {
            ((ImageView) findViewById(R.id.img_dialog_notice_icon)).setImageResource(mNoticeIcon);
        }
    }
}
