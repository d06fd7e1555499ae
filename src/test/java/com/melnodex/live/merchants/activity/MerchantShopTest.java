/*
 * Robolectric tests drive the merchant shop screens against a TestServer that keeps its data as
 * JSON tables such as shops, accounts, shop_orders and shop_money_records. Each test signs in or
 * sets up rows, then works the screens through the WalletSession and ShopSession helpers. It
 * checks both the text on screen and what the server stored. The dashboard tests reach the shop
 * through shop(), which walks the launcher's mine tab. The month-picker test uses collect() to
 * find the date dialog's wheels and its confirm button.
 */
package com.melnodex.live.merchants.activity;

import static com.melnodex.live.activity.WalletSession.awaitToast;
import static com.melnodex.live.activity.WalletSession.dialog;
import static com.melnodex.live.activity.WalletSession.password;
import static com.melnodex.live.activity.WalletSession.row;
import static com.melnodex.live.activity.WalletSession.started;
import static com.melnodex.live.activity.WalletSession.tap;
import static com.melnodex.live.activity.WalletSession.text;
import static com.melnodex.live.activity.WalletSession.toast;
import static com.melnodex.live.activity.WalletSession.type;
import static com.melnodex.live.appview.main.MineSession.login;
import static com.melnodex.live.merchants.ShopSession.awaitText;
import static com.melnodex.live.merchants.ShopSession.count;
import static com.melnodex.live.merchants.ShopSession.image;
import static com.melnodex.live.merchants.ShopSession.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity;
import com.melnodex.live.Launcher;
import com.melnodex.live.accountcenteer.activity.withdrawal.WithdrawalActivity;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shop's own data: store details, merchant info, profit and its records, collection code. */
@RunWith(RobolectricTestRunner.class)
public class MerchantShopTest {

    @Test
    public void storeDetailsNeedALogoAndSaveTheUploadedOne() {
        login("1001");
        MerchantAuthenticationInformationActivity a =
                Robolectric.buildActivity(MerchantAuthenticationInformationActivity.class).setup().get();
        awaitText(a, R.id.tv_infor_sjname2, "张三农场");
        assertEquals("四川成都市锦江区", text(a, R.id.tv_address));
        // Deleting the logo first makes the save below hit the missing-logo check before anything
        // is sent.
        tap(a, R.id.imgDel_logo);
        tap(a, R.id.tv_click);
        assertEquals("请上传店铺logo", toast());
        tap(a, R.id.img_logo);
        // The picked file becomes the stored logo, so the row check at the end expects the upload
        // URL ending in logo.png.
        pickImage(a, image(a, "logo.png"));
        type(a, R.id.tv_infor_sjname2, "张三果园");
        tap(a, R.id.tv_click);
        awaitToast("店铺信息已更新");
        // A successful save closes the screen, so isFinishing() turns true only after the success
        // toast.
        assertTrue(a.isFinishing());
        JsonObject shop = row("shops", "id", "9");
        assertEquals("张三果园", shop.get("shop_name").getAsString());
        assertEquals("https://oss.example/images/logo.png", shop.get("shop_logo_url").getAsString());
    }

    @Test
    public void merchantInfoEditsOneFieldAndOffersABankCard() {
        login("1001");
        MerchantInformationActivity a = Robolectric.buildActivity(MerchantInformationActivity.class).setup().get();
        awaitText(a, R.id.merchant_information_merchant_name_tv, "张三农场");
        // Tapping the phone field opens an edit dialog rather than editing in place; its confirm
        // button saves the one field.
        tap(a, R.id.merchant_information_phone_tv);
        ((EditText) dialog().findViewById(R.id.shop_et_text)).setText("13900009999");
        tap(dialog().findViewById(R.id.shop_tv_confirm));
        awaitToast("修改成功");
        assertEquals("13900009999", text(a, R.id.merchant_information_phone_tv));
        // The saved number lands in the shop's contact_mobile column, not in a user row.
        assertEquals("13900009999", row("shops", "id", "9").get("contact_mobile").getAsString());
        tap(a, R.id.tv_add_bank_card);
        // Confirming the bank-card prompt starts AddBankActivity, read from the next started
        // intent.
        tap(dialog().findViewById(R.id.shop_tv_confirm));
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());
    }

    /** The shop dashboard, from the launcher: the shop mine tab's 我的店铺. */
    private static MerchantHomepageActivity shop() {
        // Signs in as 1001, switches to the shop mine tab and taps the entry that opens
        // MerchantHomepageActivity.
        return MineSession.fromTab("1001", R.id.tv_tab_shop_mine, R.id.tv_dprz, MerchantHomepageActivity.class);
    }

    @Test
    public void profitShowsTheShopBalanceAndWithdrawsItToTheShopCardWithItsRecord() {
        // The balance is set before the dashboard opens, so the profit screen reads 88.50 on its
        // first load.
        row("accounts", "user_id", "1001").addProperty("shop_gold_bean", "88.50");
        MerchantHomepageActivity shop = shop();
        tap(shop, R.id.wdqb_txjs_ll);
        MerchantsProfitActivity a = Launcher.open(shop, MerchantsProfitActivity.class);
        awaitText(a, R.id.merchants_profit_tv_price, "88.50");
        tap(a, R.id.profit_detailed_tv);
        // started(a) reports the activity this tap launched; the same tap is repeated later to
        // open the records screen for real.
        assertEquals(ProfitDetailsActivity.class.getName(), started(a));
        tap(a, R.id.merchants_profit_tv_withdrawal);
        WithdrawalActivity withdraw = Launcher.open(a, WithdrawalActivity.class);
        awaitText(withdraw, R.id.tv_current_people_num, "88.50");
        assertEquals("工商银行(6222000000005678)", text(withdraw, R.id.tv_bank_info));
        type(withdraw, R.id.et_gold_num, "50");
        tap(withdraw, R.id.btn_confirm);
        // The password dialog appears only after the confirm's request returns, so the test polls
        // for its password field.
        TestServer.await(() -> dialog() != null && dialog().findViewById(R.id.et_dialog_password) != null);
        password("123456");
        awaitToast("兑换成功");
        // 88.50 minus the 50 withdrawn leaves 38.50 on the account row.
        assertEquals("38.50", row("accounts", "user_id", "1001").get("shop_gold_bean").getAsString());
        Launcher.back(withdraw);
        tap(a, R.id.profit_detailed_tv);
        ProfitDetailsActivity records = Launcher.open(a, ProfitDetailsActivity.class);
        TestServer.await(() -> true); // the income of the month, which it shows first
        ((RadioButton) records.findViewById(R.id.r_btn_expenditure)).setChecked(true);
        // The expense view of the month holds just the withdrawal, shown as 50.00 while the stored
        // record keeps "50".
        TestServer.await(() -> count(records.findViewById(R.id.list_recyclerview)) == 1);
        assertEquals("50.00", text(records, R.id.tv_price));
        com.google.gson.JsonArray kept = TestServer.server().data().getAsJsonArray("shop_money_records");
        assertEquals("50", kept.get(kept.size() - 1).getAsJsonObject().get("money").getAsString());
    }

    @Test
    public void theDashboardSumsTheIncomeByPeriodAndCountsTheOrdersByStatus() {
        // LocalDate.toString gives yyyy-MM-dd, so both new records fall on today at 09:00 and
        // count for today, this month and this year.
        String today = java.time.LocalDate.now() + " 09:00";
        com.google.gson.JsonArray records = TestServer.server().data().getAsJsonArray("shop_money_records");
        // A type 1 income record of 12.00; it alone feeds the day, month and year totals.
        records.add(com.google.gson.JsonParser.parseString("{\"user_id\": \"1001\", \"type\": \"1\", \"note\": \"订单收入\", \"money\": \"12.00\", \"add_time\": \"" + today + "\"}"));
        // A type 2 fee of 3.30; the asserts show it counts in neither the income totals nor the
        // withdrawn total.
        records.add(com.google.gson.JsonParser.parseString("{\"user_id\": \"1001\", \"type\": \"2\", \"note\": \"手续费\", \"money\": \"3.30\", \"add_time\": \"" + today + "\"}"));
        // deepCopy keeps order 101 unchanged while a seventh order with the same status is added
        // as id 107.
        JsonObject order = row("shop_orders", "id", "101").deepCopy();
        order.addProperty("id", 107);
        TestServer.server().data().getAsJsonArray("shop_orders").add(order);
        MerchantHomepageActivity shop = shop();
        // Waiting on today's total ensures the dashboard replies have landed before the other
        // fields are read.
        awaitText(shop, R.id.wddp_jrzd, "12.00");
        assertEquals("12.00", text(shop, R.id.wddp_yzd));
        assertEquals("12.00", text(shop, R.id.wddp_nzd));
        assertEquals("81.80", text(shop, R.id.wddp_xsze)); // with May 2024's 39.90 and 29.90
        assertEquals("500.00", text(shop, R.id.wddp_ytx)); // the withdrawal, not the fee
        assertEquals("7", text(shop, R.id.wddp_ddzs));
        assertEquals("7", text(shop, R.id.wddp_qbdd));
        assertEquals("2", text(shop, R.id.wddp_dfh));
        assertEquals("2", text(shop, R.id.wddp_yfh));
        assertEquals("1", text(shop, R.id.wddp_dpj));
        assertEquals("1", text(shop, R.id.wddp_sh));
        tap(shop, R.id.merchant_homepage_rl_order);
        ShopOrderManagerActivity orders = Launcher.open(shop, ShopOrderManagerActivity.class);
        // The order manager opened from the dashboard lists the two orders counted as 待发货 above.
        TestServer.await(() -> count(orders.findViewById(R.id.list_recyclerview)) == 2); // 待发货
        Launcher.back(orders);
        tap(shop, R.id.wddp_yzd_ll);
        ProfitDetailsActivity month = Launcher.open(shop, ProfitDetailsActivity.class);
        // The month-total row opens the records screen on the current month, which holds only
        // today's 12.00 income.
        TestServer.await(() -> count(month.findViewById(R.id.list_recyclerview)) == 1);
        assertEquals("12.00", text(month, R.id.tv_price));
    }

    /**
     * Walks the view tree depth first and adds each view before its children, so a dialog's whole
     * decor view can be searched.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void profitRecordsOfTheChosenMonthSwitchBetweenIncomeAndExpense() {
        login("1001");
        ProfitDetailsActivity a = Robolectric.buildActivity(ProfitDetailsActivity.class).setup().get();
        View list = a.findViewById(R.id.list_recyclerview);
        TestServer.await(() -> true);
        // The current month has no records for this user, so the list starts empty after the first
        // load.
        assertEquals(0, count(list));
        tap(a, R.id.tv_time);
        List<View> picker = new ArrayList<>();
        // The month picker is a dialog without known ids, so its views are gathered and searched
        // by type.
        collect(dialog().getWindow().getDecorView(), picker);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : picker) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        // The first wheel takes the year and the second the month, as the 2024年5月 label below
        // confirms.
        wheels.get(0).setValue(2024);
        wheels.get(1).setValue(5);
        for (View v : picker) {
            // Only the button whose text is 确定 is tapped, which closes the picker and applies the
            // chosen month.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        assertEquals("2024年5月", text(a, R.id.tv_time));
        TestServer.await(() -> count(list) == 2);
        // The month's two income records sum to 39.90 + 29.90 = 69.80.
        assertEquals("69.80", text(a, R.id.tv_price));
        ((RadioButton) a.findViewById(R.id.r_btn_expenditure)).setChecked(true);
        // Switching to expenditure reloads the list for the same month, which holds one record.
        TestServer.await(() -> count(list) == 1);
    }

    @Test
    public void collectionCodeSavesOnlyALoadedCodeAndListsItsRecords() {
        login("1002");
        // User 1002 has no collection code, so saving with nothing loaded must fail.
        PaymentCodeAct none = Robolectric.buildActivity(PaymentCodeAct.class, new Intent().putExtra("Type", "1")).setup().get();
        TestServer.await(() -> true);
        tap(none, R.id.tv_save);
        assertEquals("保存失败", toast());

        MerchantHomepageActivity shop = shop();
        tap(shop, R.id.merchant_homepage_iv_ewm);
        PaymentCodeAct a = Launcher.open(shop, PaymentCodeAct.class);
        // The hint view is visible while the shop's code is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.payment_ts).getVisibility());
        // Save succeeds only once the code has loaded, so the click is retried inside the wait
        // until the success toast appears.
        TestServer.await(() -> {
            a.findViewById(R.id.tv_save).performClick();
            return "保存成功".equals(toast());
        });
        tap(a, R.id.tv_collection_records);
        // The records screen is built from the intent the tap started, so it gets the same extras
        // the app passes.
        PaymentRecordsAct records = Robolectric.buildActivity(PaymentRecordsAct.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The total of 45.00 comes with two listed records for this shop's code.
        awaitText(records, R.id.tv_all_money, "45.00");
        assertEquals(2, count(records.findViewById(R.id.list_recyclerview)));
    }
}
