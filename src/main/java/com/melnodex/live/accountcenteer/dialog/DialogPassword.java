package com.melnodex.live.accountcenteer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.melnodex.live.R;

/**
 * Asks for the 6-digit trade password. Confirm hands the digits to the listener and closes the
 * dialog; anything but 6 digits keeps it open with a hint. Cancel closes it without a password.
 */
public class DialogPassword extends Dialog {

    private static final int PASSWORD_LENGTH = 6;

    private OnConfirmClickListener mOnConfirmClickListener;

    public interface OnConfirmClickListener {

        void onConfirm(String password);
    }

    public DialogPassword(Context context) {
        super(context, R.style.shopping_dialog);
    }

    public DialogPassword setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.mOnConfirmClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        EditText etPassword = findViewById(R.id.et_dialog_password);
        findViewById(R.id.btn_dialog_password_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_dialog_password_confirm).setOnClickListener(v -> {
            String password = etPassword.getText().toString();
            if (password.length() != PASSWORD_LENGTH) {
                Toast.makeText(getContext(), "请输入6位交易密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirm(password);
            }
            dismiss();
        });
    }
}
