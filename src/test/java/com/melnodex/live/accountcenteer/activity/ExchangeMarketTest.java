/*
 * Drives the exchange screens under Robolectric against the test server's seeded data, logged in
 * as user 1001 unless a test switches users. Each test builds an activity, waits with await until
 * the server's replies reach the views, then checks displayed values, toasts, dialogs and the next
 * started activity. The posting, selling and revoking tests also read the server's data afterwards
 * to check what the request changed. TestServer seeds the data anew for each test, so a row added
 * or removed in one test does not reach the others.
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
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.fragment.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The exchange market: lucky bag, bean history, buy-request market, posting, selling, my orders. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMarketTest {

    @Before
    public void setUp() {
        // Runs before every test. A test that needs another user calls login again, as
        // sellingWithoutATradePasswordOffersToSetOne does with 1002.
        ExchSession.login("1001");
    }

    @Test
    public void luckyBagShowsTotalsAndLeadsToTheMarketAndTheHistory() {
        MySeedlingActivity a = Robolectric.buildActivity(MySeedlingActivity.class).setup().get();
        // Both values come from replies, so the wait holds until both are shown. The profit is
        // shown as an integer and the current value with two decimals.
        await(() -> "860".equals(text(a, R.id.tv_total_profit_value)) && "500.00".equals(text(a, R.id.tv_current_value)));
        assertEquals("300", text(a, R.id.tv_breed_num));
        // The list is filled by its own reply, so it gets a separate wait after the totals.
        await(() -> count(a.findViewById(R.id.recycler_view)) == 1);
        a.findViewById(R.id.tv_transaction_details).performClick();
        // next consumes the started intent, so the check after the second click sees only that
        // click's intent.
        assertEquals(SeedlingHistoryListActivity.class.getName(), next(a));
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals(ExchangeCenterActivity.class.getName(), next(a));
    }

    @Test
    public void beanHistoryListsTheRecords() {
        SeedlingHistoryListActivity a = Robolectric.buildActivity(SeedlingHistoryListActivity.class).setup().get();
        await(() -> count(a.findViewById(R.id.recycler_view)) == 2);
        // count reads the adapter, but the rows must also be laid out before findViewById can
        // reach tv_item_1 in the first row.
        await(() -> ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildCount() == 2);
        assertEquals("包养收益", text(a, R.id.tv_item_1));
    }

    @Test
    public void marketListsBuyRequestsSearchesByOrderNumberAndOpensTrading() {
        ExchangeCenterActivity a = Robolectric.buildActivity(ExchangeCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.list_recyclerview);
        await(() -> count(list) == 3);
        assertTrue(text(a, R.id.tv_demand_quantity).contains("3条"));
        assertEquals("兑换比例：1.5", text(a, R.id.tv_exchange_ratio));
        assertEquals("170.00个", text(a, R.id.tv_demand_num_value));

        // The toast is read right after the click with no wait, so an empty search is rejected
        // before any request is sent.
        a.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入要搜索的订单编号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ev_search_view)).setText("YX20240502");
        a.findViewById(R.id.btn_search).performClick();
        await(() -> count(list) == 1);

        // A view holder exists only after the list lays out its row; await keeps running the
        // looper until it does.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_exchange).performClick();
        Intent trading = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(TradingCenterActivity.class.getName(), trading.getComponent().getClassName());
        // The matched row carries buy id 2, passed on in the tag_buy_id extra.
        assertEquals(2, trading.getIntExtra("tag_buy_id", -1));

        // an order number that matches nothing empties the list and shows the empty layout
        ((EditText) a.findViewById(R.id.ev_search_view)).setText("YX00000000");
        a.findViewById(R.id.btn_search).performClick();
        // The list already held one row, so the wait is on the header's count text, which changes
        // only once the empty reply is applied.
        await(() -> text(a, R.id.tv_demand_quantity).contains("0条"));
        assertEquals(0, count(list));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void postingABuyRequestChecksItsFieldsAndAddsItToTheMarket() {
        // The ratio extra of 1.5 is the base for the ±10% check. With ratio 2 at 380, 2 is above
        // 1.5 × 1.1 = 1.65, so it is refused.
        Intent intent = new Intent().putExtra("tag_gold_num", 0f).putExtra("tag_exchange_ratio", 1.5f);
        AddExchangeYouthBeanRequestActivity a = Robolectric.buildActivity(AddExchangeYouthBeanRequestActivity.class,
                intent.setClassName("com.zmm.live", AddExchangeYouthBeanRequestActivity.class.getName())).setup().get();
        await(() -> "1000.0".equals(text(a, R.id.tv_youth_num_value)));
        EditText num = a.findViewById(R.id.et_input_request_youth_num);
        EditText ratio = a.findViewById(R.id.tv_user_ratio_value);

        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        // Both fields are invalid here, but the expected toast is the one for the amount, since
        // 0.5 is below the minimum of 1.
        num.setText("0.5");
        ratio.setText(".");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        assertEquals("求购青春豆数量最少1个", ShadowToast.getTextOfLatestToast());
        num.setText("10");
        ratio.setText("2");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        assertEquals("兑换比例不得超过兑换比例±10%", ShadowToast.getTextOfLatestToast());
        ratio.setText("1.5");
        // No click follows: typing 1000 alone raises the toast, caps the field at 100 and
        // recomputes the gold to 100 × 1.5 = 150.0.
        num.setText("1000");
        assertEquals("已经超过最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("100", num.getText().toString());
        assertEquals("150.0", text(a, R.id.tv_use_gold_num_value));

        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        // The password dialog opens only after a reply, so the test waits for its field.
        await(() -> dialog() != null && dialog().findViewById(R.id.et_dialog_password) != null);
        ExchSession.password("123456");
        ExchSession.awaitNotice("交易成功");
        assertEquals(ExchangeOrderListActivity.class.getName(), next(a));
        // The loop keeps the last row, which is the newly appended buy request.
        JsonObject added = null;
        for (JsonElement e : rows("exchange_orders")) {
            added = e.getAsJsonObject();
        }
        assertEquals("1001", added.get("user_id").getAsString());
        assertEquals("100.0", added.get("youth_bean").getAsString());
        assertEquals("1.5", added.get("unit_price").getAsString());
        assertEquals("张三", added.get("nick_name").getAsString());
        // The paid gold is 100 × 1.5 = 150, stored without decimals, while youth_bean is stored as
        // 100.0.
        assertEquals("150", added.get("pay_gold_bean").getAsString());
        assertEquals("850.00", rows("accounts").iterator().next().getAsJsonObject().get("gold_bean").getAsString());
    }

    @Test
    public void sellingIntoARequestChecksTheAmountAndThePassword() {
        Intent intent = new Intent().setClassName("com.zmm.live", TradingCenterActivity.class.getName()).putExtra("tag_buy_id", 1);
        TradingCenterActivity a = Robolectric.buildActivity(TradingCenterActivity.class, intent).setup().get();
        // Buy id 1 prefills 100, and the gold shows 100 × 1.5 = 150.0000 to four decimals.
        await(() -> "100".equals(text(a, R.id.et_cash_out_value)));
        assertEquals("150.0000", text(a, R.id.tv_use_gold_num_value));
        EditText amount = a.findViewById(R.id.et_cash_out_value);
        // A lone "." counts as zero, so the gold reads "0".
        amount.setText(".");
        assertEquals("0", text(a, R.id.tv_use_gold_num_value));

        amount.setText("");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        assertEquals("请输入兑出数量", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        assertEquals("兑出数量不能小于等于0个", ShadowToast.getTextOfLatestToast());
        // 200 exceeds the request's 100 and is refused locally, like the empty and zero amounts
        // before it.
        amount.setText("200");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        assertEquals("兑出数量不能大于求购数量", ShadowToast.getTextOfLatestToast());

        amount.setText("60");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        await(() -> dialog() != null && dialog().findViewById(R.id.tv_notice_first) != null);
        // 60 × 1.5 = 90.0000 gold, shown in the confirmation before the password is asked.
        assertEquals("本次将使用90.0000金豆", dialogText(R.id.tv_notice_first));
        dialog().findViewById(R.id.btn_confirm).performClick();
        ExchSession.password("000000");
        ExchSession.awaitNotice("交易密码错误");
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        // After the wrong-password notice, the latest dialog must again be the confirmation and be
        // showing before it can be tapped.
        await(() -> dialog().findViewById(R.id.tv_notice_first) != null && dialog().isShowing());
        dialog().findViewById(R.id.btn_confirm).performClick();
        ExchSession.password("123456");
        ExchSession.awaitNotice("交易已成功");
        assertEquals(ExchangeOrderListActivity.class.getName(), next(a));
        // The first account's youth_bean reads 440.00 after the 60 sold.
        assertEquals("440.00", rows("accounts").iterator().next().getAsJsonObject().get("youth_bean").getAsString());
    }

    @Test
    public void sellingWithoutATradePasswordOffersToSetOne() {
        // User 1002 has no trade password in the seeded data, so confirming shows the set-password
        // prompt instead of the password dialog.
        ExchSession.login("1002");
        Intent intent = new Intent().setClassName("com.zmm.live", TradingCenterActivity.class.getName()).putExtra("tag_buy_id", 3);
        TradingCenterActivity a = Robolectric.buildActivity(TradingCenterActivity.class, intent).setup().get();
        await(() -> "20".equals(text(a, R.id.et_cash_out_value)));
        a.findViewById(R.id.btn_confirm_request_youth_bean).performClick();
        await(() -> dialog() != null && dialog().findViewById(R.id.btn_dialog_confirm_right) != null);
        assertEquals("您暂未设置交易密码，请先设置交易密码", dialogText(R.id.tv_dialog_confirm_content));
        dialog().findViewById(R.id.btn_dialog_confirm_right).performClick();
        assertEquals(TransPswSettingActivity.class.getName(), next(a));
    }

    @Test
    public void myOrdersShowThePendingOrderAndRevokeIt() {
        // The copy of the third order, given id 6, is added before the activity is built, so the
        // first pending-list reply already holds two orders.
        JsonObject second = TestServer.server().data().getAsJsonArray("exchange_orders").get(2).getAsJsonObject().deepCopy();
        second.addProperty("id", "6");
        TestServer.server().data().getAsJsonArray("exchange_orders").add(second);
        Intent intent = new Intent().setClassName("com.zmm.live", ExchangeOrderListActivity.class.getName())
                .putExtra("tag_current_radio", 1.5f).putExtra("tag_current_position", 0);
        ExchangeOrderListActivity a = Robolectric.buildActivity(ExchangeOrderListActivity.class, intent).setup().get();
        await(() -> "1000.00".equals(text(a, R.id.tv_youth_num_value)));
        // 1000 ÷ 1.5 = 666.6667, rounded to four decimals, with the ratio taken from the
        // tag_current_radio extra.
        assertEquals("当前最多可求购666.6667个", text(a, R.id.tv_exchange_ratio));
        // A one-element array lets the lambda hand the found list out, since a lambda cannot
        // assign a local variable.
        RecyclerView[] pending = new RecyclerView[1];
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Only the fragment with order type 1 and a created view is used; the other
                // OrderFragments are skipped.
                if (f instanceof OrderFragment && f.getArguments().getInt("tag_order_type") == 1 && f.getView() != null) {
                    pending[0] = f.getView().findViewById(R.id.list_recyclerview);
                }
            }
            return pending[0] != null && pending[0].findViewHolderForAdapterPosition(0) != null;
        });
        assertEquals(2, count(pending[0]));
        // The revoke tap opens its confirmation dialog at once, so its text is read with no wait.
        pending[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tab_5).performClick();
        assertEquals("是否确认撤销", dialogText(R.id.tv_dialog_confirm_content));
        dialog().findViewById(R.id.btn_dialog_confirm_right).performClick();
        ExchSession.awaitNotice("该数据已撤销成功");
        // the other pending order stays listed
        assertEquals(1, count(pending[0]));
        assertEquals(View.VISIBLE, pending[0].getVisibility());
        // Order 3, the original of the copy, is gone from the server data, while the copy with id
        // 6 remains.
        for (JsonElement e : rows("exchange_orders")) {
            assertTrue(!"3".equals(e.getAsJsonObject().get("id").getAsString()));
        }
    }
}
