/*
 * Centered, full-width yes-or-no dialog for a commodity action. setView stores an action code and
 * a commodity id, sets the question title and shows the dialog. Confirm passes both values to the
 * listener and then dismisses; cancel only dismisses.
 */
package com.melnodex.live.merchants.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnodex.live.R;
import com.melnodex.live.merchants.listener.OnCodeAndIdClickListener;

public class CommodityManagementDialog extends Dialog {
    private final Window win;
    private Context context;
    private TextView tvClickNo;
    private TextView tvClickYes;
    /**
     * Action code used for the title and passed back on confirm. Code 0 asks about taking the
     * product off shelf, 1 about putting it on shelf, and 99 about deleting it.
     */
    private int mViewType;
    private OnCodeAndIdClickListener mListener;
    private int mId;
    private EditText etText;
    private TextView tvTitle;

    public CommodityManagementDialog(@NonNull Context context, OnCodeAndIdClickListener listener) {
        super(context, R.style.shopping_dialog);
        win = getWindow();
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.commodity_management_dialog);
        tvTitle = findViewById(com.zmm.live.R.id.tv_title);

        mListener = listener;
        tvClickYes = findViewById(com.zmm.live.R.id.tv_click_yes);
        tvClickNo = findViewById(com.zmm.live.R.id.tv_click_no);
        findViewById(com.zmm.live.R.id.tv_click_no).setOnClickListener(v -> dismiss());
        findViewById(com.zmm.live.R.id.tv_click_yes).setOnClickListener(v -> {
            // The listener receives the same code and id that were last given to setView, so
            // setView must run before the dialog is confirmed.
            mListener.setCode(mViewType, mId);
            dismiss();
        });
        this.context = context;
    }


    /**
     * Drops the listener reference. After this, the confirm handler no longer has a listener to
     * call.
     */
    public void clean() {
        if (mListener != null) {
            mListener = null;
        }
    }

    /**
     * Codes other than 0, 1 and 99 leave the previous title in place, yet the dialog is still
     * shown and still returns the code on confirm.
     */
    public void setView(int mViewType, int mId) {
        this.mViewType = mViewType;
        this.mId = mId;
        if (mViewType == 0) {
            tvTitle.setText("是否下架商品");
        } else if (mViewType == 1) {
            tvTitle.setText("是否上架商品");
        } else if (mViewType == 99) {
            tvTitle.setText("是否删除商品");
        }
        show();
    }
}
