/*
 * Centered, full-width dialog that shows one award message and closes from its delete icon.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnodex.live.R;

@SuppressLint("SetTextI18n")
public class WeeklyAwardDialog extends Dialog {

    private Context context;
    private TextView textView;
    private Window win = getWindow();
    private String mStr;

    public WeeklyAwardDialog(Context context) {
        super(context, R.style.shopping_dialog);
        win.setGravity(Gravity.CENTER);
        this.context = context;
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.weekly_award_dialog);
        findViewById(com.zmm.live.R.id.iv_delete).setOnClickListener(view -> dismiss());
        textView = findViewById(R.id.tv_msg);
    }

    /**
     * Shows a fixed heading line followed by str on the next line. The view exists from the
     * constructor on, so this works before or after show().
     */
    public void setStr(String str) {
        mStr = str;
        textView.setText("猪票\n" + mStr);
    }

}
