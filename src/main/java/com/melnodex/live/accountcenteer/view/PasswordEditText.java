/*
 * PasswordEditText sets a numeric password input type and a six-character cap in its constructor,
 * then watches every edit; of the three watcher callbacks only afterTextChanged acts. The listener
 * lives in a single field and can be set at any time after the view is built.
 */
package com.melnodex.live.accountcenteer.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The 6-digit payment password field of the password pad (act_pws_identification): once the sixth
 * digit is typed, the finish listener gets the password.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int LENGTH = 6;

    public interface OnFinishListener {
        void onFinish(String password);
    }

    private OnFinishListener onFinishListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A number keypad with masked digits.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters the field already had; the cap means afterTextChanged
        // never sees more than 6 characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly 6 characters: deleting one to get 5 and
                // typing a digit again fires it a second time. Edits made while the listener is
                // still null are not reported later.
                if (s.length() == LENGTH && onFinishListener != null) {
                    onFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }
}
