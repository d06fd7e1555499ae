package com.melnodex.xianrou.activity;

import com.melnodex.live.R;
import com.melnodex.live.activity.PlainTitleActivity;

/**
 * 短视频播放: a screen that the code only names; the plainest form its callers need. Its static
 * state is shared with the short-video tab (ShortVideoPlayerScrollView): the id of the video shown,
 * the selected tab position (the feed plays on its own only while it is 1) and the one-shot flag
 * that asks the feed to restart its player.
 */
public class ShortVideoPlayerTouchActivity extends PlainTitleActivity {

    public static int select_video_id;
    public static int tab_select_pos;
    public static int is_need_refresh;

    @Override
    protected int titleRes() {
        return R.string.mine_title_short_video;
    }
}
