package com.melnodex.live.accountcenteer;

/**
 * Holds the listener of the daily watch task. The player's countdown (BogoVideoPlayerUtils) runs
 * on the main thread and reports each tick, the finished task and the start of playback to the
 * listener found here. The short video tab adds its listener every time it learns the task is
 * open, so a new listener takes the place of the one before and each event is reported once.
 */
public final class TimeTickListenerPool {

    private static VideoPlayerUtilsListener sListener;

    private TimeTickListenerPool() {
    }

    public static void addListener(VideoPlayerUtilsListener listener) {
        sListener = listener;
    }

    /**
     * The listener added last, or null before any was added.
     */
    public static VideoPlayerUtilsListener getListener() {
        return sListener;
    }

    public interface VideoPlayerUtilsListener {

        /** The watch time of the day is reached. */
        void onTaskComplete();

        /** Time left of the task, in milliseconds. */
        void onTick(long remainingTime);

        void onStatusChange(int status);

        /** A video started playing while the task is open. */
        void onVideoPlayer();
    }
}
