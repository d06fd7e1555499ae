package com.melnodex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text of the live "me" tab that names the ticket currency. */
public class LiveStringTicketTextView extends AppCompatTextView {

    public LiveStringTicketTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
