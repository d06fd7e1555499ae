/*
 * Robolectric tests of the wallet mine tab (LiveMyView), reached by logging in through the
 * launcher. A VIP user sees the profile, and the renewal screen opens on the first visit only. An
 * unverified user gets a blind-box pop-up, then on resume only an entry not shown before. The
 * real-name wizard refuses to finish without face verification, leaving the server rows unchanged.
 */
package com.melnodex.live.appview.main;

import static com.melnodex.live.activity.WalletSession.awaitToast;
import static com.melnodex.live.activity.WalletSession.row;
import static com.melnodex.live.activity.WalletSession.tap;
import static com.melnodex.live.activity.WalletSession.toast;
import static com.melnodex.live.activity.WalletSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.MhGmLc2Activity;
import com.melnodex.live.activity.SmRzActivity;
import com.melnodex.live.activity.VipXfActivity;
import com.melnodex.live.model.MhGmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The wallet mine tab (tab 5, LiveMyView), reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LiveMyViewTest {

    private static String text(LiveMyView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every screen started so far, oldest last, taken off the list. */
    private static List<Intent> started(Activity a) {
        // Drains the queue, so a second call returns only starts made after the first call.
        List<Intent> all = new ArrayList<>();
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            all.add(i);
        }
        return all;
    }

    private static boolean opened(List<Intent> intents, Class<?> type) {
        return intents.stream().anyMatch(i -> i.getComponent().getClassName().equals(type.getName()));
    }

    @Test
    public void vipUserSeesTheProfileAndTheRenewalPromptOnce() {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        LiveMyView view = (LiveMyView) Launcher.tab(main, R.id.tv_tab_wallet_mine);
        TestServer.await(() -> text(view, R.id.my_name).equals("张三"));
        assertEquals("关注2", text(view, R.id.my_gz));
        // The renewal screen opens on the first visit to the tab.
        assertTrue(opened(started(main), VipXfActivity.class));

        Launcher.tab(main, R.id.tv_tab_mall);
        Launcher.tab(main, R.id.tv_tab_wallet_mine);
        TestServer.await(() -> true);
        // started drained the queue above, so this sees only starts made by leaving and returning,
        // and the prompt is not among them.
        assertFalse(opened(started(main), VipXfActivity.class));
    }

    @Test
    public void unverifiedUserGetsBlindBoxPopUpAndTheRealNameWizard() {
        LiveMainActivity main = Launcher.start("13800000002", "xyz789");
        LiveMyView view = (LiveMyView) Launcher.tab(main, R.id.tv_tab_wallet_mine);
        TestServer.await(() -> text(view, R.id.my_name).equals("李四"));
        MhGmLc2Activity box = Launcher.open(main, MhGmLc2Activity.class);
        started(main); // open() leaves the box's intent on the started list
        assertEquals("盲盒·坚果礼包", ((MhGmModel) box.getIntent().getSerializableExtra("MhGmModel")).getShop_name());
        // backing out resumes the main screen: only an entry not shown before opens then
        JsonArray items = TestServer.server().data().getAsJsonArray("blind_box_items");
        // The data now holds two entries: the original, which has already been shown, and a copy
        // with id "2".
        items.add(items.get(0).deepCopy());
        items.get(1).getAsJsonObject().addProperty("id", "2");
        Launcher.back(box);
        List<String> boxes = new ArrayList<>();
        // Each pass drains the queue, so ids are collected across passes until at least one box
        // has opened.
        TestServer.await(() -> {
            started(main).stream().filter(i -> i.getComponent().getClassName().equals(MhGmLc2Activity.class.getName()))
                    .forEach(i -> boxes.add(((MhGmModel) i.getSerializableExtra("MhGmModel")).getId()));
            return !boxes.isEmpty();
        });
        // Only the new entry opens on resume; the one already shown does not open again.
        assertEquals(Collections.singletonList("2"), boxes);
        // A user with no VIP shows 暂未开通 as the VIP time.
        assertEquals("暂未开通", text(view, R.id.my_vip_time_ts));
        Launcher.tap(view.findViewById(R.id.my_smrz));
        SmRzActivity wizard = Launcher.open(main, SmRzActivity.class);

        // name and ID typed, face verification skipped: the password tab's path must not attest them
        type(wizard, R.id.sm_rz_name, "李四");
        type(wizard, R.id.sm_rz_idcard, "110105199003071239");
        // The transaction-password tab needs a code and the same password typed twice.
        tap(wizard, R.id.sm_rz_jymm);
        type(wizard, R.id.jymm_code, "1234");
        type(wizard, R.id.jymm_1, "654321");
        type(wizard, R.id.jymm_2, "654321");
        tap(wizard, R.id.jymm_ok);
        awaitToast("交易密码设置成功");
        // Taps past the two remaining steps without doing face verification.
        tap(wizard, R.id.sm_skzh_tg);
        tap(wizard, R.id.sm_shdz_tg);
        TestServer.await(() -> true);
        assertEquals("请先完成人脸识别", toast());
        assertFalse(wizard.isFinishing());
        // Neither the user's is_authentication flag nor an authentications row is written.
        assertEquals(0, row("users", "id", "1002").get("is_authentication").getAsInt());
        assertNull(row("authentications", "user_id", "1002"));
    }
}
