/*
 * Tests the mall pages one activity at a time: pre-sale group buying, the promotion pop-up, the
 * goods poster with its QR code, the big-image viewer and the favourites list. Most tests build
 * the activity directly, either passing an intent extra or waiting with TestServer.await until the
 * adapter is filled. They then inflate rows through getView and check the intent that a click
 * starts. goodsRow finds a goods row in the server data by id, and text reads a TextView inside a
 * row or root view.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.model.SyhdModel;
import com.melnodex.live.shoppingmall.activity.ShopMerchandiseActivity;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.shop.activity.GoodsTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MallPagesTest {

    /**
     * A missing id gives a NullPointerException, and a view that is not a TextView gives a
     * ClassCastException; either fails the test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Searches the server's goods array by its id field, compared as strings, so a numeric 2 in
     * the data matches "2". It throws IllegalArgumentException carrying the id when no row
     * matches, so a changed data file fails at once.
     */
    private static JsonElement goodsRow(String id) {
        for (JsonElement e : TestServer.server().data().getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e;
            }
        }
        throw new IllegalArgumentException(id);
    }

    @Test
    public void preSaleBarterListsGroupGoodsAndOpensOne() {
        YsYhActivty a = Robolectric.buildActivity(YsYhActivty.class).setup().get();
        ListView list = a.findViewById(R.id.ysyh_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Passing a null convertView inflates a fresh row, independent of whatever the list has
        // drawn.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("预售黑猪肉 2kg", text(row, R.id.ysyh_list_item_name));
        assertEquals("5人预约拼购中！", text(row, R.id.ysyh_list_item_ptrs));
        // Only the first item shows a group-buying count. The second item's count view is
        // INVISIBLE, so it still takes up its space.
        assertEquals(View.INVISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.ysyh_list_item_ptrs).getVisibility());
        row.findViewById(R.id.ysyh_list_item_qg).performClick();
        // The buy button opens goods_id 10, the id of the first pre-sale item.
        assertEquals("10", shadowOf(a).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void promoPopUpJumpsByAreaOrProductAndCloses() {
        // An area jump: jump_area "8" must open GoodsTypeActivity with goods_type "8" and close
        // the pop-up.
        SyhdModel area = new Gson().fromJson("{\"image_path\":\"\",\"jump_parameter\":{\"jump_area\":\"8\"}}", SyhdModel.class);
        SyHdTsActivity a = Robolectric.buildActivity(SyHdTsActivity.class, new Intent().putExtra("model", area)).setup().get();
        a.findViewById(R.id.syhdts_img).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("goods_type"));
        assertTrue(a.isFinishing());

        // With jump_area empty, product_jump is used instead, giving goods id "3" to the details
        // screen.
        SyhdModel product = new Gson().fromJson("{\"jump_parameter\":{\"jump_area\":\"\",\"product_jump\":\"3\"}}", SyhdModel.class);
        SyHdTsActivity b = Robolectric.buildActivity(SyHdTsActivity.class, new Intent().putExtra("model", product)).setup().get();
        b.findViewById(R.id.syhdts_img).performClick();
        assertEquals("3", shadowOf(b).getNextStartedActivity().getStringExtra(GoodsDetailsActivity.TAG_GOODS_ID));

        // A new activity, because b has already handled its click; the close view alone must
        // finish it.
        SyHdTsActivity c = Robolectric.buildActivity(SyHdTsActivity.class, new Intent().putExtra("model", product)).setup().get();
        c.findViewById(R.id.syhdts_gb).performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void posterShowsTheGoodsAndItsQrCode() {
        // deepCopy leaves the server's goods row unchanged while images and shop_title are added,
        // so the bean matches the product detail reply.
        JsonObject shown = goodsRow("2").getAsJsonObject().deepCopy(); // as product/product_detail gives it
        shown.add("images", new com.google.gson.JsonArray());
        shown.add("shop_title", shown.get("shop_name"));
        ShoppingDetailsBean bean = new Gson().fromJson(shown, ShoppingDetailsBean.class);
        SpHbActivity a = Robolectric.buildActivity(SpHbActivity.class, new Intent().putExtra("ShoppingDetails", bean)).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("压榨花生油 5L", text(root, R.id.sp_hb_dpmc));
        // The QR view must hold a BitmapDrawable, meaning an image was set on it from a bitmap.
        assertTrue(((ImageView) a.findViewById(R.id.sp_hb_ewm)).getDrawable() instanceof BitmapDrawable);

        // An empty url is enough for the viewer to set its title.
        CkDtActivity big = Robolectric.buildActivity(CkDtActivity.class, new Intent().putExtra("url", "")).setup().get();
        assertEquals("查看大图", big.mTitle.mTitleText.getText().toString());
    }

    @Test
    public void favouritesListGoodsAndFollowedShops() {
        // the wallet mine tab's 我的收藏
        MyScActivity a = MineSession.fromTab("1001", R.id.tv_tab_wallet_mine, R.id.my_wdsc, MyScActivity.class);
        ListView list = a.findViewById(R.id.mysc_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("东北大米 5kg", text(row, R.id.mysc_sc_item_name));
        assertEquals("59.90", text(row, R.id.mysc_sc_item_price));
        // performItemClick at position 0 runs the list's item listener as a tap would.
        list.performItemClick(row, 0, 0);
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra(GoodsDetailsActivity.TAG_GOODS_ID));

        // The goods adapter is kept so the wait can tell when the shops tab has put in a new
        // adapter.
        ListAdapter goodsAdapter = list.getAdapter();
        ((RadioButton) a.findViewById(R.id.mysc_rb2)).setChecked(true);
        TestServer.await(() -> list.getAdapter() != goodsAdapter);
        View shop = list.getAdapter().getView(0, null, list);
        assertEquals("绿源旗舰店", text(shop, R.id.mysc_gz_item_name));
        assertEquals("四川省成都市锦江区春熙路1号", text(shop, R.id.mysc_gz_item_address));
        list.performItemClick(shop, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopMerchandiseActivity.class.getName(), next.getComponent().getClassName());
        // The shop's mobile extra is only checked to be present.
        assertNotNull(next.getStringExtra("mobile"));
    }
}
