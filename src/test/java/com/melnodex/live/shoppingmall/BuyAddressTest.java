/*
 * Covers the shipping addresses of user 1001: the list screen, the add and edit page it opens, and
 * the standalone add dialog. Each save goes to the server's addresses collection, and the tests
 * read that collection back to check the stored fields. Both forms take their region from the city
 * picker, which pickRegion confirms on its preset value. The forms check their fields in order and
 * toast the first one that is missing.
 */
package com.melnodex.live.shoppingmall;

import static com.melnodex.live.TestServer.await;
import static com.melnodex.live.shoppingmall.BuySession.awaitToast;
import static com.melnodex.live.shoppingmall.BuySession.count;
import static com.melnodex.live.shoppingmall.BuySession.idle;
import static com.melnodex.live.shoppingmall.BuySession.login;
import static com.melnodex.live.shoppingmall.BuySession.next;
import static com.melnodex.live.shoppingmall.BuySession.row;
import static com.melnodex.live.shoppingmall.BuySession.rows;
import static com.melnodex.live.shoppingmall.BuySession.text;
import static com.melnodex.live.shoppingmall.BuySession.toast;
import static com.melnodex.live.shoppingmall.BuySession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity;
import com.melnodex.live.shoppingmall.dialog.ShoppingAddressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The address list, the add/edit page and the add dialog. */
@RunWith(RobolectricTestRunner.class)
public class BuyAddressTest {

    @Before
    public void setUp() {
        // Every test runs as user 1001, who starts with two stored addresses.
        login("1001");
    }

    /** Confirms the city picker on its preset region, 四川 成都市 锦江区. */
    private static void pickRegion() {
        // Takes the most recent alert dialog as the city picker, so this must be called right
        // after the tap that opens it; idle then lets the chosen region reach the form.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void listAddsAndEditsAddresses() {
        ShoppingAddressActivity list = Robolectric.buildActivity(ShoppingAddressActivity.class).setup().get();
        View rv = list.findViewById(R.id.buy_rv_address);
        // The list first has to show user 1001's two stored addresses before the add button is
        // used.
        await(() -> count(rv) == 2);
        list.findViewById(R.id.buy_tv_add_address).performClick();
        Intent add = next();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());

        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        // Opened from the add button, the page titles itself 新增地址; opened from a row's edit
        // button, it shows 修改地址 and the stored values.
        assertEquals("新增地址", text(a, R.id.common_title));
        type(a, R.id.et_name, "王五");
        a.findViewById(R.id.tv_confirm).performClick();
        // With only the name filled in, confirm is refused with 请完善信息, so the phone, the detail
        // and the region are all required.
        assertEquals("请完善信息", toast());
        type(a, R.id.et_phone, "13900000009");
        type(a, R.id.et_detail_address, "天府大道100号");
        a.findViewById(R.id.et_area).performClick();
        pickRegion();
        assertEquals("四川 成都市 锦江区", text(a, R.id.et_area));
        a.findViewById(R.id.tv_confirm).performClick();
        // The page finishes only after a successful save, so waiting on isFinishing also waits for
        // the reply; the new address is then the third row, index 2, with the picked district
        // stored in area.
        await(a::isFinishing);
        JsonObject added = rows("addresses").get(2);
        assertEquals("王五", added.get("name").getAsString());
        assertEquals("锦江区", added.get("area").getAsString());

        // Row 1 of the list is the second stored address, and its detail 建国路8号 is prefilled on the
        // edit page.
        row(rv, 1).findViewById(R.id.buy_tv_address_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, next()).setup().get();
        assertEquals("修改地址", text(edit, R.id.common_title));
        assertEquals("建国路8号", text(edit, R.id.et_detail_address));
        type(edit, R.id.et_detail_address, "建国路9号");
        edit.findViewById(R.id.tv_confirm).performClick();
        awaitToast("修改成功");
        // The edit changes that same row in place, so the collection keeps its order and gains no
        // row.
        assertEquals("建国路9号", rows("addresses").get(1).get("address").getAsString());

        // Tapping a row itself, not its edit button, finishes the list, which is how the confirm
        // order screen picks an address from it.
        row(rv, 0).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void addressDialogChecksEachFieldThenAdds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record that the dialog's save callback ran.
        boolean[] saved = {false};
        ShoppingAddressDialog d = new ShoppingAddressDialog(host, () -> saved[0] = true);
        d.show();
        // The order of the checks is name, phone, region, then detail, and each tap toasts only
        // the first field still missing.
        d.findViewById(R.id.click_tv).performClick();
        assertEquals("请输入姓名", toast());
        ((EditText) d.findViewById(R.id.et_name)).setText("赵六");
        d.findViewById(R.id.click_tv).performClick();
        assertEquals("请输入电话", toast());
        ((EditText) d.findViewById(R.id.et_phone)).setText("13900000010");
        d.findViewById(R.id.click_tv).performClick();
        assertEquals("请选择地址", toast());
        d.findViewById(R.id.lin_click_address).performClick();
        pickRegion();
        d.findViewById(R.id.click_tv).performClick();
        assertEquals("请输入详细地址", toast());
        ((EditText) d.findViewById(R.id.et_content)).setText("红星路2号");
        d.findViewById(R.id.click_tv).performClick();
        // Only with all four fields filled does the save reach the server, toast 添加成功 and call the
        // callback; the new address is the last row, carrying the picker's city.
        awaitToast("添加成功");
        assertTrue(saved[0]);
        List<JsonObject> addresses = rows("addresses");
        assertEquals("成都市", addresses.get(addresses.size() - 1).get("city").getAsString());
    }
}
