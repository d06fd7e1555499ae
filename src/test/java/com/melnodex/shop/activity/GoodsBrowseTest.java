/*
 * Covers browsing goods: the category page with its tabs and paging, goods details with favourite,
 * poster and shop links, the add-to-cart dialog's checks, the store ranking by distance, and a
 * category page's title. The helpers lay a list out so its rows get view holders, and read beans
 * straight from the adapter so tests can check bean fields without going through row views.
 * Changes the app sends to the test server, such as favourites and cart entries, are read back
 * through TestServer.server().data(). After each test the location system properties are cleared,
 * so a location from one test does not carry into the next.
 */
package com.melnodex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.SpHbActivity;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.shoppingmall.activity.ShopMerchandiseActivity;
import com.melnodex.live.shoppingmall.bean.CurrencyListBean;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    /**
     * Runs after every test, including storeRankingListsTheShopsAndOpensOne, which gives the app a
     * location.
     */
    @After
    public void tearDown() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The width is exactly 1080 and the height at most 20000, then the list is laid out at its
     * measured height so rows are bound and view holders exist; returns the same list so calls can
     * chain.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * The unchecked cast assumes the list's adapter is a BaseQuickAdapter of CurrencyListBean; it
     * returns the bean at that position in the adapter's data.
     */
    @SuppressWarnings("unchecked")
    private static CurrencyListBean goods(RecyclerView list, int position) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<CurrencyListBean, ?>) list.getAdapter()).getData().get(position);
    }

    @Test
    public void categoryPageListsTheGoodsOfEachTabAndSaysWhenNoMore() {
        // goods_type "10" opens the category whose page title is 刚需直购.
        GoodsTypeActivity a = Robolectric.buildActivity(GoodsTypeActivity.class,
                new Intent().putExtra("goods_type", "10")).setup().get();
        assertEquals("刚需直购", text(a, R.id.common_title));
        TabLayout tabs = a.findViewById(R.id.goods_tab);
        RecyclerView list = a.findViewById(R.id.rv_goods);
        // The wait needs both the two tabs and the first tab's two goods before the first tab and
        // its first goods can be checked.
        TestServer.await(() -> tabs.getTabCount() == 2 && list.getAdapter().getItemCount() == 2);
        assertEquals("粮油", tabs.getTabAt(0).getText().toString());
        assertEquals("东北大米 5kg", goods(list, 0).getShop_name());
        // Selecting the second tab replaces the list with that category's goods.
        tabs.getTabAt(1).select();
        TestServer.await(() -> "散养土鸡蛋 30枚".equals(goods(list, 0).getShop_name()));
        // The load-more listener is called directly with the refresh view; this category has no
        // next page, so the page toasts and the count stays at 2.
        a.onLoadMore(a.findViewById(R.id.refresh));
        TestServer.await(() -> "没有更多商品了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row of the second category holds goods id "3", which the click passes on to
        // goods details.
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("3", shadowOf(a).getNextStartedActivity().getStringExtra(GoodsDetailsActivity.TAG_GOODS_ID));
        tabs.getTabAt(0).select(); // after a load-more, another category starts at its first page
        TestServer.await(() -> true);
        assertEquals("东北大米 5kg", goods(list, 0).getShop_name());

        GoodsTypeActivity exchange = Robolectric.buildActivity(GoodsTypeActivity.class,
                new Intent().putExtra("goods_type", "4")).setup().get();
        RecyclerView exchangeList = exchange.findViewById(R.id.rv_goods);
        TestServer.await(() -> exchangeList.getAdapter().getItemCount() == 2); // and 张三农场's 红富士苹果, on sale
        // The list is laid out first so the first row's view holder and its price view exist.
        TextView price = laidOut(exchangeList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_jg);
        assertEquals("100 红包", price.getText().toString());
    }

    @Test
    public void goodsDetailShowsTheGoodsAndTogglesItsFavourite() {
        MineSession.login("1001");
        // Goods "1" is loaded for user 1001, who has a favourite of these goods in the server
        // data.
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra(GoodsDetailsActivity.TAG_GOODS_ID, "1")).setup().get();
        TestServer.await(() -> "东北大米 5kg".equals(text(a, R.id.tv_name)));
        // The price shows two decimals, and the points line prefixes its label to the number.
        assertEquals("59.90", text(a, R.id.tv_price));
        assertEquals("消费积分10", text(a, R.id.goods_xfjf));
        assertEquals("很好，还会再买", text(a, R.id.tv_comment_content));

        // the user's favourite of these goods (data.json) is taken back
        a.findViewById(R.id.tv_clooect).performClick();
        // After the click one favourite record is left, of type 关注.
        TestServer.await(() -> TestServer.server().data().getAsJsonArray("favourites").size() == 1);
        JsonObject kept = TestServer.server().data().getAsJsonArray("favourites").get(0).getAsJsonObject();
        assertEquals("关注", kept.get("type").getAsString());

        // The poster button starts SpHbActivity with the loaded details bean as the serializable
        // "ShoppingDetails" extra.
        a.findViewById(R.id.tv_schb).performClick();
        Intent poster = shadowOf(a).getNextStartedActivity();
        assertEquals(SpHbActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("1", ((ShoppingDetailsBean) poster.getSerializableExtra("ShoppingDetails")).getShop_id());
        // The shop icon opens the shop's goods page with that shop's id.
        a.findViewById(R.id.iv_shop).performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopMerchandiseActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shopId"));

        // An unknown goods id makes the server reply that the data does not exist, which the page
        // shows as a toast.
        Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra(GoodsDetailsActivity.TAG_GOODS_ID, "999")).setup();
        TestServer.await(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addToCartChecksQuantitySpecAndShippingRuleThenAdds() {
        MineSession.login("1001");
        // Goods "8" has specs and a shipping rule, so the dialog checks quantity, then spec, then
        // shipping rule, in that order.
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra(GoodsDetailsActivity.TAG_GOODS_ID, "8")).setup().get();
        TestServer.await(() -> "定制茶具".equals(text(a, R.id.tv_name)));
        a.findViewById(R.id.tv_add_car).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.shopping_pay_dialog_et)).setText("");
        // With the quantity field empty, the first check fails before spec or shipping are looked
        // at.
        d.findViewById(R.id.click_tv_ok).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.shopping_pay_dialog_et)).setText("3");
        android.view.ViewGroup tags = d.findViewById(R.id.tag_fl);
        // After one tap on the first spec tag the dialog still asks for a spec; after the second
        // tap it moves on to the shipping rule.
        tags.getChildAt(0).performClick();
        d.findViewById(R.id.click_tv_ok).performClick();
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tags.getChildAt(0).performClick();
        d.findViewById(R.id.click_tv_ok).performClick();
        assertEquals("请选择发货规格", ShadowToast.getTextOfLatestToast());
        ((RadioButton) d.findViewById(R.id.rb_batch)).setChecked(true);
        // With the batch shipping rule picked, every check passes and the item is sent to the
        // server.
        d.findViewById(R.id.click_tv_ok).performClick();
        TestServer.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray cart = TestServer.server().data().getAsJsonArray("cart");
        // The newest cart entry is the last one in the array; its spec is norm_id 81 and its num
        // is "1".
        JsonObject added = cart.get(cart.size() - 1).getAsJsonObject();
        assertEquals("81", added.get("norm_id").getAsString());
        assertEquals("1", added.get("num").getAsString());
    }

    @Test
    public void storeRankingListsTheShopsAndOpensOne() {
        // Launcher.locate gives the app a position, so each shop's distance can be shown.
        Launcher.locate("30.6", "104.0");
        ShopRankActivity a = Robolectric.buildActivity(ShopRankActivity.class).setup().get();
        assertEquals("门店排行", text(a, R.id.common_title));
        RecyclerView list = a.findViewById(R.id.rv_shop);
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);
        android.view.View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        // The first row shows rank "1", the shop's name and an address ending in " | 9.5km", the
        // distance from the given position.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("绿源旗舰店", ((TextView) row.findViewById(R.id.item_direct_tv_title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_address)).getText().toString().endsWith("春熙路1号 | 9.5km"));
        // The row's go-to-shop button opens the shop's goods page with shopId "1".
        row.findViewById(R.id.go_shop).performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopMerchandiseActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shopId"));
    }

    @Test
    public void productCategoryPageShowsItsTitle() {
        // Only the fixed title is checked on this page.
        ProductCategoryActivity a = Robolectric.buildActivity(ProductCategoryActivity.class).setup().get();
        assertEquals("商品分类", text(a, R.id.common_title));
    }
}
