/*
 * An EditText whose plain text is the product detail HTML. setHtml and getHtml read and write that
 * text directly. insertImage adds an img tag at the cursor. Every change, typed or set in code, is
 * reported in full to the listener. The style setters only change how the editor looks, not the
 * HTML.
 */
package com.melnodex.live.merchants.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Editor of a product's detail as HTML: the text typed is the HTML itself, and insertImage puts an
 * img tag at the cursor. getHtml() is what the screens save.
 */
public class RichEditor extends AppCompatEditText {
    private OnTextChangeListener listener;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Top-start gravity so text starts at the top-left corner of a tall editor.
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for setHtml and insertImage, so the listener sees programmatic
                // changes too. The whole text is sent each time, not just the change.
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        });
    }

    public String getHtml() {
        // Returns "" rather than null when there is no Editable.
        return getText() == null ? "" : getText().toString();
    }

    public void setHtml(String html) {
        setText(html);
    }

    public void insertImage(String url, String alt) {
        // url and alt are placed into the tag as given, and width 100% makes the image fill the
        // shown width.
        String tag = "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\"/>";
        Editable text = getText();
        // With no cursor, getSelectionStart is -1, which becomes 0, so the tag goes at the start.
        // min keeps the position within the text: a start of 12 in 10 characters inserts at 10.
        int at = Math.max(getSelectionStart(), 0);
        text.insert(Math.min(at, text.length()), tag);
    }

    public void setEditorFontSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }
}
