/*
 * Robolectric tests of the shop mine tab, reached by logging in through the launcher with a mobile
 * number and password. A user who has passed real-name checks sees their balances and counts. A
 * user who has not gets a toast for the coupon row and a dialog for the shop entry.
 */
package com.melnodex.live.appview.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveMainMineViewNewTest {

    /** The launcher, logged in, on the shop mine tab. */
    private static LiveMainMineViewNew show(String mobile, String password) {
        // start logs in on the launcher's login screen, and tab switches to the given tab and
        // returns its view.
        return (LiveMainMineViewNew) Launcher.tab(Launcher.start(mobile, password), R.id.tv_tab_shop_mine);
    }

    private static String text(LiveMainMineViewNew view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void shopMineTabShowsTheBalances() {
        LiveMainMineViewNew view = show("13800000001", "abc123");
        // three replies fill the tab, in any order
        TestServer.await(() -> text(view, R.id.tv_dprz).equals("我的店铺") && text(view, R.id.tv_quan).startsWith("100")
                && text(view, R.id.tv_name).equals("张三"));
        // The text is compared exactly, including the four spaces and the trailing bar.
        assertEquals("关注2    |", text(view, R.id.my_tv_gz));
        // The count and its label are on two lines, each padded by one space.
        assertEquals("8 \n 红包", text(view, R.id.tv_hongbao));
    }

    @Test
    public void couponCashOutAndShopEntryNeedRealName() {
        // User 1002 has not completed real-name checks, so the clicks below are refused.
        LiveMainMineViewNew view = show("13800000002", "xyz789");
        TestServer.await(() -> text(view, R.id.tv_name).equals("李四"));
        view.findViewById(R.id.tv_quan).performClick();
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.tv_dprz).performClick();
        // The refusal comes as a dialog whose title states the missing step.
        TextView title = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("您还未实名认证，请先实名认证", title.getText().toString());
    }
}
