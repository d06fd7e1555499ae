/*
 * Starts the main activity on its cooperation tab for logged-in user 1001 and checks the tab's two
 * counters, each a number, a newline and a label, plus the page its web view loads.
 */
package com.melnodex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CooperativeViewTest {

    @Test
    public void cooperationTabShowsTheMemberTotalsAndThePage() {
        MineSession.login("1001");
        // INDEX_FOR_KEY set to 1 makes the main activity open on the cooperation tab instead of
        // its default tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMainActivity.class).putExtra(LiveMainActivity.INDEX_FOR_KEY, 1);
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class, intent).setup().get();
        TextView fans = activity.findViewById(R.id.tv_fans);
        // The counter starts empty, so any text in it marks that the server reply has been
        // applied.
        TestServer.await(() -> fans.getText().length() > 0);
        assertEquals("1280\n已加入粉丝会员总数", fans.getText().toString());
        assertEquals("356\nVIP社员总数", ((TextView) activity.findViewById(R.id.tv_member)).getText().toString());
        // The shadow records the last URL the web view loaded; this page is the article category
        // with cate_id 10.
        assertEquals("https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=10",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
