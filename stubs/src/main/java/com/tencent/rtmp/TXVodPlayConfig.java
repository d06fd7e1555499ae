// Stand-in for the Tencent LiteAV VOD player settings used by this project's short-video player.
package com.tencent.rtmp;

/** Player settings; the project only uses the defaults. */
public class TXVodPlayConfig {
    public TXVodPlayConfig() {
    }
}
