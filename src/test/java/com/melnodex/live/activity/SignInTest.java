/*
 * Covers the sign-in page: loading the sprout balance and day counters, and exchanging sprouts
 * through an amount dialog followed by a trade-password dialog. It also covers the streak rules
 * when signing in from the mine tab, and the reward screen. Dialogs are found with
 * ShadowDialog.getLatestDialog, so a test waits for the latest dialog to change before it uses the
 * next one. The streak test edits the server's sign_info row directly, and reads the new count
 * back from that same JsonObject.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.model.QdXXModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signPageShowsSproutsAndDaysAndExchangesSprouts() {
        MineSession.login("1001");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // 500 is user 1001's sprout balance in the server data.
        TestServer.await(() -> "500".equals(text(activity, R.id.tv_diamonds_value)));
        // The three counters read 1, 2 and 7, the digits of a streak read one digit per counter.
        assertEquals("1", text(activity, R.id.sign_in_time_first_tv));
        assertEquals("2", text(activity, R.id.sign_in_time_second_tv));
        assertEquals("7", text(activity, R.id.sign_in_time_third_tv));

        activity.findViewById(R.id.btn_exchange).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.et_bean_num)).setText("100");
        // Confirming the amount opens the password dialog, which is found once the latest dialog
        // is no longer the exchange one.
        exchange.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != exchange);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_dialog_password)).setText("123456");
        password.findViewById(R.id.btn_dialog_password_confirm).performClick();
        // 500 − 100 = 400 after the exchange is confirmed with trade password 123456.
        TestServer.await(() -> "400".equals(text(activity, R.id.tv_diamonds_value)));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in from the mine tab's 签到, as the user of data.json; returns the sign page it opens. */
    private static SignInActivity sign(View mine) {
        // Tapping the sign status view starts SignInActivity, and Launcher.open builds it from the
        // tab's activity.
        Launcher.tap(mine.findViewById(R.id.tv_sign_status));
        return Launcher.open(((BaseAppView) mine).getActivity(), SignInActivity.class);
    }

    @Test
    public void aFirstSignInTodayAddsADayToTheStreakAndAMissedDayStartsItAgain() {
        JsonObject info = WalletSession.row("sign_info", "user_id", "1001");
        // A streak of 43 with the last sign-in yesterday: signing in today continues it, giving
        // 44.
        info.addProperty("times", 43);
        info.addProperty("sign_date", LocalDate.now().minusDays(1).toString());
        View mine = MineSession.tab("1001", R.id.tv_tab_mine);
        SignInActivity page = sign(mine);
        // At 44 days the second and third counters both read 4. After the reset below they read 0
        // and 1, the count digit by digit.
        TestServer.await(() -> "4".equals(text(page, R.id.sign_in_time_third_tv)));
        assertEquals("4", text(page, R.id.sign_in_time_second_tv));
        assertEquals(44, info.get("times").getAsInt());

        // yesterday missed
        Launcher.back(page);
        // A last sign-in two days ago means yesterday was missed, so times starts again at 1.
        info.addProperty("sign_date", LocalDate.now().minusDays(2).toString());
        SignInActivity again = sign(mine);
        TestServer.await(() -> "1".equals(text(again, R.id.sign_in_time_third_tv)));
        assertEquals("0", text(again, R.id.sign_in_time_second_tv));
        assertEquals(1, info.get("times").getAsInt());
    }

    @Test
    public void exchangeRefusesNoOrTooLargeAmountAndAWrongPassword() {
        MineSession.login("1001");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TestServer.await(() -> "500".equals(text(activity, R.id.tv_diamonds_value)));
        activity.findViewById(R.id.btn_exchange).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        EditText amount = exchange.findViewById(R.id.et_bean_num);
        // The confirm button is disabled while the amount is empty.
        assertFalse(exchange.findViewById(R.id.btn_confirm).isEnabled());
        // "." enables the button but is no amount, so the enter-amount toast shows; 600 is then
        // more than the 500 balance.
        amount.setText(".");
        exchange.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        amount.setText("600");
        exchange.findViewById(R.id.btn_confirm).performClick();
        assertEquals("账户豆芽数量不足", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        exchange.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != exchange);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_dialog_password)).setText("000000");
        password.findViewById(R.id.btn_dialog_password_confirm).performClick();
        TestServer.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("500", text(activity, R.id.tv_diamonds_value));
    }

    @Test
    public void withoutSproutsTheExchangeIsRefused() {
        // User 1002 has 0 sprouts, so the exchange button only shows a toast and opens no dialog.
        MineSession.login("1002");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TestServer.await(() -> "0".equals(text(activity, R.id.tv_diamonds_value)));
        activity.findViewById(R.id.btn_exchange).performClick();
        assertEquals("您目前还没有豆芽", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardDialogShowsBothRewardsAndCloses() {
        QdXXModel model = new QdXXModel();
        model.setSign_get("5");
        model.setRed_bag("1.5");
        // The reward screen reads its QdXXModel from the "qdXXModel" extra and shows both rewards
        // on two lines.
        OkqdActivity activity = Robolectric.buildActivity(OkqdActivity.class,
                new Intent().putExtra("qdXXModel", model)).setup().get();
        assertEquals("获得猪票+5\n获得红包+1.5", text(activity, R.id.qdok_zp));
        activity.findViewById(R.id.qdok_lq).performClick();
        assertTrue(activity.isFinishing());
    }
}
