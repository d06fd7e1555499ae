// Stand-in for the Tencent LiteAV VOD player used by this project's short-video player. This is a
// plain stand-in without a decoder or renderer: it keeps the player state and reports play events
// on a clock.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * VOD player. Nothing is decoded. {@link #startPlay(String)} posts event 2004 (playback began) to
 * the listener on the main thread, then event 2005 once per second of play with the int
 * "EVT_PLAY_PROGRESS" (seconds played). If the system property {@code video.duration} holds a
 * whole number of seconds greater than 0, event 2006 (end) is sent when the progress reaches it
 * and the clock stops; otherwise the video never ends. pause() holds the clock, resume() restarts
 * it, stopPlay() ends the session and drops events not yet delivered.
 */
public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    private static final int PLAY_EVT_PLAY_END = 2006;

    private static final long TICK_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private boolean hardwareDecode;
    private int renderRotation;
    private int renderMode;
    private String url;
    private boolean playing;
    private boolean paused;
    private int progressSeconds;
    /** Bumped whenever the clock is (re)started or stopped, so older posted events are dropped. */
    private int session;

    public TXVodPlayer(Context context) {
    }

    /** Records the choice; returns true. */
    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    /** Sets or (with null) removes the event listener. */
    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    /** Starts playing {@code playUrl} from the beginning. Returns 0, or -1 for an empty URL. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        playing = true;
        paused = false;
        progressSeconds = 0;
        final int mySession = ++session;
        mainHandler.post(() -> {
            if (mySession != session) {
                return;
            }
            send(PLAY_EVT_PLAY_BEGIN, new Bundle());
            if (mySession == session) {
                scheduleTick(mySession);
            }
        });
        return 0;
    }

    /** Stops playback; the URL is kept. Returns 0. */
    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        progressSeconds = 0;
        session++;
        return 0;
    }

    /** Holds playback at the current position. */
    public void pause() {
        if (playing && !paused) {
            paused = true;
            session++;
        }
    }

    /** Continues a paused playback. */
    public void resume() {
        if (playing && paused) {
            paused = false;
            scheduleTick(++session);
        }
    }

    /** True after startPlay until the video ends or is stopped; also true while paused. */
    public boolean isPlaying() {
        return playing;
    }

    private void scheduleTick(final int mySession) {
        mainHandler.postDelayed(() -> {
            if (mySession != session) {
                return;
            }
            progressSeconds++;
            Bundle b = new Bundle();
            b.putInt("EVT_PLAY_PROGRESS", progressSeconds);
            send(PLAY_EVT_PLAY_PROGRESS, b);
            if (mySession != session) {
                return; // the listener stopped, paused or restarted playback
            }
            int duration = durationSeconds();
            if (duration > 0 && progressSeconds >= duration) {
                playing = false;
                session++;
                send(PLAY_EVT_PLAY_END, new Bundle());
            } else {
                scheduleTick(mySession);
            }
        }, TICK_MS);
    }

    private void send(int event, Bundle param) {
        ITXLivePlayListener l = listener;
        if (l != null) {
            l.onPlayEvent(event, param);
        }
    }

    private static int durationSeconds() {
        String s = System.getProperty("video.duration");
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
