/*
 * DialogConfirm keeps the title, the notice, two button labels and one listener in fields through
 * chained setters, and builds its view in onCreate, which Dialog runs on the first show(). A
 * setter called after that only changes its field, not the views already on screen. Each of the
 * four label checks in onCreate is separate, so any mix of given and default texts works. Both
 * buttons share one listener object and differ only in which of its two callbacks they invoke.
 */
package com.melnodex.live.accountcenteer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.melnodex.live.R;

/**
 * Builder-style dialog with a title, a notice and two buttons. The setters only store their
 * values and onCreate applies them, so they are called before show(); an empty value keeps the
 * layout's text ("提示", "取消", "确定"). Either button tells the listener, then closes the dialog.
 */
public class DialogConfirm extends Dialog {

    /**
     * Passing null to a setter works the same as never calling it, because TextUtils.isEmpty is
     * true for both null and "".
     */
    private String mNoticeTitle = "";
    private CharSequence mNoticeContent = "";
    private String mLeftButtonText = "";
    private String mRightButtonText = "";
    /**
     * Stays null unless setOnButtonClickListener was called; both click handlers check for null,
     * so without a listener the dialog is a plain notice whose buttons only close it.
     */
    private OnDialogButtonClickListener mOnDialogButtonClickListener;

    public interface OnDialogButtonClickListener {

        void onLeftClick();

        void onRightClick();
    }

    /**
     * Lets callers override only the button they care about.
     */
    public abstract static class OnDialogButtonClickListenerAdapter implements OnDialogButtonClickListener {

        /**
         * Both methods are empty, so a subclass that overrides only onRightClick turns the left
         * button into a plain close.
         */
        @Override
        public void onLeftClick() {
        }

        @Override
        public void onRightClick() {
        }
    }

    public DialogConfirm(Context context) {
        super(context, R.style.shopping_dialog);
    }

    public DialogConfirm setNoticeTitle(String noticeTitle) {
        this.mNoticeTitle = noticeTitle;
        return this;
    }

    public DialogConfirm setNoticeContent(CharSequence noticeContent) {
        this.mNoticeContent = noticeContent;
        return this;
    }

    public DialogConfirm setLeftButtonText(String leftButtonText) {
        this.mLeftButtonText = leftButtonText;
        return this;
    }

    public DialogConfirm setRightButtonText(String rightButtonText) {
        this.mRightButtonText = rightButtonText;
        return this;
    }

    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    public DialogConfirm setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.mOnDialogButtonClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // The views are looked up only here, after setContentView, because before onCreate the
        // dialog has no content to search.
        if (!TextUtils.isEmpty(mNoticeTitle)) {
            ((TextView) findViewById(R.id.tv_dialog_confirm_title)).setText(mNoticeTitle);
        }
        if (!TextUtils.isEmpty(mNoticeContent)) {
            ((TextView) findViewById(R.id.tv_dialog_confirm_content)).setText(mNoticeContent);
        }
        if (!TextUtils.isEmpty(mLeftButtonText)) {
            ((TextView) findViewById(R.id.btn_dialog_confirm_left)).setText(mLeftButtonText);
        }
        if (!TextUtils.isEmpty(mRightButtonText)) {
            ((TextView) findViewById(R.id.btn_dialog_confirm_right)).setText(mRightButtonText);
        }
        // The listener runs before dismiss(), so whatever it does, such as starting another
        // screen, happens while this dialog is still showing.
        findViewById(R.id.btn_dialog_confirm_left).setOnClickListener(v -> {
            if (mOnDialogButtonClickListener != null) {
                mOnDialogButtonClickListener.onLeftClick();
            }
            dismiss();
        });
        findViewById(R.id.btn_dialog_confirm_right).setOnClickListener(v -> {
            if (mOnDialogButtonClickListener != null) {
                mOnDialogButtonClickListener.onRightClick();
            }
            dismiss();
        });
    }
}
