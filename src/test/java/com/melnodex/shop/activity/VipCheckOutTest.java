/*
 * Buys a VIP card through the plan screen and the cashier. fiveYearCashier picks the five-year
 * plan and builds the cashier from the intent the plan screen starts, checking its ￥69.8 price;
 * payByBalance then pays from the 肉票 balance by typing a password into the password dialog. The
 * tests cover a purchase whose balance and expiry are checked on the server and in the VIP centre,
 * a wrong password that creates no order, and a user without a trade password, who is offered the
 * setting page. Each test logs in before the screens are built.
 */
package com.melnodex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.accountcenteer.activity.VipCenterActivity;
import com.melnodex.live.accountcenteer.dialog.DialogPassword;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipCheckOutTest {

    /** The cashier for the five-year card, as the plan screen starts it. */
    private static CheckOutActivity fiveYearCashier() {
        // The one-year plan is selected when the page opens; selecting five years and tapping go
        // starts the cashier.
        VipMemberActivity plans = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        assertTrue(plans.findViewById(R.id.constraint_one_year).isSelected());
        plans.findViewById(R.id.constraint_five_year).performClick();
        plans.findViewById(R.id.tv_go).performClick();
        Intent intent = shadowOf(plans).getNextStartedActivity();
        // The cashier is built from the captured intent so it gets the plan the screen passed on.
        CheckOutActivity cashier = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        assertEquals("￥69.8", ((TextView) cashier.findViewById(R.id.tv_money)).getText().toString());
        return cashier;
    }

    private static void payByBalance(CheckOutActivity cashier, String password) {
        // The balance row leads to the password dialog; the wait checks it is a DialogPassword
        // before the password is typed.
        cashier.findViewById(R.id.constraint_roupiao).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof DialogPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_password)).setText(password);
        dialog.findViewById(R.id.btn_dialog_password_confirm).performClick();
    }

    @Test
    public void fiveYearCardIsBoughtFromTheBalance() {
        MineSession.login("1001");
        // User 1001 has a trade password of 123456, so this payment goes through.
        payByBalance(fiveYearCashier(), "123456");
        TestServer.await(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // the card's ￥69.8 is taken from the 肉票 balance
        assertEquals("430.2", TestServer.server().data().getAsJsonArray("user_money").get(0).getAsJsonObject().get("diamonds").getAsString());
        // the VIP centre now shows the member card, five years on
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // The VIP centre shows the expiry as an ISO date.
        TextView expiry = centre.findViewById(R.id.tv_vip_expire_time);
        // Five years are counted as 1825 days (5 × 365) from today, with no extra leap days.
        TestServer.await(() -> LocalDate.now().plusDays(1825).toString().equals(expiry.getText().toString()));
    }

    @Test
    public void wrongTradePasswordShowsTheServersError() {
        MineSession.login("1001");
        // A wrong password gets the server's error message as the toast.
        payByBalance(fiveYearCashier(), "000000");
        TestServer.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No vip_orders table exists in the server data, so no order was recorded.
        assertTrue(!TestServer.server().data().has("vip_orders"));
    }

    @Test
    public void withoutATradePasswordTheSettingIsOffered() {
        // User 1002 has no trade password.
        MineSession.login("1002");
        CheckOutActivity cashier = fiveYearCashier();
        // Without a trade password the balance row shows a confirm dialog instead of the password
        // dialog.
        cashier.findViewById(R.id.constraint_roupiao).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您暂未设置交易密码，请先设置交易密码",
                ((TextView) confirm.findViewById(R.id.tv_dialog_confirm_content)).getText().toString());
        // The confirm dialog's right button opens the trade password setting page.
        confirm.findViewById(R.id.btn_dialog_confirm_right).performClick();
        assertEquals("com.melnodex.live.accountcenteer.activity.TransPswSettingActivity",
                shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
    }
}
