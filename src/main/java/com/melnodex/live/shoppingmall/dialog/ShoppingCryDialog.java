/*
 * Shows a centered dialog stretched to the full display width. Its only behavior is a close button
 * that dismisses it; all content comes from the shopping_cry_dialog layout.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.melnodex.live.R;

public class ShoppingCryDialog extends Dialog {
    private Context context;
    private final Window win = getWindow();

    public ShoppingCryDialog(Context context) {
        super(context, R.style.shopping_dialog
        );
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = win.getAttributes();
        // Width comes from the display metrics in pixels, so the dialog spans the full screen
        // width.
        windowParams.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(windowParams);
        setContentView(R.layout.shopping_cry_dialog);
        findViewById(com.zmm.live.R.id.iv_delete).setOnClickListener(v -> dismiss());
        this.context = context;
    }
}
