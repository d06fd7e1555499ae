/*
 * Checks the screens before the merchant application form. After login, SpRzLcActivity and
 * SpRzXzActivity load the applicant's shop details, and the notice screen also loads its fee data.
 * Only then is the form, MerchantsSettlementActivity, started, so each test waits for those fields
 * first. The last test builds ApplyDialog directly on a ZhGlActivity and checks where its button
 * leads for types 2 and 3.
 */
package com.melnodex.live.activity;

import static com.melnodex.live.activity.WalletSession.tap;
import static com.melnodex.live.activity.WalletSession.text;
import static com.melnodex.live.appview.main.MineSession.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity;
import com.melnodex.live.merchants.dialog.ApplyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The way into the merchant application: the process and notice screens, and the status dialog. */
@RunWith(RobolectricTestRunner.class)
public class SpRzTest {

    @Test
    public void theProcessScreenHandsTheApplicantsDetailsToTheForm() {
        login("1001");
        SpRzLcActivity a = Robolectric.buildActivity(SpRzLcActivity.class).setup().get();
        // The tap must wait for applyShopDetailBean, which supplies the name and mobile put into
        // the form's extras.
        TestServer.await(() -> a.applyShopDetailBean != null);
        tap(a, R.id.sjrzlc_ljrz);
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(MerchantsSettlementActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("张三", form.getStringExtra("authentication_name"));
        assertEquals("13800000001", form.getStringExtra("mobile"));
        // The process screen closes once it has handed the details over.
        assertTrue(a.isFinishing());
    }

    @Test
    public void theNoticeScreenListsTheFeesAndOpensTheForm() {
        login("1001");
        SpRzXzActivity a = Robolectric.buildActivity(SpRzXzActivity.class).setup().get();
        // Both loads are awaited because the fee text and the list come from dpRzXzXxModel.
        TestServer.await(() -> a.applyShopDetailBean != null && a.dpRzXzXxModel != null);
        assertEquals("保证金按店铺类型收取，退出时退还", text(a, R.id.dprzxz_time));
        // The three fee rows come from the notice data.
        assertEquals(3, ((ListView) a.findViewById(R.id.dprzxz_list)).getAdapter().getCount());
        tap(a, R.id.dprzxz_wyzx);
        assertEquals(MerchantsSettlementActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStatusDialogReappliesOrAsksForTheRealName() {
        ZhGlActivity a = Robolectric.buildActivity(ZhGlActivity.class).setup().get();
        ApplyDialog rejected = new ApplyDialog(a).setTvTitle("审核未通过").setTvMsg("资料不全");
        // Type 2 is the rejected state: its button reads 重新申请 and starts the process screen again.
        rejected.setTypeView(2);
        assertEquals("重新申请", ((android.widget.TextView) rejected.findViewById(R.id.tv_click)).getText().toString());
        tap(rejected.findViewById(R.id.tv_click));
        assertEquals(SpRzLcActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ApplyDialog noRealName = new ApplyDialog(a).setTvTitle("您还未实名认证");
        // Type 3 leads to SmRzActivity with type 0; the default of -1 tells a missing extra apart
        // from 0.
        noRealName.setTypeView(3);
        tap(noRealName.findViewById(R.id.tv_click));
        Intent realName = shadowOf(a).getNextStartedActivity();
        assertEquals(SmRzActivity.class.getName(), realName.getComponent().getClassName());
        assertEquals(0, realName.getIntExtra("type", -1));
    }
}
