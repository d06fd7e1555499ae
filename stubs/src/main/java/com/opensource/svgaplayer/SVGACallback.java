// Stand-in for the SVGA player animation callback used by this project's prize wheel.
package com.opensource.svgaplayer;

/** Events of an {@link SVGAImageView} run. */
public interface SVGACallback {
    /** The run ended (here: the animation was stopped after it had been started). */
    void onFinished();

    /** The run was paused. */
    void onPause();

    /** A loop restarted. The plain stand-in never reports this. */
    void onRepeat();

    /** A frame was shown. The plain stand-in never reports this. */
    void onStep(int frame, double percentage);
}
