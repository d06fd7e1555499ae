/*
 * Opens the old maker centre, NewCkZxActivity, the way the app does: from the wallet mine tab
 * through MineSession.fromTab. User 1001 sees the shop label, and each button starts a given
 * screen, which TeamSession.click reports as a class name. User 1002 is asked for real-name
 * attestation first. The last test goes from the shop mine tab's CreateGuestActivity to the
 * records list and to the invitation posters, and waits for their counts.
 */
package com.melnodex.live.activity;

import static com.melnodex.live.partner.TeamSession.click;
import static com.melnodex.live.partner.TeamSession.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.merchants.activity.MerchantHomepageActivity;
import com.melnodex.live.mutual.act.MutualMainAct;
import com.melnodex.shop.activity.AuditionActivity;
import com.melnodex.shop.activity.CreateGuestActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakerCentreOldTest {

    /** The old maker centre, from the launcher: the wallet mine tab's 创客中心. */
    private static NewCkZxActivity centre(String userId) {
        return MineSession.fromTab(userId, R.id.tv_tab_wallet_mine, R.id.my_ckzx, NewCkZxActivity.class);
    }

    @Test
    public void oldMakerCentreShowsTheShopEntryAndRoutesItsButtons() {
        NewCkZxActivity centre = centre("1001");
        // The label changes only after the server's reply, so the button checks wait for it first.
        TestServer.await(() -> "我的店铺".equals(text(centre, R.id.ckzx_mdrz_tv)));
        assertEquals(MerchantHomepageActivity.class.getName(), click(centre, centre.findViewById(R.id.ckzx_mdrz)));
        assertEquals(MutualMainAct.class.getName(), click(centre, centre.findViewById(R.id.ckzx_bfzx)));
        assertEquals(AuditionActivity.class.getName(), click(centre, centre.findViewById(R.id.ckzx_hxzx)));
        // region status 0 (once it has arrived): under review
        TestServer.await(() -> {
            centre.findViewById(R.id.ckzx_qyfw).performClick();
            return "正在审核中".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void oldMakerCentreAsksForTheRealNameFirst() {
        NewCkZxActivity centre = centre("1002");
        TestServer.await(() -> "请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        // Without attestation the label keeps its default text.
        assertEquals("店铺入驻", text(centre, R.id.ckzx_mdrz_tv));
    }

    @Test
    public void lianchuangCentreAndInvitationPostersLoadTheirData() {
        CreateGuestActivity guest = MineSession.fromTab("1001", R.id.tv_tab_shop_mine, R.id.tv_chuangke, CreateGuestActivity.class);
        // The tap starts the records screen, and Launcher.open then builds it from the guest
        // activity.
        Launcher.tap(guest.findViewById(R.id.tv_lianchuang));
        CkZxActivity records = Launcher.open(guest, CkZxActivity.class);
        ListView list = records.findViewById(R.id.clzx_list);
        // Two records and, below, nine posters are what the server data holds for user 1001.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        Launcher.tap(guest.findViewById(R.id.tv_invite));
        NewWdYqActivity posters = Launcher.open(guest, NewWdYqActivity.class);
        Banner banner = posters.findViewById(R.id.new_wdyq_banner);
        TestServer.await(() -> banner.getAdapter() != null && banner.getRealCount() == 9);
    }
}
