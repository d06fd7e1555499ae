package com.melnodex.live.appview.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.MhGmLc2Activity;
import com.melnodex.live.activity.SmRzActivity;
import com.melnodex.live.activity.VipXfActivity;
import com.melnodex.live.model.MhGmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveMyViewTest {

    /** The main screen on its cooperation tab, which opens nothing by itself. */
    private static LiveMainActivity quietHost() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMainActivity.class).putExtra(LiveMainActivity.INDEX_FOR_KEY, 1);
        return Robolectric.buildActivity(LiveMainActivity.class, intent).setup().get();
    }

    private static LiveMyView show(LiveMainActivity activity) {
        LiveMyView view = new LiveMyView(activity);
        ((ViewGroup) activity.findViewById(R.id.fl_main_content)).addView(view);
        return view;
    }

    private static String text(LiveMyView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void vipUserSeesTheProfileAndTheRenewalPromptOnce() {
        MineSession.login("1001");
        LiveMainActivity activity = quietHost();
        LiveMyView view = show(activity);
        TestServer.await(() -> text(view, R.id.my_name).equals("张三"));
        assertEquals("关注3", text(view, R.id.my_gz));
        Intent renew = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipXfActivity.class.getName(), renew.getComponent().getClassName());

        LiveMyView again = show(activity);
        TestServer.await(() -> text(again, R.id.my_name).equals("张三"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unverifiedUserGetsBlindBoxPopUpAndTheRealNameWizard() {
        MineSession.login("1002");
        LiveMainActivity activity = quietHost();
        LiveMyView view = show(activity);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null && text(view, R.id.my_name).equals("李四"));
        Intent box = shadowOf(activity).getNextStartedActivity();
        assertEquals(MhGmLc2Activity.class.getName(), box.getComponent().getClassName());
        assertEquals("盲盒·坚果礼包", ((MhGmModel) box.getSerializableExtra("MhGmModel")).getShop_name());
        assertEquals("暂未开通", text(view, R.id.my_vip_time_ts));
        view.findViewById(R.id.my_smrz).performClick();
        assertEquals(SmRzActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
