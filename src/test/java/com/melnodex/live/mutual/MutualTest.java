/*
 * Robolectric tests cover the commission pages and the mutual-aid join flow against TestServer
 * data. setUp signs in 1001 and sets a commission balance of 500.00 on the account row it keeps,
 * and tests read that row to see what a withdrawal changed. openWithdrawal walks from the
 * commission page to the withdrawal page and checks both on the way. The join tests go from the
 * launcher through the help centre and agreement to the signing page via join(), then draw a
 * signature with sign().
 */
package com.melnodex.live.mutual;

import static com.melnodex.live.partner.TeamSession.click;
import static com.melnodex.live.partner.TeamSession.clickForIntent;
import static com.melnodex.live.partner.TeamSession.count;
import static com.melnodex.live.partner.TeamSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.activity.VipFlZqActivity;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.mutual.act.AddMutualMembersAct;
import com.melnodex.live.mutual.act.CommissionWithdrawalAct;
import com.melnodex.live.mutual.act.MutualApplyDescAct;
import com.melnodex.live.mutual.act.MutualApplyRecordListAct;
import com.melnodex.live.mutual.act.MutualMainAct;
import com.melnodex.live.mutual.act.MyCommissionAct;
import com.melnodex.live.mutual.act.MyMutualAct;
import com.melnodex.live.mutual.act.UserAgreementActivity;
import com.melnodex.live.mutual.bean.MutualHomeUserName;
import com.melnodex.live.partner.TeamSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MutualTest {
    /**
     * The account row of 1001 kept from setUp, read after a withdrawal to see the stored
     * commission balance.
     */
    private JsonObject account;

    @Before
    public void setUp() {
        TeamSession.login("1001");
        account = TeamSession.row("accounts", "1001");
        account.addProperty("commission_money", "500.00");
    }

    /**
     * Opens the commission page, checks its three amounts, taps 提现 and builds the withdrawal page
     * from the intent that tap produced.
     */
    private CommissionWithdrawalAct openWithdrawal() {
        MyCommissionAct commission = Robolectric.buildActivity(MyCommissionAct.class).setup().get();
        // Waits for both the balance and the two commission records, since they arrive in separate
        // replies.
        TestServer.await(() -> "500.00".equals(text(commission, R.id.tv_money_value))
                && count(commission, R.id.list_recyclerview) == 2);
        // 累计: the commission records' gains; 可提现: the commission balance
        java.math.BigDecimal gains = java.math.BigDecimal.ZERO;
        // Records of type 10 for 1001 are summed with losses clamped to zero by max, so records of
        // 30 and -10 give 30.00.
        for (JsonElement e : TestServer.server().data().getAsJsonArray("bean_records")) {
            JsonObject record = e.getAsJsonObject();
            if ("1001".equals(record.get("user_id").getAsString()) && "10".equals(record.get("type").getAsString())) {
                gains = gains.add(new java.math.BigDecimal(record.get("record").getAsString()).max(java.math.BigDecimal.ZERO));
            }
        }
        assertEquals(gains.setScale(2).toPlainString(), text(commission, R.id.tv_account_total_integral));
        assertEquals("500.00", text(commission, R.id.tv_withdrawal_amount_value));
        Intent intent = clickForIntent(commission, commission.findViewById(R.id.tv_cash));
        CommissionWithdrawalAct withdrawal = Robolectric.buildActivity(CommissionWithdrawalAct.class, intent).setup().get();
        TestServer.await(() -> "可提现500.00".equals(text(withdrawal, R.id.tv_withdrawal_amount)));
        assertEquals("中国银行(6217000000001234)", text(withdrawal, R.id.tv_bank_card_num));
        return withdrawal;
    }

    /**
     * Sets the amount and presses confirm; the amount checks answer at once with a toast, before
     * any request.
     */
    private static void withdraw(Activity a, String amount) {
        ((EditText) a.findViewById(R.id.et_withdrawal_num)).setText(amount);
        a.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void commissionWithdrawalRefusesBadAmountsAndAWrongPassword() {
        CommissionWithdrawalAct withdrawal = openWithdrawal();
        withdraw(withdrawal, "");
        // The checks run in order: empty, below the 100 minimum, above the 500.00 balance, then an
        // input such as "." that is not a number, which counts as empty.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(withdrawal, "99");
        assertEquals("最低提现100元起", ShadowToast.getTextOfLatestToast());
        withdraw(withdrawal, "600");
        assertEquals("提现金额不能超过可提余额", ShadowToast.getTextOfLatestToast());
        withdraw(withdrawal, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        withdraw(withdrawal, "150");
        // A valid 150 passes the checks and brings up the password dialog once its reply arrives.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_password) != null);
        TeamSession.password("000000");
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_notice_content) != null);
        assertEquals("交易密码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_notice_content)).getText().toString());
        // After the wrong-password notice the stored balance is still 500.00.
        assertEquals("500.00", account.get("commission_money").getAsString());
    }

    @Test
    public void commissionWithdrawalOfTheWholeBalanceMovesItAndReturnsOk() {
        CommissionWithdrawalAct withdrawal = openWithdrawal();
        // 全部 fills the field with the whole balance, 500.00.
        withdrawal.findViewById(R.id.tv_withdrawal_all).performClick();
        assertEquals("500.00", text(withdrawal, R.id.et_withdrawal_num));
        withdrawal.findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_password) != null);
        TeamSession.password("123456");
        TestServer.await(withdrawal::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The page finishes with RESULT_OK so its caller can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(withdrawal).getResultCode());
        // 500.00 minus the 500.00 withdrawn leaves 0.00 on the row.
        assertEquals("0.00", account.get("commission_money").getAsString());
    }

    @Test
    public void commissionExchangeDialogRefusesMoreThanTheBalanceThenAsksForThePassword() {
        MyCommissionAct commission = Robolectric.buildActivity(MyCommissionAct.class).setup().get();
        TestServer.await(() -> "500.00".equals(text(commission, R.id.tv_money_value)));
        commission.findViewById(R.id.btn_confirm).performClick();
        android.app.Dialog exchange = ShadowDialog.getLatestDialog();
        assertEquals("500.00", ((TextView) exchange.findViewById(R.id.tv_total_value)).getText().toString());
        EditText amount = exchange.findViewById(R.id.et_bean_num);
        // 600 is over the 500.00 balance, so confirm only toasts and keeps the dialog open.
        amount.setText("600");
        exchange.findViewById(R.id.btn_confirm).performClick();
        assertEquals("账户佣金数量不足", ShadowToast.getTextOfLatestToast());
        amount.setText("100");
        // The converted value follows the typed amount and is shown to four decimals: 100 gives
        // 100.0000.
        assertEquals("100.0000", ((TextView) exchange.findViewById(R.id.tv_current_value)).getText().toString());
        exchange.findViewById(R.id.btn_confirm).performClick();
        // A valid amount closes the exchange dialog before the password dialog is awaited.
        assertTrue(!exchange.isShowing());
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_password) != null);
    }

    @Test
    public void withdrawingCommissionNeedsARealNameAndABoundCard() {
        TeamSession.login("1002");
        MyCommissionAct commission = Robolectric.buildActivity(MyCommissionAct.class).setup().get();
        // 1002 has no real-name record, so 提现 shows a prompt instead of opening the withdrawal
        // page.
        commission.findViewById(R.id.tv_cash).performClick();
        android.app.Dialog realName = ShadowDialog.getLatestDialog();
        assertEquals("您还没有实名认证", ((TextView) realName.findViewById(R.id.tv_dialog_confirm_content)).getText().toString());
        realName.findViewById(R.id.btn_dialog_confirm_right).performClick();
        // The prompt starts the real-name screen for a result.
        assertEquals(com.melnodex.live.activity.SmRzActivity.class.getName(),
                shadowOf(commission).getNextStartedActivityForResult().intent.getComponent().getClassName());

        TeamSession.login("1001");
        // The test relies on this first bank_cards entry being 1001's only card, so the page finds
        // no bound card.
        TestServer.server().data().getAsJsonArray("bank_cards").remove(0);
        CommissionWithdrawalAct withdrawal = Robolectric.buildActivity(CommissionWithdrawalAct.class).setup().get();
        TestServer.await(() -> "可提现500.00".equals(text(withdrawal, R.id.tv_withdrawal_amount)));
        withdrawal.findViewById(R.id.btn_confirm).performClick();
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        // With no card, confirm shows a single-button notice whose button opens AddBankActivity.
        assertEquals("您还没有绑定银行卡", ((TextView) card.findViewById(R.id.tv_dialog_only_confirm_content)).getText().toString());
        assertEquals(com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity.class.getName(),
                click(withdrawal, card.findViewById(R.id.btn_dialog_only_confirm)));
    }

    @Test
    public void myMutualShowsTheMembersWithAnAddCellAndOpensItsPages() {
        MutualHomeUserName name = new Gson().fromJson("{\"name\":\"张三\",\"num_type\":1}", MutualHomeUserName.class);
        MutualMainAct caller = Robolectric.buildActivity(MutualMainAct.class).setup().get();
        // The companion helper starts MyMutualAct from the caller with the name object, and the
        // test builds the page from that intent.
        MyMutualAct.Companion.jumpToMyMutualAct(caller, name);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MyMutualAct mutual = Robolectric.buildActivity(MyMutualAct.class, intent).setup().get();
        assertEquals("张三", text(mutual, R.id.tv_user_name));
        // Three cells: the members plus the add cell.
        TestServer.await(() -> count(mutual, R.id.rv_mutual_member_list) == 3);

        androidx.recyclerview.widget.RecyclerView grid = mutual.findViewById(R.id.rv_mutual_member_list);
        // A RecyclerView creates child views only when laid out, so measuring and laying out the
        // grid is needed before getChildAt can return cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 300);
        // The third cell is the add cell and opens the add-members page.
        assertEquals(AddMutualMembersAct.class.getName(), click(mutual, grid.getChildAt(2)));

        Intent apply = clickForIntent(mutual, mutual.findViewById(R.id.tv_apply_mutual));
        MutualApplyDescAct desc = Robolectric.buildActivity(MutualApplyDescAct.class, apply).setup().get();
        // The right menu of the apply page opens the list of apply records.
        assertEquals(MutualApplyRecordListAct.class.getName(), click(desc, desc.findViewById(R.id.tv_right_menu)));
        desc.findViewById(R.id.btn_action).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** From the launcher: the mine tab's 帮扶中心, 加入互助 once its replies are in, the agreement's 去签字. */
    private static SignByHelpActivity join(String mobile, String password) {
        // Signs in with the given mobile and password and starts the main screen.
        LiveMainActivity main = Launcher.start(mobile, password);
        RecyclerView grid = Launcher.tab(main, R.id.tv_tab_mine).findViewById(R.id.recycler_view_tool);
        // The tool grid fills from a reply, so the test waits until the 帮扶中心 entry exists.
        TestServer.await(() -> MineSession.tool(grid, "帮扶中心") != null);
        Launcher.tap(MineSession.tool(grid, "帮扶中心"));
        MutualMainAct home = Launcher.open(main, MutualMainAct.class);
        TestServer.await(() -> true); // its replies (the ID number, the mutual-aid home) land
        Launcher.tap(home.findViewById(R.id.btn_action));
        UserAgreementActivity agreement = Launcher.open(home, UserAgreementActivity.class);
        // Agreeing on the agreement page opens the signing page.
        Launcher.tap(agreement.findViewById(R.id.btn_action));
        return Launcher.open(agreement, SignByHelpActivity.class);
    }

    /** Signs on the signature pad the link opens and comes back with the signature. */
    private static void sign(SignByHelpActivity sign) {
        TextView signLink = sign.findViewById(R.id.tv_sign);
        Spanned text = (Spanned) signLink.getText();
        // The link is a ClickableSpan inside the text, so its onClick is called directly to open
        // the pad.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(signLink);
        SignatureActivity pad = Launcher.open(sign, SignatureActivity.class);
        View padView = ((FrameLayout) pad.findViewById(R.id.team_sign_pad)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down then a move event draws one stroke from (10,10) to (60,40) on the pad's first
        // child view.
        padView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        padView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.findViewById(R.id.btn_confirm).performClick();
        // Going back returns the signature to the signing page, which then shows it in iv_sign.
        Launcher.back(pad);
        assertNotNull(((ImageView) sign.findViewById(R.id.iv_sign)).getDrawable());
    }

    @Test
    public void joiningSignsTheAgreementOnlineWithTheIdNumberThenOpensThePlan() {
        SignByHelpActivity sign = join("13800000001", "abc123");
        // The ID number shown is the contact field of 1001's authentication row.
        assertEquals("身份证号:" + TeamSession.row("authentications", "1001").get("contact").getAsString(), text(sign, R.id.tv_number));

        sign.findViewById(R.id.tv_post_sign).performClick();
        // Posting before any signature only toasts and opens nothing.
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());

        sign(sign);
        sign.findViewById(R.id.tv_post_sign).performClick();
        // A successful post opens the plan page titled with the name from 1001's mutual_homes row.
        MyMutualAct plan = Launcher.open(sign, MyMutualAct.class);
        assertEquals(TeamSession.row("mutual_homes", "1001").getAsJsonObject("name").get("name").getAsString(),
                text(plan, R.id.tv_user_name));
        assertTrue(sign.isFinishing());
        JsonObject signed = TeamSession.row("help_protocols", "1001");
        // The stored protocol has type "0" and an agreement image uploaded under the images URL.
        assertEquals("0", signed.get("type").getAsString());
        assertTrue(signed.get("agree_image").getAsString().startsWith("https://oss.example/images/"));
    }

    @Test
    public void joiningWithNoMutualAidHomeYetOpensTheVipWelfareZone() {
        // 李四 (1002) has no mutual_homes row: the home's reply brings none
        SignByHelpActivity sign = join("13800000002", "xyz789");
        sign(sign);
        sign.findViewById(R.id.tv_post_sign).performClick();
        // With no mutual-aid home, the post opens VipFlZqActivity instead of the plan, and the
        // signing page still finishes.
        Launcher.open(sign, VipFlZqActivity.class);
        assertTrue(sign.isFinishing());
    }
}
