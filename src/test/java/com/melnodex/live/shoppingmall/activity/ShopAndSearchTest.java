/*
 * Drives the shop search and shop pages against the test server: each test builds one activity,
 * types or clicks, waits with TestServer.await until the server-fed views hold the expected state,
 * then checks texts, the saved search history and the intent started next. The two helpers are
 * shared by every test: text reads a TextView, and search fills the keyword field before clicking
 * the search button, so the click handler sees the new keyword. The tests share no fields, and
 * only the shop detail test logs a user in first.
 */
package com.melnodex.live.shoppingmall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.baidu.utils.DeviceUtil;
import com.melnodex.shop.activity.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShopAndSearchTest {

    /**
     * Casts the found view, so the id must belong to a TextView; returns its current text as a
     * String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The keyword is set before the click because the search handler reads the field's contents at
     * click time.
     */
    private static void search(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.shopping_search_et)).setText(keyword);
        a.findViewById(R.id.shopping_search_tv).performClick();
    }

    @Test
    public void directSearchRefusesEmptyInputFindsGoodsAndKeepsHistory() {
        ShoppingDirectSearchActivity a = Robolectric.buildActivity(ShoppingDirectSearchActivity.class).setup().get();
        // An empty keyword is refused with a toast, and it leaves no history entry, as the
        // single-item history check below shows.
        search(a, "");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        RecyclerView list = a.findViewById(R.id.shopping_search_recyclerview);
        search(a, "大米");
        // Two goods in the server data match this keyword; the asserts that follow rely on the
        // adapter already holding them.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.shopping_search_lin_data).getVisibility());
        // Direct search keeps its own history list, and it holds only the successful keyword.
        assertEquals(Collections.singletonList("大米"), DeviceUtil.getDirectHistory(a));
        // The list is measured at exactly 1080 wide and up to 20000 tall, then laid out at its
        // measured height; without this layout pass no rows are bound, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("东北大米 5kg", ((TextView) row.findViewById(R.id.item_direct_tv_title)).getText().toString());
        // Tapping the row starts goods details with the row's goods id, "1", as the TAG_GOODS_ID
        // extra.
        row.findViewById(R.id.item_direct_rl).performClick();
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra(GoodsDetailsActivity.TAG_GOODS_ID));
        // A keyword with no match empties the adapter and shows the empty layout, whose id comes
        // from the other library's R class.
        search(a, "没有这个");
        TestServer.await(() -> a.findViewById(com.zmm.live.R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void productSearchFindsGoodsByName() {
        // Product search stores its history through getHistory, separately from direct search's
        // getDirectHistory.
        ShoppingSearchActivity a = Robolectric.buildActivity(ShoppingSearchActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.shopping_search_recyclerview);
        search(a, "鸡蛋");
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("鸡蛋"), DeviceUtil.getHistory(a));
    }

    @Test
    public void shopGoodsPageShowsCategoriesAndTheShop() {
        // The shop page reads the shopId and mobile extras from its start intent.
        ShopMerchandiseActivity a = Robolectric.buildActivity(ShopMerchandiseActivity.class,
                new Intent().putExtra("shopId", "1").putExtra("mobile", "13900000001")).setup().get();
        TabLayout tabs = a.findViewById(R.id.shop_merchandise_tab);
        // The category tabs and the shop name arrive separately, so the wait needs both before
        // checking the second tab's title.
        TestServer.await(() -> tabs.getTabCount() == 2 && "绿源旗舰店".equals(text(a, R.id.shop_merchandise_tv_click)));
        assertEquals("生鲜", tabs.getTabAt(1).getText().toString());
        // The search bar on the shop page opens direct search.
        a.findViewById(R.id.shop_merchandise_lin).performClick();
        assertEquals(ShoppingDirectSearchActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopDetailShowsTheShopAndNeedsALocationToNavigate() {
        MineSession.login("1001");
        ShopDetailActivity a = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra(ShopDetailActivity.SHOP_ID, "1")).setup().get();
        TestServer.await(() -> "绿源旗舰店".equals(text(a, R.id.tv_name)));
        assertEquals("店家详情", text(a, R.id.tv_title_name));
        assertEquals("四川省成都市锦江区春熙路1号", text(a, R.id.tv_address));
        assertEquals("13900000001", text(a, R.id.tv_phone));
        // The test has no location fix, so the navigate button only toasts instead of starting
        // navigation.
        a.findViewById(R.id.tv_go).performClick();
        assertEquals("请打开GPS或走到开旷地方后重试", ShadowToast.getTextOfLatestToast());

        // Shop 2 has no address in the server data, so the page shows the placeholder text.
        ShopDetailActivity other = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra(ShopDetailActivity.SHOP_ID, "2")).setup().get();
        TestServer.await(() -> "社区便民店".equals(text(other, R.id.tv_name)));
        assertEquals("暂未获取到地址", text(other, R.id.tv_address));
    }

    @Test
    public void shopInformationShowsItsFixedTexts() {
        // This page loads nothing from the server; every text checked here is fixed in the page.
        ShopInformationActivity a = Robolectric.buildActivity(ShopInformationActivity.class).setup().get();
        assertEquals("店铺信息", text(a, R.id.common_title));
        assertEquals("世界第一店铺", text(a, R.id.shop_information_tv_introduce));
        assertEquals("哈哈", text(a, R.id.shop_merchandise_tv_name));
    }
}
