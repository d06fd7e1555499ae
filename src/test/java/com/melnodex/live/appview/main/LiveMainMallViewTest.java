/*
 * Robolectric tests of the mall home tab that LiveMainActivity shows at start, run as user 1001
 * with a fixed location and location permissions in place. setUp sets that state before the
 * activity is built, and tearDown clears the location properties again. Each test waits on server
 * replies with TestServer.await, then clicks rows or buttons and drains Robolectric's
 * started-activity queue through nextStarted to check which screen each click opens and with what
 * extras. Scanner results and a GPS-off state are checked through the toasts they raise.
 */
package com.melnodex.live.appview.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.SmZfActivity;
import com.melnodex.live.activity.SyHdTsActivity;
import com.melnodex.live.merchants.activity.ScanningPageActivity;
import com.melnodex.live.model.SyhdModel;
import com.melnodex.live.shoppingmall.activity.ShoppingDirectSearchActivity;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.shop.activity.GoodsTypeActivity;
import com.melnodex.shop.activity.ShopRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveMainMallViewTest {
    /**
     * Built again in setUp for each test, so no state is carried from one test to the next.
     */
    private LiveMainActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built so they are already in place while it starts; system
        // properties are global to the JVM, which is why tearDown clears them.
        System.setProperty("location.latitude", "30.6");
        System.setProperty("location.longitude", "104.0");
        System.setProperty("location.city", "成都市");
        // Logs in before the build so the token and stored user exist when the activity first
        // loads.
        MineSession.login("1001");
        // Granted before the build so permission checks made while the activity is created already
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup() drives the activity through create, start and resume, so its views exist on
        // return.
        activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.city");
    }

    /** Lays the list out and clicks its row at that position. */
    static void clickRow(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView has no bound rows, and
        // findViewHolderForAdapterPosition returns null. An exact width of 1080 and a height of at
        // most 20000 let every row up to that height be bound, for example menu row 8.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Pops intents off the shadow's started queue and drops each one that is not for screen, so
     * intents it consumes are gone for later calls. Throws AssertionError once the queue is empty;
     * the null check skips intents that name no component.
     */
    private Intent nextStarted(Class<? extends Activity> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    @Test
    public void homeShowsGoodsAnnouncementsAndThePromoPopUp() {
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        // The goods list is ready once its adapter holds 4 items.
        TestServer.await(() -> goods.getAdapter().getItemCount() == 4);
        assertEquals("刚需直购", ((TextView) activity.findViewById(R.id.tv_need)).getText().toString());
        assertEquals("成都市", ((TextView) activity.findViewById(R.id.tv_dz)).getText().toString());
        ViewGroup rolling = activity.findViewById(R.id.tv_announcement);
        // The rolling announcement view holds 2 children once the notices have arrived.
        TestServer.await(() -> rolling.getChildCount() == 2);
        assertEquals("平台公告：春节发货安排", ((TextView) rolling.getChildAt(0)).getText().toString());
        // peek leaves the intent on the queue, so nextStarted on the next line can still find the
        // pop-up.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        SyhdModel popUp = (SyhdModel) nextStarted(SyHdTsActivity.class).getSerializableExtra("model");
        assertEquals("10", popUp.getJump_parameter().getJump_area());

        // Row 0 opens the details of goods id "1".
        clickRow(goods, 0);
        assertEquals("1", nextStarted(GoodsDetailsActivity.class).getStringExtra(GoodsDetailsActivity.TAG_GOODS_ID));
        RecyclerView menu = activity.findViewById(R.id.rv_menu);
        // Menu position 3 passes goods_type "4", and position 8 opens the rank screen.
        clickRow(menu, 3);
        assertEquals("4", nextStarted(GoodsTypeActivity.class).getStringExtra("goods_type"));
        clickRow(menu, 8);
        nextStarted(ShopRankActivity.class);
        activity.findViewById(R.id.tv_search).performClick();
        nextStarted(ShoppingDirectSearchActivity.class);
    }

    @Test
    public void scannerResultOpensPaymentOrIsToastedAndGpsOffIsToasted() {
        // The tap starts the scanner for a result, and receiveResult needs that start before it
        // can deliver the reply; this is why the tap is repeated before the second result.
        activity.findViewById(R.id.ll_sys).performClick();
        Intent scan = new Intent(activity, ScanningPageActivity.class);
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("tag_canning_code_result", "{\"pay_user_id\":\"1002\",\"is_shop\":false}"));
        assertEquals("1002", ((com.melnodex.live.model.SmZfModel) nextStarted(SmZfActivity.class)
                .getSerializableExtra("SmZfModel")).getPay_user_id());
        activity.findViewById(R.id.ll_sys).performClick();
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("tag_canning_code_result", "hello"));
        // A reply that is not such JSON is shown back as a toast with its raw text.
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, result 888 delivered straight to the mall
        // view raises the GPS toast, and the view stays shown.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        FrameLayout content = activity.findViewById(R.id.fl_main_content);
        // The mall view is the first child of the main content frame.
        LiveMainMallView mall = (LiveMainMallView) content.getChildAt(0);
        mall.onActivityResult(activity, 888, Activity.RESULT_CANCELED, null);
        assertEquals("请开启GPS", ShadowToast.getTextOfLatestToast());
        assertTrue(mall.isShown());
    }
}
