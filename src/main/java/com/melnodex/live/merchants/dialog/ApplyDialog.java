/*
 * Centered, full-width dialog that reports the state of an application. Setters fill in the title
 * and message, and setTypeView picks the layout from a type code and shows the dialog. Its button
 * opens one of two activities for type 3 or type 2, and for every type it closes the dialog.
 */
package com.melnodex.live.merchants.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnodex.live.R;
import com.melnodex.live.activity.SmRzActivity;
import com.melnodex.live.activity.SpRzLcActivity;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;

public class ApplyDialog extends Dialog {
    private final Window win;
    private Context context;
    /**
     * Set by setTypeView and read by the button's click handler. It stays 0 until setTypeView
     * runs, and in that case the button only dismisses.
     */
    private int type;
    private ImageView mIv;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvClick;
    private ApplyShopDetailBean bean;

    public ApplyDialog(@NonNull Context context) {
        super(context, R.style.shopping_dialog);
        this.context = context;
        win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.apply_dialog);
        tvMsg = findViewById(R.id.tv_msg);
        tvTitle = findViewById(com.zmm.live.R.id.tv_title);
        tvClick = findViewById(com.zmm.live.R.id.tv_click);
        mIv = findViewById(R.id.iv);

        // Type 3 opens SmRzActivity with extra "type" set to 0, and type 2 opens SpRzLcActivity.
        // The dismiss call runs for every type.
        tvClick.setOnClickListener(view -> {
            if (type == 3) {
                Intent intent = new Intent(context, SmRzActivity.class);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            } else if (type == 2) {
                context.startActivity(new Intent(context, SpRzLcActivity.class));
            }
            dismiss();
        });
    }

    /**
     * Returns this so calls can be chained before setTypeView. setTypeView shows the dialog, so it
     * goes last.
     */
    public ApplyDialog setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
        return this;
    }

    public ApplyDialog setTvMsg(String tvMsg) {
        this.tvMsg.setText(tvMsg);
        return this;
    }


    /**
     * Types 1 and 2 show the text message and hide the image; every other type does the opposite.
     * Only type 2 changes the button to the reapply label. The call also shows the dialog.
     */
    public void setTypeView(int type) {
        this.type = type;
        if (type == 1 || type == 2) {
            mIv.setVisibility(View.GONE);
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            mIv.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
        }
        if (type == 2) {
            tvClick.setText("重新申请");
        } else {
            tvClick.setText("确定");
        }
        show();
    }

    public ApplyDialog setBean(ApplyShopDetailBean bean) {
        this.bean = bean;
        return this;
    }


}
