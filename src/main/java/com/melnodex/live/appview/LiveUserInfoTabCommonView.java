package com.melnodex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The tab row under the user info block of the live "me" tab. */
public class LiveUserInfoTabCommonView extends LinearLayout {

    public LiveUserInfoTabCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
