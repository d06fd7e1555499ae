/*
 * Shows a centered, screen-wide dialog with a customer service phone number and a close button.
 * Tapping the number closes the dialog and opens the system dialer prefilled with that number,
 * using an ACTION_DIAL intent with a tel: URI. Everything is wired in the constructor, so callers
 * only construct and show it.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melnodex.live.R;

public class PhoneDialog extends Dialog {
    /**
     * Field initializers run after the Dialog constructor returns, so this already holds the
     * window that Dialog created.
     */
    private final Window win = getWindow();
    private Context context;
    private String mMobile;

    public PhoneDialog(Context context, String mMobile) {
        super(context, R.style.shopping_dialog
        );
        win.setGravity(Gravity.CENTER);
        this.mMobile = mMobile;
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = win.getAttributes();
        windowParams.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(windowParams);
        setContentView(R.layout.phone_dialog);
        findViewById(com.zmm.live.R.id.iv_delete).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(com.zmm.live.R.id.tv_phone)).setText("客服电话："+mMobile);
        findViewById(com.zmm.live.R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mMobile));
                ActivityUtils.startActivity(intent);
            }
        });
        this.context = context;
    }
}
