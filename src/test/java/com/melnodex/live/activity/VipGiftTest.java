/*
 * Logs user 1001 in before each test and checks two VIP gift screens against the server data.
 * NewVipFlActivity lists gift sections that each hold their own goods list, and VipFlZqActivity
 * shows a grid of welfare goods. Both tests wait until the adapter holds two entries, inflate the
 * first with getView, and check that its buy button or cell click opens goods details with the
 * right goods_id.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.shop.activity.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipGiftTest {

    @Before
    public void setUp() {
        MineSession.login("1001");
    }

    @Test
    public void giftSectionsListTheirGoodsAndBuyOpensTheGoods() {
        NewVipFlActivity activity = Robolectric.buildActivity(NewVipFlActivity.class).setup().get();
        ListView sections = activity.findViewById(R.id.new_vip_list);
        TestServer.await(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 2);
        View first = sections.getAdapter().getView(0, null, sections);
        assertEquals("- 黄金礼包专区 -", ((TextView) first.findViewById(R.id.new_vip_list_item_lb)).getText().toString());
        // Each section row holds a nested ListView whose adapter is already set when the row is
        // inflated, so it is read without waiting.
        ListView goods = first.findViewById(R.id.new_vip_list_item_list);
        View item = goods.getAdapter().getView(0, null, goods);
        assertEquals("￥199", ((TextView) item.findViewById(R.id.new_vip_list_item_list_item_jg)).getText().toString());
        item.findViewById(R.id.new_vip_list_item_list_item_ljgm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 301 is the first goods id of the first gift section.
        assertEquals("301", next.getStringExtra("goods_id"));
    }

    @Test
    public void welfareZoneShowsWelfarePricesAndOpensTheGoods() {
        VipFlZqActivity activity = Robolectric.buildActivity(VipFlZqActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.flzq_gv);
        TestServer.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("福利价￥9.9", ((TextView) cell.findViewById(R.id.flzq_gv_item_flj)).getText().toString());
        // performItemClick on the grid runs its item listener for position 0, as a tap would.
        grid.performItemClick(cell, 0, 0);
        assertEquals("311", shadowOf(activity).getNextStartedActivity().getStringExtra("goods_id"));
    }
}
