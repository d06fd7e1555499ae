/*
 * Drives each payment or exchange through the real screens under Robolectric and checks the result
 * against the server's own data. Each test first clones user 1002's rows under a fresh id with
 * user(), sets that user's balances and edits other collections in place, and only then logs in
 * with start(), so the logged-in screens read the prepared rows. Launcher performs the taps and
 * opens the screens, and WalletSession finds dialogs, toasts and label text. After the flow, rows,
 * row, value and last read the same collections back to assert both sides of each transfer.
 */
package com.melnodex.live;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.activity.WalletSession.dialog;
import static com.melnodex.live.activity.WalletSession.text;
import static com.melnodex.live.activity.WalletSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.accountcenteer.activity.ExchangeCenterActivity;
import com.melnodex.live.accountcenteer.activity.ExchangeOrderListActivity;
import com.melnodex.live.accountcenteer.activity.MySeedlingActivity;
import com.melnodex.live.accountcenteer.activity.TradingCenterActivity;
import com.melnodex.live.accountcenteer.activity.VipCenterActivity;
import com.melnodex.live.accountcenteer.fragment.OrderFragment;
import com.melnodex.live.activity.ChongZActivity;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.WalletSession;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.activity.SignInActivity;
import com.melnodex.live.activity.SmZfActivity;
import com.melnodex.live.activity.VipSheYActivity;
import com.melnodex.live.activity.VipSheY_ZfActivity;
import com.melnodex.live.merchants.activity.ScanningPageActivity;
import com.melnodex.live.mutual.act.MyCommissionAct;
import com.melnodex.live.shoppingmall.activity.ShoppingPayActivity;
import com.melnodex.live.shoppingmall.activity.WeeklyAwardActivity;
import com.melnodex.live.shoppingmall.fragment.ShopCarFragment;
import com.melnodex.shop.activity.ConfirmOrderActivity;
import com.melnodex.shop.activity.GoodsCarActivity;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.shop.activity.GoodsTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Payments and exchanges, each done from its screen as a new user of the test's own would: the
 * balances of both sides before and after, read from the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    /**
     * The trade password that user() gives every test user; password() confirms dialogs with it,
     * and the first test types "000000" to get the wrong-password branch.
     */
    private static final String TRADE = "135790";

    @Before
    public void setUp() {
        // Runs before each test, so any location check made by a screen during the flow sees both
        // permissions granted; unlike Launcher.locate, this sets no position and enables no
        // provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static JsonArray rows(String collection) {
        // The tests add, edit and remove elements of this array and later read them back, so every
        // helper below goes through it instead of keeping its own copy.
        return TestServer.server().data().getAsJsonArray(collection);
    }

    private static JsonObject row(String collection, String userId) {
        // A linear scan that returns the first row whose user_id matches, compared as strings;
        // user() relies on this to find the copy it just renamed rather than user 1002's original
        // row.
        for (JsonElement e : rows(collection)) {
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing row fails the test with the collection and id in the message rather than
        // returning null, so every caller can dereference the result directly.
        throw new AssertionError(collection + " of " + userId);
    }

    private static String value(String collection, String userId, String field) {
        // getAsString turns numeric JSON values into text as well, so assertions compare against
        // strings such as "60" or "4.725" whatever type the server stored; a missing field yields
        // null here and then throws.
        return row(collection, userId).get(field).getAsString();
    }

    private static JsonObject last(String collection) {
        // The most recently appended row, which is where the tests look for an order or record the
        // server has just created; on an empty collection the index is -1 and the call throws.
        return rows(collection).get(rows(collection).size() - 1).getAsJsonObject();
    }

    /**
     * A user of the test's own (mobile 1390000 + id, password "pw" + id, the trade password): 李四's
     * rows copied under its id, with the balances given as collection, field, value.
     */
    private static void user(String id, String... balances) {
        // One row per collection is copied from user 1002; if 1002 has no row in any of these
        // seven collections, row() throws before the test starts.
        for (String collection : new String[] {"users", "accounts", "user_money", "sign_info", "weekly_tips", "shop_applies", "region_servers"}) {
            // deepCopy keeps later balance edits on the new user from also changing user 1002's
            // row.
            JsonObject copy = row(collection, "1002").deepCopy();
            copy.addProperty("user_id", id);
            rows(collection).add(copy);
        }
        // The users row is found through the user_id just set on the copy, and its id field is
        // also overwritten because users rows carry both.
        JsonObject user = row("users", id);
        user.addProperty("id", id);
        // For id "3001" this gives mobile "13900003001" and password "pw3001", exactly what
        // start("3001") types on the login screen.
        user.addProperty("mobile", "1390000" + id);
        user.addProperty("password", "pw" + id);
        user.addProperty("trade_password", TRADE);
        user.addProperty("nick_name", "用户" + id);
        // Balances come in triples of collection, field and value, so user("3007", "sign_info",
        // "bean_sprouts", "500", "accounts", "youth_bean", "5.00") sets two fields; a count that
        // is not a multiple of three throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < balances.length; i += 3) {
            row(balances[i], id).addProperty(balances[i + 1], balances[i + 2]);
        }
    }

    private static LiveMainActivity start(String id) {
        // Rebuilds the credentials that user() stored for the same id.
        return Launcher.start("1390000" + id, "pw" + id);
    }

    /** Waits for the trade-password dialog, types the password and confirms it. */
    private static void password(String password) {
        // All three conditions must hold, so a current dialog that is not yet showing, or that
        // lacks the password field such as a preceding confirm dialog, keeps the wait going.
        await(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.et_dialog_password) != null);
        WalletSession.password(password);
    }

    /** The cell of the mine tab's tool grid with that name. */
    private static View tool(View mine, String name) {
        RecyclerView grid = mine.findViewById(R.id.recycler_view_tool);
        // The grid is filled after the tab appears, so this waits until the named cell exists and
        // then looks it up once more to return it.
        await(() -> MineSession.tool(grid, name) != null);
        return MineSession.tool(grid, name);
    }

    /** The exchange dialog of the sign-in and commission pages: the amount, then the trade password. */
    private static void exchange(String amount) {
        // Kept in a local so the amount and the confirm tap reach the same dialog; the confirm tap
        // then brings up the password dialog that password() waits for.
        Dialog exchange = dialog();
        ((EditText) exchange.findViewById(R.id.et_bean_num)).setText(amount);
        Launcher.tap(exchange.findViewById(R.id.btn_confirm));
        password(TRADE);
    }

    @Test
    public void orderTakesPriceTimesQuantityFromThePayTypesBalanceAndAShortOneOpensRecharge() {
        // Starts with 60 in youth_bean, less than the 100 that two units cost, so the first paid
        // attempt must fail.
        user("3001", "user_money", "youth_bean", "60");
        // goods of the 猪票兑换 category, paid in 猪票 (pay_type 1)
        JsonObject goods = rows("goods").get(5).getAsJsonObject().deepCopy();
        // The id is also written into the first norm's product_id, so the order the server creates
        // can be recognised at the end by product_id "6001".
        goods.addProperty("id", "6001");
        goods.addProperty("shop_name", "猪票好物");
        goods.addProperty("pay_type", 1);
        goods.getAsJsonArray("norm").get(0).getAsJsonObject().addProperty("product_id", "6001");
        rows("goods").add(goods);
        // Row count taken before anything happens, so the short-balance attempt can be shown to
        // have created no order.
        int orders = rows("orders").size();

        LiveMainActivity main = start("3001");
        View mall = Launcher.quietTab(main, R.id.tv_tab_mall);
        Launcher.tap(Launcher.item(mall.findViewById(R.id.rv_menu), 3));
        GoodsTypeActivity exchangeGoods = Launcher.open(main, GoodsTypeActivity.class);
        TabLayout tabs = exchangeGoods.findViewById(R.id.goods_tab);
        // The category's tabs arrive from the server, so this waits for both before selecting the
        // second one.
        await(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        RecyclerView list = exchangeGoods.findViewById(R.id.rv_goods);
        await(() -> list.getAdapter().getItemCount() == 2);
        Launcher.tap(Launcher.item(list, 1).findViewById(R.id.tv_exchange));
        ((EditText) dialog().findViewById(R.id.nsp_et_num)).setText("2");
        Launcher.tap(dialog().findViewById(R.id.nsp_tv_ok));
        ConfirmOrderActivity confirm = Launcher.open(exchangeGoods, ConfirmOrderActivity.class);
        // Waiting for the balance label ensures the screen's data has loaded before the total is
        // read.
        await(() -> text(confirm, R.id.r_btn_gold_bean_pay).equals("猪票余额:  60"));
        assertEquals("总计: 猪票100.0", text(confirm, R.id.tv_all_price));

        Launcher.tap(confirm.findViewById(R.id.tv_confirm));
        // A wrong password must stop at the toast, with no recharge screen and no order; the next
        // attempt uses the correct one.
        password("000000");
        await(() -> "交易密码错误".equals(toast()));
        Launcher.tap(confirm.findViewById(R.id.tv_confirm));
        password(TRADE);
        // With the correct password but a short balance the confirm screen opens the recharge
        // screen, and nothing is taken and no order is written.
        Launcher.open(confirm, ChongZActivity.class);
        assertEquals("余额不足", toast());
        assertEquals("60", value("user_money", "3001", "youth_bean"));
        assertEquals(orders, rows("orders").size());

        // recharged, the same order is paid: 50 x 2 taken
        row("user_money", "3001").addProperty("youth_bean", "160");
        // After the balance is raised to 160 the same screen pays: 160 − 100 = 60, and the new
        // order is the last row.
        Launcher.tap(confirm.findViewById(R.id.tv_confirm));
        password(TRADE);
        await(() -> "购买成功".equals(toast()));
        assertEquals("60", value("user_money", "3001", "youth_bean"));
        assertEquals("6001", last("orders").get("product_id").getAsString());
    }

    @Test
    public void weChatOrderReachesTheWeChatPayStandInUnpaidAndTakesNothing() {
        user("3002");
        // The first address is copied under user 3002, so the pay screen finds an address for this
        // user; the name checked below comes from that copy.
        JsonObject address = rows("addresses").get(0).getAsJsonObject().deepCopy();
        address.addProperty("id", "3002");
        address.addProperty("user_id", "3002");
        rows("addresses").add(address);
        // deepCopy freezes the money row as it is now; the final equality, which compares JSON
        // content, shows the WeChat order changed no balance.
        JsonObject before = row("user_money", "3002").deepCopy();

        LiveMainActivity main = start("3002");
        View mall = Launcher.quietTab(main, R.id.tv_tab_mall);
        Launcher.tap(Launcher.item(mall.findViewById(R.id.rv_goods), 0));
        GoodsDetailsActivity details = Launcher.open(main, GoodsDetailsActivity.class);
        await(() -> "东北大米 5kg".equals(text(details, R.id.tv_name)));
        Launcher.tap(details.findViewById(R.id.tv_add_car));
        Launcher.tap(dialog().findViewById(R.id.click_tv_ok));
        await(() -> "加入购物车成功".equals(toast()));
        Launcher.tap(details.findViewById(R.id.iv_car));
        GoodsCarActivity car = Launcher.open(details, GoodsCarActivity.class);
        ((android.widget.CheckBox) Launcher.item(car.findViewById(R.id.recycle_car), 0).findViewById(R.id.rb_shop)).setChecked(true);
        Launcher.tap(car.findViewById(R.id.tv_billing));
        ShoppingPayActivity pay = Launcher.open(car, ShoppingPayActivity.class);
        await(() -> "张三".equals(text(pay, R.id.shopping_pay_tv_name)));
        Launcher.tap(pay.findViewById(R.id.r_btn_we_chat_pay));
        Launcher.tap(pay.findViewById(R.id.tv_pay_ok));

        // The toast marks the point where the app hands off to WeChat pay; the server's newest
        // order must have pay_type 2 and still be unpaid.
        await(() -> "准备调用微信支付".equals(toast()));
        JsonObject order = last("orders");
        assertEquals("2", order.get("pay_type").getAsString());
        assertEquals("待付款", order.get("status_name").getAsString());
        assertEquals(before, row("user_money", "3002"));
        // the cart's event is static: no later test's cart may share this one
        ShopCarFragment.shopsLiveData.removeObservers(car.getSupportFragmentManager().getFragments().get(0).getViewLifecycleOwner());
    }

    @Test
    public void qrPaymentMovesTheAmountFromThePayerToThePayee() {
        // The payer starts with 100 and the payee with 5 in the diamonds balance.
        user("3003", "user_money", "diamonds", "100");
        user("3004", "user_money", "diamonds", "5");

        LiveMainActivity main = start("3003");
        View mall = Launcher.quietTab(main, R.id.tv_tab_mall);
        Launcher.tap(mall.findViewById(R.id.ll_sys));
        ScanningPageActivity scan = Launcher.open(main, ScanningPageActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).deliverScanResult("{\"pay_user_id\":\"3004\",\"is_shop\":false}");
        // Closing the scanner hands its result to the main screen, which then starts the payment
        // screen opened on the next line.
        Launcher.back(scan);
        SmZfActivity pay = Launcher.open(main, SmZfActivity.class);
        Launcher.tap(pay.findViewById(R.id.smzf_rp));
        ((EditText) pay.findViewById(R.id.smzf_number)).setText("30");
        Launcher.tap(pay.findViewById(R.id.smzf_ok));

        // 100 − 30 = 70 for the payer and 5 + 30 = 35 for the payee.
        await(() -> "付款成功".equals(toast()));
        assertEquals("70", value("user_money", "3003", "diamonds"));
        assertEquals("35", value("user_money", "3004", "diamonds"));
    }

    @Test
    public void vipCentrePurchaseTakesTheRulesPriceInMeatTickets() {
        user("3005", "user_money", "diamonds", "100");

        LiveMainActivity main = start("3005");
        View mine = Launcher.quietTab(main, R.id.tv_tab_mine);
        Launcher.tap(mine.findViewById(R.id.tv_to_be_vip));
        VipCenterActivity centre = Launcher.open(main, VipCenterActivity.class);
        // Waiting for the price label ensures the rule has loaded before purchase; the purchase is
        // then confirmed in the dialog.
        await(() -> "98/月".equals(text(centre, R.id.tv_vip_price)));
        Launcher.tap(centre.findViewById(R.id.btn_open_vip));
        Launcher.tap(dialog().findViewById(R.id.btn_confirm));

        // The expiry label becoming visible is the sign that the purchase went through; 100 − 98 =
        // 2 is left, and is_vip is set to 1.
        await(() -> centre.findViewById(R.id.tv_vip_expire_time).getVisibility() == View.VISIBLE);
        assertEquals("2", value("user_money", "3005", "diamonds"));
        assertEquals("1", value("users", "3005", "is_vip"));
    }

    @Test
    public void vipPlanIsPaidFromTheWalletsMeatTickets() {
        user("3006", "user_money", "diamonds", "100");

        LiveMainActivity main = start("3006");
        View mall = Launcher.quietTab(main, R.id.tv_tab_mall);
        Launcher.tap(mall.findViewById(R.id.iv_member));
        VipSheYActivity plans = Launcher.open(main, VipSheYActivity.class);
        // The first plan's price label confirms the plans have loaded before the second plan's
        // open button is tapped.
        await(() -> "19.9元/月".equals(text(plans, R.id.vip_sy_jg)));
        Launcher.tap(plans.findViewById(R.id.vip_sy_ljkt_2));
        VipSheY_ZfActivity pay = Launcher.open(plans, VipSheY_ZfActivity.class);
        await(() -> "钱包肉票余额：100".equals(text(pay, R.id.vipsy_zf_zpye)));
        Launcher.tap(pay.findViewById(R.id.vipsy_zf_zf));
        password(TRADE);

        // The pay screen finishes itself after a successful payment; 100 − 19.9 = 80.1.
        await(pay::isFinishing);
        assertEquals("80.1", value("user_money", "3006", "diamonds"));
    }

    @Test
    public void sproutsExchangeCreditsYouthBeansAtTheSignPagesRate() {
        // 500 sprouts on the sign-in row and 5.00 youth beans on the account row.
        user("3007", "sign_info", "bean_sprouts", "500", "accounts", "youth_bean", "5.00");

        LiveMainActivity main = start("3007");
        View mine = Launcher.quietTab(main, R.id.tv_tab_mine);
        // The status label reads "签到" only after the tab's data has loaded, and the same label
        // opens the sign-in page.
        await(() -> "签到".equals(((TextView) mine.findViewById(R.id.tv_sign_status)).getText().toString()));
        Launcher.tap(mine.findViewById(R.id.tv_sign_status));
        SignInActivity sign = Launcher.open(main, SignInActivity.class);
        await(() -> "500".equals(text(sign, R.id.tv_diamonds_value)));
        Launcher.tap(sign.findViewById(R.id.btn_exchange));
        exchange("100");

        // 500 − 100 = 400 sprouts, and the 100 sprouts credit 0.10, taking 5.00 to 5.10.
        await(() -> "400".equals(text(sign, R.id.tv_diamonds_value)));
        assertEquals("400", value("sign_info", "3007", "bean_sprouts"));
        assertEquals("5.10", value("accounts", "3007", "youth_bean"));
    }

    @Test
    public void commissionExchangeMovesCommissionIntoPigTickets() {
        user("3008", "accounts", "commission_money", "300.00", "user_money", "youth_bean", "7");

        LiveMainActivity main = start("3008");
        View mine = Launcher.quietTab(main, R.id.tv_tab_mine);
        Launcher.tap(tool(mine, "我的佣金"));
        MyCommissionAct commission = Launcher.open(main, MyCommissionAct.class);
        // Waiting for the label ensures the commission has loaded before the exchange dialog is
        // opened.
        await(() -> "300.00".equals(text(commission, R.id.tv_money_value)));
        Launcher.tap(commission.findViewById(R.id.btn_confirm));
        exchange("100");

        // 300.00 − 100 = 200.00 commission, and the 100 is credited one to one: 7 + 100 = 107.
        await(() -> "200.00".equals(text(commission, R.id.tv_money_value)));
        assertEquals("兑换成功", toast());
        assertEquals("107", value("user_money", "3008", "youth_bean"));
    }

    /** The exchange market (部落易市), from the lucky bag that heads it: nothing in the app opens that page. */
    private static ExchangeCenterActivity market() {
        // The bag screen is built directly, not through Launcher.open, so Launcher has no
        // controller for it and back() from the market returns it without restarting it.
        MySeedlingActivity bag = Robolectric.buildActivity(MySeedlingActivity.class).setup().get();
        Launcher.tap(bag.findViewById(R.id.btn_confirm));
        return Launcher.open(bag, ExchangeCenterActivity.class);
    }

    /** The list of the order list's tab (tag_order_type 1 挂单中, 2 已完成, 3 兑入记录), once it is shown. */
    private static RecyclerView orders(ExchangeOrderListActivity a, int type) {
        // A one-element array lets the lambda hand the list out, since a captured local must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists; if several fragments match, the
                // last one scanned wins.
                if (f instanceof OrderFragment && f.getArguments().getInt("tag_order_type") == type && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.list_recyclerview);
                }
            }
            // The adapter is required as well, so callers can read the item count straight away.
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }

    @Test
    public void sellingIntoABuyRequestPaysTheSellerTheGoldAndTheBuyerTheBeans() {
        // The seller holds 100.00 youth beans and no gold; buyer 3012 has no youth beans.
        user("3011", "accounts", "youth_bean", "100.00", "accounts", "gold_bean", "0.00");
        user("3012", "accounts", "youth_bean", "0.00");
        // The first open request is edited in place: owned by 3012, asking for 80 at a unit price
        // of 1.5.
        JsonObject request = rows("exchange_orders").get(0).getAsJsonObject();
        request.addProperty("user_id", "3012");
        request.addProperty("youth_bean", "80");
        request.addProperty("unit_price", "1.5");
        start("3011");

        ExchangeCenterActivity market = market();
        RecyclerView list = market.findViewById(R.id.list_recyclerview);
        await(() -> list.getAdapter().getItemCount() == 3);
        // what the open requests still want: 80 + 50 + 20
        assertEquals("150.00个", text(market, R.id.tv_demand_num_value));
        Launcher.tap(Launcher.item(list, 0).findViewById(R.id.btn_exchange));
        TradingCenterActivity trading = Launcher.open(market, TradingCenterActivity.class);
        // The form is prefilled with the request's 80, and the gold shown is 80 × 1.5 = 120.0000.
        await(() -> "80".equals(text(trading, R.id.et_cash_out_value)));
        assertEquals("100.00", text(trading, R.id.tv_current_hold_value));
        assertEquals("120.0000", text(trading, R.id.tv_use_gold_num_value));
        Launcher.tap(trading.findViewById(R.id.btn_confirm_request_youth_bean));
        await(() -> dialog() != null && dialog().findViewById(R.id.tv_notice_first) != null);
        Launcher.tap(dialog().findViewById(R.id.btn_confirm));
        password(TRADE);

        // Seller 100 − 80 = 20.00 youth beans and 0 + 120 = 120.00 gold; buyer 0 + 80; the request
        // drops to 0, and a new type 2 row is written under the buyer's id.
        await(() -> "20.00".equals(value("accounts", "3011", "youth_bean")));
        assertEquals("120.00", value("accounts", "3011", "gold_bean"));
        assertEquals("80.00", value("accounts", "3012", "youth_bean"));
        assertEquals("0", request.get("youth_bean").getAsString());
        assertEquals("3012", last("exchange_orders").get("user_id").getAsString());
        assertEquals("2", last("exchange_orders").get("type").getAsString());
        // the seller's 兑入记录, which the app opens after the sale
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The order list is taken as started by the trading screen, because the trading screen
        // opens it after the sale.
        ExchangeOrderListActivity mine = Launcher.open(trading, ExchangeOrderListActivity.class);
        // Tab 3's first row shows the 120 gold and 80 beans of this sale.
        View sale = Launcher.item(orders(mine, 3), 0);
        assertEquals("120", ((TextView) sale.findViewById(R.id.tv_tab_3)).getText().toString());
        assertEquals("80", ((TextView) sale.findViewById(R.id.tv_tab_4)).getText().toString());

        // back on the market: the request is no longer open
        Launcher.back(Launcher.back(mine));
        await(() -> list.getAdapter().getItemCount() == 2);
        // The open requests now want 150 − 80 = 70.00.
        assertEquals("70.00个", text(market, R.id.tv_demand_num_value));
    }

    @Test
    public void sellingSeedlingsPaysTheSellerAsThePreviewAtTheSellersOwnLevel() {
        // The seller holds 10 mung beans and no gold, and user_level 3 is set next, which decides
        // the VIP ratio.
        user("3016", "user_money", "mung_bean", "10", "accounts", "gold_bean", "0.00");
        user("3017");
        row("users", "3016").addProperty("user_level", 3);
        JsonObject request = rows("exchange_orders").get(0).getAsJsonObject();
        request.addProperty("user_id", "3017");
        start("3016");

        ExchangeCenterActivity market = market();
        RecyclerView list = market.findViewById(R.id.list_recyclerview);
        await(() -> list.getAdapter().getItemCount() == 3);
        Launcher.tap(Launcher.item(list, 0).findViewById(R.id.btn_exchange));
        TradingCenterActivity trading = Launcher.open(market, TradingCenterActivity.class);
        // The form first shows 100; r_btn_seedling_bean then switches it to selling seedlings.
        await(() -> "100".equals(text(trading, R.id.et_cash_out_value)));
        Launcher.tap(trading.findViewById(R.id.r_btn_seedling_bean));
        // VIP3 (vip_levels): 90%, of which 70% in gold beans at 1.5 and the rest in coupons
        assertEquals("VIP3", text(trading, R.id.tv_current_vip_value));
        assertEquals("90%", text(trading, R.id.tv_vip_cash_out_ratio_value));
        ((EditText) trading.findViewById(R.id.et_cash_out_value)).setText("5");
        // 5 × 90% = 4.5; 70% of it is 3.15, and 3.15 × 1.5 = 4.725 in gold, while the other 30% is
        // 1.35 in coupons.
        assertEquals("4.7250", text(trading, R.id.tv_use_gold_num_value));
        assertEquals("1.3500", text(trading, R.id.tv_coupon_value));
        Launcher.tap(trading.findViewById(R.id.btn_confirm_request_youth_bean));
        await(() -> dialog() != null && dialog().findViewById(R.id.tv_notice_first) != null);
        Launcher.tap(dialog().findViewById(R.id.btn_confirm));
        password(TRADE);

        // The seller's mung beans go from 10 to 5, gold and coupons are credited as previewed, and
        // the buyer receives the 5.
        await(() -> "5".equals(value("user_money", "3016", "mung_bean")));
        assertEquals("4.725", value("accounts", "3016", "gold_bean"));
        assertEquals("1.35", value("user_money", "3016", "deduction_coupon"));
        assertEquals("5", value("user_money", "3017", "mung_bean"));
        assertEquals("195", request.get("mung_bean").getAsString());
        assertEquals("100", request.get("youth_bean").getAsString());
    }

    @Test
    public void revokingABuyRequestGivesBackTheGoldOfWhatIsLeft() {
        user("3013", "accounts", "gold_bean", "10.00");
        // The third request is given to user 3013, with 20 youth beans left at 1.5 each.
        JsonObject request = rows("exchange_orders").get(2).getAsJsonObject();
        request.addProperty("user_id", "3013");
        request.addProperty("youth_bean", "20");
        request.addProperty("unit_price", "1.5");
        start("3013");

        ExchangeCenterActivity market = market();
        Launcher.tap(market.findViewById(R.id.tv_right_menu));
        ExchangeOrderListActivity mine = Launcher.open(market, ExchangeOrderListActivity.class);
        // Tab type 1 lists pending orders; only this user's single request should appear.
        RecyclerView pending = orders(mine, 1);
        await(() -> pending.getAdapter().getItemCount() == 1);
        // tv_tab_5 on the row revokes it, and the dialog's right button confirms.
        Launcher.tap(Launcher.item(pending, 0).findViewById(R.id.tv_tab_5));
        Launcher.tap(dialog().findViewById(R.id.btn_dialog_confirm_right));

        // 10.00 + 20 × 1.5 = 40.00 gold; the request row is gone, checked by content equality.
        await(() -> "40.00".equals(value("accounts", "3013", "gold_bean")));
        assertFalse(rows("exchange_orders").contains(request));
    }

    @Test
    public void weeklyDrawTakesItsStakeAndPaysThePrizeDrawn() {
        user("3014", "user_money", "youth_bean", "25");
        // The first prize is set to 7 and every other prize removed, so the draw can only pay 7.
        rows("weekly_prizes").get(0).getAsJsonObject().addProperty("money", "7");
        while (rows("weekly_prizes").size() > 1) {
            rows("weekly_prizes").remove(1);
        }

        LiveMainActivity main = start("3014");
        View mine = Launcher.quietTab(main, R.id.tv_tab_mine);
        Launcher.tap(tool(mine, "周周乐"));
        WeeklyAwardActivity draw = Launcher.open(main, WeeklyAwardActivity.class);
        View button = draw.findViewById(R.id.bt_click);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and the same event time make up a single press on the
        // button.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The dialog asks for a stake of 10 to draw again.
        assertEquals("本周拼团消费0猪票\n继续抽奖需支付10猪票", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        Launcher.tap(dialog().findViewById(R.id.tv_click_yes));
        password(TRADE);

        await(() -> {
            // Each check advances the main looper's clock by 500 ms, so result dialogs shown after
            // a delay appear while the wait runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return dialog().findViewById(R.id.tv_msg) != null && dialog().isShowing();
        });
        assertEquals("猪票\n7", ((TextView) dialog().findViewById(R.id.tv_msg)).getText().toString());
        // 25 − 10 stake + 7 prize = 22, and the new weekly record holds the 7.
        assertEquals("22", value("user_money", "3014", "youth_bean"));
        assertEquals("7", last("weekly_records").get("get_money").getAsString());
    }
}
