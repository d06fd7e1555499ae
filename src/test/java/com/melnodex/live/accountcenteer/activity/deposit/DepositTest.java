/*
 * Tests the consumer-coupon list and the deposit form, using WalletSession's static helpers
 * against the test server's data. The coupon test reaches DepositPagerListActivity through its
 * companion jump method. The deposit test first walks the amount checks in order. It then
 * completes the password dialog and reads the account row that the server updated.
 */
package com.melnodex.live.accountcenteer.activity.deposit;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The consumer-coupon records and the deposit of pig tickets into 积分宝. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Test
    public void couponPageShowsTheBalanceAndItsRecords() {
        login("1001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion jump records its intent on the source activity's shadow, and the target is
        // then built from that intent with the extras the method set.
        DepositPagerListActivity.Companion.jumpToDepositPager(from, DepositPagerListActivity.BEAN_TYPE_COUPONS);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        DepositPagerListActivity a = Robolectric.buildActivity(DepositPagerListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.list_recyclerview);
        // Both the balance text and the single record must be present, since they can arrive at
        // different times.
        TestServer.await(() -> "20.00".equals(text(a, R.id.tv_consumer_value))
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("消费券", text(a, R.id.tv_title_name));
    }

    @Test
    public void depositChecksTheAmountAgainstTheBalanceAndMovesIt() {
        login("1001");
        AddToDepositActivity a = Robolectric.buildActivity(AddToDepositActivity.class).setup().get();
        TestServer.await(() -> "500.00".equals(text(a, R.id.tv_youth_num_value)));
        // Zero, an amount over the balance and a lone dot are each refused with a toast before any
        // password prompt. The dot gets the same message as zero.
        type(a, R.id.et_input_num, "0");
        tap(a, R.id.btn_confirm_request_youth_bean);
        assertEquals("请输入存入数量", toast());
        type(a, R.id.et_input_num, "600");
        tap(a, R.id.btn_confirm_request_youth_bean);
        assertEquals("存入数量不能大于自己的总额", toast());
        type(a, R.id.et_input_num, ".");
        tap(a, R.id.btn_confirm_request_youth_bean);
        assertEquals("请输入存入数量", toast());
        type(a, R.id.et_input_num, "100");
        tap(a, R.id.btn_confirm_request_youth_bean);
        // The valid amount of 100 opens the password dialog instead of showing a toast.
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.et_dialog_password) != null);
        password("123456");
        awaitToast("存入成功");
        assertTrue(a.isFinishing());
        // The balance of 500.00 minus the 100 deposited leaves 400.00 in the accounts row.
        assertEquals("400.00", row("accounts", "user_id", "1001").get("youth_bean").getAsString());
    }
}
