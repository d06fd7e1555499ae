/*
 * Tests withdrawal to a bank card, adding a card, the real-name check in front of both, and the
 * six-digit password pad, through WalletSession's helpers against the test server. The withdrawal
 * test starts from the shop mine tab with the coupon balance set to 300.00. It first tries 1000,
 * then 100, and checks the new balance both on the server and back on the tab. The card tests
 * build their screens from the intents that the companion jump methods start for a result, read
 * back through jumpIntent.
 */
package com.melnodex.live.accountcenteer.activity.withdrawal;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.SmRzActivity;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Withdrawal to a bank card, adding a card, and the payment password pad. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    /** The intent a caller's jump method builds, from a screen of the app. */
    private static Intent jumpIntent(java.util.function.Consumer<Activity> jump) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        jump.accept(from);
        // Takes the intent from the shadow's for-result record, so this throws if the jump started
        // nothing for a result.
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    @Test
    public void withdrawalSendsTheAmountToTheFirstCardWithTheTradePassword() {
        // The balance is seeded before the tab is built, so 300.00 is the figure every later check
        // starts from.
        row("user_money", "user_id", "1001").addProperty("deduction_coupon", "300.00");
        // the shop mine tab's 抵扣券: the wallet's balance is the one withdrawn
        View tab = MineSession.tab("1001", R.id.tv_tab_shop_mine);
        assertEquals("300.00 \n 抵扣券", ((TextView) tab.findViewById(R.id.tv_quan)).getText().toString());
        Launcher.tap(tab.findViewById(R.id.tv_quan));
        WithdrawalActivity a = Launcher.open(((BaseAppView) tab).getActivity(), WithdrawalActivity.class);
        TestServer.await(() -> "300.00".equals(text(a, R.id.tv_current_people_num)) && !text(a, R.id.tv_bank_info).isEmpty());
        assertEquals("中国银行(6217000000001234)", text(a, R.id.tv_bank_info));
        // Confirm stays disabled until an amount has been typed.
        assertFalse(a.findViewById(R.id.btn_confirm).isEnabled());
        type(a, R.id.et_gold_num, "1000");
        tap(a, R.id.btn_confirm);
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.et_dialog_password) != null);
        password("123456");
        TestServer.await(() -> dialog().findViewById(R.id.tv_dialog_notice_content) != null);
        // 1000 is more than the 300.00 balance. The server's refusal comes back in a notice dialog
        // after the password step, not as a toast.
        assertEquals("余额不足", ((TextView) dialog().findViewById(R.id.tv_dialog_notice_content)).getText().toString());
        // Advances the main looper by three seconds so that delayed work queued around the notice
        // runs before the next attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        type(a, R.id.et_gold_num, "100");
        // The typed amount is echoed into tv_money as 100.0.
        assertEquals("100.0", text(a, R.id.tv_money));
        tap(a, R.id.btn_confirm);
        TestServer.await(() -> dialog().findViewById(R.id.et_dialog_password) != null && dialog().isShowing());
        password("123456");
        awaitToast("兑换成功");
        assertTrue(a.isFinishing());
        // 300.00 minus the 100 withdrawn leaves 200.00 in the user_money row.
        assertEquals("200.00", row("user_money", "user_id", "1001").get("deduction_coupon").getAsString());
        Launcher.back(a);
        // After going back, the tab must show the reduced balance with the same label format.
        TestServer.await(() -> "200.00 \n 抵扣券".equals(((TextView) tab.findViewById(R.id.tv_quan)).getText().toString()));
    }

    @Test
    public void addBankCardChecksTheFormAndAddsTheCard() {
        login("1001");
        // BANK_CARD_TYPE_USER selects the user's own card form. The intent comes from the jump
        // method, so its extras match what the app sends.
        Intent intent = jumpIntent(from -> AddBankActivity.Companion.jumpToAddBankActivity(from, AddBankActivity.BANK_CARD_TYPE_USER));
        AddBankActivity a = Robolectric.buildActivity(AddBankActivity.class, intent).setup().get();
        Spinner banks = a.findViewById(R.id.et_bank_of_deposit);
        TestServer.await(() -> banks.getAdapter() != null && "张三".equals(text(a, R.id.et_bank_user)));
        // The ID number arrives masked, with only its last four digits shown.
        assertEquals("**************1234", text(a, R.id.et_bank_id_card));
        // Index 1 of the bank spinner is the bank whose name is checked on the stored card below.
        banks.setSelection(1);
        tap(a, R.id.btn_confirm);
        // Without an account number the form stops at a toast, before any password prompt.
        assertEquals("请输入银行账号", toast());
        type(a, R.id.et_bank_card_num, "6222000011112222");
        type(a, R.id.et_bank_address, "上海浦东支行");
        tap(a, R.id.btn_confirm);
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.et_dialog_password) != null);
        // A wrong trade password gives an error toast and leaves the form open for another try.
        password("000000");
        awaitToast("交易密码错误");
        tap(a, R.id.btn_confirm);
        TestServer.await(() -> dialog().findViewById(R.id.et_dialog_password) != null && dialog().isShowing());
        password("123456");
        awaitToast("添加银行卡成功");
        // On success the activity sets RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("工商银行", row("bank_cards", "bank_card", "6222000011112222").get("bank_name").getAsString());
    }

    @Test
    public void unverifiedUserIsSentToRealNameBeforeWithdrawingOrAddingACard() {
        login("1002");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Both jump methods are tried for user 1002, who has not passed real-name verification.
        // Each must show the verification prompt instead of opening its screen.
        for (Runnable jump : new Runnable[] {
                () -> WithdrawalActivity.Companion.jumpToWithdrawalActivity(from, WithdrawalActivity.TYPE_WITHDRAWAL_USER),
                () -> AddBankActivity.Companion.jumpToAddBankActivity(from, AddBankActivity.BANK_CARD_TYPE_USER)}) {
            jump.run();
            assertEquals("您还没有实名认证", ((TextView) dialog().findViewById(R.id.tv_dialog_confirm_content)).getText().toString());
            tap(dialog().findViewById(R.id.btn_dialog_confirm_right));
            // The prompt's right button starts SmRzActivity for a result from the calling
            // activity.
            Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
            assertEquals(SmRzActivity.class.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void passwordPadOpensAddBankCardOnTheSixthDigit() {
        PwsIdentificationActivity a = Robolectric.buildActivity(PwsIdentificationActivity.class).setup().get();
        // Five digits start nothing, so started returns null.
        type(a, R.id.password_edit_text, "12345");
        assertEquals(null, started(a));
        // The sixth digit completes the code and opens AddBankActivity.
        type(a, R.id.password_edit_text, "123456");
        assertEquals(AddBankActivity.class.getName(), started(a));
    }
}
