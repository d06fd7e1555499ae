/*
 * Drives the message centre under Robolectric against the test server, both logged in and logged
 * out, and checks what its tabbed lists show and open. The static helpers reach into the
 * ViewPager2's inner RecyclerView to find the list on the page now shown, so each check first
 * polls through TestServer.await until rows are laid out. The first test pages past the end of the
 * list, switches to the second tab, and follows one row to a details screen and another to a web
 * view. The second test checks that a logged-out user is sent to login and sees the empty layout.
 */
package com.melnodex.live.accountcenteer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.BaseWebViewActivity;
import com.melnodex.live.activity.NewLoginActivity;
import com.melnodex.live.appview.main.MineSession;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /** The message list of the shown tab, or null before the tab's page is laid out. */
    private static RecyclerView list(MessageCenterAct activity) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and the cast relies on
        // that. The shown page is then found by the pager's current index through that
        // RecyclerView's layout manager.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        // This returns null while the page for the current item is not yet attached, which lets
        // await conditions keep polling instead of throwing.
        return page == null ? null : page.findViewById(R.id.list_recyclerview);
    }

    private static int rows(MessageCenterAct activity) {
        RecyclerView list = list(activity);
        // A value of -1 marks a list not yet laid out, so a check such as rows == 2 stays false
        // until the page exists. getChildCount counts only attached row views, not adapter items.
        return list == null ? -1 : list.getChildCount();
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void announcementsAndNoticesListTheirMessagesAndOpenThem() {
        // The login happens before the activity is built, so its first load is made as this user.
        MineSession.login("1001");
        MessageCenterAct activity = Robolectric.buildActivity(MessageCenterAct.class).setup().get();
        TestServer.await(() -> rows(activity) == 2);
        assertEquals("平台公告：春节发货安排", title(list(activity), 0));
        ((FPullToRefreshView) list(activity).getParent()).startRefreshingFromFooter();
        TestServer.await(() -> true);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The title is checked as well as the count because the first tab also shows two rows, so
        // rows == 2 alone would pass at once on the old page.
        TestServer.await(() -> rows(activity) == 2 && title(list(activity), 0).startsWith("系统通知"));
        list(activity).getChildAt(0).performClick();
        // getNextStartedActivity removes the recorded intent, so the later click's intent is read
        // on its own.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The captured intent is replayed into a fresh activity to check the content the details
        // screen shows for that message.
        MessageDetailsActivity shown = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup().get();
        assertEquals("您的实名认证已审核通过。", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());

        // The second row of the notices tab opens a web page instead of the details screen.
        list(activity).getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void withoutLoginTheListStaysEmptyAndLoginOpens() {
        MessageCenterAct activity = Robolectric.buildActivity(MessageCenterAct.class).setup().get();
        // This waits for both the login redirect and the list page. peek leaves the intent queued
        // for the assertion that follows.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null && list(activity) != null);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The empty layout is found from the list's grandparent, one level above the
        // pull-to-refresh view.
        assertEquals(View.VISIBLE, ((View) list(activity).getParent().getParent()).findViewById(R.id.layout_empty).getVisibility());
    }
}
