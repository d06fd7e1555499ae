package com.melnodex.live.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melnodex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveMainActivityTest {

    @Test
    public void startsOnTheMallTab() {
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        TextView mall = activity.findViewById(R.id.tv_tab_mall);
        assertTrue(mall.isSelected());
    }
}
