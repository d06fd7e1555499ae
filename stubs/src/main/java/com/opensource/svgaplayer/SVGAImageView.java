// Stand-in for the SVGA player's view. This is a plain stand-in without a renderer: an ImageView
// that keeps the run state (started, paused, stopped) and reports it to the SVGACallback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that "plays" the {@link SVGADrawable} set on it. No frames are drawn; start, pause
 * and stop only change state. Stopping a started or paused run calls
 * {@link SVGACallback#onFinished()}; pausing a running one calls {@link SVGACallback#onPause()}.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean animating;
    private boolean paused;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Number of loops; 0 means repeat until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Whether stopping clears the shown frame (default true). */
    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** True between startAnimation and pauseAnimation/stopAnimation. */
    public boolean isAnimating() {
        return animating;
    }

    /** Starts (or resumes) the run. */
    public void startAnimation() {
        animating = true;
        paused = false;
        Drawable d = getDrawable();
        if (d instanceof SVGADrawable) {
            ((SVGADrawable) d).cleared = false;
            invalidate();
        }
    }

    /** Pauses a running animation, keeping the current frame. */
    public void pauseAnimation() {
        if (!animating) {
            return;
        }
        animating = false;
        paused = true;
        if (callback != null) {
            callback.onPause();
        }
    }

    /** Ends a started or paused run and reports onFinished. Does nothing when idle. */
    public void stopAnimation() {
        if (!animating && !paused) {
            return;
        }
        animating = false;
        paused = false;
        Drawable d = getDrawable();
        if (clearsAfterStop && d instanceof SVGADrawable) {
            ((SVGADrawable) d).cleared = true;
            invalidate();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }
}
