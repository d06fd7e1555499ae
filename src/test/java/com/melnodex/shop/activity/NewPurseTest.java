package com.melnodex.shop.activity;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.activity.ZhuPActivity;
import com.melnodex.live.model.account.BeanContentInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnodex.shop.activity.weidget.ExchangeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The new wallet (LiveMainMineViewNew's 我的钱包), its transfers, the balance details and the voucher pages. */
@RunWith(RobolectricTestRunner.class)
public class NewPurseTest {

    private static MyNewPurseActivity purse() {
        MyNewPurseActivity a = Robolectric.buildActivity(MyNewPurseActivity.class).setup().get();
        TestServer.await(() -> text(a, R.id.tv_zhupiao).contains("1000") && "1200".equals(text(a, R.id.tv_cyjf)));
        return a;
    }

    private static TradeEachOtherActivity transfer(MyNewPurseActivity purse, int row) {
        tap(purse, row);
        Intent intent = shadowOf(purse).getNextStartedActivity();
        return Robolectric.buildActivity(TradeEachOtherActivity.class, intent).setup().get();
    }

    @Test
    public void walletShowsTheBalancesAndOpensItsPages() {
        login("1001");
        MyNewPurseActivity a = purse();
        assertEquals("356000", text(a, R.id.tv_qwgxz));
        assertTrue(text(a, R.id.tv_roupiao).contains("500"));
        tap(a, R.id.tv_zhupiao);
        assertEquals(ZhuPActivity.class.getName(), started(a));
        tap(a, R.id.constraint_duihuan);
        tap(dialog().findViewById(R.id.tv_out));
        assertEquals("请完善信息", toast());
        tap(a, R.id.tv_sqbt);
        typeInDialog(R.id.et_number, "3");
        typeInDialog(R.id.et_password, "123456");
        tap(dialog().findViewById(R.id.tv_out));
        awaitToast("申请已提交");
    }

    @Test
    public void transferChecksTheRecipientAndSendsPigTickets() {
        login("1001");
        TradeEachOtherActivity a = transfer(purse(), R.id.constraint_zhupiao);
        assertEquals("猪票", ((TabLayout) a.findViewById(R.id.goods_tab)).getTabAt(2).getText().toString());
        assertTrue(text(a, R.id.tv_money).contains("1000"));
        tap(a, R.id.tv_out);
        assertEquals("请先完善信息", toast());
        type(a, R.id.et_account, "13800000002");
        a.findViewById(R.id.et_account).requestFocus();
        a.findViewById(R.id.et_number).requestFocus();
        TestServer.await(() -> "李四".equals(text(a, R.id.tv_nicheng2)));
        type(a, R.id.et_number, "10");
        type(a, R.id.et_password, "123456");
        tap(a, R.id.tv_out);
        TestServer.await(a::isFinishing);
        assertEquals("990", row("user_money", "user_id", "1001").get("youth_bean").getAsString());
        // the recipient gets the amount less the 3% fee
        assertEquals("9.7", row("user_money", "user_id", "1002").get("youth_bean").getAsString());
    }

    @Test
    public void transferWithoutATradePasswordOffersToSetOne() {
        login("1002");
        TradeEachOtherActivity a = transfer(purse2(), R.id.constraint_jifen);
        type(a, R.id.et_account, "13800000001");
        type(a, R.id.et_number, "10");
        type(a, R.id.et_password, "123456");
        tap(a, R.id.tv_out);
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.btn_dialog_confirm_right) != null);
        tap(dialog().findViewById(R.id.btn_dialog_confirm_right));
        assertEquals(TransPswSettingActivity.class.getName(), started(a));
    }

    private static MyNewPurseActivity purse2() {
        MyNewPurseActivity a = Robolectric.buildActivity(MyNewPurseActivity.class).setup().get();
        TestServer.await(() -> text(a, R.id.tv_zhupiao).contains("0"));
        return a;
    }

    @Test
    public void pointDetailsListEarnedAndUsedRecords() {
        login("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionalPointsActivity.class).setAction("消费积分");
        PromotionalPointsActivity a = Robolectric.buildActivity(PromotionalPointsActivity.class, intent).setup().get();
        assertEquals("消费积分", text(a, R.id.common_title));
        RecyclerView list = a.findViewById(R.id.rv_data);
        TestServer.await(() -> "+200".equals(firstRecord(list)));
        tap(a, R.id.tv_use);
        TestServer.await(() -> "-50".equals(firstRecord(list)));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @SuppressWarnings("unchecked")
    private static String firstRecord(RecyclerView list) {
        java.util.List<BeanContentInfo> rows = ((BaseQuickAdapter<BeanContentInfo, ?>) list.getAdapter()).getData();
        return rows.isEmpty() ? null : rows.get(0).getRecord();
    }

    @Test
    public void exchangeDialogRefusesEmptyFieldsAndHandsOverTheInput() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] got = new String[2];
        ExchangeDialog dialog = new ExchangeDialog("88", "猪票兑换", "2", 1).setOnConfirmClickListener((nums, password) -> {
            got[0] = nums;
            got[1] = password;
        });
        dialog.show(host.getSupportFragmentManager(), "exchange");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((android.widget.TextView) dialog.requireView().findViewById(R.id.tv_money)).getText().toString().contains("88"));
        tap(dialog.requireView().findViewById(R.id.tv_out));
        assertEquals("请完善信息", toast());
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.et_number)).setText("10");
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.et_password)).setText("123456");
        tap(dialog.requireView().findViewById(R.id.tv_out));
        assertEquals("10", got[0]);
        assertEquals("123456", got[1]);
    }

    @Test
    public void voucherAndBonusPagesStart() {
        ConsumptionVouchersActivity vouchers = Robolectric.buildActivity(ConsumptionVouchersActivity.class).setup().get();
        TabLayout tabs = vouchers.findViewById(R.id.goods_tab);
        assertEquals("已使用", tabs.getTabAt(1).getText().toString());
        assertNotNull(Robolectric.buildActivity(BonusCenterActivity.class).setup().get());
    }
}
