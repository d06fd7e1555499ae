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
    public void livePlazaShowsTheBannerAndTheRoomGrid() {
        MineSession.login("1001");
        LiveBroadcastNewActivity activity = Robolectric.buildActivity(LiveBroadcastNewActivity.class).setup().get();
        assertEquals("直播广场", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        SDRecyclerView grid = activity.findViewById(R.id.rv_content);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        assertEquals("乡村好物直播", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_room_title)).getText().toString());

        LiveTabHotHeaderView header = (LiveTabHotHeaderView) grid.getChildAt(0);
        header.getChildAt(0).performClick();
        assertEquals(LiveWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
