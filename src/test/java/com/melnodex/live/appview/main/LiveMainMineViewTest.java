/*
 * Robolectric tests of the mine tab, index 3 of LiveMainActivity, opened straight from an intent
 * after MineSession.login. They wait until the tool grid and the profile fields are filled, then
 * check the sign-in flow, the region-server cell and the merchant entry. Each tool cell is found
 * by its label through MineSession.tool.
 */
package com.melnodex.live.appview.main;

import static com.melnodex.live.appview.main.MineSession.tool;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveMainMineViewTest {

    /**
     * INDEX_FOR_KEY set to 3 makes the activity open on the mine tab instead of the default tab.
     */
    private static LiveMainActivity mineTab(String userId) {
        MineSession.login(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMainActivity.class).putExtra(LiveMainActivity.INDEX_FOR_KEY, 3);
        return Robolectric.buildActivity(LiveMainActivity.class, intent).setup().get();
    }

    private static String text(LiveMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheAccountAndSignsIn() {
        LiveMainActivity activity = mineTab("1001");
        RecyclerView grid = activity.findViewById(R.id.recycler_view_tool);
        // tool returns null until the grid has bound a cell with that label, so the wait covers
        // both cells and the VIP label.
        TestServer.await(() -> tool(grid, "区域服务商") != null && tool(grid, "我的店铺") != null
                && text(activity, R.id.tv_level_vip).equals("VIP2"));
        assertEquals("张三", text(activity, R.id.tv_user_name));
        assertEquals("1000.00", text(activity, R.id.tv_gold_bean_value));
        assertEquals("准导购", text(activity, R.id.tv_shoppers_level_name));
        assertEquals("签到", text(activity, R.id.tv_sign_status));
        // User 1001's data makes the partner background visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_bg_partner).getVisibility());

        // Signing in starts SignInActivity, changes the status text and raises a success toast.
        activity.findViewById(R.id.tv_sign_status).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(activity, R.id.tv_sign_status));
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A fresh activity for the same user also shows 已签到, so the sign-in outlives the first
        // activity.
        LiveMainActivity later = mineTab("1001");
        TestServer.await(() -> text(later, R.id.tv_sign_status).equals("已签到"));

        // The grid still belongs to the first activity, which stays alive after the second one is
        // built.
        tool(grid, "区域服务商").performClick();
        assertEquals("正在审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithNoRegionRowIsNotARegionServerYet() {
        // Removes index 1 of the server's region_servers rows, but only for this test's data; user
        // 1002 still gets the under-review toast.
        TestServer.server().data().getAsJsonArray("region_servers").remove(1); // 李四's
        RecyclerView grid = MineSession.tab("1002", R.id.tv_tab_mine).findViewById(R.id.recycler_view_tool);
        TestServer.await(() -> tool(grid, "区域服务商") != null);
        tool(grid, "区域服务商").performClick();
        assertEquals("正在审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void merchantEntryAsksAnUnverifiedUserForRealName() {
        LiveMainActivity activity = mineTab("1002");
        RecyclerView grid = activity.findViewById(R.id.recycler_view_tool);
        // Waits for both cells so the grid has finished loading before the tap.
        TestServer.await(() -> tool(grid, "商家入驻") != null && tool(grid, "区域服务商") != null);
        tool(grid, "商家入驻").performClick();
        TextView title = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("您还未实名认证，请先实名认证", title.getText().toString());
    }
}
