/*
 * Bottom sheet dialog that builds one text row per option in list order, each showing the option's
 * text. A tap on a row reports that row's index in the list to the callback, then closes the
 * dialog. Cancel closes it without calling back.
 */
package com.melnodex.live.merchants.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnodex.live.R;
import com.melnodex.live.merchants.bean.ShopSelectData;

import java.util.List;

/**
 * Bottom dialog listing the options' texts; a tap reports the option's position and closes it.
 */
public class ShopSecletDialog extends Dialog {

    public interface onCallBack {
        void callBack(int index);
    }

    public ShopSecletDialog(@NonNull Context context, List<ShopSelectData> list, onCallBack callBack) {
        super(context, R.style.shopping_dialog);
        Window win = getWindow();
        // The window is pinned to the bottom and set to the full screen width before the content
        // is set.
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.shop_seclet_dialog);
        LinearLayout options = findViewById(R.id.shop_ll_options);
        // An empty list gives a dialog with only the cancel button.
        for (int i = 0; i < list.size(); i++) {
            // A copy per iteration, because the lambda needs a value that does not change; the
            // loop variable i keeps changing.
            int index = i;
            // Inflated with the container as parent for layout params but not attached; addView
            // below attaches it.
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.shop_item_option, options, false);
            row.setText(list.get(i).getText());
            row.setOnClickListener(v -> {
                // The callback runs before dismiss, so the caller gets the index while the dialog
                // is still showing.
                callBack.callBack(index);
                dismiss();
            });
            options.addView(row);
        }
        findViewById(R.id.shop_tv_cancel).setOnClickListener(v -> dismiss());
    }
}
