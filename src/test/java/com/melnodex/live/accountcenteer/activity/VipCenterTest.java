/*
 * Robolectric tests of the VIP centre against the test server: a logged-in purchase, the opening
 * notice page, and the path with no login. Each test drives VipCenterActivity through its real
 * views and confirms the buy dialog through its btn_confirm. It then polls TestServer.await until
 * the screen or the server's data reflects the reply. The purchase test finishes by reading the
 * expiry date that the reloaded member card shows.
 */
package com.melnodex.live.accountcenteer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.accountcenteer.dialog.DialogBuyVipSuccess;
import com.melnodex.live.common.AppRuntimeWorker;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @Test
    public void buyingTheFirstRuleRecordsTheOrderAndShowsSuccess() {
        MineSession.login("1001");
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TextView price = activity.findViewById(R.id.tv_vip_price);
        // The price appears only once the server reply is bound, so it also signals that loading
        // has finished.
        TestServer.await(() -> "98/月".equals(price.getText().toString()));
        assertEquals("肉票", ((TextView) activity.findViewById(R.id.tv_diamonds_name)).getText().toString());

        activity.findViewById(R.id.btn_open_vip).performClick();
        // The open button raises a confirmation dialog, and clicking its confirm button sends the
        // order.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof DialogBuyVipSuccess);
        // the reload shows the member card: rule 1 buys 30 days
        TestServer.await(() -> activity.findViewById(R.id.btn_open_vip).getVisibility() == View.GONE);
        // The expected value is LocalDate.now().plusDays(30) in ISO yyyy-MM-dd form, so the check
        // holds whatever day the test runs.
        assertEquals(LocalDate.now().plusDays(30).toString(),
                ((TextView) activity.findViewById(R.id.tv_vip_expire_time)).getText().toString());
    }

    @Test
    public void openingNoticeShowsItsTitleAndText() {
        MineSession.login("1001");
        VipCenterActivity center = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        center.findViewById(R.id.tv_vip_notice).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        // NoticeActivity is built from the intent the notice click started, so its title and text
        // come from the extras that VipCenterActivity put there.
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        assertEquals("开通须知", ((TextView) notice.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(notice.getString(R.string.vip_center_opening_notice),
                ((TextView) notice.findViewById(R.id.tv_notices_content)).getText().toString());
    }

    @Test
    public void withoutLoginTheServersErrorIsShownAndNothingIsBought() {
        // An empty token makes the server reject the requests, and the error toast it sends back
        // is what the await below waits for.
        AppRuntimeWorker.setToken("");
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TestServer.await(() -> "用户未登陆,请先登陆.".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.btn_open_vip).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The confirm click still goes through, but the server data must not gain a vip_orders
        // key, which shows no order was stored.
        assertTrue(!TestServer.server().data().has("vip_orders"));
    }
}
