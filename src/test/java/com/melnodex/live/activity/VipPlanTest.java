/*
 * Follows buying a VIP plan. payScreen opens the plan screen, picks the second plan in its grid
 * and builds the pay screen from the intent the plan screen started, then waits for the wallet
 * balance. Both tests then tap pay and type a trade password into the latest dialog; 123456 is
 * user 1001's password and opens the plan, while another password is refused by the server. User
 * 1001 is logged in before each test.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.model.Vip_ListModel;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipPlanTest {

    @Before
    public void setUp() {
        MineSession.login("1001");
    }

    /** The pay screen for plan 2 (199/年), as the plan screen starts it. */
    private VipSheY_ZfActivity payScreen() {
        VipSheYActivity plans = Robolectric.buildActivity(VipSheYActivity.class).setup().get();
        TextView price = plans.findViewById(R.id.vip_sy_jg);
        // The first plan's monthly price shows until another grid item is chosen.
        TestServer.await(() -> "19.9元/月".equals(price.getText().toString()));
        GridView grid = plans.findViewById(R.id.vip_sy_list);
        // Position 1 is the second plan, id "2", priced 199元/年.
        grid.performItemClick(null, 1, 1);
        assertEquals("199元/年", price.getText().toString());
        plans.findViewById(R.id.vip_sy_ljkt_2).performClick();
        Intent intent = shadowOf(plans).getNextStartedActivity();
        assertEquals("2", ((Vip_ListModel) intent.getSerializableExtra("Model")).getId());
        // The pay screen is built from the captured intent, so it gets the same Model extra.
        VipSheY_ZfActivity pay = Robolectric.buildActivity(VipSheY_ZfActivity.class, intent).setup().get();
        assertEquals("￥199", ((TextView) pay.findViewById(R.id.vipsy_zf_je)).getText().toString());
        TextView balance = pay.findViewById(R.id.vipsy_zf_zpye);
        // 500 is user 1001's wallet balance in the server data.
        TestServer.await(() -> "钱包肉票余额：500".equals(balance.getText().toString()));
        return pay;
    }

    private static void enterTradePassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_password)).setText(password);
        dialog.findViewById(R.id.btn_dialog_password_confirm).performClick();
    }

    @Test
    public void chosenPlanIsPaidWithTheTradePassword() {
        VipSheY_ZfActivity pay = payScreen();
        pay.findViewById(R.id.vipsy_zf_zf).performClick();
        enterTradePassword("123456");
        TestServer.await(pay::isFinishing);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = TestServer.server().data().getAsJsonArray("users").get(0).getAsJsonObject();
        // A yearly plan sets vip_time in the first users row to today plus 365 days.
        assertEquals(LocalDate.now().plusDays(365).toString(), user.get("vip_time").getAsString());
    }

    @Test
    public void wrongTradePasswordShowsTheServersErrorAndStays() {
        VipSheY_ZfActivity pay = payScreen();
        pay.findViewById(R.id.vipsy_zf_zf).performClick();
        enterTradePassword("654321");
        TestServer.await(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // A refused payment creates no vip_orders collection in the server data.
        assertTrue(!TestServer.server().data().has("vip_orders"));
    }
}
