/*
 * Robolectric test of AddYhkActivity opened with type "2": it checks the required-field toasts,
 * saves a card and confirms the stored card row carries type "2".
 */
package com.melnodex.live.model;

import static com.melnodex.live.activity.WalletSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.melnodex.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The merchant's add-bank-card dialog screen. */
@RunWith(RobolectricTestRunner.class)
public class AddYhkTest {

    @Test
    public void merchantCardNeedsEveryFieldAndIsAdded() {
        login("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddYhkActivity.class).putExtra("type", "2");
        AddYhkActivity a = Robolectric.buildActivity(AddYhkActivity.class, intent).setup().get();
        // Tapping with every field empty reports the bank name first, so the checks run in field
        // order.
        tap(a, R.id.yhk_add_ok);
        assertEquals("请输入银行名称", toast());
        type(a, R.id.yhk_add_yhmc, "建设银行");
        type(a, R.id.yhk_add_khzh, "广州天河支行");
        type(a, R.id.yhk_add_zhmc, "张三");
        type(a, R.id.yhk_add_yhkh, "6227000033334444");
        tap(a, R.id.yhk_add_ok);
        // All card fields filled but no trade password still blocks the add.
        assertEquals("请输入交易密码", toast());
        type(a, R.id.yhk_add_jymm, "123456");
        tap(a, R.id.yhk_add_ok);
        awaitToast("添加成功");
        assertTrue(a.isFinishing());
        // The card is looked up by its number and keeps the type passed in the intent.
        assertEquals("2", row("bank_cards", "bank_card", "6227000033334444").get("type").getAsString());
    }
}
