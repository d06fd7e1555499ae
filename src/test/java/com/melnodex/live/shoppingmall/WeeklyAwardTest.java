/*
 * Robolectric tests of the weekly draw screen and its record screen. open logs a user in and
 * builds the screen. draw taps the button and accepts the cost notice, after which the
 * trade-password dialog or a notice follows. awaitSpun advances the main looper in half-second
 * steps, because the draw's result shows only after the wheel has spun. Results are checked
 * against the server's weekly_records collection. draw is package-visible so GroupBuyTest can
 * check the week's spend after a group payment.
 */
package com.melnodex.live.shoppingmall;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.shoppingmall.BuySession.confirmNotice;
import static com.melnodex.live.shoppingmall.BuySession.count;
import static com.melnodex.live.shoppingmall.BuySession.dialog;
import static com.melnodex.live.shoppingmall.BuySession.login;
import static com.melnodex.live.shoppingmall.BuySession.next;
import static com.melnodex.live.shoppingmall.BuySession.nextName;
import static com.melnodex.live.shoppingmall.BuySession.password;
import static com.melnodex.live.shoppingmall.BuySession.rows;
import static com.melnodex.live.shoppingmall.BuySession.text;
import static com.melnodex.live.shoppingmall.BuySession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.activity.WebViewActivity;
import com.melnodex.live.shoppingmall.activity.WeeklyAwardActivity;
import com.melnodex.live.shoppingmall.activity.WeeklyAwardRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The weekly draw (周周乐) and its records. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyAwardTest {

    private static WeeklyAwardActivity open(String userId) {
        // The login must come first, so the activity's first requests run as this user.
        login(userId);
        return Robolectric.buildActivity(WeeklyAwardActivity.class).setup().get();
    }

    /** Presses and releases the draw button, then answers the cost notice (the week's group-buy spend) with yes. */
    static void draw(WeeklyAwardActivity a, String weekSpend) {
        View button = a.findViewById(R.id.bt_click);
        // A down and an up event at the same uptime and at point (1,1) make a tap on the draw
        // button.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The notice title embeds the spend exactly as the caller passes it, such as "0.00" or
        // "39.90", followed by the fixed 10-unit cost.
        assertEquals("本周拼团消费" + weekSpend + "猪票\n继续抽奖需支付10猪票", text(dialog(), R.id.tv_title));
        dialog().findViewById(R.id.tv_click_yes).performClick();
    }

    /** Waits for the draw's reply while the wheel spins: its result shows after 3 s at the least. */
    private static void awaitSpun(BooleanSupplier shown) {
        await(() -> {
            // Each poll moves the clock 500 ms, so a 3 s spin is over after about six polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shown.getAsBoolean();
        });
    }

    @Test
    public void drawWithTheTradePasswordShowsTheWinAndRecordsIt() {
        WeeklyAwardActivity a = open("1001");
        await(() -> "-本周拼团消费越多，奖励越多-".equals(text(a, R.id.tv_tip)));
        draw(a, "0.00");
        password("123456");
        // The result dialog is the one carrying tv_msg. Waiting for it also lets the spin finish.
        awaitSpun(() -> dialog().findViewById(R.id.tv_msg) != null && dialog().isShowing());
        // the prize drawn is the one recorded
        assertEquals("猪票\n" + rows("weekly_records").get(2).get("get_money").getAsString(), text(dialog(), R.id.tv_msg));

        // The result dialog is dismissed so that the next draw's dialogs are the latest ones
        // found.
        dialog().dismiss();
        // a draw whose password dialog is cancelled leaves the button free for the next one
        draw(a, "0.00");
        // The password dialog shows only after the notice is accepted, so the wait looks for its
        // cancel button.
        await(() -> dialog().isShowing() && dialog().findViewById(R.id.btn_dialog_password_cancel) != null);
        dialog().findViewById(R.id.btn_dialog_password_cancel).performClick();
        // Idling runs the work the cancel posts, so the next tap is taken as a fresh draw.
        shadowOf(Looper.getMainLooper()).idle();
        draw(a, "0.00");
        password("654321");
        // A wrong password ends in this toast. The record count stays at 3: two seeded records
        // plus the first draw's.
        awaitSpun(() -> "交易密码错误".equals(toast()));
        assertEquals(3, rows("weekly_records").size());

        // The right title button opens the rules page in a web view, and its URL must end with
        // cate_id=36.
        a.findViewById(R.id.common_tv_right).performClick();
        Intent rules = next();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("extra_url").endsWith("cate_id=36"));
    }

    @Test
    public void drawWithoutTradePasswordLeadsToSettingIt() {
        // User 1002 has no trade password, and this user's spend is shown as "0" rather than
        // "0.00".
        WeeklyAwardActivity a = open("1002");
        draw(a, "0");
        // The notice's right button leads to the trade-password setting screen.
        confirmNotice("您暂未设置交易密码，请先设置交易密码");
        assertEquals(TransPswSettingActivity.class.getName(), nextName());
    }

    @Test
    public void recordsShowTheTotalsCountedFromTheDraws() {
        WeeklyAwardActivity a = open("1001");
        await(() -> "-本周拼团消费越多，奖励越多-".equals(text(a, R.id.tv_tip)));
        draw(a, "0.00");
        password("123456");
        awaitSpun(() -> dialog().findViewById(R.id.tv_msg) != null && dialog().isShowing());
        dialog().dismiss();
        // Index 2 is the record of the draw just made, so won is that prize.
        BigDecimal won = new BigDecimal(rows("weekly_records").get(2).get("get_money").getAsString());
        a.findViewById(R.id.tv_click_record).performClick();
        // The record screen is waited for, because it may be queued after the tap returns.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent records = next();
        assertEquals(WeeklyAwardRecordActivity.class.getName(), records.getComponent().getClassName());
        WeeklyAwardRecordActivity r = Robolectric.buildActivity(WeeklyAwardRecordActivity.class, records).setup().get();
        // The seeded records add 16.00 to the total and 8.00 to the surplus; for example, a prize
        // of 5.00 gives a total of 21.00 and a surplus of 13.00, keeping two decimals.
        assertEquals(won.add(new BigDecimal("16.00")).toPlainString(), text(r, R.id.weekly_award_record_tv_total));
        assertEquals(won.add(new BigDecimal("8.00")).toPlainString(), text(r, R.id.weekly_award_record_tv_surplus));
        assertEquals("8.00", text(r, R.id.weekly_award_record_tv_delivered));
        await(() -> count(r.findViewById(R.id.weekly_award_record_rv)) == 3);
    }
}
