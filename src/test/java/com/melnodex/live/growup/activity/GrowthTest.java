/*
 * Robolectric tests of the growth screens: the summary page reached from the mine tab, the total
 * and group record lists, and the ranking list. setUp calls MineSession.login with user 1001
 * before each test. Each test then opens a screen, either by navigating from the mine tab or by
 * building the activity with a hand-made Intent. It waits with TestServer.await until server data
 * has filled the views, then checks texts, row counts, started intents and toasts. The text and
 * rows helpers read a TextView's text and the item count of the list_recyclerview adapter.
 */
package com.melnodex.live.growup.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.accountcenteer.activity.RankingListActivity;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrowthTest {

    /**
     * Casts without a check, so the id must name a TextView in the activity's layout; otherwise
     * the cast or getText throws.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(android.app.Activity activity) {
        // Counts adapter items rather than laid-out children, so rows off screen count too; the
        // list must already have an adapter.
        return ((RecyclerView) activity.findViewById(R.id.list_recyclerview)).getAdapter().getItemCount();
    }

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with the same user id that
        // MineSession.fromTab is given below.
        MineSession.login("1001");
    }

    @Test
    public void summaryShowsTheValuesAndOpensEachRecordList() {
        // the growth mine tab's level row
        GrowUpPageActivity page = MineSession.fromTab("1001", R.id.tv_tab_growth_mine, R.id.rl_level, GrowUpPageActivity.class);
        // The summary comes from the server, so the total is awaited first and the other fields
        // are asserted directly once it shows.
        TestServer.await(() -> "80".equals(text(page, R.id.tv_data_total_grow_up)));
        assertEquals("VIP2", text(page, R.id.tv_data_vip_grow_up));
        assertEquals("50", text(page, R.id.tv_data_introduce_grow_up));
        assertEquals("30", text(page, R.id.tv_data_group_grow_up));
        assertEquals("5%", text(page, R.id.tv_data_dividend_grow_up));

        // Tapping the total starts the total-record screen and passes the shown total on as a
        // string extra under its TAG key.
        page.findViewById(R.id.tv_data_total_grow_up).performClick();
        Intent total = shadowOf(page).getNextStartedActivity();
        assertEquals(TotalGrowUpDataActivity.class.getName(), total.getComponent().getClassName());
        assertEquals("80", total.getStringExtra(TotalGrowUpDataActivity.TAG));
        page.findViewById(R.id.layout_grow_up_introduce).performClick();
        // getIntExtra falls back to 0 when the extra is missing.
        assertEquals(IntroduceOrGroupRecordActivity.TYPE_VALUE_INTRODUCE, shadowOf(page).getNextStartedActivity()
                .getIntExtra(IntroduceOrGroupRecordActivity.TYPE_KEY, 0));
    }

    @Test
    public void totalListsEveryRecord() {
        // The total comes from the caller's extra and is shown before any load, so it is asserted
        // without waiting.
        Intent intent = new Intent().putExtra(TotalGrowUpDataActivity.TAG, "80");
        TotalGrowUpDataActivity activity = Robolectric.buildActivity(TotalGrowUpDataActivity.class, intent).setup().get();
        assertEquals("80", text(activity, R.id.tv_total_growth_value));
        // Two records arrive on the first load; a footer refresh then brings the no-more-data
        // toast, and the count stays at 2, so paging added nothing.
        TestServer.await(() -> rows(activity) == 2);
        ((FPullToRefreshView) activity.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        TestServer.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(activity));
    }

    @Test
    public void groupRecordsListOnlyTheGroupsGrowth() {
        Intent intent = new Intent()
                .putExtra(IntroduceOrGroupRecordActivity.TYPE_KEY, IntroduceOrGroupRecordActivity.TYPE_VALUE_GROUP)
                .putExtra(IntroduceOrGroupRecordActivity.TAG, "30");
        IntroduceOrGroupRecordActivity activity = Robolectric.buildActivity(IntroduceOrGroupRecordActivity.class, intent).setup().get();
        // With the group type value the title uses the group wording, and only group records are
        // listed.
        assertEquals("团队成长值", text(activity, R.id.tv_title_name));
        TestServer.await(() -> rows(activity) == 1);
        // The summary line is asserted with count 1, matching the single row; with a row present
        // the empty layout is GONE.
        assertEquals("团队成长值共1，共1条", text(activity, R.id.tv_record_total));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void rankingPutsTheTopThreeOnThePodium() {
        GrowUpPageActivity page = MineSession.fromTab("1001", R.id.tv_tab_growth_mine, R.id.rl_level, GrowUpPageActivity.class);
        Launcher.tap(page.findViewById(R.id.btn_ranking));
        RankingListActivity activity = Launcher.open(page, RankingListActivity.class);
        // Three ranked users fill the podium views; the names of first and second place and the
        // score of third place are checked.
        TestServer.await(() -> rows(activity) == 3);
        assertEquals("王五", text(activity, R.id.tv_user_name_1));
        assertEquals("张三", text(activity, R.id.tv_user_name_2));
        assertEquals("20", text(activity, R.id.tv_integral_3));
        // The bottom bar shows the logged-in user's own entry: rank 2 with score 80, the same
        // total the summary page shows.
        assertEquals("2", text(activity, R.id.tv_ranking));
        assertEquals("张三", text(activity, R.id.tv_tv_ranking_user_name));
        assertEquals("80", text(activity, R.id.tv_user_integral));
        ((FPullToRefreshView) activity.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        // This condition is already true, so unlike the total-list test the toast is not waited
        // for; it is read right after this call.
        TestServer.await(() -> true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }
}
