/*
 * Robolectric test of picking goods for a new video: clicking the add-goods button on the publish
 * screen starts the goods picker for a result, the picker is built from that same intent, a search
 * narrows its list to one row, and tapping that row's add button produces a result that is handed
 * back to the publish screen. The test then expects the button to show the picked goods' name.
 * List contents arrive asynchronously, so the test waits on them with TestServer.await instead of
 * asserting at once.
 */
package com.melnodex.xianrou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.xianrou.activity.VideoAddGoodsActivity;
import com.melnodex.xianrou.activity.XRPublishVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PublishVideoGoodsTest {

    /**
     * getChildAt counts only the views laid out on screen, so row is a visible position, not an
     * adapter position.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_goods_name)).getText().toString();
    }

    @Test
    public void searchedGoodsIsAttachedToTheVideo() {
        MineSession.login("1001");
        XRPublishVideoActivity publish = Robolectric.buildActivity(XRPublishVideoActivity.class).setup().get();
        publish.findViewById(R.id.tv_add_goods).performClick();
        // This request intent is reused twice: to build the picker activity and, in receiveResult,
        // to match the result to its request.
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(VideoAddGoodsActivity.class.getName(), pick.intent.getComponent().getClassName());

        VideoAddGoodsActivity goods = Robolectric.buildActivity(VideoAddGoodsActivity.class, pick.intent).setup().get();
        RecyclerView list = goods.findViewById(R.id.list_recyclerview);
        // Waiting for more than one row first means the later one-row check shows that the search
        // filtered the list, not that loading had only begun.
        TestServer.await(() -> list.getChildCount() > 1);
        ((EditText) goods.findViewById(R.id.et_search)).setText("东北");
        TestServer.await(() -> list.getChildCount() == 1 && name(list, 0).equals("东北大米 5kg"));

        list.getChildAt(0).findViewById(R.id.tv_add).performClick();
        Intent result = shadowOf(goods).getResultIntent();
        // Robolectric does not pass a finished activity's result back to its caller on its own, so
        // the picker's result code and intent are fed into the publish activity here.
        shadowOf(publish).receiveResult(pick.intent, shadowOf(goods).getResultCode(), result);
        assertEquals("东北大米 5kg", ((TextView) publish.findViewById(R.id.tv_add_goods)).getText().toString());
    }
}
