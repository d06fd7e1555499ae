/*
 * Robolectric tests of the shop application flow. The main test reaches the form from the mine
 * tab's tool grid. After each field it taps submit and checks the next validation toast. It fills
 * text, address and image slots, and visits the rich-text detail screen and the varieties screen.
 * It ends by checking the application row that the TestServer stored. Two smaller tests drive the
 * varieties screen and the detail editor directly. The helpers pick from list dialogs that appear
 * once data arrives, add a variety through its placeholder cell, and force a RecyclerView layout
 * so that view holders can be fetched by position.
 */
package com.melnodex.live.merchants.activity;

import static com.melnodex.live.activity.WalletSession.awaitToast;
import static com.melnodex.live.activity.WalletSession.dialog;
import static com.melnodex.live.activity.WalletSession.row;
import static com.melnodex.live.activity.WalletSession.started;
import static com.melnodex.live.activity.WalletSession.tap;
import static com.melnodex.live.activity.WalletSession.text;
import static com.melnodex.live.activity.WalletSession.toast;
import static com.melnodex.live.activity.WalletSession.type;
import static com.melnodex.live.merchants.ShopSession.count;
import static com.melnodex.live.merchants.ShopSession.image;
import static com.melnodex.live.merchants.ShopSession.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.appview.main.MineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The shop application form with its varieties and rich-text detail screens. */
@RunWith(RobolectricTestRunner.class)
public class MerchantApplyTest {

    /** Picks the first entry of a list dialog that the tap opens once its data has arrived. */
    private static void chooseFirst(MerchantsSettlementActivity a, int id) {
        // Keeps the dialog shown before the tap. The await clicks again on each check until a
        // different dialog is the latest, which covers picker data that has not arrived by the
        // first tap.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        TestServer.await(() -> {
            a.findViewById(id).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /** Adds a variety on the varieties screen: its placeholder cell asks for the name. */
    private static void addVariety(AddVarietiesActivity varieties, String name) {
        RecyclerView cells = varieties.findViewById(R.id.varieties_rv);
        // The placeholder is the last cell: with one variety already added the adapter holds 2
        // items, and position 1 is tapped.
        tap(cell(cells, cells.getAdapter().getItemCount() - 1));
        ((EditText) dialog().findViewById(R.id.shop_et_text)).setText(name);
        tap(dialog().findViewById(R.id.shop_tv_confirm));
    }

    private static View cell(RecyclerView cells, int position) {
        // Lays the list out on a 1080-wide screen up to 1920 tall so that its view holders exist.
        // For a list never laid out, findViewHolderForAdapterPosition returns null, and reading
        // itemView would then throw.
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 1080, cells.getMeasuredHeight());
        return cells.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theFormChecksEachFieldThenUploadsAndSubmitsTheApplication() {
        // 李四, real-named, has signed the agreement and has no shop yet
        row("users", "id", "1002").addProperty("v_explain", "李四");
        JsonObject apply = row("shop_applies", "user_id", "1002");
        apply.addProperty("authentication_name", "李四");
        apply.addProperty("agree_image_url", "https://oss.example/images/agree_1002.png");
        LiveMainActivity main = Launcher.start("13800000002", "xyz789");
        RecyclerView grid = Launcher.tab(main, R.id.tv_tab_mine).findViewById(R.id.recycler_view_tool);
        // The tool grid fills from server data, so the entry is awaited before it is tapped.
        TestServer.await(() -> MineSession.tool(grid, "商家入驻") != null);
        tap(MineSession.tool(grid, "商家入驻"));
        MerchantsSettlementActivity a = Launcher.open(main, MerchantsSettlementActivity.class);
        // Each submit tap reports only the first missing field, so the toasts follow the form's
        // check order: name, supplier, license, details, varieties, agreement.
        tap(a, R.id.tv_click);
        assertEquals("请填写商家名字", toast());
        type(a, R.id.et_sj_name, "李四果园");
        tap(a, R.id.tv_click);
        assertEquals("请填写供应商名字", toast());
        tap(a, R.id.tv_supplier);
        ((EditText) dialog().findViewById(R.id.shop_et_text)).setText("李四供应部");
        tap(dialog().findViewById(R.id.shop_tv_confirm));
        tap(a, R.id.tv_address);
        // Accepting the address picker with its positive button keeps its default region, which
        // the stored row later shows as province, city and area.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // et_ratio receives the street line of the address.
        type(a, R.id.et_ratio, "人民路8号");
        tap(a, R.id.tv_click);
        assertEquals("请上传营业执照", toast());
        // Each of the four slots opens the picker sheet and gets its own file named after the
        // slot's id, so the business license URL later starts with the slot prefix.
        for (int id : new int[]{R.id.img_license, R.id.img_logo, R.id.img_idz, R.id.img_idf}) {
            tap(a, id);
            pickImage(a, image(a, "slot" + id + ".png"));
        }
        chooseFirst(a, R.id.tv_shop_type_choose);
        chooseFirst(a, R.id.tv_shop_type_choose_lx);
        tap(a, R.id.tv_click);
        assertEquals("请添加店铺详情", toast());

        tap(a, R.id.tv_detail);
        AddCommodityGraphicDetailsActivity detail = Launcher.open(a, AddCommodityGraphicDetailsActivity.class);
        type(detail, R.id.add_commodity_re, "<p>自家果园</p>");
        tap(detail, R.id.common_tv_right);
        Launcher.back(detail);
        // Saving the detail text and going back marks the form's detail field as added.
        assertEquals("已添加", text(a, R.id.tv_detail));

        // a gallery original (outside the app's cache): removing it from the form leaves the file alone
        RecyclerView imgs = a.findViewById(R.id.recycler_view_img);
        // The file is moved out of the cache into the files directory. renameTo's result is
        // asserted, so a failed move stops the test here.
        File original = new File(a.getFilesDir(), "gallery.png");
        assertTrue(image(a, "gallery.png").renameTo(original));
        tap(cell(imgs, 0).findViewById(R.id.img_evaluate));
        pickImage(a, original);
        // A picked image shows its delete badge. Tapping the badge hides it again, and the file on
        // disk must still exist afterwards.
        assertEquals(View.VISIBLE, cell(imgs, 0).findViewById(R.id.imgDel).getVisibility());
        tap(cell(imgs, 0).findViewById(R.id.imgDel));
        assertEquals(View.GONE, cell(imgs, 0).findViewById(R.id.imgDel).getVisibility());
        assertTrue(original.exists());

        // The same first slot is filled again, now with the qualification image whose upload URL
        // is checked at the end. getChildAt(0) works here because cell laid the list out above.
        tap(((RecyclerView) a.findViewById(R.id.recycler_view_img)).getChildAt(0).findViewById(R.id.img_evaluate));
        pickImage(a, image(a, "qualification.png"));
        tap(a, R.id.tv_click);
        assertEquals("请添加商品品种", toast());
        tap(a, R.id.tv_commodity);
        AddVarietiesActivity varieties = Launcher.open(a, AddVarietiesActivity.class);
        addVariety(varieties, "猕猴桃");
        addVariety(varieties, "苹果");
        tap(varieties, R.id.tv_edit);
        tap(cell(varieties.findViewById(R.id.varieties_rv), 0).findViewById(R.id.iv_delete)); // 苹果, the latest
        Launcher.back(varieties);
        // Two varieties were added and one deleted, so the form lists one, the only variety stored
        // in the application.
        assertEquals(1, count(a.findViewById(R.id.rv_commodity)));
        tap(a, R.id.tv_click);
        assertEquals("请勾选相关协议", toast());

        ((CheckBox) a.findViewById(R.id.cb_rule)).setChecked(true);
        tap(a, R.id.tv_click);
        // A successful submit shows the review toast and finishes the form.
        awaitToast("提交成功，请等待审核");
        assertTrue(a.isFinishing());
        // The stored application is found by its shop name. The checks below compare what the form
        // collected with what the server saved, including uploaded file names kept in their URLs.
        JsonObject applied = row("shop_applications", "shop_name", "李四果园");
        assertNotNull(applied);
        assertEquals("1002", applied.get("user_id").getAsString());
        assertEquals("李四供应部", applied.get("supplier_name").getAsString());
        assertEquals("四川 成都市 锦江区", applied.get("province").getAsString() + " "
                + applied.get("city").getAsString() + " " + applied.get("area").getAsString());
        assertEquals("猕猴桃", applied.get("varieties").getAsString());
        assertEquals("<p>自家果园</p>", applied.get("shop_details").getAsString());
        assertEquals("https://oss.example/images/qualification.png", applied.get("qualification").getAsString());
        assertTrue(applied.get("business_license").getAsString().startsWith("https://oss.example/images/slot"));
    }

    @Test
    public void varietiesRefuseADuplicateAndComeBackWithoutThePlaceholder() {
        // The screen starts with one variety passed in under the data extra.
        Intent intent = new Intent().putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("苹果")));
        ActivityController<AddVarietiesActivity> c = Robolectric.buildActivity(AddVarietiesActivity.class,
                intent).setup();
        AddVarietiesActivity a = c.get();
        // setNumData is called directly instead of through the name dialog. A name already in the
        // list gives the duplicate toast.
        a.setNumData("苹果");
        assertEquals("不可重复添加", toast());
        a.setNumData("梨");
        // The passed-in variety, the new one and the placeholder cell make 3 items.
        assertEquals(3, count(a.findViewById(R.id.varieties_rv)));
    }

    @Test
    public void theDetailEditorRefusesEmptyTextAndInsertsAnUploadedImage() {
        // Built with no intent, so the editor starts empty and its first save is refused.
        AddCommodityGraphicDetailsActivity a = Robolectric.buildActivity(AddCommodityGraphicDetailsActivity.class).setup().get();
        tap(a, R.id.common_tv_right);
        assertEquals("输入不能为空", toast());
        tap(a, R.id.tv_img_url);
        pickImage(a, image(a, "detail.png"));
        // The picked file is uploaded and inserted as an img tag whose src is the URL built from
        // the file name.
        assertTrue(text(a, R.id.add_commodity_re).contains("src=\"https://oss.example/images/detail.png\""));
        tap(a, R.id.img_click);
        // The template link only starts an activity; the editor stays open, and saving its now
        // non-empty text finishes it.
        assertEquals(CommodityDetailsTemplateActivity.class.getName(), started(a));
        tap(a, R.id.common_tv_right);
        assertTrue(a.isFinishing());
    }
}
