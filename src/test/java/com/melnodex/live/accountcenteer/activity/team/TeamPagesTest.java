/*
 * Tests the promotion (farm) page and the team pages it opens: family and tribe member lists with
 * search and paging, upgrade conditions, the invite page and income lists. setUp logs in user 1001
 * through TeamSession and builds FarmPageActivity, which every test except the last uses as its
 * launch point. clickForIntent clicks a view on that page and returns the intent started, which is
 * then used to build the target activity. Several tests change TestServer's shared JSON data
 * before a page opens, so the page reads the modified rows. The last test instead goes through the
 * whole app with Launcher, from the mine tab's tool grid to the farm page and its family income
 * list.
 */
package com.melnodex.live.accountcenteer.activity.team;

import static com.melnodex.live.partner.TeamSession.clickForIntent;
import static com.melnodex.live.partner.TeamSession.count;
import static com.melnodex.live.partner.TeamSession.text;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.accountcenteer.activity.UpgradeConditionsActivity;
import com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity;
import com.melnodex.live.partner.TeamSession;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamPagesTest {
    /**
     * Rebuilt before each test and used as the screen from which the team pages are opened.
     */
    private FarmPageActivity farm;

    @Before
    public void setUp() {
        TeamSession.login("1001");
        farm = Robolectric.buildActivity(FarmPageActivity.class).setup().get();
    }

    @Test
    public void familyAndTribeListsShowTheirMembersAndTheSearchKeepsTheMatches() {
        // layout_2 opens the family list and layout_22 opens the tribe list. Both are
        // TeamFirstLevelPageActivity, told apart by the extras in their intents, as their
        // different titles show.
        Intent first = clickForIntent(farm, farm.findViewById(R.id.layout_2));
        TeamFirstLevelPageActivity family = Robolectric.buildActivity(TeamFirstLevelPageActivity.class, first).setup().get();
        assertEquals("家庭人数", text(family, R.id.tv_title_name));
        TestServer.await(() -> "2".equals(text(family, R.id.tv_current_people_num)));
        assertEquals(2, count(family, R.id.list_recyclerview));
        ((EditText) family.findViewById(R.id.et_search_key)).setText("王");
        // Searching for 王 keeps one of the two members, so both the count label and the list drop
        // to 1.
        family.findViewById(R.id.btn_search).performClick();
        TestServer.await(() -> "1".equals(text(family, R.id.tv_current_people_num)));
        assertEquals(1, count(family, R.id.list_recyclerview));
        ((EditText) family.findViewById(R.id.et_search_key)).setText("无此人");
        family.findViewById(R.id.btn_search).performClick();
        // A key that matches no one gives 0 rows and makes the empty layout visible.
        TestServer.await(() -> "0".equals(text(family, R.id.tv_current_people_num)));
        assertEquals(0, count(family, R.id.list_recyclerview));
        assertEquals(View.VISIBLE, family.findViewById(R.id.layout_empty).getVisibility());
        // rows found again turn the footer pull back on
        ((EditText) family.findViewById(R.id.et_search_key)).setText("王");
        family.findViewById(R.id.btn_search).performClick();
        TestServer.await(() -> "1".equals(text(family, R.id.tv_current_people_num)));
        assertEquals(PullToRefreshView.Mode.PULL_BOTH, ((FPullToRefreshView) family.findViewById(R.id.view_pull_to_refresh)).getMode());

        // The same activity class opened from layout_22 loads the two tribe members instead of the
        // family.
        Intent second = clickForIntent(farm, farm.findViewById(R.id.layout_22));
        TeamFirstLevelPageActivity tribe = Robolectric.buildActivity(TeamFirstLevelPageActivity.class, second).setup().get();
        assertEquals("部落人数", text(tribe, R.id.tv_title_name));
        TestServer.await(() -> count(tribe, R.id.list_recyclerview) == 2);
    }

    @Test
    public void aSearchAfterALaterPageStartsAgainAtPageOne() {
        com.google.gson.JsonArray members = TestServer.server().data().getAsJsonArray("team_members");
        // Fifteen copies of the member at index 1 join the two family members, making 17. The
        // first load shows 15, and the footer pull adds the remaining 2.
        for (int i = 0; i < 15; i++) {
            JsonObject member = members.get(1).getAsJsonObject().deepCopy();
            member.addProperty("id", "m" + i);
            member.addProperty("nick_name", "成员" + i);
            members.add(member);
        }
        TeamFirstLevelPageActivity family = Robolectric.buildActivity(TeamFirstLevelPageActivity.class, clickForIntent(farm, farm.findViewById(R.id.layout_2))).setup().get();
        TestServer.await(() -> count(family, R.id.list_recyclerview) == 15);
        ((FPullToRefreshView) family.findViewById(R.id.view_pull_to_refresh)).startRefreshingFromFooter();
        TestServer.await(() -> count(family, R.id.list_recyclerview) == 17);
        ((EditText) family.findViewById(R.id.et_search_key)).setText("王");
        family.findViewById(R.id.btn_search).performClick();
        // The search runs with the second page already loaded. The list dropping to exactly the
        // one match shows that the result replaced the rows instead of being added to them.
        TestServer.await(() -> count(family, R.id.list_recyclerview) == 1);
    }

    @Test
    public void upgradeConditionsShowTheHeaderAndEachConditionOrTheServersError() {
        // The star area has no id used here, so it is reached as the second child of
        // rating_bar_big's parent.
        ViewGroup stars = (ViewGroup) farm.findViewById(R.id.rating_bar_big).getParent();
        Intent intent = clickForIntent(farm, stars.getChildAt(1));
        assertEquals(UpgradeConditionsActivity.class.getName(), intent.getComponent().getClassName());
        UpgradeConditionsActivity page = Robolectric.buildActivity(UpgradeConditionsActivity.class, intent).setup().get();
        TestServer.await(() -> "一星农场主".equals(text(page, R.id.upgrade_conditions_title)));
        assertEquals("*完成全部条件后自动升级", text(page, R.id.upgrade_conditions_tip));
        // The three rows are the conditions for the next level, under the header title and tip.
        assertEquals(3, count(page, R.id.upgrade_conditions_rv));

        // Logging in as 1002 and reusing the same intent makes the server answer with an error,
        // and its message must come up as a toast.
        TeamSession.login("1002");
        Robolectric.buildActivity(UpgradeConditionsActivity.class, intent).setup();
        TestServer.await(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void invitePageShowsTheCodeAndCopiesTheLink() {
        View headBg = farm.findViewById(R.id.iv_head_bg);
        ViewGroup root = (ViewGroup) headBg.getParent();
        // The invite entry is found as the sibling just before iv_head_bg in the same parent.
        Intent intent = clickForIntent(farm, root.getChildAt(root.indexOfChild(headBg) - 1));
        InvitePageActivity invite = Robolectric.buildActivity(InvitePageActivity.class, intent).setup().get();
        TestServer.await(() -> "我的邀请码：A1001".equals(text(invite, R.id.tv_my_invite_code)));
        // A long press on the QR code reports the save through a toast. The copy button then puts
        // the invite link on the system clipboard, which is read back through ClipboardManager.
        invite.findViewById(R.id.img_q_r_code).performLongClick();
        assertEquals("保存邀请码成功，请到相册查看", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.btn_copy_link).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://api.example/wap/index.php?ctl=invite&code=A1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tribeIncomeListsTheTribesIncomeRecords() {
        // layout_24 opens the tribe's income list, which holds one record.
        Intent intent = clickForIntent(farm, farm.findViewById(R.id.layout_24));
        IncomeListActivity income = Robolectric.buildActivity(IncomeListActivity.class, intent).setup().get();
        assertEquals("部落收益", text(income, R.id.tv_title_name));
        TestServer.await(() -> count(income, R.id.recycler_view) == 1);
    }

    @Test
    public void promotionPageCountsTheFarmersListsAndHandsTheIncomeOn() {
        // This seedling record is added before the app starts, so the figures on the farm page are
        // computed with it included.
        TestServer.server().data().getAsJsonArray("seedling_records").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"5\", \"user_id\": \"1001\", \"type\": \"2\", \"add_time\": \"2024-05-05 10:00\", \"record\": \"+11\", \"combined\": \"211\"}"));
        // This test signs in through Launcher and follows the real navigation: the mine tab, its
        // tool grid, and then the tool with the promotion label.
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        RecyclerView grid = Launcher.tab(main, R.id.tv_tab_mine).findViewById(R.id.recycler_view_tool);
        TestServer.await(() -> MineSession.tool(grid, "我的推广") != null);
        Launcher.tap(MineSession.tool(grid, "我的推广"));
        FarmPageActivity page = Launcher.open(main, FarmPageActivity.class);
        // The farmer_masters row for 1001 gives the star rating that the rating bar is checked
        // against below.
        JsonObject master = TeamSession.row("farmer_masters", "1001");
        TestServer.await(() -> {
            // TeamSession.settle runs on every poll, before the family income text is read.
            TeamSession.settle();
            return "31.00".equals(text(page, R.id.tv_income_1));
        });
        // the family (type 1) and the tribe (type 2) of team_members; the tribe's income (type 3) +26
        assertEquals("2", text(page, R.id.tv_people_num_1));
        assertEquals("2", text(page, R.id.tv_people_num_2));
        assertEquals("26.00", text(page, R.id.tv_income_2));
        // their pigs: pig_num added up over those members (赵六's blank one counts 0)
        assertEquals("3 部门猪只数", text(page, R.id.tv_pig_num_1) + " " + text(page, R.id.tv_1_name));
        assertEquals("7 团队猪只数", text(page, R.id.tv_pig_num_2) + " " + text(page, R.id.tv_2_1_name));
        // The rating must equal farmer_level exactly, since the allowed delta is 0.
        assertEquals(master.get("farmer_level").getAsFloat(), ((AppCompatRatingBar) page.findViewById(R.id.rating_bar_big)).getRating(), 0f);

        // layout_4 opens the family income list, which receives the same 31.00 total and lists the
        // family's two records.
        Launcher.tap(page.findViewById(R.id.layout_4));
        IncomeListActivity income = Launcher.open(page, IncomeListActivity.class);
        assertEquals("家庭收益", text(income, R.id.tv_title_name));
        assertEquals("31.00", text(income, R.id.tv_medal_num));
        TestServer.await(() -> count(income, R.id.recycler_view) == 2);
    }
}
