/*
 * Exercises buying from the mall: the confirm order screen with its delivery choices, balances and
 * trade password, then the cart with its checkout on the pay screen, and then full flows through
 * Launcher that go from the mall home or a goods page into the cart or an order. The server's data
 * is edited in place before screens are built (postage, balances, extra goods or specs), so each
 * screen loads the edited rows. Payments are checked on the server side, through the last rows of
 * orders and shop_orders and through the user_money balances. The addToCart helper chains goods
 * additions and waits until each add is stored.
 */
package com.melnodex.live.shoppingmall;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.shoppingmall.BuySession.awaitToast;
import static com.melnodex.live.shoppingmall.BuySession.confirmNotice;
import static com.melnodex.live.shoppingmall.BuySession.count;
import static com.melnodex.live.shoppingmall.BuySession.dialog;
import static com.melnodex.live.shoppingmall.BuySession.goods;
import static com.melnodex.live.shoppingmall.BuySession.homeGoods;
import static com.melnodex.live.shoppingmall.BuySession.idle;
import static com.melnodex.live.shoppingmall.BuySession.lastOrder;
import static com.melnodex.live.shoppingmall.BuySession.list;
import static com.melnodex.live.shoppingmall.BuySession.login;
import static com.melnodex.live.shoppingmall.BuySession.mallHome;
import static com.melnodex.live.shoppingmall.BuySession.next;
import static com.melnodex.live.shoppingmall.BuySession.nextName;
import static com.melnodex.live.shoppingmall.BuySession.password;
import static com.melnodex.live.shoppingmall.BuySession.row;
import static com.melnodex.live.shoppingmall.BuySession.rows;
import static com.melnodex.live.shoppingmall.BuySession.text;
import static com.melnodex.live.shoppingmall.BuySession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.activity.ChongZActivity;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.WdDdActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingPayActivity;
import com.melnodex.live.shoppingmall.fragment.ShopCarFragment;
import com.melnodex.shop.activity.ConfirmOrderActivity;
import com.melnodex.shop.activity.GoodsCarActivity;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.shop.activity.GoodsTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.List;

/** Confirm order, the cart and its checkout. */
@RunWith(RobolectricTestRunner.class)
public class BuyOrderTest {

    /** The intent the goods screens build with jumpToConfirmOrderActivity. */
    private ActivityController<ConfirmOrderActivity> confirmOrder(String id, int num) {
        // Starts the confirm screen the way the goods screens do: jumpToConfirmOrderActivity on a
        // bare host, then the intent taken from next() builds the screen. The controller is
        // returned so that a test can pause and resume it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmOrderActivity.jumpToConfirmOrderActivity(host, list(goods(id, num)));
        return Robolectric.buildActivity(ConfirmOrderActivity.class, next()).setup();
    }

    @Test
    public void confirmOrderByExpressPaysWithTheTradePasswordAndThePostageOncePerLine() {
        login("1001");
        // Gives the first spec of goods 1 a postage of 6, so that the express total can be told
        // apart from the pickup total.
        rows("goods").get(0).getAsJsonArray("norm").get(0).getAsJsonObject().addProperty("postage", "6");
        ConfirmOrderActivity a = confirmOrder("1", 2).get();
        // The balance labels fill from the network; user 1001 has 500 in 肉票 and 200 in 消费积分.
        await(() -> text(a, R.id.r_btn_gold_bean_pay).equals("肉票支付  肉票余额：500"));
        assertEquals("肉票+消费积分支付    消费积分余额: 200", text(a, R.id.r_btn_we_chat_pay));
        // Two of goods 1 at 59.9 each: 2 × 59.9 = 119.8, with no postage added before express
        // delivery is chosen.
        assertEquals("总计: 肉票119.8", text(a, R.id.tv_all_price));
        a.findViewById(R.id.r_btn_logistics).performClick();
        await(() -> text(a, R.id.tv_address).equals("四川成都市锦江区春熙路1号"));
        // Express adds the postage once for the line, not once per item: 119.8 + 6 = 125.8. The
        // address field shows the user's first address joined without separators.
        assertEquals("总计: 肉票125.8", text(a, R.id.tv_all_price));

        a.findViewById(R.id.tv_confirm).performClick();
        // A wrong trade password only toasts, so confirm has to be tapped again to reopen the
        // password dialog.
        password("000000");
        awaitToast("交易密码错误");
        a.findViewById(R.id.tv_confirm).performClick();
        password("123456");
        awaitToast("购买成功");
        assertEquals(WdDdActivity.class.getName(), nextName());
        List<JsonObject> orders = rows("orders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("1", order.get("product_id").getAsString());
        assertEquals("2", order.get("num").getAsString());
        assertEquals("1", order.get("order_type").getAsString());
        assertEquals("1", order.get("address_id").getAsString());
        // Paying 125.8 from 500 leaves 374.2 in diamonds; compareTo is used so that the scale of
        // the stored decimal does not matter.
        assertEquals(0, new BigDecimal("374.2").compareTo(rows("user_money").get(0).get("diamonds").getAsBigDecimal()));
    }

    @Test
    public void aPreSaleGroupOrderIsPaidFromItsBalanceOrRefused() {
        login("1001");
        // money is the live JsonObject in the server's data, so setting diamonds here changes the
        // balance the next request sees.
        JsonObject money = rows("user_money").get(0);
        money.addProperty("diamonds", "100");
        ConfirmOrderActivity a = confirmOrder("10", 1).get();
        // Goods 10 labels the balance differently from goods 1 and costs 128.0 for one.
        await(() -> text(a, R.id.r_btn_gold_bean_pay).equals("肉票余额:  100"));
        assertEquals("总计: 肉票128.0", text(a, R.id.tv_all_price));
        a.findViewById(R.id.tv_confirm).performClick();
        password("123456");
        // 100 is less than 128.0, so the payment is refused with 余额不足 and the recharge screen
        // opens.
        awaitToast("余额不足");
        assertEquals(ChongZActivity.class.getName(), nextName());
        // After the balance is raised to 500, the same screen pays: 500 − 128 = 372. Success adds
        // a row to both orders and shop_orders.
        money.addProperty("diamonds", "500");
        a.findViewById(R.id.tv_confirm).performClick();
        password("123456");
        awaitToast("拼团成功");
        assertEquals(0, new BigDecimal("372").compareTo(money.get("diamonds").getAsBigDecimal()));
        assertEquals("10", lastOrder().get("product_id").getAsString());
        assertEquals("10", rows("shop_orders").get(rows("shop_orders").size() - 1).get("product_id").getAsString());
    }

    @Test
    public void confirmOrderWithoutAddressOrTradePassword() {
        // User 1002 has a 0 balance, no address and no trade password, so each check can be
        // reached in turn.
        login("1002");
        ActivityController<ConfirmOrderActivity> screen = confirmOrder("1", 1);
        ConfirmOrderActivity a = screen.get();
        await(() -> text(a, R.id.r_btn_gold_bean_pay).equals("肉票支付  肉票余额：0"));
        a.findViewById(R.id.r_btn_logistics).performClick();
        // The no-address toast is awaited only after the screen is paused and resumed following
        // the switch to express.
        screen.pause().resume();
        awaitToast("你暂无收获地址,请先增加再购物");
        a.findViewById(R.id.tv_confirm).performClick();
        // Without an address, confirm refuses the express order before any password dialog opens.
        assertEquals("请选择地址", toast());
        a.findViewById(R.id.r_btn_self_pickup).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        // Self pickup needs no address, so the next check is the trade password; confirming the
        // notice opens the settings screen for it.
        confirmNotice("您暂未设置交易密码，请先设置交易密码");
        assertEquals(TransPswSettingActivity.class.getName(), nextName());
    }

    @Test
    public void cartChecksOutTheCheckedGoodsAndPays() {
        login("1001");
        ActivityController<GoodsCarActivity> screen = Robolectric.buildActivity(GoodsCarActivity.class).setup();
        GoodsCarActivity car = screen.get();
        // The goods are added to the cart while the cart screen is open, and idle lets its list
        // pick them up.
        ShopCarFragment.add(goods("1", 1));
        idle();
        View cart = car.findViewById(R.id.recycle_car);
        assertEquals(1, count(cart));
        car.findViewById(R.id.tv_billing).performClick();
        // Billing with no row checked is refused with a toast, and nothing is started.
        assertEquals("您还没选择商品", toast());
        ((CheckBox) row(cart, 0).findViewById(R.id.rb_shop)).setChecked(true);
        // Checking the row updates the total bar at once: one of goods 1 at 59.9.
        assertEquals("合计:￥59.9", text(car, R.id.tv_price));
        car.findViewById(R.id.tv_billing).performClick();
        Intent pay = next();
        assertEquals(ShoppingPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets viewType 10 from the cart, and the order is later saved with type
        // 10.
        assertEquals("10", pay.getStringExtra("viewType"));

        ShoppingPayActivity p = Robolectric.buildActivity(ShoppingPayActivity.class, pay).setup().get();
        await(() -> text(p, R.id.shopping_pay_tv_name).equals("张三"));
        assertEquals("¥59.9", text(p, R.id.shopping_pay_tv_price));
        p.findViewById(R.id.tv_pay_ok).performClick();
        // Pay needs a method first; r_btn_gold_bean_pay is saved as pay_type 1.
        assertEquals("请选择支付方式", toast());
        p.findViewById(R.id.r_btn_gold_bean_pay).performClick();
        p.findViewById(R.id.tv_pay_ok).performClick();
        password("123456");
        awaitToast("购买成功");
        assertTrue(p.isFinishing());
        // After the payment the pay screen finishes and the cart list, which is still open, is
        // empty.
        assertEquals(0, count(cart));
        JsonObject order = rows("orders").get(rows("orders").size() - 1);
        assertEquals("1", order.get("pay_type").getAsString());
        assertEquals("10", order.get("type").getAsString());
        screen.destroy();
    }

    @Test
    public void clearingTheCartAsksFirst() {
        ActivityController<GoodsCarActivity> screen = Robolectric.buildActivity(GoodsCarActivity.class).setup();
        GoodsCarActivity car = screen.get();
        car.findViewById(R.id.tv_clear_car).performClick();
        // Clearing an empty cart only toasts; with goods in it, a confirm notice must be accepted
        // first.
        assertEquals("您的购物车已经是空的啦", toast());
        ShopCarFragment.add(goods("2", 2));
        idle();
        // One line holding two of goods 2 counts as 2 items.
        assertEquals("共2件商品", text(car, R.id.tv_num));
        car.findViewById(R.id.tv_clear_car).performClick();
        confirmNotice("确定清空购物车吗?");
        assertEquals(0, count(car.findViewById(R.id.recycle_car)));
        screen.destroy();
    }

    @Test
    public void theAddressPickedFromTheListIsTheOrders() {
        GoodsDetailsActivity detail = homeGoods();
        Launcher.tap(detail.findViewById(R.id.tv_buy));
        ConfirmOrderActivity order = Launcher.open(detail, ConfirmOrderActivity.class);
        await(() -> order.findViewById(R.id.r_btn_we_chat_pay).getVisibility() == View.VISIBLE);
        Launcher.tap(order.findViewById(R.id.r_btn_we_chat_pay)); // 肉票+消费积分, kept through the delivery switch and the address list
        Launcher.tap(order.findViewById(R.id.r_btn_logistics));
        await(() -> !text(order, R.id.tv_address).isEmpty());
        // 10% of 59.9 is 5.99 in 消费积分, and the remaining 59.9 − 5.99 = 53.91 is in 肉票.
        assertEquals("总计: 肉票53.91 消费积分5.99", text(order, R.id.tv_all_price));
        Launcher.tap(order.findViewById(R.id.tv_address));
        ShoppingAddressActivity list = Launcher.open(order, ShoppingAddressActivity.class);
        View addresses = list.findViewById(R.id.buy_rv_address);
        await(() -> count(addresses) == 2);
        // Picking row 1 and going back makes that address the order's, so the address field must
        // then show its province, city, area and detail joined.
        Launcher.tap(row(addresses, 1));
        Launcher.back(list);
        await(() -> true); // the confirm screen's replies on coming back land
        JsonObject picked = rows("addresses").get(1);
        assertEquals(picked.get("province").getAsString() + picked.get("city").getAsString() + picked.get("area").getAsString()
                + picked.get("address").getAsString(), text(order, R.id.tv_address));
        Launcher.tap(order.findViewById(R.id.tv_confirm));
        password("123456");
        awaitToast("购买成功");
        // The order keeps the picked address id, and the balances drop by the split: 200 − 5.99 =
        // 194.01 and 500 − 53.91 = 446.09.
        assertEquals(picked.get("id").getAsString(), lastOrder().get("address_id").getAsString());
        // paid as the split: 10% of the price in 消费积分, the rest in 肉票
        assertEquals("194.01 446.09", rows("user_money").get(0).get("consume").getAsString() + " " + rows("user_money").get(0).get("diamonds").getAsString());
    }

    @Test
    public void theCartHoldsEveryGoodsAddedAndEachLineIsAnOrderOfItsShop() {
        // a second goods on the 积分福利 page beside the first, sold by 张三农场 (user 1001's shop)
        JsonObject second = null;
        // Keeps a deep copy of the last goods whose is_purchase is 6, then gives it its own id,
        // name, shop and spec ids, so it is a separate goods on the same page.
        for (JsonObject g : rows("goods")) {
            if (g.get("is_purchase").getAsString().equals("6")) {
                second = g.deepCopy();
            }
        }
        second.addProperty("id", "613");
        second.addProperty("shop_name", "积分兑好礼 雨伞");
        second.addProperty("shop_id", "9");
        second.getAsJsonArray("norm").get(0).getAsJsonObject().addProperty("id", "6131");
        second.getAsJsonArray("norm").get(0).getAsJsonObject().addProperty("product_id", "613");
        TestServer.server().data().getAsJsonArray("goods").add(second);

        LiveMainActivity main = mallHome();
        // Row 6 of the mall home's menu opens the GoodsTypeActivity page, which must list both
        // goods.
        Launcher.tap(row(main.findViewById(R.id.rv_menu), 6));
        GoodsTypeActivity page = Launcher.open(main, GoodsTypeActivity.class);
        View goods = page.findViewById(R.id.rv_goods);
        await(() -> count(goods) == 2);
        Launcher.tap(row(goods, 0));
        // The first goods is added and its screen closed; the second one's screen stays open so
        // that its cart icon can be used.
        Launcher.back(addToCart(Launcher.open(page, GoodsDetailsActivity.class), 0, "1"));
        Launcher.tap(row(goods, 1));
        GoodsDetailsActivity detail = addToCart(Launcher.open(page, GoodsDetailsActivity.class), 0, "1");
        Launcher.tap(detail.findViewById(R.id.iv_car));
        GoodsCarActivity cart = Launcher.open(detail, GoodsCarActivity.class);
        View list = cart.findViewById(R.id.recycle_car);
        assertEquals(2, count(list));
        // each row keeps its own price, the bar shows the checked rows' total
        ((CheckBox) row(list, 0).findViewById(R.id.rb_shop)).setChecked(true);
        ((CheckBox) row(list, 1).findViewById(R.id.rb_shop)).setChecked(true);
        assertEquals("29.90", text(row(list, 0), R.id.tv_price));
        assertEquals("29.90", text(row(list, 1), R.id.tv_price));
        // Two rows at 29.90 each: 29.9 + 29.9 = 59.8.
        assertEquals("合计:￥59.8", text(cart, R.id.tv_price));
        Launcher.tap(cart.findViewById(R.id.tv_billing));
        ShoppingPayActivity pay = Launcher.open(cart, ShoppingPayActivity.class);
        await(() -> text(pay, R.id.shopping_pay_tv_name).equals("张三"));
        Launcher.tap(pay.findViewById(R.id.r_btn_gold_bean_pay));
        Launcher.tap(pay.findViewById(R.id.tv_pay_ok));
        password("123456");
        awaitToast("购买成功");
        // This checkout is taken from youth_bean rather than diamonds: 940.2 + 59.8 = 1000.
        assertEquals(0, new BigDecimal("940.2").compareTo(rows("user_money").get(0).get("youth_bean").getAsBigDecimal()));
        List<JsonObject> sold = rows("shop_orders");
        JsonObject mine = sold.get(sold.size() - 1);
        // Each cart line becomes its own shop_orders row under its own shop: goods 7 of shop 1
        // first, then the copied goods 613 of shop 9 at 29.9, bought by user 1001.
        assertEquals("7 1", sold.get(sold.size() - 2).get("product_id").getAsString() + " " + sold.get(sold.size() - 2).get("shop_id").getAsString());
        assertEquals("613 9 1001 29.9", mine.get("product_id").getAsString() + " " + mine.get("shop_id").getAsString() + " "
                + mine.get("user_id").getAsString() + " " + mine.get("total_price").getAsString());
    }

    @Test
    public void twoSpecsOfOneGoodsAreTwoRowsAndTheSameSpecAgainMerges() {
        // the mall home's first goods in two specs
        JsonArray norms = rows("goods").get(0).getAsJsonArray("norm");
        // The first spec is copied as a second one with id 12; the names 小号 and 大号 tell the two
        // rows apart.
        JsonObject big = norms.get(0).getAsJsonObject().deepCopy();
        norms.get(0).getAsJsonObject().addProperty("norm_name", "小号");
        big.addProperty("id", "12");
        big.addProperty("norm_name", "大号");
        norms.add(big);
        // Adds spec 0 × 1, then spec 1 × 2, then spec 0 × 1 again, so the cart shows two rows: 小号
        // with 1 + 1 = 2 and 大号 with 2.
        GoodsDetailsActivity detail = addToCart(addToCart(addToCart(homeGoods(), 0, "1"), 1, "2"), 0, "1");
        Launcher.tap(detail.findViewById(R.id.iv_car));
        View list = Launcher.open(detail, GoodsCarActivity.class).findViewById(R.id.recycle_car);
        assertEquals(2, count(list));
        assertEquals("规格:小号 2", text(row(list, 0), R.id.tv_specs) + " " + text(row(list, 0), R.id.shopping_pay_et));
        assertEquals("规格:大号 2", text(row(list, 1), R.id.tv_specs) + " " + text(row(list, 1), R.id.shopping_pay_et));
    }

    /** Adds the goods, once its screen has loaded, to the cart in the spec at that position, that many. */
    private static GoodsDetailsActivity addToCart(GoodsDetailsActivity detail, int spec, String num) {
        // Waits for the goods name, so that the goods and its specs have loaded before the add
        // dialog is opened.
        await(() -> !text(detail, R.id.tv_name).isEmpty());
        // Counts the server's cart rows before the tap, so that the wait below can tell when this
        // add has been stored.
        int added = rows("cart").size();
        Launcher.tap(detail.findViewById(R.id.tv_add_car));
        View tag = ((ViewGroup) dialog().findViewById(R.id.tag_fl)).getChildAt(spec);
        // The spec tag is tapped only when it is not already selected, so a tag that starts
        // selected keeps its state.
        if (!tag.isSelected()) {
            Launcher.tap(tag);
        }
        ((EditText) dialog().findViewById(R.id.shopping_pay_dialog_et)).setText(num);
        Launcher.tap(dialog().findViewById(R.id.click_tv_ok));
        await(() -> rows("cart").size() == added + 1);
        return detail;
    }
}
