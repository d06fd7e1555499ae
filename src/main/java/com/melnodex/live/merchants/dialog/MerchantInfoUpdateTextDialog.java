/*
 * One reusable dialog edits one of three shop fields at a time. Each update method records which
 * field it is editing, sets the title and current text, and shows the dialog. On confirm, the
 * recorded field decides which of the three listener callbacks receives the trimmed text. The
 * listener must be set before confirm is pressed, or the edit is silently dropped.
 */
package com.melnodex.live.merchants.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnodex.live.R;

/**
 * Centered dialog that edits one field of the shop (its name, the contact's name or phone),
 * starting from the current value; confirming hands the new text to the listener's method for
 * that field.
 */
public class MerchantInfoUpdateTextDialog extends Dialog {
    /**
     * Field codes stored in field; they choose the callback on confirm.
     */
    private static final int SHOP_NAME = 0;
    private static final int CONTACTS = 1;
    private static final int TEL = 2;

    private final TextView title;
    private final EditText text;
    /**
     * Set by open before each show, so one instance can serve all three fields in turn.
     */
    private int field;
    private OnConfirmChangeListener listener;

    public interface OnConfirmChangeListener {
        void onChangeShopName(String shopName);

        void onChangeContacts(String contacts);

        void onChangeTel(String tel);
    }

    public MerchantInfoUpdateTextDialog(@NonNull Context context) {
        super(context, R.style.shopping_dialog);
        setContentView(R.layout.shop_text_dialog);
        title = findViewById(R.id.shop_tv_title);
        text = findViewById(R.id.shop_et_text);
        findViewById(R.id.shop_tv_cancel).setOnClickListener(v -> dismiss());
        // The text is read before dismiss, and the dialog closes even when no listener is set. Any
        // field value other than SHOP_NAME or CONTACTS, including a stale one, goes to
        // onChangeTel. The trimmed value may be empty.
        findViewById(R.id.shop_tv_confirm).setOnClickListener(v -> {
            String value = text.getText().toString().trim();
            dismiss();
            if (listener == null) {
                return;
            }
            if (field == SHOP_NAME) {
                listener.onChangeShopName(value);
            } else if (field == CONTACTS) {
                listener.onChangeContacts(value);
            } else {
                listener.onChangeTel(value);
            }
        });
    }

    public void setOnConfirmChangeListener(OnConfirmChangeListener listener) {
        this.listener = listener;
    }

    public void updateMerchantName(String current) {
        open(SHOP_NAME, "店铺名称", current);
    }

    public void updateName(String current) {
        open(CONTACTS, "联系人", current);
    }

    public void updatePhone(String current) {
        open(TEL, "联系电话", current);
    }

    /**
     * Assigning field before show matters: confirm routes on field, so a wrong order would send
     * the text to the previous field's callback.
     */
    private void open(int field, String titleText, String current) {
        this.field = field;
        title.setText(titleText);
        // Prefills the current value; a null current leaves the box empty.
        text.setText(current);
        show();
    }
}
