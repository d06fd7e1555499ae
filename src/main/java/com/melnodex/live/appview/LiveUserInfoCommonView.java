package com.melnodex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The user info block of the live "me" tab. */
public class LiveUserInfoCommonView extends LinearLayout {

    public LiveUserInfoCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
