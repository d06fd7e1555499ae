/*
 * Drives NetWorkApi requests through TestServer under Robolectric and checks the three ways the
 * resulting stream can end: an item with no error, a quiet completion that opens the login screen,
 * and an error that opens the recharge screen. The run helper subscribes to a request and waits
 * until the stream completes or fails. The items, errors and completed fields are per-test state,
 * since JUnit builds a new instance of the class for every test method. Only WdYq and YhTx are
 * exercised, and WalletSession.login decides whether a token is sent.
 */
package com.melnodex.live.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melnodex.live.TestServer;
import com.melnodex.live.activity.ChongZActivity;
import com.melnodex.live.activity.NewLoginActivity;
import com.melnodex.live.activity.WalletSession;
import com.melnodex.live.model.WdYqModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** NewRxjavaUtil2's three endings, through NetWorkApi against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * The bare Activity is the context NetWorkApi is built with, and it is also where the tests
     * look for started activities and toasts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> items = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private boolean completed;

    /**
     * Records each emitted item, each error's message and the completion flag, then blocks on
     * TestServer.await until either completion or at least one error has been seen.
     */
    private void run(ObservableSource<?> source) {
        Observable.wrap(source).subscribe(items::add, e -> errors.add(e.getMessage()), () -> completed = true);
        TestServer.await(() -> completed || !errors.isEmpty());
    }

    @Test
    public void aLoggedInRequestSendsTheTokenAndGetsItsResult() {
        WalletSession.login("1001");
        run(new NetWorkApi(activity).WdYq());
        assertEquals("张三", ((WdYqModel) items.get(0)).getNick_name());
        assertTrue(errors.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutATokenTheNotLoggedInReplyOpensLoginAndEndsQuietly() {
        // With no login, the request parameters hold no URL parameters, so the request goes out
        // without a token.
        assertTrue(NetWorkApi.appRequestParams().urlParamsMap.isEmpty());
        run(new NetWorkApi(activity).WdYq());
        // The not-logged-in reply ends the stream with neither an item nor an error, so a
        // subscriber sees only completion.
        assertTrue(items.isEmpty());
        assertTrue(errors.isEmpty());
        assertEquals("用户未登陆,请先登陆.", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with CLEAR_TASK and NEW_TASK combined, so it replaces the
        // task rather than stacking on the current screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void statusThreeFailsTheStreamAndOpensRecharge() {
        WalletSession.login("1001");
        run(new NetWorkApi(activity).YhTx("5000", "1", "123456"));
        // Status 3 fails the stream with this message and also starts the recharge screen from the
        // same activity.
        assertEquals(List.of("余额不足"), errors);
        assertEquals(ChongZActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
