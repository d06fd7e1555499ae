/*
 * Robolectric tests of the shop's order screens. Each test calls login with user 1001 and builds
 * its activity directly. The tests wait for the shared list_recyclerview to reach an expected row
 * count, tap its first visible row, and check which activity was started and with which extras.
 * The logistics test finds its courier choices in a popup by searching the dialog's view tree for
 * a TextView with a given text.
 */
package com.melnodex.live.merchants.activity;

import static com.melnodex.live.activity.WalletSession.dialog;
import static com.melnodex.live.activity.WalletSession.started;
import static com.melnodex.live.activity.WalletSession.tap;
import static com.melnodex.live.activity.WalletSession.text;
import static com.melnodex.live.appview.main.MineSession.login;
import static com.melnodex.live.merchants.ShopSession.awaitText;
import static com.melnodex.live.merchants.ShopSession.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's orders: order manager tabs, logistics by courier, group buys. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderTest {

    /**
     * Compares the adapter count on each check, so it passes only once the loaded data has exactly
     * this many rows.
     */
    private static void awaitRows(Activity a, int rows) {
        TestServer.await(() -> count(a.findViewById(R.id.list_recyclerview)) == rows);
    }

    private static void tapFirstRow(Activity a) {
        // getChildAt(0) is the first laid-out child, which is the first row only while the list is
        // scrolled to the top.
        tap(((RecyclerView) a.findViewById(R.id.list_recyclerview)).getChildAt(0).findViewById(R.id.layout_item_view));
    }

    /** The view showing this text among the views of the latest popup, or null. */
    private static View find(View v, String text) {
        // Searches depth-first: a match on this view wins; otherwise children are searched in
        // order and the first hit is returned. A view that is neither a matching TextView nor a
        // group yields null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View popupText(String text) {
        // The search starts from the decor view of the dialog() window, so every view in the popup
        // is reached.
        return find(dialog().getWindow().getDecorView(), text);
    }

    @Test
    public void theOrderManagerShowsEachKindAndOpensItsDetails() {
        login("1001");
        ShopOrderManagerActivity a = Robolectric.buildActivity(ShopOrderManagerActivity.class).setup().get();
        awaitRows(a, 1);
        // Each manager icon switches the list to its kind of order, so the row count is awaited
        // again after each tap.
        tap(a, R.id.img_after_sale_manager);
        awaitRows(a, 1);
        tapFirstRow(a);
        Intent afterSale = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopAfterSaleApplyDetailsActivity.class.getName(), afterSale.getComponent().getClassName());
        // The after-sale row's refund status 2 is passed on to the details screen; a missing extra
        // would read as 0.
        assertEquals(2, afterSale.getIntExtra(ShopAfterSaleApplyDetailsActivity.TAG_REFUND_STATUS, 0));
        tap(a, R.id.img_evaluate_manager);
        awaitRows(a, 1);
        tapFirstRow(a);
        assertEquals(ShopEvaluateDetailsActivity.class.getName(), started(a));
        tap(a, R.id.img_logistics_manager);
        assertEquals(ShopLogisticsManagerActivity.class.getName(), started(a));
    }

    @Test
    public void logisticsFiltersShippedOrdersByCourier() {
        login("1001");
        ShopLogisticsManagerActivity a = Robolectric.buildActivity(ShopLogisticsManagerActivity.class).setup().get();
        awaitRows(a, 2);
        // The courier list is loaded on demand, so the tap is repeated until the popup contains
        // one of its entries.
        TestServer.await(() -> {
            tap(a, R.id.tv_logistics);
            return popupText("韵达") != null;
        });
        // Choosing a courier shows its name on the filter and narrows the two shipped orders to
        // one.
        tap(popupText("中通"));
        assertEquals("中通", text(a, R.id.tv_logistics));
        awaitRows(a, 1);
        tapFirstRow(a);
        assertEquals(ShopShipmentDetailsActivity.class.getName(), started(a));
    }

    @Test
    public void groupBuysListByTabAndShowTheirMembers() {
        login("1001");
        ShopMakeUpGroupManagerActivity a = Robolectric.buildActivity(ShopMakeUpGroupManagerActivity.class).setup().get();
        awaitRows(a, 1);
        tapFirstRow(a);
        // The details screen is built from the intent that the row tap started, so it receives the
        // same extras.
        ShopMakeUpDetailsActivity details = Robolectric.buildActivity(ShopMakeUpDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        awaitText(details, R.id.tv_goods_name, "猕猴桃拼团");
        assertEquals("结束时间:2024-05-03 10:00", text(details, R.id.tv_over_time));
        assertTrue(text(details, R.id.tv_current_add_num).contains("当前拼团人数为 1"));
    }
}
