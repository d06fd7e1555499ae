/*
 * Checks the remaining shopping screens for user 1001: the self-pickup order list and its details,
 * the after-sales tabs, the store pickup form, scan-to-pay from the scanner to the payee's
 * records, and three small dialogs. Screens that load from the network are waited on with await,
 * and stored results are read back from the server's collections (pickup_requests, qr_payments,
 * shop_collections). The forms check their fields one at a time, and each test walks them in the
 * order they are checked.
 */
package com.melnodex.live.shoppingmall;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.shoppingmall.BuySession.awaitToast;
import static com.melnodex.live.shoppingmall.BuySession.click;
import static com.melnodex.live.shoppingmall.BuySession.count;
import static com.melnodex.live.shoppingmall.BuySession.idle;
import static com.melnodex.live.shoppingmall.BuySession.login;
import static com.melnodex.live.shoppingmall.BuySession.next;
import static com.melnodex.live.shoppingmall.BuySession.page;
import static com.melnodex.live.shoppingmall.BuySession.nextName;
import static com.melnodex.live.shoppingmall.BuySession.row;
import static com.melnodex.live.shoppingmall.BuySession.rows;
import static com.melnodex.live.shoppingmall.BuySession.text;
import static com.melnodex.live.shoppingmall.BuySession.toast;
import static com.melnodex.live.shoppingmall.BuySession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.activity.SmZfActivity;
import com.melnodex.live.activity.SpztXxActivity;
import com.melnodex.live.merchants.activity.PaymentRecordsAct;
import com.melnodex.live.merchants.activity.ScanningPageActivity;
import com.melnodex.live.model.SmZfModel;
import com.melnodex.live.model.ZtSpModel;
import com.melnodex.live.shoppingmall.activity.AfterSalesManageActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingEvaluateCenterActivity;
import com.melnodex.live.shoppingmall.activity.ShoppingOrderManagementActivity;
import com.melnodex.live.shoppingmall.dialog.PhoneDialog;
import com.melnodex.live.shoppingmall.dialog.ShoppingCryDialog;
import com.melnodex.live.shoppingmall.dialog.ShoppingMoreDialog;
import com.melnodex.shop.activity.DeliveryActivity;
import com.melnodex.shop.activity.DeliveryDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.util.List;

/** Self pickup, after-sales, the store pickup form, scan-to-pay and the small shopping dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BuyPickupScanTest {

    @Before
    public void setUp() {
        // Every test starts as user 1001; the scan-to-pay test later switches to the payee.
        login("1001");
    }

    @Test
    public void pickupListOpensTheOrdersPickupDetails() {
        DeliveryActivity a = Robolectric.buildActivity(DeliveryActivity.class).setup().get();
        View list = a.findViewById(R.id.rv_orders);
        // User 1001 has two pickup orders, shown with statuses 未核销 and then 已核销.
        await(() -> count(list) == 2);
        assertEquals("未核销", text(row(list, 0), R.id.tv_status));
        assertEquals("已核销", text(row(list, 1), R.id.tv_status));
        row(list, 1).performClick();
        Intent details = next();
        assertEquals(DeliveryDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The details screen is built from the intent the row click started, and it shows the paid
        // amount, the store name and address separated by a blank line, and the order number.
        DeliveryDetailsActivity d = Robolectric.buildActivity(DeliveryDetailsActivity.class, details).setup().get();
        assertEquals("实付 128.90", text(d, R.id.tv_money));
        assertEquals("社区便民店\n\n人民南路8号", text(d, R.id.tv_address));
        assertTrue(text(d, R.id.tv_details).contains("ZT20240602001"));
        assertEquals(2, ((LinearLayout) d.findViewById(R.id.root)).getChildCount());
    }

    @Test
    public void afterSalesListsTheRecordsOfEachStage() {
        AfterSalesManageActivity a = Robolectric.buildActivity(AfterSalesManageActivity.class).setup().get();
        // Tab 0 lists one refund record, tab 1 shows its empty view, and tab 3 lists one record.
        View apply = page(a, 0);
        await(() -> count(apply.findViewById(R.id.list_recyclerview)) == 1);
        assertEquals("订单号：TK20240601001", text(row(apply.findViewById(R.id.list_recyclerview), 0), R.id.tv_order_no));
        View business = page(a, 1);
        await(() -> business.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        View record = page(a, 3);
        await(() -> count(record.findViewById(R.id.list_recyclerview)) == 1);
    }

    @Test
    public void pickupFormChecksEachFieldThenBooks() {
        // The goods model is passed as the ZtSpModel extra, and sp_jg is shown with a ¥ prefix.
        ZtSpModel item = new ZtSpModel();
        item.setSp_id("7");
        item.setSp_name("东北大米 5kg");
        item.setSp_jg("59.90");
        item.setType("Yh");
        SpztXxActivity a = Robolectric.buildActivity(SpztXxActivity.class,
                new Intent().putExtra("ZtSpModel", item)).setup().get();
        assertEquals("¥59.90", text(a, R.id.dpzt_sp_jg));
        // Confirm checks the name, then the store, then the time, then the contact, and each tap
        // toasts the first one missing.
        click(a, R.id.dpzt_sh_qr);
        assertEquals("请填写收货人姓名", toast());
        type(a, R.id.dpzt_sh_name, "张三");
        click(a, R.id.dpzt_sh_qr);
        assertEquals("请选择提货门店", toast());

        click(a, R.id.dpzt_sh_xxmd);
        // The store list arrives from the network before its dialog appears; item 0 is the store
        // saved as shop_id 1.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("绿源旗舰店", text(a, R.id.dpzt_sh_xxmd));
        click(a, R.id.dpzt_sh_qr);
        assertEquals("请选择提货时间", toast());
        // The time is set by confirming the latest alert dialog twice on its preset values, with
        // an idle after each click.
        click(a, R.id.dpzt_sh_thsj);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(text(a, R.id.dpzt_sh_thsj).isEmpty());
        click(a, R.id.dpzt_sh_qr);
        assertEquals("请填写收货人联系方式", toast());
        type(a, R.id.dpzt_sh_lxfs, "13800000001");
        click(a, R.id.dpzt_sh_qr);
        // The booking is stored in pickup_requests with the chosen store and the goods' sp_id as
        // item_id.
        awaitToast("自提成功");
        List<JsonObject> booked = rows("pickup_requests");
        assertEquals("1", booked.get(0).get("shop_id").getAsString());
        assertEquals("7", booked.get(0).get("item_id").getAsString());
    }

    @Test
    public void scannedCodeGoesBackAndPaysWithMeatTicketsListedInThePayeesRecords() {
        ScanningPageActivity scan = Robolectric.buildActivity(ScanningPageActivity.class).setup().get();
        // Tapping the flash button switches its label to the closing text.
        scan.findViewById(R.id.tv_flash_light).performClick();
        assertEquals("关闭闪光灯", text(scan, R.id.tv_flash_light));
        String code = "{\"pay_user_id\":\"1002\",\"is_shop\":false}";
        ((ZXingView) scan.findViewById(R.id.zxingview)).deliverScanResult(code);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        String result = shadowOf(scan).getResultIntent().getStringExtra(ScanningPageActivity.TAG_CANNING_CODE_RESULT);
        assertEquals(code, result);

        // the intent the mall home builds from the scanned text
        Intent pay = new Intent().putExtra("SmZfModel", new Gson().fromJson(result, SmZfModel.class));
        SmZfActivity a = Robolectric.buildActivity(SmZfActivity.class, pay).setup().get();
        // smzf_rp picks 肉票 as the method, saved as pay_type 1, and confirm then refuses until an
        // amount is entered.
        click(a, R.id.smzf_rp);
        click(a, R.id.smzf_ok);
        assertEquals("请输入使用肉票数量", toast());
        type(a, R.id.smzf_number, "20");
        click(a, R.id.smzf_ok);
        awaitToast("付款成功");
        // A successful payment finishes the screen and stores the payee, the method and the amount
        // in qr_payments.
        assertTrue(a.isFinishing());
        JsonObject paid = rows("qr_payments").get(0);
        assertEquals("1002", paid.get("pay_user_id").getAsString());
        assertEquals("1", paid.get("pay_type").getAsString());
        assertEquals("20", paid.get("pay_num").getAsString());

        // As the payee, the records list shows the single payment with 20 formatted as 20.00, and
        // the collection row stores the method by its name rather than by number.
        login("1002");
        PaymentRecordsAct records = Robolectric.buildActivity(PaymentRecordsAct.class).setup().get();
        await(() -> count(records.findViewById(R.id.list_recyclerview)) == 1);
        assertEquals("20.00", text(records, R.id.tv_all_money));
        assertEquals("肉票", rows("shop_collections").get(2).get("pay_type").getAsString());
    }

    @Test
    public void moreMenuPhoneAndCryDialogs() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShoppingMoreDialog more = new ShoppingMoreDialog(host);
        more.show();
        // The message entry only toasts, while the evaluation and order entries start their
        // screens; the dialog is shown again between them and is no longer showing after the order
        // tap.
        more.findViewById(R.id.shopping_more_click_massage).performClick();
        assertEquals("敬请期待", toast());
        more.findViewById(R.id.shopping_more_click_evaluation).performClick();
        assertEquals(ShoppingEvaluateCenterActivity.class.getName(), nextName());
        more.show();
        more.findViewById(R.id.shopping_more_click_order).performClick();
        assertEquals(ShoppingOrderManagementActivity.class.getName(), nextName());
        assertFalse(more.isShowing());

        PhoneDialog phone = new PhoneDialog(host, "4008001234");
        phone.show();
        assertEquals("客服电话：4008001234", text(phone, R.id.tv_phone));
        // The dialog shows the number with a prefix, and tapping it closes the dialog.
        phone.findViewById(R.id.tv_phone).performClick();
        assertFalse(phone.isShowing());

        ShoppingCryDialog cry = new ShoppingCryDialog(host);
        cry.show();
        // The delete icon closes the dialog.
        cry.findViewById(R.id.iv_delete).performClick();
        assertFalse(cry.isShowing());
    }
}
