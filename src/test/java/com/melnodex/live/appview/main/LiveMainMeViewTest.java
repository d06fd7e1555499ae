/*
 * Robolectric test of the growth mine tab for user 1001, reached through the launcher login. It
 * checks that each row shows its label and opens its screen, and that the family row offers the
 * create-family dialog.
 */
package com.melnodex.live.appview.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.activity.BogoInviteCodeActivity;
import com.melnodex.live.activity.ChongZActivity;
import com.melnodex.live.activity.LiveAccountCenterActivity;
import com.melnodex.live.activity.LiveUserProfitActivity;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.dialog.LiveAddNewFamilyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveMainMeViewTest {

    /**
     * FIND_VIEWS_WITH_TEXT matches the word as a case-insensitive substring, searching only inside
     * the given row. Exactly one match is required, and the word is the failure message.
     */
    private static void assertSays(View tab, int rowId, String word) {
        ArrayList<View> found = new ArrayList<>();
        tab.findViewById(rowId).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
    }

    @Test
    public void growthTabRowsSayWhatTheyAreAndOpenTheScreensTheAppOpensElsewhere() {
        // MineSession.tab has already taken the tab's own pop-ups off the started list, so the
        // queue starts empty.
        View tab = MineSession.tab("1001", R.id.tv_tab_growth_mine);
        Activity main = ((BaseAppView) tab).getActivity();
        // The three arrays are parallel, so index i pairs a row with its label and the screen it
        // opens.
        int[] rows = {R.id.rl_income, R.id.rl_accout, R.id.ll_pay, R.id.rl_invite_code};
        String[] words = {"收益", "账户", "充值", "邀请码"};
        Class<?>[] screens = {LiveUserProfitActivity.class, LiveAccountCenterActivity.class, ChongZActivity.class,
                BogoInviteCodeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertSays(tab, rows[i], words[i]);
            Launcher.tap(tab.findViewById(rows[i]));
            // getNextStartedActivity removes the intent, so each tap is checked only against the
            // start it caused.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // 张三's user row has no family_id: as in the settings, he is offered to create one
        assertSays(tab, R.id.ll_family, "家族");
        Launcher.tap(tab.findViewById(R.id.ll_family));
        // getLatestDialog returns the dialog shown most recently, here the one opened by the tap.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveAddNewFamilyDialog);
    }
}
