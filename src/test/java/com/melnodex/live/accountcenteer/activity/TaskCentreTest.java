/*
 * Robolectric tests of the task-centre screens. One test opens UpdateVipActivity from the mine
 * session's growth tab and checks, on each page of its ViewPager2, which level rows show the
 * reached badge. The other builds UpdateRuleActivity directly and reads its rule text. The two
 * private helpers look up a row by adapter position in a page's recycler_view. They return null or
 * false while the row is not bound yet, so they are polled through TestServer.await rather than
 * trusted on a single call.
 */
package com.melnodex.live.accountcenteer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {

    /**
     * Returns null while no holder is bound at that position, for example before the server reply
     * has filled the list, so every caller must cope with null.
     */
    private static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Gives false both when the row is missing and when its badge is hidden, which lets await keep
     * polling until the data has arrived.
     */
    private static boolean reached(View page, int position) {
        View row = row(page, position);
        return row != null && row.findViewById(R.id.img_level_reach).getVisibility() == View.VISIBLE;
    }

    @Test
    public void vipTabMarksTheReachedLevelsAndFarmerTabTheStars() {
        // the growth mine tab's task centre row
        UpdateVipActivity activity = MineSession.fromTab("1001", R.id.tv_tab_growth_mine, R.id.rl_vip_center, UpdateVipActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("VIP", tabs.getTabAt(0).getText().toString());
        assertEquals("农场主星级", tabs.getTabAt(1).getText().toString());
        ViewPager2 pager = activity.findViewById(R.id.view_pager);

        // growth_info says VIP2: the first two levels are reached, the third offers the upgrade
        TestServer.await(() -> reached(pager, 1));
        // This row is read only after row 1 reports reached, so the list is populated by now. Its
        // hidden badge and its clickable upgrade button mark it as the first level not yet
        // reached.
        View third = row(pager, 2);
        assertEquals(View.GONE, third.findViewById(R.id.img_level_reach).getVisibility());
        third.findViewById(R.id.tv_update_level).performClick();
        // The shadow records started intents, so this picks up the intent produced by the upgrade
        // click.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("extra_url").endsWith("cate_id=31"));

        // the farmer of medal_info is one star
        pager.setCurrentItem(1, false);
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f1" is the second
        // page. The condition waits for that fragment to exist first, because switching pages
        // creates it only on demand.
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && reached(activity.getSupportFragmentManager().findFragmentByTag("f1").requireView(), 0));
        // Row 0 reached and row 1 not reached together mean exactly one star.
        assertEquals(View.GONE, row(activity.getSupportFragmentManager().findFragmentByTag("f1").requireView(), 1)
                .findViewById(R.id.img_level_reach).getVisibility());
    }

    @Test
    public void upgradeRulesListEveryStar() {
        // The rule text is asserted without any await, so it must be bound by the end of setup()
        // without help from the server.
        UpdateRuleActivity activity = Robolectric.buildActivity(UpdateRuleActivity.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.tv_farmer_content)).getText().toString();
        assertTrue(text.startsWith("一星农场主：" + activity.getString(R.string.string_copy_writing_farmer_content_1)));
        assertTrue(text.contains("四星农场主：") && text.contains("荣誉勋章获得途径："));
    }
}
