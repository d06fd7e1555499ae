/*
 * Exercises the reservation, subscription card, history, card pack and adoption screens under
 * Robolectric against the test server's stored data. Each test starts logged in as user 1001, and
 * some switch to user 1002. The tests drive the UI through ExchSession helpers for dialogs, view
 * text, taps and password entry. They then read the server's stored rows to confirm what each
 * action changed, such as an added order, a lowered balance or fewer remaining uses. openReserve
 * and openAdoption build screens in a ready state. Refused actions, such as a missing day, a low
 * balance or an unverified user, are checked to leave the stored rows as they were.
 */
package com.melnodex.live.accountcenteer.activity;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.accountcenteer.activity.ExchSession.count;
import static com.melnodex.live.accountcenteer.activity.ExchSession.dialog;
import static com.melnodex.live.accountcenteer.activity.ExchSession.dialogText;
import static com.melnodex.live.accountcenteer.activity.ExchSession.next;
import static com.melnodex.live.accountcenteer.activity.ExchSession.rows;
import static com.melnodex.live.accountcenteer.activity.ExchSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.bean.CardProfitBean;
import com.melnodex.live.accountcenteer.dialog.DialogPigProfit;
import com.melnodex.live.activity.ChongZActivity;
import com.melnodex.live.activity.OkRyActivty;
import com.melnodex.live.model.RyYyModel;
import com.melnodex.live.model.Ry_ListModel;
import com.melnodex.live.model.account.vipcenter.SubscribeCard;
import com.melnodex.live.shoppingmall.flowlayout.TagFlowLayout;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Pig adoption and reservations: reserve, my reservations, subscription cards, history, card pack, adoption. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    @Before
    public void setUp() {
        // This runs before every test. Tests that need a user without enough balance or without
        // verification log in again as 1002.
        ExchSession.login("1001");
    }

    private static int size(String collection) {
        // rows is only iterated here, so the count is taken by walking it. size lets tests compare
        // row counts before and after an action.
        int n = 0;
        for (JsonElement ignored : rows(collection)) {
            n++;
        }
        return n;
    }

    private static MyReserveActivity openReserve() {
        MyReserveActivity a = Robolectric.buildActivity(MyReserveActivity.class).setup().get();
        // The first wait is for the two cards and the gold balance label, the second for the two
        // day tags and the default price of 100. This way a test's first tap finds every control
        // filled in.
        await(() -> count(a.findViewById(R.id.my_reserve_card_rv)) == 2 && text(a, R.id.my_reserve_gold_tv).contains("猪票"));
        await(() -> ((TagFlowLayout) a.findViewById(R.id.my_reserve_tg)).getChildCount() == 2
                && "100".equals(text(a, R.id.my_reserve_price_tv)));
        return a;
    }

    private static void pickFirstDayAndReserve(MyReserveActivity a) {
        ((TagFlowLayout) a.findViewById(R.id.my_reserve_tg)).getChildAt(0).performClick();
        a.findViewById(R.id.my_reserve_tv_click).performClick();
        dialog().findViewById(R.id.btn_dialog_order_ok).performClick();
    }

    @Test
    public void reservingAKeptCardAsksForADayThenPaysWithThePassword() {
        MyReserveActivity a = openReserve();
        assertTrue(text(a, R.id.my_reserve_youth_tv).contains("500.00"));
        // Pressing reserve before any day is chosen only shows a toast.
        a.findViewById(R.id.my_reserve_tv_click).performClick();
        assertEquals("请选择包养日期", ShadowToast.getTextOfLatestToast());

        pickFirstDayAndReserve(a);
        await(() -> dialog().findViewById(R.id.et_dialog_password) != null);
        ExchSession.password("123456");
        await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // The loop runs to the end so that order holds the last stored row, the one just added.
        JsonObject order = null;
        for (JsonElement e : rows("kept_orders")) {
            order = e.getAsJsonObject();
        }
        // There are four rows: the three seeded ones plus this reservation. The failing test below
        // still sees three.
        assertEquals(4, size("kept_orders"));
        assertEquals("1", order.get("card_id").getAsString());
        assertEquals("1", order.get("day_id").getAsString());
        assertEquals("1", order.get("type").getAsString());
        assertEquals("1", order.get("make_num").getAsString());
        // The 500.00 balance shown before drops by the price of 100 to 400.00.
        assertEquals("400.00", rows("accounts").iterator().next().getAsJsonObject().get("youth_bean").getAsString());
    }

    @Test
    public void reservingBeyondTheBalanceOffersExchangeOrRecharge() {
        // User 1002 lacks both balances, so each payment choice ends in its own shortage dialog.
        ExchSession.login("1002");
        MyReserveActivity a = openReserve();
        pickFirstDayAndReserve(a);
        assertEquals("您当前账户青春豆不足\n请兑换后再预约", dialogText(R.id.dialog_tv_msg));
        dialog().findViewById(R.id.tv_click_yes).performClick();
        // Confirming the first shortage dialog starts no activity. The second, after switching
        // payment, opens the recharge screen.
        assertEquals(null, next(a));

        // Ticking the gold box switches the payment, and the shown price changes from 100 to 500.
        a.findViewById(R.id.my_reserve_gold_cb).performClick();
        assertEquals("500", text(a, R.id.my_reserve_price_tv));
        pickFirstDayAndReserve(a);
        assertEquals("您当前账户猪票不足\n请充值后再预约", dialogText(R.id.dialog_tv_msg));
        dialog().findViewById(R.id.tv_click_yes).performClick();
        assertEquals(ChongZActivity.class.getName(), next(a));
        // Neither attempt stored an order, so the three seeded rows remain.
        assertEquals(3, size("kept_orders"));
    }

    @Test
    public void myReservationsListTheirStatus() {
        MyReserveListActivity a = Robolectric.buildActivity(MyReserveListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.my_reserve_list_rv);
        await(() -> list.getChildCount() == 3);
        String[] status = {"进行中", "已完成", "预约未通过"};
        for (int i = 0; i < 3; i++) {
            // findViewHolderForAdapterPosition looks rows up by adapter position, so status is
            // matched to the data order, not to child order.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(status[i], ((TextView) row.findViewById(R.id.item_tv_status)).getText().toString());
        }
        assertEquals("体验卡", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_type)).getText().toString());
    }

    @Test
    public void subscriptionCardReservesUsesWithinWhatIsLeft() {
        // The card is built from JSON with remaining_num 5 and make_bean 10, and the intent also
        // passes a balance of 500.
        SubscribeCard card = new Gson().fromJson("{id:1,name:'体验卡',capita:1,youth_bean:'100',make_bean:'10',remaining_num:5}",
                SubscribeCard.class);
        Intent intent = new Intent().setClassName("com.zmm.live", SubscribeCardActivity.class.getName())
                .putExtra("tag_subscribe_info", card).putExtra("tag_youth_bean_num", "500");
        SubscribeCardActivity a = Robolectric.buildActivity(SubscribeCardActivity.class, intent).setup().get();
        assertEquals("预约体验卡", text(a, R.id.tv_title_name));
        EditText times = a.findViewById(R.id.et_remaining_num);

        // An empty entry, 9 (above the 5 remaining) and 0 are all refused by toasts before any
        // dialog opens. 0 gets the same message as an empty entry.
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入预约次数", ShadowToast.getTextOfLatestToast());
        times.setText("9");
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("预约次数不能超过卡剩余次数", ShadowToast.getTextOfLatestToast());
        times.setText("0");
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入预约次数", ShadowToast.getTextOfLatestToast());
        times.setText("2");
        // These are the server's stored rows, so editing account changes what the server uses, and
        // later reads show the server's own updates.
        JsonObject account = rows("accounts").iterator().next().getAsJsonObject();
        JsonObject stored = rows("subscribe_cards").iterator().next().getAsJsonObject();
        // Two uses at make_bean 10 cost 20, so a balance of 15.00 is too low.
        account.addProperty("youth_bean", "15.00");
        a.findViewById(R.id.btn_confirm).performClick();
        await(() -> dialog() != null && dialog().findViewById(R.id.btn_dialog_confirm_right) != null);
        // The confirm text states the cost: 2 × 10 = 20.0.
        assertTrue(dialogText(R.id.tv_dialog_confirm_content).startsWith("确认使用20.0青春豆"));
        dialog().findViewById(R.id.btn_dialog_confirm_right).performClick();
        ExchSession.password("123456");
        ExchSession.awaitNotice("余额不足");
        // The refused payment leaves the balance at 15.00 and the uses at 5.
        assertEquals("15.00", account.get("youth_bean").getAsString());
        assertEquals("5", stored.get("remaining_num").getAsString());

        // At 35.00 the cost of 20 fits, which leaves 15.00 and 5 − 2 = 3 uses.
        account.addProperty("youth_bean", "35.00");
        a.findViewById(R.id.btn_confirm).performClick();
        await(() -> dialog().findViewById(R.id.btn_dialog_confirm_right) != null && dialog().isShowing());
        dialog().findViewById(R.id.btn_dialog_confirm_right).performClick();
        ExchSession.password("123456");
        ExchSession.awaitNotice("预约成功");
        // On success the screen sets RESULT_OK and closes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals("3", stored.get("remaining_num").getAsString());
        assertEquals("15.00", account.get("youth_bean").getAsString());
    }

    @Test
    public void reservationExplanationHasItsTitle() {
        SubscribeDescribeActivity a = Robolectric.buildActivity(SubscribeDescribeActivity.class).setup().get();
        assertEquals("预约说明", text(a, R.id.tv_title_name));
    }

    @Test
    public void historyListsAcceptedTasksAndExplainsExpiredOnes() {
        HistoryListActivity a = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        // One accepted task is listed on the first tab, and the second tab shows the expiry note
        // instead.
        await(() -> count(a.findViewById(R.id.recycler_view)) == 1);
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        assertEquals("该包养卡的预约时间到期，预约时所支付的青春豆退回到原账户", text(a, R.id.tv_notice));
    }

    @Test
    public void cardPackShowsThePigCountAndTheCardsOfTheChosenTab() {
        // The tab index is passed as a string; "1" selects the second tab.
        Intent intent = new Intent().setClassName("com.zmm.live", MyCardListActivity.class.getName()).putExtra("tag_current_position", "1");
        MyCardListActivity a = Robolectric.buildActivity(MyCardListActivity.class, intent).setup().get();
        await(() -> "12".equals(text(a, R.id.tv_youth_bean)));
        assertEquals(1, ((ViewPager2) a.findViewById(R.id.view_pager)).getCurrentItem());
        // tv_card_name exists only once a card row is laid out, so it is checked for null before
        // its text is read.
        await(() -> a.findViewById(R.id.tv_card_name) != null && "VIP卡".equals(text(a, R.id.tv_card_name)));
        ((FPullToRefreshView) a.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        await(() -> true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    private static OkRyActivty openAdoption(String pigs) {
        // The card has should_bean 12, complete_num 30 and medicinal_reward 2. The booking carries
        // the given pig count, and both are passed to the screen as extras.
        Ry_ListModel card = new Ry_ListModel();
        card.setId("1");
        card.setName("体验卡");
        card.setShould_bean("12");
        card.setComplete_num("30");
        card.setMedicinal_reward("2");
        RyYyModel booked = new RyYyModel();
        booked.setPig_num(pigs);
        booked.setDiamonds("100");
        Intent intent = new Intent().setClassName("com.zmm.live", OkRyActivty.class.getName())
                .putExtra("Ry_ListModel", card).putExtra("RyYyModel", booked);
        return Robolectric.buildActivity(OkRyActivty.class, intent).setup().get();
    }

    @Test
    public void adoptionCountsOneToFiveAndConfirmsWithThePassword() {
        Launcher.start("13800000001", "abc123");
        OkRyActivty a = openAdoption("3");
        // The payout is 12 × 3 pigs = 36.0, and the other figure is 2 × 3 = 6.0, so both scale
        // with the starting count.
        assertEquals("认养云猪到期可得36.0猪票", text(a, R.id.ok_ry_zp_sm));
        assertEquals("6.0", text(a, R.id.ok_ry_rpsl));
        // Two taps raise the count from 3 to 5, the upper limit, after which the add button is no
        // longer clickable.
        ExchSession.tap(a.findViewById(R.id.ok_ry_add));
        ExchSession.tap(a.findViewById(R.id.ok_ry_add));
        assertEquals("5", text(a, R.id.ok_ry_number));
        assertFalse(a.findViewById(R.id.ok_ry_add).isClickable());

        ExchSession.tap(a.findViewById(R.id.ok_ry_qr));
        // Confirming with no password entered only shows a toast, so the adoptions still number
        // three.
        dialog().findViewById(R.id.btn_dialog_password_confirm).performClick();
        assertEquals("请输入6位交易密码", ShadowToast.getTextOfLatestToast());
        assertEquals(3, size("adoptions"));
        ExchSession.password("123456");
        await(a::isFinishing);
        assertEquals("认养成功", ShadowToast.getTextOfLatestToast());
        // Index 3, the fourth row, is the new adoption, and it records the final count of 5.
        assertEquals("5", TestServer.server().data().getAsJsonArray("adoptions").get(3).getAsJsonObject().get("make_num").getAsString());
        // the card pack's 猪只总数 adds up the user's adoptions: 12 before, 5 more now
        MyCardListActivity pack = Robolectric.buildActivity(MyCardListActivity.class,
                new Intent().setClassName("com.zmm.live", MyCardListActivity.class.getName()).putExtra("tag_current_position", "0")).setup().get();
        // The card pack opened on its first tab shows the new total, 12 + 5 = 17.
        await(() -> "17".equals(text(pack, R.id.tv_youth_bean)));
    }

    @Test
    public void adoptionCounterStaysWithinOneToFive() {
        // Starting at each limit, one add at 5 and one subtract at 1 both leave the count
        // unchanged.
        OkRyActivty five = openAdoption("5");
        ExchSession.tap(five.findViewById(R.id.ok_ry_add));
        assertEquals("5", text(five, R.id.ok_ry_number));
        OkRyActivty one = openAdoption("1");
        ExchSession.tap(one.findViewById(R.id.ok_ry_js));
        assertEquals("1", text(one, R.id.ok_ry_number));
    }

    @Test
    public void adoptionNeedsAVerifiedUser() {
        // User 1002 is unverified, so confirming shows a toast, opens the verification screen and
        // shows no password dialog.
        ExchSession.login("1002");
        OkRyActivty a = openAdoption("3");
        ExchSession.tap(a.findViewById(R.id.ok_ry_qr));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals("com.melnodex.live.activity.SmRzActivity", next(a));
        assertEquals(null, dialog());
    }

    @Test
    public void pigProfitDialogListsEachCardAndTheTotal() {
        CardProfitBean bean = new Gson().fromJson("{principal_bean:'100',earnings_bean:'12',coupons:'3',"
                + "affiliated:[{kept_id:0,capita_num:'2',principal_bean:'100',earnings_bean:'12',coupons:'3'}]}", CardProfitBean.class);
        // Any set-up activity can serve as the dialog's host; this one is used only for that.
        SubscribeDescribeActivity host = Robolectric.buildActivity(SubscribeDescribeActivity.class).setup().get();
        DialogPigProfit d = new DialogPigProfit(host, bean);
        d.show();
        RecyclerView list = d.findViewById(R.id.recycler_view);
        // One affiliated card plus the totals line gives two rows: the card row first, then the
        // total.
        await(() -> list.getChildCount() == 2);
        assertEquals("包养卡：", ((TextView) list.getChildAt(0).findViewById(R.id.tv_card_name)).getText().toString());
        assertEquals("合计", ((TextView) list.getChildAt(1).findViewById(R.id.tv_card_name)).getText().toString());
    }
}
