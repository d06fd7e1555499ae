/*
 * Tests the maker centre reached from the shop mine tab as user 1001: its order count and points,
 * the links to the points and promotion-order pages, the region service toast, saving the invite
 * QR and closing the invite dialog. setUp logs the user in through TeamSession before every test,
 * and centre() opens the page the way a user would, through the launcher. The TeamSession helpers
 * read a view's text, count a list's rows and return the intent that a click starts.
 */
package com.melnodex.shop.activity;

import static com.melnodex.live.partner.TeamSession.clickForIntent;
import static com.melnodex.live.partner.TeamSession.count;
import static com.melnodex.live.partner.TeamSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.accountcenteer.dialog.DialogForInvite;
import com.melnodex.live.model.WdSyModel;
import com.melnodex.live.partner.TeamSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakerCentreTest {

    @Before
    public void setUp() {
        // Every test in this class starts as user 1001.
        TeamSession.login("1001");
    }

    /** The maker centre, from the launcher: the shop mine tab's 创客团队. */
    private static CreateGuestActivity centre() {
        // fromTab takes the user, the tab to select, the entry to tap and the activity class
        // expected to open.
        return MineSession.fromTab("1001", R.id.tv_tab_shop_mine, R.id.tv_chuangke, CreateGuestActivity.class);
    }

    @Test
    public void makerCentreCountsItsOrdersAndRoutesItsEntries() {
        // A third invite order is added to the server data before the page loads, so the count
        // below reads 3 instead of the data file's 2.
        TestServer.server().data().getAsJsonArray("invite_orders").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"3\", \"user_id\": \"1001\", \"user\": {\"nick_name\": \"孙七\"}, \"order_no\": \"SO2024050303\", \"time\": \"2024-05-03 10:00\", \"consume\": \"10.00\"}"));
        CreateGuestActivity centre = centre();
        // The level text is filled from the same reply as the counters, so once it reads 创客 the
        // counters can be checked.
        TestServer.await(() -> "创客".equals(text(centre, R.id.tv_level)));
        // Each counter is its label, a space, a newline and the value.
        assertEquals("推广订单 \n3", text(centre, R.id.promotion_order));
        assertEquals("推广积分 \n160.00", text(centre, R.id.promotion_jifen));
        assertTrue(text(centre, R.id.tv_name).startsWith("张三"));

        // The click starts the points page with its title, 推广积分, passed as the intent action.
        Intent points = clickForIntent(centre, centre.findViewById(R.id.tv_jifen_details));
        assertEquals(PromotionalPointsActivity.class.getName(), points.getComponent().getClassName());
        assertEquals("推广积分", points.getAction());

        // region status 0: under review
        centre.findViewById(R.id.tv_fuwu).performClick();
        TestServer.await(() -> "正在审核中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void promotionOrdersListTheInvitedMembersOrders() {
        CreateGuestActivity centre = centre();
        // The tap comes first so that the started intent exists for Launcher.open to build the
        // orders page from.
        Launcher.tap(centre.findViewById(R.id.tv_order_details));
        PromotionOrderActivity orders = Launcher.open(centre, PromotionOrderActivity.class);
        assertEquals("推广订单", text(orders, R.id.common_title));
        // The orders list shows two rows, the invited members' orders.
        TestServer.await(() -> count(orders, R.id.rv_data) == 2);
    }

    @Test
    public void makerInviteQrIsSavedToTheAlbum() {
        // The QR page is built on its own, without going through the launcher.
        ChuangKeCenterActivity qr = Robolectric.buildActivity(ChuangKeCenterActivity.class).setup().get();
        TeamSession.settle();
        qr.findViewById(R.id.tv_save).performClick();
        assertEquals("保存邀请码成功，请到相册查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteDialogShowsTheMemberAndCloses() {
        CreateGuestActivity host = Robolectric.buildActivity(CreateGuestActivity.class).setup().get();
        // The dialog is given an empty item model and still shows.
        DialogForInvite dialog = new DialogForInvite(host, new WdSyModel.WdSyItemModel());
        dialog.show();
        assertTrue(dialog.isShowing());
        // The close image dismisses the dialog.
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
