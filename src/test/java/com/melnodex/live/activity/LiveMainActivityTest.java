/*
 * Tests where LiveMainActivity starts, depending on whether a user is stored. With one saved
 * through UserModelDao it selects the mall tab, and without one it starts NewLoginActivity and
 * finishes itself.
 */
package com.melnodex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveMainActivityTest {

    @Test
    public void withAStoredUserItStartsOnTheMallTab() {
        UserModel user = new UserModel();
        user.setUser_id("1001");
        // Only user_id is set, and storing this row before the activity is built is what keeps the
        // main screen open.
        UserModelDao.insertOrUpdate(user);
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.tv_tab_mall)).isSelected());
    }

    @Test
    public void withNoStoredUserItOpensLogin() {
        // No user is stored in this test, so the activity goes to login as soon as setup() runs.
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
