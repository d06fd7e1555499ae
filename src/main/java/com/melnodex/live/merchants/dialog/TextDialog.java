/*
 * Centered dialog with a title and one text box. Confirm passes the trimmed text to the listener
 * and closes the dialog; cancel closes it only.
 */
package com.melnodex.live.merchants.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnodex.live.R;

/**
 * Centered dialog with one text field (the supplier's name, or what its title names); confirming
 * hands the text on.
 */
public class TextDialog extends Dialog {

    public interface OnTextConfirmListener {
        void onConfirm(String text);
    }

    public TextDialog(@NonNull Context context, OnTextConfirmListener listener) {
        // The one-argument form uses the supplier-name title.
        this(context, "供应商名称", listener);
    }

    public TextDialog(@NonNull Context context, String title, OnTextConfirmListener listener) {
        super(context, R.style.shopping_dialog);
        setContentView(R.layout.shop_text_dialog);
        ((TextView) findViewById(R.id.shop_tv_title)).setText(title);
        EditText text = findViewById(R.id.shop_et_text);
        findViewById(R.id.shop_tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.shop_tv_confirm).setOnClickListener(v -> {
            // The text is trimmed and may be empty; no check is made before it is passed on.
            listener.onConfirm(text.getText().toString().trim());
            dismiss();
        });
    }
}
