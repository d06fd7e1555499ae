/*
 * DialogOnlyConfirm is the one-button form of DialogConfirm: its setters only fill fields, and
 * onCreate, run by Dialog on the first show(), copies them into the layout. A text that is null or
 * empty leaves the layout's own text, and a setter called after the first show() no longer reaches
 * the view. There is a single button, and it always closes the dialog, whether or not a listener
 * was set.
 */
package com.melnodex.live.accountcenteer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.melnodex.live.R;

/**
 * A notice with one button. The setters are called before show(); the button tells the listener,
 * then closes the dialog.
 */
public class DialogOnlyConfirm extends Dialog {

    /**
     * Starts as "" so that, if the setter is never called, the check in onCreate skips it.
     */
    private CharSequence mNoticeContent = "";
    private String mRightButtonText = "";
    /**
     * Null until a listener is set; the click handler checks before calling it.
     */
    private OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        /**
         * The single callback; it runs before the dialog closes.
         */
        void onConformClick();
    }

    public DialogOnlyConfirm(Context context) {
        super(context, R.style.shopping_dialog);
    }

    public DialogOnlyConfirm setNoticeContent(CharSequence noticeContent) {
        this.mNoticeContent = noticeContent;
        return this;
    }

    public DialogOnlyConfirm setRightButtonText(String rightButtonText) {
        this.mRightButtonText = rightButtonText;
        return this;
    }

    public DialogOnlyConfirm setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.mOnDialogButtonClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_only_confirm);
        // Null and "" count alike here, so either keeps the notice that the layout already shows.
        if (!TextUtils.isEmpty(mNoticeContent)) {
            ((TextView) findViewById(R.id.tv_dialog_only_confirm_content)).setText(mNoticeContent);
        }
        if (!TextUtils.isEmpty(mRightButtonText)) {
            ((TextView) findViewById(R.id.btn_dialog_only_confirm)).setText(mRightButtonText);
        }
        // Dismissing after the listener means the listener runs while the dialog is still visible.
        findViewById(R.id.btn_dialog_only_confirm).setOnClickListener(v -> {
            if (mOnDialogButtonClickListener != null) {
                mOnDialogButtonClickListener.onConformClick();
            }
            dismiss();
        });
    }
}
