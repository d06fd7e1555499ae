/*
 * Robolectric tests of the shop owner's dashboard and product management. One long test follows a
 * new product from the add form through review and on-sale listing, then a buyer's purchase in the
 * mall, the merchant's order and income views, and finally taking it off sale. The tests edit
 * TestServer rows directly to set up state and to stand in for the platform's review. They then
 * check the rows that the app's requests leave behind. The assertions show a product's status as 2
 * after submit, 0 off sale and 1 on sale. Helpers open the dashboard from the shop tab, select a
 * product pager page, and toggle a row's sale through its confirm dialog.
 */
package com.melnodex.live.merchants.activity;

import static com.melnodex.live.activity.WalletSession.awaitToast;
import static com.melnodex.live.activity.WalletSession.dialog;
import static com.melnodex.live.activity.WalletSession.password;
import static com.melnodex.live.activity.WalletSession.row;
import static com.melnodex.live.activity.WalletSession.started;
import static com.melnodex.live.activity.WalletSession.tap;
import static com.melnodex.live.activity.WalletSession.text;
import static com.melnodex.live.activity.WalletSession.toast;
import static com.melnodex.live.activity.WalletSession.type;
import static com.melnodex.live.appview.main.MineSession.login;
import static com.melnodex.live.merchants.ShopSession.awaitText;
import static com.melnodex.live.merchants.ShopSession.count;
import static com.melnodex.live.merchants.ShopSession.image;
import static com.melnodex.live.merchants.ShopSession.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.ZhGlActivity;
import com.melnodex.live.merchants.adapter.MyFragmentPagerAdapter;
import com.melnodex.live.merchants.dialog.GoodsTypeSelectDialog;
import com.melnodex.live.shoppingmall.activity.ShopMerchandiseActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingDirectSearchActivity;
import com.melnodex.shop.activity.ConfirmOrderActivity;
import com.melnodex.shop.activity.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's dashboard and its products (the mall's goods of the shop): list, actions, new product and its specifications. */
@RunWith(RobolectricTestRunner.class)
public class MerchantProductTest {

    /**
     * Returns the first laid-out child, not adapter position 0.
     */
    private static View firstRow(View list) {
        return ((RecyclerView) list).getChildAt(0);
    }

    @Test
    public void theDashboardCountsTheShopsProductsAndShowsItsBalance() {
        // Product 901 is set to status 0 and the shop balance to 221.45. The counts below read 3
        // in all: none on sale, one awaiting review and two off sale.
        login("1001");
        row("goods", "id", "901").addProperty("status", "0");
        row("accounts", "user_id", "1001").addProperty("shop_gold_bean", "221.45");
        MerchantHomepageActivity a = Robolectric.buildActivity(MerchantHomepageActivity.class).setup().get();
        awaitText(a, R.id.merchant_homepage_tv_merchant_name, "张三农场");
        assertEquals("3", text(a, R.id.wddp_spzs));
        assertEquals("0", text(a, R.id.wddp_ysj));
        assertEquals("1", text(a, R.id.wddp_dsh));
        assertEquals("2", text(a, R.id.wddp_yxj));
        assertEquals("221.45", text(a, R.id.wddp_dtx));
        tap(a, R.id.merchant_homepage_rl_order);
        assertEquals(ShopOrderManagerActivity.class.getName(), started(a));
        tap(a, R.id.merchant_homepage_rl_shopping);
        assertEquals(CommodityManagementActivity.class.getName(), started(a));
        tap(a, R.id.wdqb_yhk_ll);
        Intent accounts = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhGlActivity.class.getName(), accounts.getComponent().getClassName());
        // The accounts screen is opened with type "2" as a string extra.
        assertEquals("2", accounts.getStringExtra("type"));
    }

    @Test
    public void productManagementListsSearchesTakesOffSaleAndAddsByType() {
        login("1001");
        CommodityManagementActivity a = Robolectric.buildActivity(CommodityManagementActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.commodity_management_vp);
        // The list lives in the pager's first fragment and is taken from that fragment's view,
        // which must already exist.
        View list = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.list_recyclerview);
        TestServer.await(() -> count(list) == 1);
        // Enter with an empty field only shows the prompt toast.
        a.findViewById(R.id.shopping_search_et).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入商品名称", toast());
        search(a, "香蕉"); // the keyboard's search key
        // A name with no match empties the list; a matching name brings back the one row.
        TestServer.await(() -> count(list) == 0);
        search(a, "苹果");
        TestServer.await(() -> count(list) == 1);

        // The status button asks for confirmation first. After confirming, the product leaves the
        // on-sale list and its row's status becomes 0.
        tap(firstRow(list).findViewById(R.id.shop_tv_status));
        assertEquals("是否下架商品", ((android.widget.TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        tap(dialog().findViewById(R.id.tv_click_yes));
        awaitToast("操作成功");
        TestServer.await(() -> count(list) == 0);
        assertEquals("0", row("goods", "shop_name", "红富士苹果").get("status").getAsString());

        tap(a, R.id.tv_click_add_shopping);
        // Option 0 of the type sheet opens the add form with TAG_IS_PURCHASE 4.
        tap(((ViewGroup) dialog().findViewById(R.id.shop_ll_options)).getChildAt(0));
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddCommodityActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(4, add.getIntExtra(AddCommodityActivity.TAG_IS_PURCHASE, 0));
    }

    private static void search(CommodityManagementActivity a, String name) {
        // Types the name and then fires the search action, the keyboard's path, instead of an
        // Enter key event.
        type(a, R.id.shopping_search_et, name);
        ((android.widget.EditText) a.findViewById(R.id.shopping_search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static MerchantHomepageActivity dashboard(LiveMainActivity main) {
        View tab = Launcher.tab(main, R.id.tv_tab_shop_mine);
        // The shop entry's label is awaited on the main screen before the tab's entry is tapped.
        awaitText(main, R.id.tv_dprz, "我的店铺");
        Launcher.tap(tab.findViewById(R.id.tv_dprz));
        return Launcher.open(main, MerchantHomepageActivity.class);
    }

    private static RecyclerView page(ViewPager pager, int position) {
        // The page is made current first; the list is then read from that page's fragment view.
        pager.setCurrentItem(position);
        return ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.list_recyclerview);
    }

    /** Taps 上架 or 下架 on the row and confirms it. */
    private static void toggleSale(View row) {
        // Awaiting the success toast means the status change has reached the server before the
        // caller goes on.
        Launcher.tap(row.findViewById(R.id.shop_tv_status));
        Launcher.tap(dialog().findViewById(R.id.tv_click_yes));
        awaitToast("操作成功");
    }

    @Test
    public void aProductPutOnSaleIsOneOfTheShopsGoodsInTheMallUntilTakenOff() {
        // the merchant's shop under another id than data.json's; the buyer 李四 with a trade password and 肉票
        row("shops", "id", "9").addProperty("id", "12");
        row("users", "id", "1002").addProperty("trade_password", "123456");
        // The buyer starts with 100 diamonds; buying the second spec at 69.9 leaves 30.1.
        row("user_money", "user_id", "1002").addProperty("diamonds", "100");
        MerchantHomepageActivity dashboard = dashboard(Launcher.start("13800000001", "abc123"));
        Launcher.tap(dashboard.findViewById(R.id.merchant_homepage_rl_shopping));
        CommodityManagementActivity products = Launcher.open(dashboard, CommodityManagementActivity.class);
        Launcher.tap(products.findViewById(R.id.tv_click_add_shopping));
        Launcher.tap(((ViewGroup) dialog().findViewById(R.id.shop_ll_options)).getChildAt(6)); // 刚需直购
        AddCommodityActivity a = Launcher.open(products, AddCommodityActivity.class);
        // Submit refuses in order: missing title, then missing specifications, then missing
        // product image.
        tap(a, R.id.tv_click);
        assertEquals("请输入商品标题", toast());
        type(a, R.id.add_commodity_et_title, "新品脐橙");
        type(a, R.id.add_commodity_et_describe, "赣南脐橙");
        // The category dialog appears once its list has loaded, so the click is repeated until
        // dialog_rv exists. Its first entry shows as 粮油 and is stored as cate_id 101.
        TestServer.await(() -> {
            a.findViewById(R.id.classification_tv).performClick();
            return dialog() != null && dialog().findViewById(R.id.dialog_rv) != null;
        });
        tap(firstRow(dialog().findViewById(R.id.dialog_rv)).findViewById(R.id.item_tv));
        assertEquals("粮油", text(a, R.id.classification_tv));
        tap(a, R.id.tv_click);
        assertEquals("请创建商品规格", toast());

        tap(a, R.id.specifications_tv);
        AddSpecificationsActivity specs = Robolectric.buildActivity(AddSpecificationsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rows = specs.findViewById(R.id.add_specifications_rv);
        rows.getLayoutParams().height = 5000; // room for both specs on the test's screen
        rows.requestLayout();
        // Tapping the footer cell adds a second spec, so positions 0 and 1 are both spec rows in
        // the loop below.
        Launcher.tap(Launcher.item(rows, 1).findViewById(R.id.foot_view_tv_click)); // a second spec: the app sends each new one with id 0
        String[][] values = {{"5斤装", "39.9", "30", "49.9"}, {"10斤装", "69.9", "50", "79.9"}};
        int[] fields = {R.id.item_et_name, R.id.item_et_price, R.id.item_et_settlement_price, R.id.item_et_scj_price};
        // Fills both specs from the values table and checks the shipping box. With the box
        // checked, saving needs no shipping cost and the stored postage is 0.
        for (int i = 0; i < 2; i++) {
            View spec = Launcher.item(rows, i);
            for (int f = 0; f < fields.length; f++) {
                ((android.widget.EditText) spec.findViewById(fields[f])).setText(values[i][f]);
            }
            ((CheckBox) spec.findViewById(R.id.cb_shipping)).setChecked(true);
        }
        tap(specs, R.id.add_specifications_tv_preservation);
        assertEquals("已添加", text(a, R.id.specifications_tv));

        tap(a, R.id.details_tv);
        AddCommodityGraphicDetailsActivity detail = Robolectric.buildActivity(AddCommodityGraphicDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        type(detail, R.id.add_commodity_re, "<p>甜</p>");
        tap(detail, R.id.common_tv_right);
        tap(a, R.id.tv_click);
        assertEquals("请添加商品图片", toast());
        tap(firstRow(a.findViewById(R.id.recycler_view_img)).findViewById(R.id.img_evaluate));
        pickImage(a, image(a, "orange.png"));
        tap(a, R.id.tv_click);
        awaitToast("提交审核成功");
        JsonObject added = row("goods", "shop_name", "新品脐橙");
        // Four stored values are joined into one string so a mismatch shows them all: shop_id 12,
        // status 2 after submit, cate_id 101 and the uploaded logo URL.
        assertEquals("12 2 101 https://oss.example/images/orange.png", added.get("shop_id").getAsString() + " " + added.get("status").getAsString()
                + " " + added.get("cate_id").getAsString() + " " + added.get("shop_logo").getAsString());
        JsonObject norm = added.getAsJsonArray("norm").get(0).getAsJsonObject();
        // The first spec keeps its name, its price 39.9 and postage 0, and carries the new
        // product's id as product_id.
        assertEquals("5斤装 39.9 0 " + added.get("id").getAsString(), norm.get("norm_name").getAsString() + " " + norm.get("price").getAsString()
                + " " + norm.get("postage").getAsString() + " " + norm.get("product_id").getAsString());
        // Each spec was sent with id 0, so the server must have given the second one its own
        // non-zero id, different from the first.
        String secondId = added.getAsJsonArray("norm").get(1).getAsJsonObject().get("id").getAsString();
        assertTrue(!secondId.equals("0") && !secondId.equals(norm.get("id").getAsString()));
        // the platform's review (no screen of the app) passes it: off sale until the shop puts it on sale
        added.addProperty("status", "0");
        Launcher.back(a);
        ViewPager pager = products.findViewById(R.id.commodity_management_vp);
        // Page 1 lists off-sale products; the new product is the second row and shows the first
        // spec's price.
        RecyclerView off = page(pager, 1);
        TestServer.await(() -> count(off) == 2);
        assertEquals("¥39.9", ((android.widget.TextView) Launcher.item(off, 1).findViewById(R.id.shop_tv_goods_price)).getText().toString());
        toggleSale(Launcher.item(off, 1));
        // added is the server's live row, which is why editing it at review and reading the
        // toggle's status 1 here both work.
        assertEquals("1", added.get("status").getAsString());

        // a buyer finds it in the mall and buys it
        LiveMainActivity buyer = Launcher.start("13800000002", "xyz789");
        Launcher.tap(Launcher.quietTab(buyer, R.id.tv_tab_mall).findViewById(R.id.tv_search));
        ShoppingDirectSearchActivity search = Launcher.open(buyer, ShoppingDirectSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.shopping_search_recyclerview);
        type(search, R.id.shopping_search_et, "脐橙");
        tap(search, R.id.shopping_search_tv);
        // The search finds exactly the new product, now on sale.
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
        Launcher.tap(Launcher.item(found, 0).findViewById(R.id.item_direct_rl));
        GoodsDetailsActivity goods = Launcher.open(search, GoodsDetailsActivity.class);
        awaitText(goods, R.id.tv_name, "新品脐橙");
        assertEquals("39.9", text(goods, R.id.tv_price));
        Launcher.tap(goods.findViewById(R.id.iv_shop)); // its shop's store page lists it, under the shop's name
        ShopMerchandiseActivity store = Launcher.open(goods, ShopMerchandiseActivity.class);
        awaitText(store, R.id.shop_merchandise_tv_click, "张三农场");
        Launcher.back(store);
        Launcher.tap(goods.findViewById(R.id.tv_add_car)); // the second spec
        // Child 1 of the tag layout is the second spec, 10斤装 at 69.9, which the buy that follows
        // uses.
        Launcher.tap(((ViewGroup) dialog().findViewById(R.id.tag_fl)).getChildAt(1));
        dialog().dismiss();
        Launcher.tap(goods.findViewById(R.id.tv_buy));
        ConfirmOrderActivity order = Launcher.open(goods, ConfirmOrderActivity.class);
        // After self pickup is chosen, confirming opens the password dialog. The dialog is awaited
        // before the trade password set on the buyer's row is entered.
        Launcher.tap(order.findViewById(R.id.r_btn_self_pickup));
        Launcher.tap(order.findViewById(R.id.tv_confirm));
        TestServer.await(() -> dialog().findViewById(R.id.et_dialog_password) != null);
        password("123456");
        awaitToast("购买成功");
        // 100 minus the second spec's price of 69.9.
        assertEquals("30.1", row("user_money", "user_id", "1002").get("diamonds").getAsString());

        // the merchant sees the order, then takes the product off sale: the buyer no longer finds it
        dashboard = dashboard(Launcher.start("13800000001", "abc123"));
        Launcher.tap(dashboard.findViewById(R.id.merchant_homepage_rl_order));
        ShopOrderManagerActivity orders = Launcher.open(dashboard, ShopOrderManagerActivity.class);
        TestServer.await(() -> count(orders.findViewById(R.id.list_recyclerview)) == 2);
        // The order row is found by the new product's id and carries user_id 1001 and the product
        // name.
        JsonObject sold = row("shop_orders", "product_id", added.get("id").getAsString());
        assertEquals("1001 新品脐橙", sold.get("user_id").getAsString() + " " + sold.get("product_name").getAsString());
        // Joins name, tags and price of both orders, with ; after each price, so the check holds
        // whichever row the new order is in. The joined text is also the failure message.
        String listed = "";
        for (int i = 0; i < 2; i++) {
            View line = Launcher.item(orders.findViewById(R.id.list_recyclerview), i);
            for (int id : new int[] {R.id.tv_goods_name, R.id.tv_goods_tags, R.id.tv_goods_price}) {
                listed += ((android.widget.TextView) line.findViewById(id)).getText() + (id == R.id.tv_goods_price ? ";" : " ");
            }
        }
        assertTrue(listed, listed.contains("新品脐橙 10斤装 69.9;"));
        Launcher.back(orders);
        // the sale is the shop's income of today, and waits to be withdrawn
        awaitText(dashboard, R.id.wddp_jrzd, "69.90");
        assertEquals("69.90", text(dashboard, R.id.wddp_dtx));
        tap(dashboard, R.id.wddp_yzd_ll);
        ProfitDetailsActivity month = Launcher.open(dashboard, ProfitDetailsActivity.class);
        // The month's profit details list the one sale.
        TestServer.await(() -> count(month.findViewById(R.id.list_recyclerview)) == 1);
        assertEquals("69.90", text(month, R.id.tv_price));
        Launcher.back(month);
        Launcher.tap(dashboard.findViewById(R.id.merchant_homepage_rl_shopping));
        // Page 0 holds on-sale products; the new product is again the second row and is taken off
        // sale.
        RecyclerView on = page(Launcher.open(dashboard, CommodityManagementActivity.class).findViewById(R.id.commodity_management_vp), 0);
        TestServer.await(() -> count(on) == 2);
        toggleSale(Launcher.item(on, 1));
        // The buyer's search screen is still open. Searching again now shows the empty layout and
        // no results.
        tap(search, R.id.shopping_search_tv);
        TestServer.await(() -> search.findViewById(com.zmm.live.R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void editingAProductLoadsItAndSavesItInPlace() {
        login("1001");
        // An id with no stored product makes the edit form show the not-found toast.
        Robolectric.buildActivity(AddCommodityActivity.class, new Intent().putExtra(AddCommodityActivity.TAG_GOODS_ID, 99)).setup();
        awaitToast("数据不存在");
        CommodityManagementActivity m = Robolectric.buildActivity(CommodityManagementActivity.class).setup().get();
        ViewPager pager = m.findViewById(R.id.commodity_management_vp);
        View list = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.list_recyclerview);
        TestServer.await(() -> count(list) == 1);
        tap(firstRow(list).findViewById(R.id.shop_tv_edit));
        AddCommodityActivity a = Robolectric.buildActivity(AddCommodityActivity.class,
                shadowOf(m).getNextStartedActivity()).setup().get();
        // The form loads the product before showing it, so the category text is awaited before the
        // title is checked.
        awaitText(a, R.id.classification_tv, "红包兑换");
        assertEquals("红富士苹果", text(a, R.id.add_commodity_et_title));
        type(a, R.id.add_commodity_et_title, "红富士苹果 10斤");
        tap(a, R.id.tv_click);
        awaitToast("提交审核成功");
        // The save updates product 901 in place: its title changes, its status goes back to 2 for
        // review, and the goods array still has 18 rows.
        assertEquals("红富士苹果 10斤", row("goods", "id", "901").get("shop_name").getAsString());
        assertEquals("2", row("goods", "id", "901").get("status").getAsString());
        assertEquals(18, TestServer.server().data().getAsJsonArray("goods").size());
    }

    @Test
    public void specificationsCheckTheirPricesAndPostage() {
        // The first spec row is filled one check at a time, so each save shows the next refusal:
        // missing shipping cost, then price 10 below settlement price 12, then missing market
        // price.
        AddSpecificationsActivity a = Robolectric.buildActivity(AddSpecificationsActivity.class).setup().get();
        View spec = firstRow(a.findViewById(R.id.add_specifications_rv));
        type(a, R.id.item_et_name, "3斤装");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_price)).setText("10");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_settlement_price)).setText("12");
        tap(a, R.id.add_specifications_tv_preservation);
        assertEquals("请设置邮寄费用", toast());
        ((android.widget.EditText) spec.findViewById(R.id.et_shipping_costs)).setText("8");
        tap(a, R.id.add_specifications_tv_preservation);
        assertEquals("商品价不能低于结算价", toast());
        ((android.widget.EditText) spec.findViewById(R.id.item_et_price)).setText("15");
        tap(a, R.id.add_specifications_tv_preservation);
        assertEquals("请输入商品市场价格", toast());
        // No refusal finishes the screen.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void theDisplayZonePickerWantsAChoice() {
        // ZhGlActivity only hosts the XPopup dialog here; the callback stores the chosen display
        // zone in chosen.
        ZhGlActivity a = Robolectric.buildActivity(ZhGlActivity.class).setup().get();
        int[] chosen = {-1};
        new XPopup.Builder(a).asCustom(new GoodsTypeSelectDialog(a, goodsType -> chosen[0] = goodsType)).show();
        // Confirming with nothing chosen shows the prompt. After tv_zg_type is checked, confirming
        // reports 2.
        tap(dialog().findViewById(R.id.tv_confirm));
        assertEquals("请选择商品展示区", toast());
        ((RadioButton) dialog().findViewById(R.id.tv_zg_type)).setChecked(true);
        tap(dialog().findViewById(R.id.tv_confirm));
        assertEquals(2, chosen[0]);
    }
}
