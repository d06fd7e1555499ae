// Stand-in for the Tencent LiteAV player event listener used by this project's short-video player.
package com.tencent.rtmp;

import android.os.Bundle;

/** Player events, on the main thread. */
public interface ITXLivePlayListener {
    /**
     * A player event. The stand-in player sends 2004 (playback began), 2005 (progress, with int
     * "EVT_PLAY_PROGRESS" in seconds) and 2006 (playback reached the end).
     */
    void onPlayEvent(int event, Bundle param);

    /** Network statistics; the stand-in never sends them. */
    void onNetStatus(Bundle status);
}
