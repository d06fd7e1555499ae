package com.melnodex.live.activity;

import static com.melnodex.live.partner.TeamSession.click;
import static com.melnodex.live.partner.TeamSession.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.merchants.activity.MerchantHomepageActivity;
import com.melnodex.live.mutual.act.MutualMainAct;
import com.melnodex.live.partner.TeamSession;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakerCentreOldTest {

    @Test
    public void oldMakerCentreShowsTheShopEntryAndRoutesItsButtons() {
        TeamSession.login("1001");
        NewCkZxActivity centre = Robolectric.buildActivity(NewCkZxActivity.class).setup().get();
        TestServer.await(() -> "我的店铺".equals(text(centre, R.id.ckzx_mdrz_tv)));
        assertEquals(MerchantHomepageActivity.class.getName(), click(centre, centre.findViewById(R.id.ckzx_mdrz)));
        assertEquals(MutualMainAct.class.getName(), click(centre, centre.findViewById(R.id.ckzx_bfzx)));
        // region status 0 (once it has arrived): under review
        TestServer.await(() -> {
            centre.findViewById(R.id.ckzx_qyfw).performClick();
            return "正在审核中".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void oldMakerCentreAsksForTheRealNameFirst() {
        TeamSession.login("1002");
        NewCkZxActivity centre = Robolectric.buildActivity(NewCkZxActivity.class).setup().get();
        TestServer.await(() -> "请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("店铺入驻", text(centre, R.id.ckzx_mdrz_tv));
    }

    @Test
    public void lianchuangCentreAndInvitationPostersLoadTheirData() {
        TeamSession.login("1001");
        CkZxActivity records = Robolectric.buildActivity(CkZxActivity.class).setup().get();
        ListView list = records.findViewById(R.id.clzx_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        NewWdYqActivity posters = Robolectric.buildActivity(NewWdYqActivity.class).setup().get();
        Banner banner = posters.findViewById(R.id.new_wdyq_banner);
        TestServer.await(() -> banner.getAdapter() != null && banner.getRealCount() == 9);
    }
}
