/*
 * Checks the live plaza screen. An extra banner is added to the test server's live_banners before
 * launch, and then the title, the room grid and the banner's link are verified. The grid's first
 * child is a LiveTabHotHeaderView header, followed by the room items. Clicking the header's second
 * child opens LiveWebViewActivity with the banner's URL.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.melnodex.library.view.SDRecyclerView;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.LiveTabHotHeaderView;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastNewActivityTest {

    @Test
    public void livePlazaShowsTheBannersOfTheDataAndTheRoomGrid() {
        // The added banner has an empty image, a web URL and type 0. The click below expects this
        // URL to open in LiveWebViewActivity.
        TestServer.server().data().getAsJsonArray("live_banners").add(com.google.gson.JsonParser.parseString(
                "{\"image\": \"\", \"url\": \"https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=52\", \"type\": 0}"));
        MineSession.login("1001");
        LiveBroadcastNewActivity activity = Robolectric.buildActivity(LiveBroadcastNewActivity.class).setup().get();
        assertEquals("直播广场", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        SDRecyclerView grid = activity.findViewById(R.id.rv_content);
        // Both the adapter count and the laid-out children must reach 4, the header plus the
        // rooms, so that getChildAt positions line up with adapter positions.
        TestServer.await(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        assertEquals("乡村好物直播", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_room_title)).getText().toString());

        LiveTabHotHeaderView header = (LiveTabHotHeaderView) grid.getChildAt(0);
        // The header has two children, and the second is the one whose click opens the added
        // banner's URL.
        assertEquals(2, header.getChildCount());
        header.getChildAt(1).performClick();
        android.content.Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=52", web.getStringExtra("extra_url"));
    }
}
