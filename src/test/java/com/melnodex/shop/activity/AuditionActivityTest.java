/*
 * Opens the audition page from the shop mine tab as user 1001 and checks that the community and
 * region options are mutually exclusive: community starts selected, and each click moves the
 * selection to the clicked option.
 */
package com.melnodex.shop.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melnodex.live.R;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuditionActivityTest {

    @Test
    public void communityAndRegionAreSelectedInTurn() {
        // the shop mine tab's 海选之星
        AuditionActivity activity = MineSession.fromTab("1001", R.id.tv_tab_shop_mine, R.id.tv_audition, AuditionActivity.class);
        View community = activity.findViewById(R.id.tv_shequ);
        View region = activity.findViewById(R.id.tv_quyu);
        assertTrue(community.isSelected());
        // Clicking one option deselects the other, and clicking back restores the first, so
        // exactly one is selected after each step.
        region.performClick();
        assertTrue(region.isSelected());
        assertFalse(community.isSelected());
        community.performClick();
        assertTrue(community.isSelected());
        assertFalse(region.isSelected());
    }
}
