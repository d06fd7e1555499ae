/*
 * Robolectric tests that drive the group-buy screens against the test server's data set, with user
 * 1001 logged in before each test. Each test builds an activity or dialog directly and waits with
 * await for the server's replies to fill the views. It then checks what the screens show and the
 * rows the server's collections hold afterwards. Activities a screen starts are not launched:
 * next() reads the queued Intent, and where the flow goes on, the test builds that activity from
 * the same Intent. The join test ends by calling WeeklyAwardTest.draw to check that the week's
 * group-buy spend includes the payment just made.
 */
package com.melnodex.live.shoppingmall;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.shoppingmall.BuySession.awaitToast;
import static com.melnodex.live.shoppingmall.BuySession.count;
import static com.melnodex.live.shoppingmall.BuySession.dialog;
import static com.melnodex.live.shoppingmall.BuySession.goods;
import static com.melnodex.live.shoppingmall.BuySession.login;
import static com.melnodex.live.shoppingmall.BuySession.next;
import static com.melnodex.live.shoppingmall.BuySession.page;
import static com.melnodex.live.shoppingmall.BuySession.password;
import static com.melnodex.live.shoppingmall.BuySession.row;
import static com.melnodex.live.shoppingmall.BuySession.rows;
import static com.melnodex.live.shoppingmall.BuySession.text;
import static com.melnodex.live.shoppingmall.BuySession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melnodex.live.R;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.merchants.activity.MakeGroupAwardActivity;
import com.melnodex.live.shoppingmall.activity.ActShoppingChampion;
import com.melnodex.live.shoppingmall.activity.ShoppingGroupDetailsActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingGroupManageActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingPayActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingPtListActivity;
import com.melnodex.live.shoppingmall.activity.WeeklyAwardActivity;
import com.melnodex.live.shoppingmall.adapter.MakeGroupManageListAdapter;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.live.shoppingmall.bean.ShoppingPtBean;
import com.melnodex.live.shoppingmall.dialog.ShoppingPtDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** My group buys, a group's details, opening and joining a group, rewards and champions. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /**
     * Runs before every test, so each screen built below sends its requests as user 1001.
     */
    @Before
    public void setUp() {
        login("1001");
    }

    @Test
    public void myGroupBuysListByStageAndOpenDetails() {
        ShoppingGroupManageActivity a = Robolectric.buildActivity(ShoppingGroupManageActivity.class).setup().get();
        // Page 0 of the pager is the first stage. It holds exactly one group for 1001, whose row
        // opens the details of group "1", passed as a string extra.
        View grouping = page(a, 0);
        // The list fills only after the server replies, so the count is polled rather than read at
        // once.
        await(() -> count(grouping.findViewById(R.id.list_recyclerview)) == 1);
        row(grouping.findViewById(R.id.list_recyclerview), 0).findViewById(R.id.layout_group).performClick();
        Intent details = next();
        assertEquals(ShoppingGroupDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("tag_order_group_info"));

        // Page 1 is empty for 1001. Its action button leads to the main activity with index 2, the
        // same index the details screen's back-to-home button sends.
        View toSettle = page(a, 1);
        await(() -> "您还没有参与任何拼团".equals(text(toSettle, R.id.tv_empty_text)));
        toSettle.findViewById(R.id.tv_empty_action).performClick();
        Intent home = next();
        assertEquals(LiveMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra(LiveMainActivity.INDEX_FOR_KEY, -1));
    }

    @Test
    public void groupDetailsShowTheStageMembersAndWinner() {
        // Group "1" is still open, so the title reads as in progress, the notice counts three
        // missing members, five member slots show and the invite button is visible.
        ShoppingGroupDetailsActivity open = Robolectric.buildActivity(ShoppingGroupDetailsActivity.class,
                new Intent().putExtra("tag_order_group_info", "1")).setup().get();
        await(() -> "拼团中".equals(text(open, R.id.tv_title_name)));
        assertTrue(text(open, R.id.tv_group_notices).contains("还差3 人"));
        assertEquals(5, count(open.findViewById(R.id.group_member_list)));
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn_invite_friends).getVisibility());

        // Group "2" is a past group, so the title and winner text change and the expected reward
        // is shown.
        ShoppingGroupDetailsActivity past = Robolectric.buildActivity(ShoppingGroupDetailsActivity.class,
                new Intent().putExtra("tag_order_group_info", "2")).setup().get();
        await(() -> "往期".equals(text(past, R.id.tv_title_name)));
        assertEquals("恭喜 张三 中奖", text(past, R.id.tv_group_status));
        assertEquals("预计获取猪票:8", text(past, R.id.tv_notices));
        past.findViewById(R.id.btn_back_to_home).performClick();
        assertEquals(2, next().getIntExtra(LiveMainActivity.INDEX_FOR_KEY, -1));
        // Back-to-home both queues the main activity and finishes the details screen.
        assertTrue(past.isFinishing());
    }

    @Test
    public void anOpenedGroupNeedsItsSizeAndShowsInItsOpenersList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog gets goods "3" as the goods screens hand it on: first norm, quantity 1,
        // hosted by a bare Activity.
        ShoppingPtDialog d = new ShoppingPtDialog(host, goods("3", 1));
        d.show();
        // Confirming before a size is chosen only toasts the prompt, and the dialog stays open for
        // the size to be picked next.
        d.findViewById(R.id.click_tv_ok).performClick();
        assertEquals("请选择参团人数", toast());
        d.findViewById(R.id.tv_num).performClick();
        // The size field opens a second dialog, which dialog() returns as the latest one. Its row
        // 1 is the five-person size.
        Dialog sizes = dialog();
        row(sizes.findViewById(R.id.dialog_rv), 1).performClick();
        assertEquals("5人团", text(d, R.id.tv_num));
        d.findViewById(R.id.click_tv_ok).performClick();
        awaitToast("发团成功");
        // The new group is read at index 3 of groups, so the data set is expected to hold three
        // groups before, with the new one appended.
        String opened = rows("groups").get(3).get("id").getAsString();

        ShoppingGroupManageActivity mine = Robolectric.buildActivity(ShoppingGroupManageActivity.class).setup().get();
        View grouping = page(mine, 0);
        // Now two rows show: the seeded group and the one just opened, at position 1.
        await(() -> count(grouping.findViewById(R.id.list_recyclerview)) == 2);
        MakeGroupManageListAdapter shown = (MakeGroupManageListAdapter) ((RecyclerView) grouping.findViewById(R.id.list_recyclerview)).getAdapter();
        // The adapter's id is converted with String.valueOf so it can be compared with the server
        // row's id, read as a string.
        assertEquals(opened, String.valueOf(shown.getItems().get(1).getId())); // the id its row opens the details of
        assertEquals("散养土鸡蛋 30枚", shown.getItems().get(1).getName());
        assertEquals(endOf(rows("groups").get(3)) + "准时结束", timeShown(grouping, 1));
    }

    /** The group's end time (a Unix time in groups) as the rows of 我的拼团 read it. */
    private static String endOf(JsonObject group) {
        // end_time is stored in seconds, so it is multiplied by 1000 for Date; for example,
        // 1,700,000,000 s becomes 1,700,000,000,000 ms before it is formatted in the default time
        // zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(group.get("end_time").getAsLong() * 1000));
    }

    /** The time that row of 我的拼团's list shows, laid out tall enough to hold it. */
    private static String timeShown(View page, int position) {
        RecyclerView list = page.findViewById(R.id.list_recyclerview);
        // An AT_MOST height of 20000 lets the list lay out as tall as its rows need, so row 1 gets
        // a view holder even if it would fall below a screen's height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and this
        // call would then throw.
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_make_group_time);
    }

    @Test
    public void joiningAGroupPaysThroughTheGroupCheckoutToTheSellingShopAndTheWeeksSpend() {
        // getAsJsonObject hands back the server's own row, so setting shop_id here changes the
        // goods the server sells. The shop order and the shop income checked below therefore
        // belong to 1001.
        rows("goods").get(2).addProperty("shop_id", "9"); // sold by 张三农场, user 1001's shop
        ShoppingDetailsBean bean = goods("3", 1);
        // One open group to join: id 3, two places left, and an end_time in milliseconds set far
        // ahead.
        List<ShoppingPtBean> open = new Gson().fromJson("[{\"id\":3,\"nick_name\":\"王五\",\"end_time\":1893456000000,"
                + "\"remaining_num\":2,\"pt_list_info\":[{\"type\":false},{\"type\":false}]}]",
                new TypeToken<List<ShoppingPtBean>>() { }.getType());
        // The pt list screen reads its groups from the bean's pt_list, so the test supplies them
        // instead of loading them.
        bean.setPt_list(open);
        ShoppingPtListActivity list = Robolectric.buildActivity(ShoppingPtListActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        row(list.findViewById(R.id.pt_list_rv), 0).findViewById(R.id.buy_tv_pt_join).performClick();
        Dialog join = dialog();
        assertEquals("参与王五的拼团", text(join, R.id.participate_tv_name));
        // The join dialog lists four member rows for this group.
        assertEquals(4, count(join.findViewById(R.id.participate_rv)));
        // The first click_tv_ok confirms the join dialog. The second goes to whichever dialog is
        // then latest, and only after it is the pay screen queued with pid 3.
        join.findViewById(R.id.click_tv_ok).performClick();
        dialog().findViewById(R.id.click_tv_ok).performClick();
        Intent pay = next();
        assertEquals(ShoppingPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("pid", 0));

        // The pay screen is built from the queued Intent, and the wait ends once the name field
        // shows the logged-in user's name from the server.
        ShoppingPayActivity p = Robolectric.buildActivity(ShoppingPayActivity.class, pay).setup().get();
        await(() -> text(p, R.id.shopping_pay_tv_name).equals("张三"));
        // Choosing the bean payment and confirming brings up the trade-password dialog that
        // password() fills.
        p.findViewById(R.id.r_btn_gold_bean_pay).performClick();
        p.findViewById(R.id.tv_pay_ok).performClick();
        password("123456");
        awaitToast("拼团成功");
        // Index 2 of groups is the joined group, id 3; its remaining_num drops from 2 to 1.
        JsonObject group = rows("groups").get(2);
        assertEquals("1", group.get("remaining_num").getAsString());
        // compareTo ignores scale, so a stored balance of 960.10 also passes where equals would
        // not.
        assertEquals(0, new BigDecimal("960.1").compareTo(rows("user_money").get(0).get("youth_bean").getAsBigDecimal()));
        assertEquals("3", rows("orders").get(rows("orders").size() - 1).get("pid").getAsString());
        JsonObject sold = rows("shop_orders").get(rows("shop_orders").size() - 1);
        // Three fields are joined into one string so a single assertion checks product, buyer and
        // norm.
        assertEquals("3 1001 标准装", sold.get("product_id").getAsString() + " " + sold.get("user_id").getAsString() + " " + sold.get("norm_name").getAsString());
        JsonObject income = rows("shop_money_records").get(rows("shop_money_records").size() - 1);
        // The shop income record goes to 1001 with type 1 and the goods' price, 39.9.
        assertEquals("1001 1 39.9", income.get("user_id").getAsString() + " " + income.get("type").getAsString() + " " + income.get("money").getAsString());
        // After the payment succeeds, the pay screen queues the details of the joined group "3".
        Intent details = next();
        assertEquals(ShoppingGroupDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("tag_order_group_info"));
        ShoppingGroupDetailsActivity shown = Robolectric.buildActivity(ShoppingGroupDetailsActivity.class, details).setup().get();
        await(() -> text(shown, R.id.tv_group_notices).contains("还差1 人"));
        // group is the server's live row, so its pt_list already holds the joiner's nickname as
        // the third member.
        assertEquals("张三", group.getAsJsonArray("pt_list").get(2).getAsJsonObject().get("nick_name").getAsString());

        ShoppingGroupManageActivity mine = Robolectric.buildActivity(ShoppingGroupManageActivity.class).setup().get();
        View grouping = page(mine, 0);
        await(() -> count(grouping.findViewById(R.id.list_recyclerview)) == 2);
        // Row 1 of 1001's list is the joined group, and its time is that group's end.
        assertEquals(endOf(group) + "准时结束", timeShown(grouping, 1)); // the joiner's row: the group's end
        WeeklyAwardActivity week = Robolectric.buildActivity(WeeklyAwardActivity.class).setup().get();
        await(() -> "-本周拼团消费越多，奖励越多-".equals(text(week, R.id.tv_tip)));
        // The draw notice must report 39.90 as this week's spend, which is the price just paid.
        WeeklyAwardTest.draw(week, "39.90");
    }

    @Test
    public void rewardsAndChampionsList() {
        // The award and champion screens load two rows each, and the test checks their headline
        // values as the server returns them.
        MakeGroupAwardActivity awards = Robolectric.buildActivity(MakeGroupAwardActivity.class).setup().get();
        await(() -> count(awards.findViewById(R.id.list_recyclerview)) == 2);
        assertEquals("13.00", text(awards, R.id.tv_current_value));

        ActShoppingChampion champions = Robolectric.buildActivity(ActShoppingChampion.class).setup().get();
        await(() -> count(champions.findViewById(R.id.list_recyclerview)) == 2);
        assertEquals("8800", text(champions, R.id.tv_current_pool_amount_value));
        assertEquals("1200", text(champions, R.id.tv_current_bonus_value));
    }
}
