/*
 * Robolectric tests of the main activity's short-video tab: a vertical pager holding the feed, a
 * row of category tabs above it, and a countdown for a daily watch task. The first test opens the
 * activity straight on tab index 0 after MineSession.login. The other two start through Launcher
 * and switch to the video tab by its view id. Playback is checked by reading the player singleton
 * through reflection. Category loads are checked by recording outgoing requests and reading each
 * form body's "type" field.
 */
package com.melnodex.xianrou;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.TimeTickListenerPool;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.xianrou.util.BogoVideoPlayerUtils;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;
import okhttp3.FormBody;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTabTest {

    @Test
    public void videoTabPagesTheFeedAndRunsTheDailyWatchTask() {
        MineSession.login("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMainActivity.class).putExtra(LiveMainActivity.INDEX_FOR_KEY, 0);
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class, intent).setup().get();
        VerticalViewPager pager = activity.findViewById(R.id.vertical_view_page);
        TextView countDown = activity.findViewById(R.id.tv_count_down);
        // Both conditions are awaited together, so the watch task's countdown is showing before
        // its completion is fired below.
        TestServer.await(() -> pager.getAdapter().getCount() == 3 && countDown.getVisibility() == View.VISIBLE);

        // the "关注" tab loads the nearby feed
        RecyclerView classes = activity.findViewById(R.id.rv_class_list);
        // Asserting the label first makes sure that the click below hits the "关注" tab and not
        // whatever tab sits at position 2.
        assertEquals("关注", ((TextView) classes.getChildAt(2)).getText().toString());
        classes.getChildAt(2).performClick();
        TestServer.await(() -> pager.getAdapter().getCount() == 3);

        // ten minutes watched: the reward is reported and the countdown goes
        TimeTickListenerPool.getListener().onTaskComplete();
        // The toast follows a server reply, so it is awaited; the countdown is then expected to be
        // gone by the time the toast shows.
        TestServer.await(() -> "今日任务完成，获得10".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, countDown.getVisibility());
    }

    @Test
    public void eachPageOfTheFeedPlaysItsOwnVideo() throws ReflectiveOperationException {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        Launcher.tab(main, R.id.tv_tab_video);
        VerticalViewPager pager = main.findViewById(R.id.vertical_view_page);
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        // The expected addresses come from the server's "svideos" data in feed order, so page i
        // must play entry i.
        JsonArray videos = TestServer.server().data().getAsJsonArray("svideos");
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            // Idling the main looper for 200 ms lets work that the page change posts with a delay
            // run before the check.
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
            // playing() gives null when the player is not playing, so a page that plays nothing
            // also fails here.
            assertEquals(videos.get(page).getAsJsonObject().get("video_url").getAsString(), playing());
        }
    }

    @Test
    public void recommendAndHotCategoriesRequestTheirOwnListTypes() {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        Launcher.tab(main, R.id.tv_tab_video);
        VerticalViewPager pager = main.findViewById(R.id.vertical_view_page);
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        RecyclerView classes = main.findViewById(R.id.rv_class_list);
        List<okhttp3.Request> sent = TestServer.record();
        Launcher.tap(classes.getChildAt(0)); // 推荐
        // Each tap is awaited before the next one, so the recorded requests stay in tap order and
        // the order of the "type" values below can be checked.
        TestServer.await(() -> TestServer.sentTo(sent, "svideo/video_list").size() == 1);
        Launcher.tap(classes.getChildAt(1)); // 热门
        TestServer.await(() -> TestServer.sentTo(sent, "svideo/video_list").size() == 2);
        List<String> types = new ArrayList<>();
        // Every "type" field of every recorded video_list form body is collected; a body without
        // one adds nothing, so the list must be exactly "1", "2". A body that is not a FormBody
        // fails the cast.
        for (okhttp3.Request r : TestServer.sentTo(sent, "svideo/video_list")) {
            FormBody body = (FormBody) r.body();
            for (int i = 0; i < body.size(); i++) {
                if ("type".equals(body.name(i))) {
                    types.add(body.value(i));
                }
            }
        }
        assertEquals(Arrays.asList("1", "2"), types);
    }

    /** The address the player stand-in plays, or null while it plays nothing. */
    private static String playing() throws ReflectiveOperationException {
        // The player field of the BogoVideoPlayerUtils singleton and the url field of its
        // TXVodPlayer are both read by reflection, with setAccessible.
        Field player = BogoVideoPlayerUtils.class.getDeclaredField("mTXLivePlayer");
        player.setAccessible(true);
        TXVodPlayer vod = (TXVodPlayer) player.get(BogoVideoPlayerUtils.getInstance());
        Field url = TXVodPlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        return vod.isPlaying() ? (String) url.get(vod) : null;
    }
}
