/*
 * Shows a full-width menu dialog pinned to the top of the screen that routes to the order,
 * evaluation and address screens. Each entry is a click listener set up in the constructor. The
 * order and evaluation entries start their activity and then dismiss. The address entry starts its
 * activity but leaves the menu open. The message entry only shows a coming-soon toast.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingEvaluateCenterActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingOrderManagementActivity;
import com.luck.picture.lib.utils.ToastUtils;

public class ShoppingMoreDialog extends Dialog {
    private Context mContext;
    private final Window win = getWindow();

    public ShoppingMoreDialog(Context context) {
        super(context, R.style.shopping_dialog
        );
        this.mContext = context;
        // TOP gravity anchors the menu to the top edge instead of centering it.
        win.setGravity(Gravity.TOP);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = win.getAttributes();
        windowParams.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(windowParams);
        setContentView(R.layout.shopping_more_dialog);
        findViewById(R.id.shopping_more_click_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is launched before dismiss(), so the menu stays up until the new
                // screen has been requested.
                mContext.startActivity(new Intent(mContext, ShoppingOrderManagementActivity.class));
                dismiss();
            }
        });
        findViewById(R.id.shopping_more_click_evaluation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ShoppingEvaluateCenterActivity.class));
                dismiss();
            }
        });
        findViewById(R.id.shopping_more_click_massage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(context, "敬请期待");
            }
        });
        findViewById(R.id.shopping_more_click_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the order and evaluation entries, this one does not call dismiss(), so
                // the menu is not closed here.
                ActivityUtils.startActivity(new Intent(mContext, ShoppingAddressActivity.class));
            }
        });
        findViewById(com.zmm.live.R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.mContext = context;
    }
}
