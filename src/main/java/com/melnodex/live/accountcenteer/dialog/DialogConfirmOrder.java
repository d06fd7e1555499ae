/*
 * Unlike the other dialogs here, DialogConfirmOrder sets its layout and both button handlers in
 * the constructor, so show(lines) can fill the line container before the dialog has ever been
 * shown. Each call to show(lines) rebuilds every row from the list it is given.
 */
package com.melnodex.live.accountcenteer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.model.account.ConfirmOrderBean;

import java.util.List;

/**
 * Lists the order's lines (label and value) for a last check. Confirm tells the listener, then
 * closes the dialog; cancel only closes it.
 */
public class DialogConfirmOrder extends Dialog {

    /**
     * May be null; the ok handler checks for that, so confirm then only closes the dialog.
     */
    private final OnClickListener mOnClickListener;

    public interface OnClickListener {

        void onOk();
    }

    public DialogConfirmOrder(Context context, OnClickListener listener) {
        super(context, R.style.shopping_dialog);
        this.mOnClickListener = listener;
        // Setting the content here rather than in onCreate is what lets show(lines) find
        // ll_dialog_order_lines on the very first call.
        setContentView(R.layout.dialog_confirm_order);
        findViewById(R.id.btn_dialog_order_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_dialog_order_ok).setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onOk();
            }
            dismiss();
        });
    }

    /**
     * Shows one row per line, in the given order.
     */
    public void show(List<ConfirmOrderBean> lines) {
        LinearLayout llLines = findViewById(R.id.ll_dialog_order_lines);
        // Clearing first makes a second show(lines) on the same dialog replace the rows instead of
        // adding to them; an empty list shows none.
        llLines.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ConfirmOrderBean line : lines) {
            // The parent is passed so the row gets the container's layout params, and attachToRoot
            // is false because addView below adds it.
            View row = inflater.inflate(R.layout.item_dialog_confirm_order, llLines, false);
            ((TextView) row.findViewById(R.id.tv_dialog_order_key)).setText(line.getK());
            ((TextView) row.findViewById(R.id.tv_dialog_order_value)).setText(line.getV());
            llLines.addView(row);
        }
        show();
    }
}
