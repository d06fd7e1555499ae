/*
 * Covers the settings screen, the security centre and the trade password screen, each reached by
 * tapping through from the launcher's mine tab as a logged-in user. settings opens the screen
 * through MineSession.fromTab. securityCentre then taps the security row, found by its content
 * description, opens the started screen and waits for its statuses to load. The tests compare each
 * status for the verified user 1001 and the new user 1002. For 1002 they also walk the password
 * form through each refused input until a valid password is stored on the server and the centre
 * shows it as set.
 */
package com.melnodex.live.accountcenteer.activity;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.melnodex.live.BuildConfig;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.NewLoginActivity;
import com.melnodex.live.activity.SmRzActivity;
import com.melnodex.live.activity.Sm_OkActivity;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.account.PswStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Settings, the security centre and the trade password screen they open, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /** Settings, from the launcher: the growth mine tab's settings row. */
    private static MoreActivity settings(String userId) {
        return MineSession.fromTab(userId, R.id.tv_tab_growth_mine, R.id.ll_setting, MoreActivity.class);
    }

    /** The security centre, from the settings' 安全中心. */
    private static SecuritySettingActivity securityCentre(String userId) {
        MoreActivity settings = settings(userId);
        ArrayList<View> security = new ArrayList<>();
        // The row is matched by content description, not by shown text, and the first match is
        // tapped.
        settings.getWindow().getDecorView().findViewsWithText(security, "安全中心", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(security.get(0));
        SecuritySettingActivity a = Launcher.open(settings, SecuritySettingActivity.class);
        // This waits until both rows have text, so tests read loaded statuses rather than blanks.
        TestServer.await(() -> !text(a, R.id.tv_transaction_pwd).isEmpty() && !text(a, R.id.tv_bank_card_status).isEmpty());
        return a;
    }

    @Test
    public void settingsShowTheVersionAndOpenTheTradePasswordAndLogOut() {
        MoreActivity a = settings("1001");
        // The version label joins the build's version name and code: for example, name 1.2 and
        // code 5 give V1.2.5.
        assertEquals("V" + BuildConfig.VERSION_NAME + "." + BuildConfig.VERSION_CODE, text(a, R.id.sz_bbh));
        tap(a, R.id.act_more_xgjymm);
        // awaitStarted waits for the started intent, whose parcelable extra carries the password
        // status; for user 1001 pass_status is 1.
        Intent psw = awaitStarted(a);
        assertEquals(TransPswSettingActivity.class.getName(), psw.getComponent().getClassName());
        assertEquals(1, ((PswStatus) psw.getParcelableExtra("tag_psw_status")).getPass_status());
        // Logging out clears the stored user, and the login intent is read from the application's
        // shadow rather than the activity's.
        tap(a, R.id.tv_logout);
        assertNull(UserModelDao.query());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void securityCentreShowsTheVerifiedUsersCardAndPassword() {
        SecuritySettingActivity a = securityCentre("1001");
        assertEquals("已认证", text(a, R.id.tv_auth_status));
        assertEquals("中国银行(6217000000001234)", text(a, R.id.tv_bank_card_status));
        assertEquals("修改密码", text(a, R.id.tv_transaction_pwd));
        tap(a, R.id.tv_auth_status);
        // A verified user's status opens the verified-details screen, while the unverified user
        // below gets the verification form.
        assertEquals(Sm_OkActivity.class.getName(), started(a));
    }

    @Test
    public void newUserSetsTheTradePasswordFromTheSecurityCentre() {
        SecuritySettingActivity centre = securityCentre("1002");
        assertEquals("未认证", text(centre, R.id.tv_auth_status));
        tap(centre, R.id.tv_auth_status);
        assertEquals(SmRzActivity.class.getName(), started(centre));
        assertEquals("未绑定", text(centre, R.id.tv_bank_card_status));
        assertEquals("未设置", text(centre, R.id.tv_transaction_pwd));
        tap(centre, R.id.tv_transaction_pwd);
        TransPswSettingActivity a = Launcher.open(centre, TransPswSettingActivity.class);
        assertEquals("设置交易密码", text(a, R.id.base_title_text));
        assertEquals("13800000002", text(a, R.id.tv_psw_mobile));
        // The code is sent first. Each confirm then fails in turn on a missing code, a password
        // with a letter, and a repeat that does not match.
        tap(a, R.id.tv_psw_send_code);
        awaitToast("短信发送成功");
        tap(a, R.id.btn_psw_confirm);
        assertEquals("请输入验证码", toast());
        type(a, R.id.et_psw_code, "1234");
        type(a, R.id.et_psw_new, "65432a");
        tap(a, R.id.btn_psw_confirm);
        assertEquals("交易密码只能为6位数字", toast());
        type(a, R.id.et_psw_new, "654321");
        type(a, R.id.et_psw_again, "654322");
        tap(a, R.id.btn_psw_confirm);
        assertEquals("两次交易密码不一样", toast());
        type(a, R.id.et_psw_again, "654321");
        tap(a, R.id.btn_psw_confirm);
        awaitToast("交易密码设置成功");
        assertTrue(a.isFinishing());
        // The server saved the new password on user 1002's row.
        assertEquals("654321", row("users", "id", "1002").get("trade_password").getAsString());
        Launcher.back(a);
        // After going back, the centre's password row changes from unset to the change-password
        // label.
        TestServer.await(() -> "修改密码".equals(text(centre, R.id.tv_transaction_pwd)));
    }
}
