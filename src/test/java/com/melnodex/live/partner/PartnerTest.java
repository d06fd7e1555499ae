/*
 * Checks the partner home, the team member list and the team withdrawal records against the server
 * data, using the TeamSession helpers to read text, count adapter rows and click views. Every
 * screen fills asynchronously after setup, so each test waits on one displayed value through
 * TestServer.await before asserting the rest. Clicks go through TeamSession.click or
 * clickForIntent, which first idle the main looper for 100 ms, then read the next started activity
 * from the shadow of the screen.
 */
package com.melnodex.live.partner;

import static com.melnodex.live.partner.TeamSession.click;
import static com.melnodex.live.partner.TeamSession.count;
import static com.melnodex.live.partner.TeamSession.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity;
import com.melnodex.live.partner.act.PartnerHomerAct;
import com.melnodex.live.partner.act.TeamMemberListAct;
import com.melnodex.live.partner.act.TeamRechargeOrWithdrawalAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Before
    public void setUp() {
        // Each test starts logged in as user 1001, whose rows in the server data feed all three
        // screens.
        TeamSession.login("1001");
    }

    @Test
    public void partnerHomeCountsItsListsAndOpensItsPages() {
        // Adds a type "2" charge record of 50.00 for user 1001 before the home is built, so the
        // record is already present when the home requests its totals during setup.
        TestServer.server().data().getAsJsonArray("charge_records").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"4\", \"user_id\": \"1001\", \"type\": \"2\", \"nick_name\": \"赵六\", \"money\": \"50.00\", \"add_time\": \"2024-05-04 10:00\"}"));
        PartnerHomerAct home = Robolectric.buildActivity(PartnerHomerAct.class).setup().get(); // no stored row: all counted
        // The team total is the value that is waited on; once it reads 2, the other totals are
        // read without further waiting.
        TestServer.await(() -> "2".equals(text(home, R.id.tv_team_total_num)));
        assertEquals("1200.00", text(home, R.id.tv_recharge_total_num));
        assertEquals("350.00", text(home, R.id.tv_withdrawal_total_num));
        assertEquals("7", text(home, R.id.tv_pig_total_num)); // pig_num of the two it counts, 1 + 6
        // Each total's layout opens its own list screen, and click returns that screen's class
        // name, or null if nothing was started.
        assertEquals(TeamMemberListAct.class.getName(), click(home, home.findViewById(R.id.layout_team_total_num)));
        assertEquals(TeamRechargeOrWithdrawalAct.class.getName(), click(home, home.findViewById(R.id.layout_withdrawal_total_num)));
        // The invite entry is reached by position, as the last child of the row that holds the
        // team total layout.
        ViewGroup root = (ViewGroup) home.findViewById(R.id.layout_team_total_num).getParent();
        assertEquals(InvitePageActivity.class.getName(), click(home, root.getChildAt(root.getChildCount() - 1)));
    }

    @Test
    public void teamMembersShowTheTotalAndTheSearchKeepsTheMatches() {
        TeamMemberListAct list = Robolectric.buildActivity(TeamMemberListAct.class).setup().get();
        // tv_current_people_num shows how many members are listed, and the adapter count has to
        // agree with it.
        TestServer.await(() -> "2".equals(text(list, R.id.tv_current_people_num)));
        assertEquals(2, count(list, R.id.list_recyclerview));

        EditText search = list.findViewById(R.id.et_search_key);
        search.setText("孙");
        // The filtered request starts on the keyboard's search action after the text is set, and
        // the list then keeps only the one member matching the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> "1".equals(text(list, R.id.tv_current_people_num)));
        assertEquals(1, count(list, R.id.list_recyclerview));

        // a keyword that matches no one empties the list and shows the empty view
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> "0".equals(text(list, R.id.tv_current_people_num)));
        assertEquals(0, count(list, R.id.list_recyclerview));
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void withdrawalRecordsListTheTeamsWithdrawals() {
        PartnerHomerAct home = Robolectric.buildActivity(PartnerHomerAct.class).setup().get();
        // The intent the withdrawal layout started is captured and used to build the records
        // screen, so that screen receives the same extras the home sent.
        Intent intent = TeamSession.clickForIntent(home, home.findViewById(R.id.layout_withdrawal_total_num));
        TeamRechargeOrWithdrawalAct records = Robolectric.buildActivity(TeamRechargeOrWithdrawalAct.class, intent).setup().get();
        // The title is checked straight after setup, before any reply is awaited, so it is set
        // from the intent rather than from the network.
        assertEquals("提现", text(records, R.id.tv_title_name));
        // The team has one withdrawal row, and the cumulative withdrawal label reads 300.00.
        TestServer.await(() -> count(records, R.id.list_recyclerview) == 1);
        assertEquals("累计提现", text(records, R.id.tv_current_record_name));
        assertEquals("300.00", text(records, R.id.tv_current_record_total_value));
    }
}
