/*
 * Walks the old wallet and its sub-pages with the WalletSession helpers: balances and the subsidy
 * dialog, an expired session, transfers of youth beans between users 1001 and 1002, the pig-ticket
 * page, deduction coupon exchange and the real-name wizard. Pages are reached from the launcher
 * through MineSession.fromTab or fromTool and then Launcher.open. Server-side effects are checked
 * by reading rows of the server data with row. tap idles the main looper after the click, so local
 * toasts can be asserted at once, while server replies are awaited.
 */
package com.melnodex.live.activity;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.accountcenteer.activity.withdrawal.WithdrawalActivity;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.baidu.FaceOnlineVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The old wallet (LiveMyView's 我的钱包), its transfer and pig-ticket pages, and the real-name wizard (the mine tab's 实名认证), reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** The wallet, from the launcher: the wallet mine tab's 我的钱包. */
    private static MyQbActivity wallet(String userId) {
        // Waits until the pig-ticket text is filled, so callers always get a wallet whose balances
        // have loaded.
        MyQbActivity a = MineSession.fromTab(userId, R.id.tv_tab_wallet_mine, R.id.my_wdqb, MyQbActivity.class);
        // 1000 pig tickets in the data means the text is non-empty only after the reply.
        TestServer.await(() -> !text(a, R.id.myqb_zp).isEmpty());
        return a;
    }

    /**
     * Reads youth_bean from the user's user_money row as a BigDecimal, so amounts such as 9.7
     * compare exactly; a user without a row throws NullPointerException.
     */
    private static BigDecimal youthBean(String userId) {
        return new BigDecimal(row("user_money", "user_id", userId).get("youth_bean").getAsString());
    }

    @Test
    public void walletShowsTheBalancesAndAppliesForASubsidy() {
        MyQbActivity a = wallet("1001");
        // 1000, 100 and 200 are user 1001's balances in the server data.
        assertEquals("1000", text(a, R.id.myqb_zp));
        assertEquals("100", text(a, R.id.myqb_dkq));
        assertEquals("200", text(a, R.id.myqb_xfjf));
        tap(a, R.id.myqb_cyjf_ll);
        // Confirming the empty dialog gives the fill-in toast and sends no request.
        tap(dialog().findViewById(R.id.tv_out));
        assertEquals("请完善信息", toast());
        tap(a, R.id.myqb_cyjf_ll);
        typeInDialog(R.id.et_number, "5");
        typeInDialog(R.id.et_password, "123456");
        tap(dialog().findViewById(R.id.tv_out));
        awaitToast("申请已提交");
        // The new subsidy request row stores the 5 typed in the dialog.
        assertEquals("5", row("subsidy_requests", "user_id", "1001").get("value").getAsString());
        tap(a, R.id.myqb_dkq_ll);
        // The coupon entry opens withdrawal with the user withdrawal type; the default of 0 tells
        // a missing extra apart.
        assertEquals(WithdrawalActivity.TYPE_WITHDRAWAL_USER,
                Launcher.open(a, WithdrawalActivity.class).getIntent().getIntExtra(WithdrawalActivity.TYPE_WITHDRAWAL_KEY, 0));
    }

    @Test
    public void expiredSessionOpensTheLoginAndTakesTheLoadingSpinnerDown() {
        View tab = MineSession.tab("1001", R.id.tv_tab_wallet_mine);
        // Removing the token makes the wallet's request fail as an expired session.
        row("users", "id", "1001").remove("token");
        tap(tab.findViewById(R.id.my_wdqb));
        MyQbActivity a = Launcher.open(((BaseAppView) tab).getActivity(), MyQbActivity.class);
        assertEquals(NewLoginActivity.class.getName(), awaitStarted(a).getComponent().getClassName());
        TestServer.await(() -> true);
        ArrayList<View> label = new ArrayList<>();
        // The loading dialog is found by its text; it must still exist but no longer be showing.
        dialog().getWindow().getDecorView().findViewsWithText(label, "请稍等......", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void transferSendsPigTicketsToTheVerifiedPhoneWithTheTradePassword() {
        MyQbActivity wallet = wallet("1001");
        tap(wallet, R.id.myqb_qhz_ll);
        ZcHzActivity a = Launcher.open(wallet, ZcHzActivity.class);
        BigDecimal sender = youthBean("1001");
        BigDecimal recipient = youthBean("1002");
        // The amount shown follows the chosen account: 200 by default, 1000 once the third radio
        // button is checked.
        assertEquals("200", text(a, R.id.zchz_all_number));
        ((RadioGroup) a.findViewById(R.id.zchz_rg)).check(R.id.zchz_rb3);
        assertEquals("1000", text(a, R.id.zchz_all_number));
        // The checks run in this order: nickname first, then target mobile, then trade password.
        tap(a, R.id.zchz_zc);
        assertEquals("请先获取昵称", toast());
        tap(a, R.id.zchz_yzxm);
        assertEquals("请输入目标手机号", toast());
        type(a, R.id.zchz_mbsjh, "13800000002");
        tap(a, R.id.zchz_yzxm);
        TestServer.await(() -> "李四".equals(text(a, R.id.zchz_mbnc)));
        type(a, R.id.zchz_zcnumber, "10");
        tap(a, R.id.zchz_zc);
        assertEquals("请输入交易密码", toast());
        type(a, R.id.zchz_password, "111111");
        tap(a, R.id.zchz_zc);
        awaitToast("交易密码错误");
        type(a, R.id.zchz_password, "123456");
        tap(a, R.id.zchz_zc);
        awaitToast("转出成功");
        assertTrue(a.isFinishing());
        // The sender loses exactly the 10 sent.
        assertEquals(0, sender.subtract(BigDecimal.TEN).compareTo(youthBean("1001")));
        // the recipient gets the amount less the 3% fee
        assertEquals(0, recipient.add(new BigDecimal("9.7")).compareTo(youthBean("1002")));
    }

    @Test
    public void transferWithoutATradePasswordOffersToSetOne() {
        // User 1002 has no trade password, so the transfer ends in a confirm dialog whose right
        // button opens password setting.
        MyQbActivity wallet = wallet("1002");
        tap(wallet, R.id.myqb_qhz_ll);
        ZcHzActivity a = Launcher.open(wallet, ZcHzActivity.class);
        type(a, R.id.zchz_mbsjh, "13800000001");
        tap(a, R.id.zchz_yzxm);
        TestServer.await(() -> "张三".equals(text(a, R.id.zchz_mbnc)));
        type(a, R.id.zchz_zcnumber, "100");
        type(a, R.id.zchz_password, "123456");
        tap(a, R.id.zchz_zc);
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.btn_dialog_confirm_right) != null);
        tap(dialog().findViewById(R.id.btn_dialog_confirm_right));
        TransPswSettingActivity setting = Launcher.open(a, TransPswSettingActivity.class);
        assertEquals("设置交易密码", text(setting, R.id.base_title_text));
    }

    @Test
    public void pigTicketPageExchangesAndOpensTheRanking() {
        // now_value 0.8 in the first money_all row is the real-time price the page shows.
        TestServer.server().data().getAsJsonArray("money_all").get(0).getAsJsonObject().addProperty("now_value", "0.8");
        MyQbActivity wallet = wallet("1001");
        tap(wallet, R.id.myqb_zp_ll);
        ZhuPActivity a = Launcher.open(wallet, ZhuPActivity.class);
        TestServer.await(() -> "1000".equals(text(a, R.id.zhup_zpye)));
        assertEquals("实时价：1猪票 ≈ 0.8元", text(a, R.id.zhup_ssjg));
        tap(a, R.id.zhup_dhwp);
        tap(dialog().findViewById(R.id.tv_out));
        assertEquals("请完善信息", toast());
        typeInDialog(R.id.et_number, "100");
        typeInDialog(R.id.et_password, "123456");
        tap(dialog().findViewById(R.id.tv_out));
        // Exchanging 100 of the 1000 pig tickets leaves 900.
        TestServer.await(() -> "900".equals(text(a, R.id.zhup_zpye)));
        tap(a, R.id.zhup_zpph);
        assertEquals(ZhuPPhbActivity.class.getName(), started(a));
    }

    @Test
    public void deductionCouponExchangeAsksForTheAmountAndTheTradePassword() {
        login("1001");
        Dkj_DhActivity a = Robolectric.buildActivity(Dkj_DhActivity.class).setup().get();
        TestServer.await(() -> "100".equals(text(a, R.id.dkj_dh_all_number)));
        tap(a, R.id.dkj_dh_ok);
        assertEquals("请输入兑换抵扣卷数量", toast());
        type(a, R.id.dkj_dh_dhdkj_et, "10");
        // The cash text follows the typed amount: 10 coupons show 10.
        assertEquals("10", text(a, R.id.dkj_tx_dhxj_tv));
        tap(a, R.id.dkj_dh_ok);
        password("123456");
        awaitToast("兑换成功");
        // 100 − 10 = 90 after the exchange.
        TestServer.await(() -> "90".equals(text(a, R.id.dkj_dh_all_number)));
    }

    @Test
    public void realNameWizardChecksEachStepAndSubmitsTheAttestation() {
        // fromTool opens the activity behind the tool named 实名认证: SmRzActivity for user 1002, who
        // has no attestation, and Sm_OkActivity for 1001 in the last test.
        SmRzActivity a = (SmRzActivity) MineSession.fromTool("1002", "实名认证");
        tap(a, R.id.sm_rz_ok);
        assertEquals("请输入姓名", toast());
        type(a, R.id.sm_rz_name, "李四");
        // The two ID numbers differ only in their last character; the first is rejected and the
        // second accepted.
        type(a, R.id.sm_rz_idcard, "110105199003071230");
        tap(a, R.id.sm_rz_ok);
        assertEquals("身份证输入有误", toast());
        type(a, R.id.sm_rz_idcard, "110105199003071239");
        tap(a, R.id.sm_rz_ok);
        FaceOnlineVerifyActivity verify = Launcher.open(a, FaceOnlineVerifyActivity.class);
        assertEquals("110105199003071239", verify.getIntent().getStringExtra("idnumber"));
        // Confirming the face step and going back shows the trade-password step, with the user's
        // mobile filled in.
        tap(verify, R.id.btn_face_confirm);
        Launcher.back(verify);
        assertEquals(View.VISIBLE, a.findViewById(R.id.jymm_ll).getVisibility());
        assertEquals("13800000002", text(a, R.id.jymm_sjh));

        // The checks run in this order: verification code, six digits, both entries equal.
        tap(a, R.id.jymm_ok);
        assertEquals("请输入验证码", toast());
        type(a, R.id.jymm_code, "1234");
        type(a, R.id.jymm_1, "12345");
        tap(a, R.id.jymm_ok);
        assertEquals("交易密码只能为6位数字", toast());
        type(a, R.id.jymm_1, "654321");
        type(a, R.id.jymm_2, "654320");
        tap(a, R.id.jymm_ok);
        assertEquals("两次交易密码不一样", toast());
        type(a, R.id.jymm_2, "654321");
        tap(a, R.id.jymm_ok);
        awaitToast("交易密码设置成功");
        // The server stores the new trade password in user 1002's row.
        assertEquals("654321", row("users", "id", "1002").get("trade_password").getAsString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sm_rz_skzhll).getVisibility());
        // the Alipay code's picked image comes back to this step, which stays open
        tap(a, R.id.sm_zhb_skm_ll);
        // ShopSession.pickImage hands the picked image back to the wizard as the picker's result.
        com.melnodex.live.merchants.ShopSession.pickImage(a, com.melnodex.live.merchants.ShopSession.image(a, "alipay.png"));
        assertFalse(a.isFinishing());

        // Skipping both optional steps submits the attestation. The wizard finishes with
        // RESULT_OK, and the ID number is stored as contact.
        tap(a, R.id.sm_skzh_tg);
        tap(a, R.id.sm_shdz_tg);
        awaitToast("认证成功");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("110105199003071239", row("authentications", "user_id", "1002").get("contact").getAsString());
    }

    @Test
    public void verifiedIdentityShowsTheNameAndIdNumber() {
        Sm_OkActivity a = (Sm_OkActivity) MineSession.fromTool("1001", "实名认证");
        TestServer.await(() -> "张三".equals(text(a, R.id.sm_rzcg_name)));
        assertEquals("110101199003071234", text(a, R.id.sm_rzcg_idcard));
    }

    @Test
    public void subsidyPageStarts() {
        // Only checks that the subsidy page sets up with its title view.
        assertNotNull(Robolectric.buildActivity(SqBtActivity.class).setup().get().findViewById(R.id.base_title_text));
    }
}
