package com.melnodex.shop.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melnodex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuditionActivityTest {

    @Test
    public void communityAndRegionAreSelectedInTurn() {
        AuditionActivity activity = Robolectric.buildActivity(AuditionActivity.class).setup().get();
        View community = activity.findViewById(R.id.tv_shequ);
        View region = activity.findViewById(R.id.tv_quyu);
        assertTrue(community.isSelected());
        region.performClick();
        assertTrue(region.isSelected());
        assertFalse(community.isSelected());
        community.performClick();
        assertTrue(community.isSelected());
        assertFalse(region.isSelected());
    }
}
