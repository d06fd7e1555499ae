/*
 * Centered yes/no prompt. setView() sets the question and shows the dialog, and each button
 * reports its choice to the OnCodeAndIdClickListener before dismissing.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.merchants.listener.OnCodeAndIdClickListener;

public class WeeklyAwardTipDialog extends Dialog {

    private final Window win = getWindow();
    private Context context;
    private OnCodeAndIdClickListener mListener;
    private TextView tvTitle;
    private TextView tvClickNo;
    private TextView tvClickYes;

    public WeeklyAwardTipDialog(Context context, OnCodeAndIdClickListener mListener) {
        super(context, R.style.shopping_dialog);
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.weekly_award_tip_dialog);
        tvTitle = findViewById(com.zmm.live.R.id.tv_title);
        this.mListener = mListener;
        tvClickYes = findViewById(com.zmm.live.R.id.tv_click_yes);
        tvClickNo = findViewById(com.zmm.live.R.id.tv_click_no);
        // No reports code 2 and yes reports code 1; the second argument is 0 in both cases.
        findViewById(com.zmm.live.R.id.tv_click_no).setOnClickListener(view -> {
            this.mListener.setCode(2, 0);
            dismiss();
        });
        findViewById(com.zmm.live.R.id.tv_click_yes).setOnClickListener(view -> {
            this.mListener.setCode(1, 0);
            dismiss();
        });
        this.context = context;
    }

    /**
     * Releases the listener. The buttons call it without a null check, so call this only once they
     * can no longer be tapped.
     */
    public void clean() {
        if (mListener != null) {
            mListener = null;
        }
    }

    /**
     * Sets the prompt text and then shows the dialog, so one call both fills and opens it.
     */
    public void setView(String s) {
        tvTitle.setText(s);
        show();
    }
}
