package com.melnodex.live.merchants.activity;

import static com.melnodex.live.activity.WalletSession.awaitToast;
import static com.melnodex.live.activity.WalletSession.dialog;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.ZhGlActivity;
import com.melnodex.live.merchants.adapter.MyFragmentPagerAdapter;
import com.melnodex.live.merchants.dialog.GoodsTypeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's dashboard and its products: list, actions, new product and its specifications. */
@RunWith(RobolectricTestRunner.class)
public class MerchantProductTest {

    private static View firstRow(View list) {
        return ((RecyclerView) list).getChildAt(0);
    }

    @Test
    public void theDashboardCountsTheShopsProductsAndShowsItsBalance() {
        login("1001");
        row("shop_goods", "id", "1").addProperty("status", "0");
        row("accounts", "user_id", "1001").addProperty("shop_gold_bean", "221.45");
        MerchantHomepageActivity a = Robolectric.buildActivity(MerchantHomepageActivity.class).setup().get();
        awaitText(a, R.id.merchant_homepage_tv_merchant_name, "张三农场");
        assertEquals("3", text(a, R.id.wddp_spzs));
        assertEquals("0", text(a, R.id.wddp_ysj));
        assertEquals("1", text(a, R.id.wddp_dsh));
        assertEquals("2", text(a, R.id.wddp_yxj));
        assertEquals("221.45", text(a, R.id.wddp_dtx));
        tap(a, R.id.merchant_homepage_rl_order);
        assertEquals(ShopOrderManagerActivity.class.getName(), started(a));
        tap(a, R.id.merchant_homepage_rl_shopping);
        assertEquals(CommodityManagementActivity.class.getName(), started(a));
        tap(a, R.id.wdqb_yhk_ll);
        Intent accounts = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhGlActivity.class.getName(), accounts.getComponent().getClassName());
        assertEquals("2", accounts.getStringExtra("type"));
    }

    @Test
    public void productManagementListsSearchesTakesOffSaleAndAddsByType() {
        login("1001");
        CommodityManagementActivity a = Robolectric.buildActivity(CommodityManagementActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.commodity_management_vp);
        View list = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.list_recyclerview);
        TestServer.await(() -> count(list) == 1);
        a.findViewById(R.id.shopping_search_et).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入商品名称", toast());

        tap(firstRow(list).findViewById(R.id.shop_tv_status));
        assertEquals("是否下架商品", ((android.widget.TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        tap(dialog().findViewById(R.id.tv_click_yes));
        awaitToast("操作成功");
        TestServer.await(() -> count(list) == 0);
        assertEquals("0", row("shop_goods", "shop_name", "红富士苹果").get("status").getAsString());

        tap(a, R.id.tv_click_add_shopping);
        tap(((ViewGroup) dialog().findViewById(R.id.shop_ll_options)).getChildAt(0));
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddCommodityActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(4, add.getIntExtra(AddCommodityActivity.TAG_IS_PURCHASE, 0));
    }

    @Test
    public void aNewProductNeedsItsFieldsAndGoesToReviewInTheMerchantsShop() {
        // the merchant's shop under another id than data.json's
        row("shops", "id", "9").addProperty("id", "12");
        com.melnodex.live.activity.LiveMainActivity main = Launcher.start("13800000001", "abc123");
        View tab = Launcher.tab(main, R.id.tv_tab_shop_mine);
        awaitText(main, R.id.tv_dprz, "我的店铺");
        Launcher.tap(tab.findViewById(R.id.tv_dprz));
        MerchantHomepageActivity dashboard = Launcher.open(main, MerchantHomepageActivity.class);
        Launcher.tap(dashboard.findViewById(R.id.merchant_homepage_rl_shopping));
        CommodityManagementActivity products = Launcher.open(dashboard, CommodityManagementActivity.class);
        Launcher.tap(products.findViewById(R.id.tv_click_add_shopping));
        Launcher.tap(((ViewGroup) dialog().findViewById(R.id.shop_ll_options)).getChildAt(0));
        AddCommodityActivity a = Launcher.open(products, AddCommodityActivity.class);
        tap(a, R.id.tv_click);
        assertEquals("请输入商品标题", toast());
        type(a, R.id.add_commodity_et_title, "新品脐橙");
        type(a, R.id.add_commodity_et_describe, "赣南脐橙");
        TestServer.await(() -> {
            a.findViewById(R.id.classification_tv).performClick();
            return dialog() != null && dialog().findViewById(R.id.dialog_rv) != null;
        });
        tap(firstRow(dialog().findViewById(R.id.dialog_rv)).findViewById(R.id.item_tv));
        assertEquals("红包兑换", text(a, R.id.classification_tv));
        tap(a, R.id.tv_click);
        assertEquals("请创建商品规格", toast());

        tap(a, R.id.specifications_tv);
        AddSpecificationsActivity specs = Robolectric.buildActivity(AddSpecificationsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        View spec = firstRow(specs.findViewById(R.id.add_specifications_rv));
        type(specs, R.id.item_et_name, "5斤装");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_price)).setText("39.9");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_settlement_price)).setText("30");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_scj_price)).setText("49.9");
        ((CheckBox) spec.findViewById(R.id.cb_shipping)).setChecked(true);
        tap(specs, R.id.add_specifications_tv_preservation);
        assertEquals("已添加", text(a, R.id.specifications_tv));

        tap(a, R.id.details_tv);
        AddCommodityGraphicDetailsActivity detail = Robolectric.buildActivity(AddCommodityGraphicDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        type(detail, R.id.add_commodity_re, "<p>甜</p>");
        tap(detail, R.id.common_tv_right);
        tap(a, R.id.tv_click);
        assertEquals("请添加商品图片", toast());
        tap(firstRow(a.findViewById(R.id.recycler_view_img)).findViewById(R.id.img_evaluate));
        pickImage(a, image(a, "orange.png"));
        tap(a, R.id.tv_click);
        awaitToast("提交审核成功");
        assertTrue(a.isFinishing());
        Launcher.back(a);
        ViewPager pager = products.findViewById(R.id.commodity_management_vp);
        pager.setCurrentItem(2);
        View review = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.list_recyclerview);
        TestServer.await(() -> count(review) == 2);
        assertEquals("¥39.9", ((android.widget.TextView) Launcher.item((RecyclerView) review, 1).findViewById(R.id.shop_tv_goods_price)).getText().toString());
        JsonObject added = row("shop_goods", "shop_name", "新品脐橙");
        assertEquals("39.9", added.get("shop_price").getAsString());
        assertEquals("12", added.get("shop_id").getAsString());
        assertEquals("2", added.get("status").getAsString());
        assertEquals("1", added.get("cate_id").getAsString());
        assertEquals("https://oss.example/images/orange.png", added.get("shop_logo").getAsString());
        assertTrue(added.get("norm_json").getAsString().contains("\"norm_name\":\"5斤装\""));
    }

    @Test
    public void editingAProductLoadsItAndSavesItInPlace() {
        login("1001");
        Robolectric.buildActivity(AddCommodityActivity.class, new Intent().putExtra(AddCommodityActivity.TAG_GOODS_ID, 99)).setup();
        awaitToast("数据不存在");
        CommodityManagementActivity m = Robolectric.buildActivity(CommodityManagementActivity.class).setup().get();
        ViewPager pager = m.findViewById(R.id.commodity_management_vp);
        View list = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.list_recyclerview);
        TestServer.await(() -> count(list) == 1);
        tap(firstRow(list).findViewById(R.id.shop_tv_edit));
        AddCommodityActivity a = Robolectric.buildActivity(AddCommodityActivity.class,
                shadowOf(m).getNextStartedActivity()).setup().get();
        awaitText(a, R.id.classification_tv, "红包兑换");
        assertEquals("红富士苹果", text(a, R.id.add_commodity_et_title));
        type(a, R.id.add_commodity_et_title, "红富士苹果 10斤");
        tap(a, R.id.tv_click);
        awaitToast("提交审核成功");
        assertEquals("红富士苹果 10斤", row("shop_goods", "id", "1").get("shop_name").getAsString());
        assertEquals("2", row("shop_goods", "id", "1").get("status").getAsString());
        assertEquals(3, TestServer.server().data().getAsJsonArray("shop_goods").size());
    }

    @Test
    public void specificationsCheckTheirPricesAndPostage() {
        AddSpecificationsActivity a = Robolectric.buildActivity(AddSpecificationsActivity.class).setup().get();
        View spec = firstRow(a.findViewById(R.id.add_specifications_rv));
        type(a, R.id.item_et_name, "3斤装");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_price)).setText("10");
        ((android.widget.EditText) spec.findViewById(R.id.item_et_settlement_price)).setText("12");
        tap(a, R.id.add_specifications_tv_preservation);
        assertEquals("请设置邮寄费用", toast());
        ((android.widget.EditText) spec.findViewById(R.id.et_shipping_costs)).setText("8");
        tap(a, R.id.add_specifications_tv_preservation);
        assertEquals("商品价不能低于结算价", toast());
        ((android.widget.EditText) spec.findViewById(R.id.item_et_price)).setText("15");
        tap(a, R.id.add_specifications_tv_preservation);
        assertEquals("请输入商品市场价格", toast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void theDisplayZonePickerWantsAChoice() {
        ZhGlActivity a = Robolectric.buildActivity(ZhGlActivity.class).setup().get();
        int[] chosen = {-1};
        new XPopup.Builder(a).asCustom(new GoodsTypeSelectDialog(a, goodsType -> chosen[0] = goodsType)).show();
        tap(dialog().findViewById(R.id.tv_confirm));
        assertEquals("请选择商品展示区", toast());
        ((RadioButton) dialog().findViewById(R.id.tv_zg_type)).setChecked(true);
        tap(dialog().findViewById(R.id.tv_confirm));
        assertEquals(2, chosen[0]);
    }
}
