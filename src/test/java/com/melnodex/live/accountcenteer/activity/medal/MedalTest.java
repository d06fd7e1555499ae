/*
 * Tests the medal screens: the home page reached from the growth mine tab, its links to the
 * addition list and the farmer page, and the personal medal page's title. setUp logs every test in
 * as user 1001. Values are read as text through the local helper, and views that the server fills
 * are polled with TestServer.await before they are asserted.
 */
package com.melnodex.live.accountcenteer.activity.medal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MedalTest {

    /**
     * Casts whatever view the id names to TextView, so it throws ClassCastException if the id
     * belongs to a view that is not text.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        MineSession.login("1001");
    }

    @Test
    public void homeShowsTheMedalsAndOpensAdditionAndFarmerPages() {
        // the growth mine tab's medal row
        MedalPagerActivity home = MineSession.fromTab("1001", R.id.tv_tab_growth_mine, R.id.rl_medal_pager, MedalPagerActivity.class);
        // Once this figure has appeared, the other home fields are asserted without any further
        // waiting.
        TestServer.await(() -> "120.0".equals(text(home, R.id.tv_people_medal)));
        assertEquals("800", text(home, R.id.tv_team_medal_total_number));
        assertEquals("一星", text(home, R.id.tv_stars_num));
        assertEquals("离下星级勋章数还差1450.0，一星直收徒弟还差2.0", text(home, R.id.tv_medal_notices));

        home.findViewById(R.id.tv_addition_medal).performClick();
        Intent addition = shadowOf(home).getNextStartedActivity();
        assertEquals(MedalAdditionActivity.class.getName(), addition.getComponent().getClassName());
        // The home page passes the addition figure as a string extra keyed by
        // MedalAdditionActivity.TAG. The next test supplies the same extra by hand.
        assertEquals("30.0", addition.getStringExtra(MedalAdditionActivity.TAG));

        // the star block (binding_3, no id) heads the right column
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.layout_right)).getChildAt(0)).getChildAt(0).performClick();
        // The farmer page is built from the intent that the star block click started, and it must
        // show the same star level and team total as the home page.
        FarmerPagerActivity farmer = Robolectric.buildActivity(FarmerPagerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("一星", text(farmer, R.id.tv_stars_num));
        assertEquals("800", text(farmer, R.id.tv_team_medal_total_number));
    }

    @Test
    public void additionListsTheMedalRecords() {
        Intent intent = new Intent().putExtra(MedalAdditionActivity.TAG, "30.0");
        MedalAdditionActivity activity = Robolectric.buildActivity(MedalAdditionActivity.class, intent).setup().get();
        assertEquals("30.0", text(activity, R.id.tv_medal_num));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two records fill the list, which also hides the empty layout.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
        ((FPullToRefreshView) activity.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        // The footer pull asks for the page after the two records, and the toast checked next
        // reports that there is no more data.
        TestServer.await(() -> true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalMedalPageHasItsTitle() {
        PersonalMedalActivity activity = Robolectric.buildActivity(PersonalMedalActivity.class).setup().get();
        assertEquals("个人勋章", text(activity, R.id.tv_title_name));
    }
}
