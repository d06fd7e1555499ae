/*
 * Drives the login screen against the data of the server that TestServer returns. setUp takes that
 * server and builds a fresh NewLoginActivity, and login fills the mobile, password and agreement
 * inputs, taps login and runs the main looper. The tests check three outcomes: a good login stores
 * the user and opens the main screen, a wrong password leaves only the server's toast, and each
 * missing input is stopped by a local toast before any request.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.dao.UserModelDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept so the last test can read the users array and see that no token was written.
     */
    private StandInServer server;
    private NewLoginActivity activity;

    @Before
    public void setUp() {
        server = TestServer.server();
        activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    private void login(String mobile, String password, boolean agreed) {
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_code)).setText(password);
        ((CheckBox) activity.findViewById(R.id.login_ckys)).setChecked(agreed);
        activity.findViewById(R.id.ll_shouji).performClick();
        // Idling the main looper runs the work the click posted, so local validation toasts are
        // already set when login returns; server replies are still waited for with
        // TestServer.await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodLoginStoresTheUserAndOpensTheMainScreen() {
        login("13800000001", "abc123", true);
        // peek leaves the intent in place so that getNextStartedActivity on the next line can
        // still take it.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveMainActivity.class.getName(), next.getComponent().getClassName());
        // "1001" is the id of the user row for mobile 13800000001; UserModelDao.query has it only
        // once the reply has been handled.
        assertEquals("1001", UserModelDao.query().getUser_id());
        assertNotNull(Robolectric.buildActivity(LiveMainActivity.class).setup().get().findViewById(R.id.tv_tab_mall));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        login("13800000001", "wrong", true);
        TestServer.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No started screen and no stored user: an error reply must not log anyone in.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(UserModelDao.query());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAndNoAgreementShowTheirToastAndSendNothing() {
        // Each call sets all three inputs, so each case differs from a valid login in one input
        // only: empty mobile, empty password or unchecked agreement.
        login("", "abc123", true);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login("13800000001", "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login("13800000001", "abc123", false);
        assertEquals("请先阅读并勾选《用户协议与隐私政策》", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // Since no request was sent, the first users row has no token.
        assertFalse(user.has("token"));
    }
}
