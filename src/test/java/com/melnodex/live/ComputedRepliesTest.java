/*
 * Robolectric tests that log in and walk the app's own screens against the test server, checking
 * replies the server builds from its seeded JSON collections and from each request: follows and
 * fans, paging, rankings, favourites, verification, group opening, store edits, search sorting and
 * distance. A test may add rows to a collection before starting, with add, and check rows
 * afterwards, with row. Screens are reached through reach, which skips pop-ups in a screen's
 * started-activity queue. TestServer.await holds each step until the UI shows the reply it waits
 * for.
 */
package com.melnodex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnodex.live.accountcenteer.activity.ExchangeCenterActivity;
import com.melnodex.live.accountcenteer.activity.MyPVActivity;
import com.melnodex.live.activity.LiveDoUpdateActivity;
import com.melnodex.live.activity.LiveFollowActivity;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.LiveMyFocusActivity;
import com.melnodex.live.activity.MyQbActivity;
import com.melnodex.live.activity.MyScActivity;
import com.melnodex.live.activity.NewLoginActivity;
import com.melnodex.live.activity.SmRzActivity;
import com.melnodex.live.activity.Sm_OkActivity;
import com.melnodex.live.activity.ZhuPActivity;
import com.melnodex.live.activity.ZhuPPhbActivity;
import com.melnodex.live.baidu.FaceOnlineVerifyActivity;
import com.melnodex.live.merchants.activity.MerchantAuthenticationInformationActivity;
import com.melnodex.live.merchants.activity.MerchantHomepageActivity;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.shoppingmall.activity.ActShoppingChampion;
import com.melnodex.live.shoppingmall.activity.ShoppingDirectSearchActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingGroupDetailsActivity;
import com.melnodex.live.shoppingmall.adapter.ShoppingChampionListAdapter;
import com.melnodex.live.shoppingmall.bean.CurrencyListBean;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.melnodex.live.shoppingmall.dialog.ShoppingPtDialog;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.shop.activity.ShopRankActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists, rankings and states the server stand-in computes from its data and the request, each
 * seen on the screen a user reaches from the launcher (the exchange market and the open-a-group
 * dialog have no caller in the app: they are started by their intent after logging in).
 */
@RunWith(RobolectricTestRunner.class)
public class ComputedRepliesTest {

    @After
    public void tearDown() {
        // System properties live for the whole process, so a position set by one test would
        // otherwise carry into every test after it.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    private static void add(String collection, String json) {
        // Changes the server's live data, so the next request already sees the row. A missing
        // collection makes getAsJsonArray return null, and the add then throws.
        TestServer.server().data().getAsJsonArray(collection).add(JsonParser.parseString(json));
    }

    private static JsonObject row(String collection, String field, String value) {
        // Returns the first object whose field, read as a string, equals value. Rows without the
        // field are skipped, and null means no match, which tests assert on to confirm a deletion.
        for (JsonElement e : TestServer.server().data().getAsJsonArray(collection)) {
            if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // activity lacks it.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen of that type the given one started, past pop-ups the app opened by itself. */
    private static <T extends Activity> T reach(Activity from, Class<T> type) {
        // Each pass waits, then checks again. The loop exits only once onTop has found the target,
        // so a pop-up that arrives during the wait is drained on a later pass.
        do {
            TestServer.await(() -> onTop(from, type));
        } while (!onTop(from, type)); // a pop-up may come with the replies the wait lets land
        // The matching intent is still at the head of from's started queue, because onTop only
        // peeks at it.
        return Launcher.open(from, type);
    }

    private static boolean onTop(Activity from, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult next;
        // Takes away every started intent ahead of the first one for type, including intents
        // without a component. For example, with [a pop-up screen, GoodsDetailsActivity] and type
        // GoodsDetailsActivity, the first is taken away and true is returned with the second left
        // in place.
        while ((next = shadowOf(from).peekNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && type.getName().equals(next.intent.getComponent().getClassName())) {
                return true;
            }
            shadowOf(from).getNextStartedActivityForResult();
        }
        // An empty queue means the screen hasn't been started yet, so the caller waits and looks
        // again.
        return false;
    }

    private static View fanOrFollow(ListView list, String name) {
        // Null while that fan's row is not laid out yet, which callers use as their wait
        // condition.
        View row = rowOf(list, name);
        return row == null ? null : row.findViewById(R.id.cb_focus);
    }

    private static View rowOf(ListView list, String name) {
        // Only searches the list's current children, so a row that is off screen or not yet laid
        // out counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_nick_name))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The fans list of the user on the shop mine tab. */
    private static ListView fans(String mobile, String password) {
        // Logs in fresh and opens the shop "mine" tab of the main screen.
        LiveMainActivity main = Launcher.start(mobile, password);
        View tab = Launcher.tab(main, R.id.tv_tab_shop_mine);
        // Waits for the fan count to read 1 before tapping, so the list that opens already holds
        // the seeded follower.
        TestServer.await(() -> "粉丝1".equals(text(tab, R.id.my_tv_fs)));
        Launcher.tap(tab.findViewById(R.id.my_tv_fs));
        return reach(main, LiveMyFocusActivity.class).findViewById(R.id.lv_content);
    }

    @Test
    public void aFollowMakesTheFollowerAFanAndAnUnfollowTakesItBack() {
        // 李四 follows 张三 (data.json); 张三 follows him back from his fans list
        ListView mine = fans("13800000001", "abc123");
        // Waits for the row first, because the button's label only means something once the list
        // has loaded.
        TestServer.await(() -> fanOrFollow(mine, "李四") != null);
        // +关注 shows that user 1001 doesn't follow this fan yet; after the tap it must switch to
        // 取消关注.
        assertEquals("+关注", ((TextView) fanOrFollow(mine, "李四")).getText().toString());
        Launcher.tap(fanOrFollow(mine, "李四"));
        TestServer.await(() -> "取消关注".equals(((TextView) fanOrFollow(mine, "李四")).getText().toString()));
        // 张三's 关注 list shows 李四 as 李四 is now, after he signs anew
        row("users", "id", "1002").addProperty("signature", "新签名");
        // A new main screen after the data edit, so the follows list is requested again and shows
        // the changed signature.
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        Launcher.tap(Launcher.tab(main, R.id.tv_tab_shop_mine).findViewById(R.id.my_tv_gz));
        ListView follows = reach(main, LiveFollowActivity.class).findViewById(R.id.lv_content);
        TestServer.await(() -> rowOf(follows, "李四") != null);
        assertEquals("新签名", text(rowOf(follows, "李四"), R.id.tv_signature));

        // Now from user 1002's side: user 1001 is a fan whom user 1002 already follows, so the
        // button reads 取消关注.
        ListView his = fans("13800000002", "xyz789");
        TestServer.await(() -> fanOrFollow(his, "张三") != null);
        assertEquals("取消关注", ((TextView) fanOrFollow(his, "张三")).getText().toString());
        Launcher.tap(fanOrFollow(his, "张三"));
        TestServer.await(() -> "+关注".equals(((TextView) fanOrFollow(his, "张三")).getText().toString()));
        // Unfollowing deletes the row instead of flagging it: the data holds no follows entry
        // owned by 1002 at all.
        assertEquals(null, row("follows", "owner_id", "1002"));
    }

    @Test
    public void pullingForMorePointsBringsTheNextPageThenNothing() {
        // Sixteen more point records for user 1001. With the seeded ones that makes 18: a first
        // page of 15, then a page of 3.
        for (int i = 1; i <= 16; i++) {
            add("pv_records", "{\"id\": \"" + (100 + i) + "\", \"user_id\": \"1001\", \"remake\": \"购物积分" + i + "\", \"time\": \"2024-06-01\", \"record\": \"+" + i + "\"}");
        }
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        View tab = Launcher.tab(main, R.id.tv_tab_mine);
        Launcher.tap(tab.findViewById(R.id.tv_my_integral));
        MyPVActivity points = reach(main, MyPVActivity.class);
        RecyclerView list = points.findViewById(R.id.list_recyclerview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 15);
        com.sd.lib.pulltorefresh.PullToRefreshView pull = points.findViewById(R.id.view_pull_to_refresh);
        pull.startRefreshingFromFooter();
        // The footer pull fetches page two and appends it, bringing the count from 15 to 18.
        TestServer.await(() -> list.getAdapter().getItemCount() == 18);
        // The last item, index 17, is the record added last.
        assertEquals("购物积分16", text(Launcher.item(list, 17), R.id.tv_item_1));
        pull.startRefreshingFromFooter();
        // A wait on a condition that is already true still lets the pending reply land, as in
        // reach. The count staying at 18 shows the third page came back empty.
        TestServer.await(() -> true);
        assertEquals(18, list.getAdapter().getItemCount());
    }

    @Test
    public void pigTicketRankingOrdersTheHoldersByWhatTheyHold() {
        // A third user holding 5000, more than either seeded user, so the ranking must put this
        // user first.
        add("users", "{\"id\": \"1003\", \"user_id\": \"1003\", \"mobile\": \"13800000003\", \"password\": \"p1003\", \"nick_name\": \"王五\"}");
        add("user_money", "{\"id\": \"3\", \"user_id\": \"1003\", \"youth_bean\": \"5000\"}");
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        View tab = Launcher.tab(main, R.id.tv_tab_wallet_mine);
        Launcher.tap(tab.findViewById(R.id.my_wdqb));
        MyQbActivity wallet = reach(main, MyQbActivity.class);
        Launcher.tap(wallet.findViewById(R.id.myqb_zp_ll));
        ZhuPActivity tickets = reach(wallet, ZhuPActivity.class);
        Launcher.tap(tickets.findViewById(R.id.zhup_zpph));
        ZhuPPhbActivity ranking = reach(tickets, ZhuPPhbActivity.class);
        ListView list = ranking.findViewById(R.id.zhup_pm_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(text(list.getAdapter().getView(i, null, list), R.id.zhup_pm_list_item_name));
        }
        // Holders are sorted by amount held, largest first. The added user leads, followed by the
        // two seeded users.
        assertEquals(List.of("王五", "张三", "李四"), names);
        assertEquals("5000", text(list.getAdapter().getView(0, null, list), R.id.zhup_pm_list_item_sl));
        // The header shows today's date in yyyy-MM-dd; startsWith leaves any time after it
        // unchecked.
        assertTrue(text(ranking, R.id.zhup_pm_time).startsWith("更新时间:" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void theMarketListsEveryOpenRequestWhenNothingIsSearched() {
        // Two more open requests by user 1002, one of type 1 and one of type 2. Together with the
        // seeded ones the market lists 4, and the totals below cover all four.
        add("exchange_orders", "{\"id\": \"6\", \"user_id\": \"1002\", \"type\": \"1\", \"order_num\": \"YX6\", \"nick_name\": \"李四\", \"youth_bean\": \"40\", \"buy_youth_bean\": \"40\", \"unit_price\": \"1.5\", \"add_time\": \"2024-06-02 10:00\"}");
        add("exchange_orders", "{\"id\": \"7\", \"user_id\": \"1002\", \"type\": \"2\", \"order_num\": \"YX7\", \"youth_bean\": \"70\", \"buy_youth_bean\": \"70\", \"unit_price\": \"1.5\", \"add_time\": \"2024-06-03 10:00\"}");
        Launcher.start("13800000001", "abc123");
        // Built directly on its own after login, because no screen reached from the launcher
        // starts it.
        ExchangeCenterActivity market = Robolectric.buildActivity(ExchangeCenterActivity.class).setup().visible().get();
        RecyclerView list = market.findViewById(R.id.list_recyclerview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(text(market, R.id.tv_demand_quantity).contains("4条"));
        // The two added requests contribute 40 + 70 of the 210.00 total; the seeded requests
        // supply the rest.
        assertEquals("210.00个", text(market, R.id.tv_demand_num_value));
        assertEquals("100.00个", text(market, R.id.tv_ratio_value));
    }

    @Test
    public void aGoodsFavouritedInTheAppShowsInTheFavourites() {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        View mall = Launcher.tab(main, R.id.tv_tab_mall);
        RecyclerView goods = mall.findViewById(R.id.rv_goods);
        // The mall grid holds the 4 seeded goods; item 1 is the one favourited below.
        TestServer.await(() -> goods.getAdapter().getItemCount() == 4);
        Launcher.tap(Launcher.item(goods, 1));
        GoodsDetailsActivity detail = reach(main, GoodsDetailsActivity.class);
        TestServer.await(() -> "压榨花生油 5L".equals(text(detail, R.id.tv_name)));
        Launcher.tap(detail.findViewById(R.id.tv_clooect));
        // Checks the data for a favourites row with code 2 before going back, so the favourites
        // list is not requested before the save lands.
        TestServer.await(() -> row("favourites", "code", "2") != null);
        Launcher.back(detail);

        Launcher.tap(Launcher.tab(main, R.id.tv_tab_shop_mine).findViewById(R.id.tv_my_collect));
        MyScActivity favourites = reach(main, MyScActivity.class);
        ListView list = favourites.findViewById(R.id.mysc_list);
        // Two entries: the seeded favourite, plus the new one, which the list shows second.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View added = list.getAdapter().getView(1, null, list);
        assertEquals("压榨花生油 5L", text(added, R.id.mysc_sc_item_name));
        // The price is shown with two decimals.
        assertEquals("89.00", text(added, R.id.mysc_sc_item_price));
    }

    @Test
    public void aUserWhoPassedTheRealNameCheckIsNoLongerAskedForIt() {
        LiveMainActivity main = Launcher.start("13800000002", "xyz789");
        View tab = Launcher.tab(main, R.id.tv_tab_wallet_mine);
        TestServer.await(() -> "李四".equals(text(tab, R.id.my_name)));
        Launcher.tap(tab.findViewById(R.id.my_smrz));
        // The verification wizard runs in stages: name and ID number, then a face check screen,
        // then a trade password with a code, then two pass buttons.
        SmRzActivity wizard = reach(main, SmRzActivity.class);
        ((EditText) wizard.findViewById(R.id.sm_rz_name)).setText("李四");
        ((EditText) wizard.findViewById(R.id.sm_rz_idcard)).setText("110105199003071239");
        Launcher.tap(wizard.findViewById(R.id.sm_rz_ok));
        FaceOnlineVerifyActivity face = reach(wizard, FaceOnlineVerifyActivity.class);
        // Confirming the face check and going back returns to the wizard, which then continues
        // with the password stage.
        Launcher.tap(face.findViewById(R.id.btn_face_confirm));
        Launcher.back(face);
        ((EditText) wizard.findViewById(R.id.jymm_code)).setText("1234");
        ((EditText) wizard.findViewById(R.id.jymm_1)).setText("654321");
        ((EditText) wizard.findViewById(R.id.jymm_2)).setText("654321");
        Launcher.tap(wizard.findViewById(R.id.jymm_ok));
        // The next stage appears only after the password reply, so the test waits for it to become
        // visible before tapping its buttons.
        TestServer.await(() -> wizard.findViewById(R.id.sm_rz_skzhll).getVisibility() == View.VISIBLE);
        Launcher.tap(wizard.findViewById(R.id.sm_skzh_tg));
        Launcher.tap(wizard.findViewById(R.id.sm_shdz_tg));
        // The success toast is the sign that the server accepted the whole wizard.
        TestServer.await(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.back(wizard);

        // away and back to the tab: it loads the user again
        Launcher.tab(main, R.id.tv_tab_mall);
        Launcher.tab(main, R.id.tv_tab_wallet_mine);
        // Waits on the locally stored user rather than the screen. Only once it reads
        // is_authentication 2 does tapping the same entry open the verified screen instead of the
        // wizard.
        TestServer.await(() -> com.melnodex.live.dao.UserModelDao.query().getIs_authentication() == 2);
        Launcher.tap(tab.findViewById(R.id.my_smrz));
        Sm_OkActivity verified = reach(main, Sm_OkActivity.class);
        TestServer.await(() -> "李四".equals(text(verified, R.id.sm_rzcg_name)));
        // The server records the verified name in v_explain on the user's row.
        assertEquals("李四", row("users", "id", "1002").get("v_explain").getAsString());
    }

    @Test
    public void aUserWithAnIncompleteProfileIsSentToCompleteItAtLogin() {
        // is_lack set to 1 on the user's row makes the login reply send the app to profile
        // completion instead of the main screen.
        row("users", "id", "1002").addProperty("is_lack", 1);
        // Without a session, the main screen starts the login screen, which is taken from its
        // started queue.
        NewLoginActivity login = Launcher.open(Robolectric.buildActivity(LiveMainActivity.class).setup().get(), NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_code)).setText("xyz789");
        ((android.widget.CheckBox) login.findViewById(R.id.login_ckys)).setChecked(true);
        Launcher.tap(login.findViewById(R.id.ll_shouji));
        LiveDoUpdateActivity complete = reach(login, LiveDoUpdateActivity.class);
        // The completion screen receives the logged-in user as the serializable extra
        // extra_user_model.
        assertEquals("李四", ((UserModel) complete.getIntent().getSerializableExtra("extra_user_model")).getNick_name());
    }

    @Test
    public void anOpenedGroupsDetailOpens() {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        RecyclerView goods = Launcher.tab(main, R.id.tv_tab_mall).findViewById(R.id.rv_goods);
        TestServer.await(() -> goods.getAdapter().getItemCount() == 4);
        Launcher.tap(Launcher.item(goods, 2));
        GoodsDetailsActivity detail = reach(main, GoodsDetailsActivity.class);
        // The goods detail has loaded once its bean is set; the dialog below is built from that
        // bean.
        TestServer.await(() -> detail.getMShoppingDetailsBean() != null);
        // the goods the dialog opens a group of, as a caller of the dialog names them
        detail.getMShoppingDetailsBean().setShoppingId("3");
        ShoppingPtDialog open = new ShoppingPtDialog(detail, detail.getMShoppingDetailsBean());
        open.show();
        // Tapping the quantity opens a second dialog of sizes, which ShadowDialog returns as the
        // latest one; item 1 is picked from it.
        Launcher.tap(open.findViewById(R.id.tv_num));
        Dialog sizes = ShadowDialog.getLatestDialog();
        Launcher.tap(Launcher.item(sizes.findViewById(R.id.dialog_rv), 1));
        Launcher.tap(open.findViewById(R.id.click_tv_ok));
        ShoppingGroupDetailsActivity group = reach(detail, ShoppingGroupDetailsActivity.class);
        // A group id other than "0" means the server created a group and passed its id on.
        assertNotEquals("0", group.getIntent().getStringExtra("tag_order_group_info"));
        TestServer.await(() -> "拼团中".equals(text(group, R.id.tv_title_name)));
        assertTrue(text(group, R.id.tv_group_notices).contains("还差4 人"));
        assertEquals("散养土鸡蛋 30枚", text(group, R.id.tv_goods_describe));
        // it ends the hours of group_rules after its opening: the countdown runs from there
        long end = row("groups", "id", group.getIntent().getStringExtra("tag_order_group_info")).get("end_time").getAsLong();
        // end_time is in seconds, so currentTimeMillis is divided by 1000 to match; 24 hours is
        // allowed a 60-second spread.
        assertEquals(24 * 3600, end - System.currentTimeMillis() / 1000, 60);
        long left = ((CountdownView) group.findViewById(R.id.countdown_view)).getRemainTime();
        // The countdown counts in milliseconds; after the time the test took, between 23 and 24
        // hours remain.
        assertTrue(left > 23 * 3600_000L && left <= 24 * 3600_000L);
    }

    @Test
    public void championListShowsTheLatestPoolAndTheChampionsByWins() {
        // A champion with 20 wins and a second pool row; the screen must show the newest pool and
        // rank this champion first.
        add("champions", "{\"id\": \"3\", \"nick_name\": \"王五\", \"head_image\": \"\", \"total_num\": \"20\"}");
        add("champion_pools", "{\"id\": \"2\", \"date\": \"2024-06-08\", \"total_money\": \"9900\", \"now_money\": \"1500\"}");
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        RecyclerView grid = Launcher.tab(main, R.id.tv_tab_mine).findViewById(R.id.recycler_view_tool);
        // More than 9 cells means the tool grid holds the server's full list, so the search below
        // can find the 冠军奖 cell.
        TestServer.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 9);
        View champion = null;
        // Stops at the first cell whose label matches; if none matches, champion stays null.
        for (int i = 0; champion == null && i < grid.getAdapter().getItemCount(); i++) {
            View cell = Launcher.item(grid, i);
            champion = "冠军奖".equals(text(cell, R.id.tv_tool_name)) ? cell : null;
        }
        Launcher.tap(champion);
        ActShoppingChampion champions = reach(main, ActShoppingChampion.class);
        TestServer.await(() -> "2024-06-08".equals(text(champions, R.id.tv_time_today)));
        assertEquals("9900", text(champions, R.id.tv_current_pool_amount_value));
        assertEquals("1500", text(champions, R.id.tv_current_bonus_value));
        RecyclerView list = champions.findViewById(R.id.list_recyclerview);
        // Reads the adapter's items rather than the views, so the order is checked without laying
        // out rows.
        assertEquals("王五", ((ShoppingChampionListAdapter) list.getAdapter()).getItems().get(0).getNick_name());
        ((com.sd.lib.pulltorefresh.PullToRefreshView) champions.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        TestServer.await(() -> true);
        // A footer pull with no next page shows the "no more data" toast instead of adding rows.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedStoreNameShowsOnTheDashboardAndOnReopening() {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        View tab = Launcher.tab(main, R.id.tv_tab_shop_mine);
        // Waits until the store entry shows its merchant label, so the tap opens the dashboard and
        // not an application form.
        TestServer.await(() -> "我的店铺".equals(text(tab, R.id.tv_dprz)));
        Launcher.tap(tab.findViewById(R.id.tv_dprz));
        MerchantHomepageActivity dashboard = reach(main, MerchantHomepageActivity.class);
        TestServer.await(() -> "张三农场".equals(text(dashboard, R.id.merchant_homepage_tv_merchant_name)));
        Launcher.tap(dashboard.findViewById(R.id.merchant_homepage_rl_store));
        MerchantAuthenticationInformationActivity store = reach(dashboard, MerchantAuthenticationInformationActivity.class);
        TestServer.await(() -> "张三农场".equals(text(store, R.id.tv_infor_sjname2)));
        ((EditText) store.findViewById(R.id.tv_infor_sjname2)).setText("张三果园");
        Launcher.tap(store.findViewById(R.id.tv_click));
        // The store screen finishes once the server accepts the new name; the two back calls then
        // return to the tab.
        TestServer.await(store::isFinishing);
        Launcher.back(store);
        Launcher.back(dashboard);

        Launcher.tap(tab.findViewById(R.id.tv_dprz));
        MerchantHomepageActivity reopened = reach(main, MerchantHomepageActivity.class);
        // The reopened dashboard shows the new name, so it requests the store again instead of
        // reusing the earlier reply.
        TestServer.await(() -> "张三果园".equals(text(reopened, R.id.merchant_homepage_tv_merchant_name)));
        Launcher.tap(reopened.findViewById(R.id.merchant_homepage_rl_store));
        MerchantAuthenticationInformationActivity again = reach(reopened, MerchantAuthenticationInformationActivity.class);
        TestServer.await(() -> "张三果园".equals(text(again, R.id.tv_infor_sjname2)));
    }

    @Test
    public void sortingBySearchPriceReordersTheGoods() {
        // Three goods that match the search, with prices 30, 10 and 20, so each sort order is
        // different.
        add("goods", "{\"id\": \"401\", \"shop_name\": \"测试米 甲\", \"shop_price\": \"30.00\", \"sales_num\": 1, \"status\": \"1\", \"shop_logo\": \"\"}");
        add("goods", "{\"id\": \"402\", \"shop_name\": \"测试米 乙\", \"shop_price\": \"10.00\", \"sales_num\": 3, \"status\": \"1\", \"shop_logo\": \"\"}");
        add("goods", "{\"id\": \"403\", \"shop_name\": \"测试米 丙\", \"shop_price\": \"20.00\", \"sales_num\": 2, \"status\": \"1\", \"shop_logo\": \"\"}");
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        Launcher.tap(Launcher.tab(main, R.id.tv_tab_mall).findViewById(R.id.tv_search));
        ShoppingDirectSearchActivity search = reach(main, ShoppingDirectSearchActivity.class);
        ((EditText) search.findViewById(R.id.shopping_search_et)).setText("测试米");
        Launcher.tap(search.findViewById(R.id.shopping_search_tv));
        RecyclerView list = search.findViewById(R.id.shopping_search_recyclerview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // Before any sort, results come back in id order.
        assertEquals(List.of("401", "402", "403"), ids(list));
        Launcher.tap(search.findViewById(R.id.search_price));
        // The first price tap sorts ascending, 10, 20, 30, which gives 402, 403, 401; the second
        // tap reverses this to descending.
        TestServer.await(() -> ids(list).equals(List.of("402", "403", "401")));
        Launcher.tap(search.findViewById(R.id.search_price));
        TestServer.await(() -> ids(list).equals(List.of("401", "403", "402")));
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(RecyclerView list) {
        // The ids in the adapter's current order, which is the order the sort produced.
        List<String> ids = new ArrayList<>();
        for (CurrencyListBean goods : ((BaseQuickAdapter<CurrencyListBean, ?>) list.getAdapter()).getData()) {
            ids.add(goods.getId());
        }
        return ids;
    }

    @Test
    public void theStoreRankingPutsTheNearestStoreFirst() {
        // A store close to the position set next; the seeded stores lie very far from it.
        add("shops", "{\"id\": \"20\", \"shop_name\": \"外滩便民店\", \"shop_logo\": \"\", \"mobile\": \"\", \"contact_mobile\": \"13900000020\", \"province\": \"上海市\", \"city\": \"上海市\", \"area\": \"黄浦区\", \"address\": \"中山东一路1号\", \"lat\": \"31.24\", \"lng\": \"121.49\"}");
        Launcher.locate("31.23", "121.47");
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        RecyclerView menu = Launcher.tab(main, R.id.tv_tab_mall).findViewById(R.id.rv_menu);
        // Item 8 of the mall menu opens the store ranking.
        Launcher.tap(Launcher.item(menu, 8));
        ShopRankActivity ranking = reach(main, ShopRankActivity.class);
        RecyclerView list = ranking.findViewById(R.id.rv_shop);
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        @SuppressWarnings("unchecked")
        List<ShoppingMallBean> shops = ((BaseQuickAdapter<ShoppingMallBean, ?>) list.getAdapter()).getData();
        assertEquals("外滩便民店", shops.get(0).getShop_name());
        // The distance is reported in kilometres with one decimal. From 31.23, 121.47 to 31.24,
        // 121.49 the offset is about 1.1 km north and 1.9 km east, which gives 2.2.
        assertEquals("2.2", shops.get(0).getRange());
        // The next store is over 1000 km away, so the nearest one is clearly ranked first.
        assertTrue(Double.parseDouble(shops.get(1).getRange()) > 1000);
    }
}
