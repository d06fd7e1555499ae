package com.melnodex.live.gif.base;

import android.view.MotionEvent;
import android.view.View;

/**
 * Base of the screens shown as a pop-up over the previous one: a touch outside the pop-up's
 * content (the view given to View_Touch) closes the screen.
 */
public class MyDialogBaseActivity extends MyBaseActivity {

    /** Marks the pop-up's content: touches on it stay there and do not close the screen. */
    public void View_Touch(View view) {
        view.setOnTouchListener((v, event) -> true);
    }

    /** Receives only the touches no view took, that is the ones outside the content. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            finish();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
