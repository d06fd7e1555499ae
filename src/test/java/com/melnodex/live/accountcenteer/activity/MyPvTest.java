/*
 * Checks the points screen for a user who has points and for one who has none, and that the
 * dynamic screen's back button closes it. Each points test logs in first, builds the activity,
 * then waits on a view the server data fills before reading the rest.
 */
package com.melnodex.live.accountcenteer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPvTest {

    @Test
    public void pointsLevelAndRecordsAreShown() {
        MineSession.login("1001");
        MyPVActivity activity = Robolectric.buildActivity(MyPVActivity.class).setup().get();
        TextView pv = activity.findViewById(R.id.tv_current_pv_value);
        // Waiting for the exact value, not just non-empty text, makes sure user 1001's data has
        // been applied before the level and record count are read.
        TestServer.await(() -> "120".equals(pv.getText().toString()));
        assertEquals("二级购物达人", ((TextView) activity.findViewById(R.id.tv_current_level_value)).getText().toString());
        // This uses the adapter's item count, so records that are off screen are counted too.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aUserWithoutPointsSeesTheEmptyView() {
        MineSession.login("1002");
        MyPVActivity activity = Robolectric.buildActivity(MyPVActivity.class).setup().get();
        // User 1002 has no records, so the screen shows the empty layout and hides the list.
        TestServer.await(() -> activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.list_recyclerview).getVisibility());
    }

    @Test
    public void dynamicPageOnlyGoesBack() {
        // No login is done here; only the back button is checked.
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
