/*
 * Tests two user lists backed by the test server. LiveFollowActivity is started with user 1001's
 * id as an extra, while LiveMyFocusActivity takes no extra. Each ListView is polled until it holds
 * the expected number of children, and then row fields are read through rowText.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveFollowActivityTest {

    /**
     * getChildAt indexes laid-out children, so it matches a row position only while every row fits
     * on screen, and it yields null for a row that has not been laid out.
     */
    private static TextView rowText(ListView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void followListAndFansListShowTheUsers() {
        MineSession.login("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveFollowActivity.class)
                .putExtra(LiveFollowActivity.EXTRA_USER_ID, "1001");
        LiveFollowActivity follows = Robolectric.buildActivity(LiveFollowActivity.class, intent).setup().get();
        ListView followList = follows.findViewById(R.id.lv_content);
        TestServer.await(() -> followList.getChildCount() == 2);
        assertEquals("王五", rowText(followList, 0, R.id.tv_nick_name).getText().toString());
        // A user who is already followed shows the cancel-follow label on the focus button.
        assertEquals("取消关注", rowText(followList, 0, R.id.cb_focus).getText().toString());
        // A row with no signature shows the default text.
        assertEquals("TA好像忘记签名了", rowText(followList, 1, R.id.tv_signature).getText().toString());

        LiveMyFocusActivity fans = Robolectric.buildActivity(LiveMyFocusActivity.class).setup().get();
        ListView fanList = fans.findViewById(R.id.lv_content);
        TestServer.await(() -> fanList.getChildCount() == 1);
        assertEquals("李四", rowText(fanList, 0, R.id.tv_nick_name).getText().toString());
        // The fan row offers follow instead of cancel, unlike the followed row above.
        assertEquals("+关注", rowText(fanList, 0, R.id.cb_focus).getText().toString());
    }
}
