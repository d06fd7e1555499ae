/*
 * Exercises the new wallet reached from the shop mine tab: its balances, the coupon exchange,
 * transfers between users with a fee, the path for a user without a trade password, the points
 * details checked against sums of the server data, the exchange dialog on its own, and the voucher
 * pages. The WalletSession helpers tap views, type into fields and dialogs, read toasts and
 * started intents, and fetch a server data row by table, key and value. Balances are read before
 * and after an action and compared with BigDecimal.compareTo, so "10" and "10.0" count as equal.
 */
package com.melnodex.shop.activity;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.activity.ZhuPActivity;
import com.melnodex.live.appview.main.LiveMainMineViewNew;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.model.account.BeanContentInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnodex.shop.activity.weidget.ExchangeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** The new wallet (LiveMainMineViewNew's and the mine tab's 我的钱包), reached from the launcher; its transfers, the balance details and the voucher pages. */
@RunWith(RobolectricTestRunner.class)
public class NewPurseTest {

    /** The new wallet, from the launcher: the shop mine tab's 我的钱包. */
    private static MyNewPurseActivity purse(String userId) {
        // Opens the wallet for the given user, then calls await once with a condition that already
        // holds before handing the page back.
        MyNewPurseActivity a = MineSession.fromTab(userId, R.id.tv_tab_shop_mine, R.id.tv_my_pures, MyNewPurseActivity.class);
        TestServer.await(() -> true);
        return a;
    }

    /**
     * The tapped row picks which balance is transferred; the tap starts the transfer page, and
     * Launcher.open builds it from that started intent.
     */
    private static TradeEachOtherActivity transfer(MyNewPurseActivity purse, int row) {
        tap(purse, row);
        return Launcher.open(purse, TradeEachOtherActivity.class);
    }

    /**
     * Reads the user's youth_bean from user_money as an exact decimal, so fee arithmetic such as
     * 10 - 0.3 = 9.7 compares without rounding.
     */
    private static BigDecimal youthBean(String userId) {
        return new BigDecimal(row("user_money", "user_id", userId).get("youth_bean").getAsString());
    }

    /** The mine tab's 我的钱包 opens this wallet. */
    @Test
    public void walletShowsTheBalancesAndOpensItsPages() {
        // fromTool opens the page behind the mine tab's tool labelled 我的钱包; the cast assumes that
        // page is the new wallet.
        MyNewPurseActivity a = (MyNewPurseActivity) MineSession.fromTool("1001", "我的钱包");
        // Both balances must be shown before the rest of the page is checked.
        TestServer.await(() -> text(a, R.id.tv_zhupiao).contains("1000") && "1200".equals(text(a, R.id.tv_cyjf)));
        assertEquals("356000", text(a, R.id.tv_qwgxz));
        assertTrue(text(a, R.id.tv_roupiao).contains("500"));
        tap(a, R.id.tv_zhupiao);
        assertEquals(ZhuPActivity.class.getName(), started(a));
        // The exchange entry opens a dialog; submitting it empty toasts that the form is
        // incomplete.
        tap(a, R.id.constraint_duihuan);
        tap(dialog().findViewById(R.id.tv_out));
        assertEquals("请完善信息", toast());
        // Requests sent from here on are recorded, so the subsidy request can be picked out by its
        // path afterwards.
        java.util.List<okhttp3.Request> sent = TestServer.record();
        tap(a, R.id.tv_sqbt);
        typeInDialog(R.id.et_number, "3");
        typeInDialog(R.id.et_password, "123456");
        tap(dialog().findViewById(R.id.tv_out));
        awaitToast("申请已提交");
        // the cash password goes in the body, not in the address
        okhttp3.Request subsidy = TestServer.sentTo(sent, "money_list/want_job").get(0);
        // The request is a POST and its URL has no password query parameter.
        assertEquals("POST", subsidy.method());
        assertNull(subsidy.url().queryParameter("password"));
    }

    @Test
    public void couponExchangeMovesTheAmountIntoMeatTicketsOneForOne() {
        // Exchanging 40 is one for one: the shown meat-ticket balance goes from 500 to 540, and
        // the coupon balance left in the server data is 60.
        MyNewPurseActivity a = purse("1001");
        assertTrue(text(a, R.id.tv_roupiao).contains("500"));
        tap(a, R.id.constraint_duihuan);
        typeInDialog(R.id.et_number, "40");
        typeInDialog(R.id.et_password, "123456");
        tap(dialog().findViewById(R.id.tv_out));
        TestServer.await(() -> text(a, R.id.tv_roupiao).contains("540"));
        assertEquals("操作成功", toast());
        assertEquals("60", row("user_money", "user_id", "1001").get("deduction_coupon").getAsString());
    }

    @Test
    public void transferChecksTheRecipientAndThePasswordAndSendsPigTicketsLessTheFee() {
        // Transfers from the pig-ticket row; both users' balances are read before any action so
        // the changes can be computed.
        TradeEachOtherActivity a = transfer(purse("1001"), R.id.constraint_zhupiao);
        BigDecimal sender = youthBean("1001");
        BigDecimal recipient = youthBean("1002");
        // The third tab of the transfer page is 猪票.
        assertEquals("猪票", ((TabLayout) a.findViewById(R.id.goods_tab)).getTabAt(2).getText().toString());
        assertTrue(text(a, R.id.tv_money).contains("1000"));
        // Submitting with empty fields toasts before anything is sent.
        tap(a, R.id.tv_out);
        assertEquals("请先完善信息", toast());
        type(a, R.id.et_account, "13800000002");
        // Focus moving from the account field to the number field triggers the lookup, which fills
        // in the recipient's nickname.
        a.findViewById(R.id.et_account).requestFocus();
        a.findViewById(R.id.et_number).requestFocus();
        TestServer.await(() -> "李四".equals(text(a, R.id.tv_nicheng2)));
        // an unknown account does not keep the last recipient's nickname
        type(a, R.id.et_account, "13899999999");
        a.findViewById(R.id.et_account).requestFocus();
        a.findViewById(R.id.et_number).requestFocus();
        awaitToast("数据不存在");
        // After the failed lookup the nickname field is empty rather than still showing the
        // previous recipient.
        assertEquals("", text(a, R.id.tv_nicheng2));
        type(a, R.id.et_account, "13800000002");
        type(a, R.id.et_number, "10");
        type(a, R.id.et_password, "000000");
        tap(a, R.id.tv_out);
        // A wrong password is refused by the server, and the sender's balance is unchanged.
        awaitToast("交易密码错误");
        assertEquals(0, sender.compareTo(youthBean("1001")));
        type(a, R.id.et_password, "123456");
        tap(a, R.id.tv_out);
        // On success the page finishes itself, so isFinishing marks the transfer as done.
        TestServer.await(a::isFinishing);
        assertEquals("操作成功", toast());
        // The sender loses the full 10.
        assertEquals(0, sender.subtract(BigDecimal.TEN).compareTo(youthBean("1001")));
        // the recipient gets the amount less the 3% fee, which goes into the pool
        assertEquals(0, recipient.add(new BigDecimal("9.7")).compareTo(youthBean("1002")));
        // The pool's first entry holds the fee: 3% of 10 is 0.3, which is why the recipient got 10
        // - 0.3 = 9.7.
        assertEquals(0, new BigDecimal("0.3").compareTo(TestServer.server().data().getAsJsonArray("fee_pool").get(0).getAsJsonObject().get("youth_bean").getAsBigDecimal()));
    }

    @Test
    public void transferWithoutATradePasswordOffersToSetOne() {
        // User 1002 has no trade password; waiting for 0 makes sure the page shows this user's
        // values, not the previous user's.
        MyNewPurseActivity purse = purse("1002");
        TestServer.await(() -> "0".equals(text(purse, R.id.tv_cyjf))); // 创业积分: 李四's own job_value, not 张三's 1200
        // This transfer starts from the points row instead of the pig-ticket row.
        TradeEachOtherActivity a = transfer(purse, R.id.constraint_jifen);
        type(a, R.id.et_account, "13800000001");
        type(a, R.id.et_number, "10");
        type(a, R.id.et_password, "123456");
        tap(a, R.id.tv_out);
        // The server's reply brings up a confirm dialog; the wait needs the dialog and its right
        // button before tapping.
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.btn_dialog_confirm_right) != null);
        tap(dialog().findViewById(R.id.btn_dialog_confirm_right));
        assertEquals(TransPswSettingActivity.class.getName(), started(a));
    }

    @Test
    public void pointDetailsShowEachTabsRecordsAndTheirTotal() {
        // Starts the app with an account and password, then switches to the shop mine tab.
        LiveMainMineViewNew mine = (LiveMainMineViewNew) Launcher.tab(Launcher.start("13800000001", "abc123"), R.id.tv_tab_shop_mine);
        // The points entry opens the details page, titled 消费积分.
        Launcher.tap(mine.findViewById(R.id.tv_jifen));
        PromotionalPointsActivity a = Launcher.open(mine.getActivity(), PromotionalPointsActivity.class);
        assertEquals("消费积分", text(a, R.id.common_title));
        RecyclerView list = a.findViewById(R.id.rv_data);
        // The first record of the first tab reads "+200" once the data has loaded.
        TestServer.await(() -> "+200".equals(firstRecord(list)));
        // Runs the main looper for 100 ms so layout passes complete; only then do the title, the
        // total and the one row have a size.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(a.findViewById(R.id.common_title).getWidth() > 0 && a.findViewById(R.id.tv_all).getHeight() > 0);
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).getHeight() > 0);
        // The shown total must equal the sum of user 1001's type-13 unused records in the server
        // data.
        assertEquals(total("13", "0"), text(a, R.id.tv_all));
        // The use tab switches to used records, whose first and only entry is "-50".
        tap(a, R.id.tv_use);
        TestServer.await(() -> "-50".equals(firstRecord(list)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(total("13", "1"), text(a, R.id.tv_all));
    }

    /** The sum of the user 1001's records of that type and use, as the list's total shows it. */
    private static String total(String type, String isUsed) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (com.google.gson.JsonElement e : TestServer.server().data().getAsJsonArray("bean_records")) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals("1001") && r.get("type").getAsString().equals(type)
                    && r.has("is_used") && r.get("is_used").getAsString().equals(isUsed)) {
                sum = sum.add(new java.math.BigDecimal(r.get("record").getAsString()));
            }
        }
        return sum.setScale(2).toPlainString();
    }

    @SuppressWarnings("unchecked")
    private static String firstRecord(RecyclerView list) {
        java.util.List<BeanContentInfo> rows = ((BaseQuickAdapter<BeanContentInfo, ?>) list.getAdapter()).getData();
        return rows.isEmpty() ? null : rows.get(0).getRecord();
    }

    @Test
    public void exchangeDialogRefusesEmptyFieldsAndHandsOverTheInput() {
        // A plain FragmentActivity hosts the dialog, so only the dialog's own behaviour is tested.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An array holds the listener's values because a lambda can only capture effectively final
        // locals.
        String[] got = new String[2];
        ExchangeDialog dialog = new ExchangeDialog("88", "猪票兑换", "2", 1).setOnConfirmClickListener((nums, password) -> {
            got[0] = nums;
            got[1] = password;
        });
        dialog.show(host.getSupportFragmentManager(), "exchange");
        // Idling the main looper lets the fragment manager create the dialog's view before
        // requireView is called.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((android.widget.TextView) dialog.requireView().findViewById(R.id.tv_money)).getText().toString().contains("88"));
        // With both fields empty the dialog toasts and the listener is not called.
        tap(dialog.requireView().findViewById(R.id.tv_out));
        assertEquals("请完善信息", toast());
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.et_number)).setText("10");
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.et_password)).setText("123456");
        // With both fields filled, the listener receives the number and the password exactly as
        // typed.
        tap(dialog.requireView().findViewById(R.id.tv_out));
        assertEquals("10", got[0]);
        assertEquals("123456", got[1]);
        // shown while the activity is re-created, the system re-creates the dialog from its class
        org.robolectric.android.controller.ActivityController<FragmentActivity> rotated = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ExchangeDialog("88", "猪票兑换", "2", 1).show(rotated.get().getSupportFragmentManager(), "exchange");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After recreate the fragment manager finds the dialog under its tag, so the dialog class
        // can be rebuilt by the system on its own.
        assertTrue(rotated.recreate().get().getSupportFragmentManager().findFragmentByTag("exchange") instanceof ExchangeDialog);
    }

    @Test
    public void voucherAndBonusPagesStart() {
        // The voucher page's second tab is 已使用.
        ConsumptionVouchersActivity vouchers = Robolectric.buildActivity(ConsumptionVouchersActivity.class).setup().get();
        TabLayout tabs = vouchers.findViewById(R.id.goods_tab);
        assertEquals("已使用", tabs.getTabAt(1).getText().toString());
        // The bonus centre is only checked to start.
        assertNotNull(Robolectric.buildActivity(BonusCenterActivity.class).setup().get());
    }
}
