/*
 * Shows a hub screen whose entries each open another activity; the shop entry and the
 * region-service entry depend on server state. On every resume, GetDpSqCs fires two requests if
 * IsSmRz_toActivity passes. One request stores the shop application detail and relabels the shop
 * entry. The other stores the region status in bean. onClick then reads those cached fields and
 * the label text to pick a dialog or destination, so shop and region taps do little until the
 * matching response has arrived.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.farm.bean.RegionBean;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.merchants.activity.MerchantHomepageActivity;
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity;
import com.melnodex.live.merchants.activity.MyRegionalServiceActivity;
import com.melnodex.live.merchants.activity.RegionalServiceProvidersActivity;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;
import com.melnodex.live.merchants.dialog.ApplyDialog;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.mutual.act.MutualMainAct;
import com.melnodex.live.mutual.act.UserAgreementActivity;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.shop.activity.AuditionActivity;
import com.melnodex.shop.activity.PromotionOrderActivity;
import com.melnodex.shop.activity.PromotionalPointsActivity;

public class NewCkZxActivity extends MyBaseActivity {


    @BindView(R.id.ckzx_mdrz_tv)
    TextView ckzxMdrzTv;

    /**
     * Last shop application response. It is null until the first DpSqCs request succeeds, and it
     * is replaced on every successful resume.
     */
    ApplyShopDetailBean applyShopDetailBean;
    /**
     * Region status from IfQyFws, null until that request succeeds; its is_region value selects
     * what the region entry does.
     */
    RegionBean bean;
    /**
     * Read once from local storage and not refreshed on resume. When it is null, the shop-entry
     * branch does nothing, and so do region values 2 and 3.
     */
    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ckzx);
        // Binding must come before any use of ckzxMdrzTv. GetDpSqCs writes to that view and first
        // runs from onResume, after onCreate.
        ButterKnife.bind(this);
        iniView();
        iniData();
    }

    private void iniView() {
        SetTitle("创客中心");
    }

    private void iniData() {
        userModel = UserModelDao.query();
    }


    /**
     * Both requests run only when IsSmRz_toActivity returns true; otherwise the cached fields keep
     * their previous values, which are null on first show.
     */
    public void GetDpSqCs() {
        if (IsSmRz_toActivity(this)) {
            new NetWorkApi(this).DpSqCs().subscribe(new NewObserver<ApplyShopDetailBean>(NewCkZxActivity.this, this) {
                @Override
                protected void onSuccess(ApplyShopDetailBean bean) {
                    applyShopDetailBean = bean;
                    // The label becomes "我的店铺" only for a shop_detail whose status is 1; a missing
                    // detail or any other status shows "店铺入驻". onClick branches on this label
                    // text, so it also decides which flow a tap takes.
                    if (applyShopDetailBean.getShop_detail() != null) {
                        if (bean.getShop_detail().getStatus() == 1) {
                            ckzxMdrzTv.setText("我的店铺");
                        } else {
                            ckzxMdrzTv.setText("店铺入驻");
                        }
                    } else {
                        ckzxMdrzTv.setText("店铺入驻");
                    }
                }
            });
            new NetWorkApi(this).IfQyFws().subscribe(new NewObserver<RegionBean>(this, this,false) {
                @Override
                protected void onSuccess(RegionBean bean) {
                    NewCkZxActivity.this.bean = bean;
                }
            });
        }
    }

    @Override
    @OnClick({R.id.ckzx_tgdd, R.id.ckzx_tgjf, R.id.ckzx_wdsy, R.id.ckzx_fxyq, R.id.ckzx_mdrz, R.id.ckzx_qyfw, R.id.ckzx_zhgl
            , R.id.ckzx_bfzx, R.id.ckzx_qwgc, R.id.ckzx_hxzx, R.id.ckzx_ckfh, R.id.ckzx_qwgx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckzx_tgdd:
                NewStartActivity(PromotionOrderActivity.class);
                break;
            case R.id.ckzx_tgjf:
                Intent intent = new Intent(NewCkZxActivity.this, PromotionalPointsActivity.class);
                // The screen name travels as the intent action, not as an extra.
                intent.setAction("推广积分");
                startActivity(intent);
                break;
            case R.id.ckzx_wdsy:
                NewStartActivity(WdSyActivity.class);
                break;
            case R.id.ckzx_fxyq:
                NewStartActivity(NewWdYqActivity.class);
                break;
            case R.id.ckzx_mdrz:
                // The shown label, not the bean, picks the flow. Under "店铺入驻" the checks run in
                // order: real-name field, loaded bean, agreement image, existing detail, then
                // detail status. Example: a bean with an agreement image and a shop_detail of
                // status 0 ends at the under-review dialog.
                if ("店铺入驻".equals(ckzxMdrzTv.getText().toString())) {//商家入驻
                    if (userModel != null) {
                        if (TextUtils.isEmpty(userModel.getV_explain())) {//实名认证
                            new ApplyDialog(this).setTvTitle("您还未实名认证，请先实名认证").setTypeView(3);
                            return;
                        }
                        // The shop details load on resume and may not be there yet.
                        if (applyShopDetailBean == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(applyShopDetailBean.getAgree_image_url())) {//协议签约
                            UserAgreementActivity.jumpToUserAgreementAct(this, applyShopDetailBean.getContact(), MerchantsSettlementActivity.TAG_MerchantsSettlementActivity);
                            return;
                        }


                        // No shop_detail means no application exists yet, so the entry flow
                        // activity opens.
                        if (applyShopDetailBean.getShop_detail()==null) {
                            NewStartActivity(SpRzLcActivity.class);//跳转商品入驻
                            return;
                        }

                        // Status 1 never reaches here, because that status switches the label away
                        // from this branch. Status 0 shows the under-review dialog; any other
                        // value shows the rejection dialog with refused_reason and the bean.
                        if (applyShopDetailBean.getShop_detail().getStatus() == 0) {
                            new ApplyDialog(NewCkZxActivity.this).setTvTitle("正在审核中").setTypeView(0);
                        } else {
                            new ApplyDialog(NewCkZxActivity.this).setTvTitle("审核未通过，请等待客服联系").setTvMsg(applyShopDetailBean.getShop_detail().getRefused_reason()).setBean(applyShopDetailBean).setTypeView(2);
                        }
                    }
                } else if ("我的店铺".equals(ckzxMdrzTv.getText().toString())) {//我的店铺
                    // "我的店铺" is only set inside onSuccess after applyShopDetailBean is assigned,
                    // so the bean is non-null here. The agreement check still comes before the
                    // merchant homepage.
                    if (TextUtils.isEmpty(applyShopDetailBean.getAgree_image_url())) {//协议签约
                        UserAgreementActivity.jumpToUserAgreementAct(this, applyShopDetailBean.getContact(), MerchantsSettlementActivity.TAG_MerchantsSettlementActivity);
                        return;
                    }
                        NewStartActivity(MerchantHomepageActivity.class);
                }
                break;

            case R.id.ckzx_qyfw:
                // region status is loaded asynchronously and may not be there yet
                if (bean == null) {
                    break;
                }
                // Value 0 shows a toast and 1 opens the user's own region service screen. Values 2
                // or 3 open the provider screen with the user's mobile, but only when userModel
                // exists. Any other value does nothing.
                if (bean.is_region() == 0) {
                    showMessage("正在审核中");
                } else if (1 == bean.is_region()) {
                    NewStartActivity(MyRegionalServiceActivity.class);
                } else if ((2 == bean.is_region() || 3 == bean.is_region()) && userModel != null) {
                    RegionalServiceProvidersActivity.jumpToRegionalServiceProvidersActivity(this, userModel.getMobile());
                }
                break;
            case R.id.ckzx_zhgl:
                Intent zhGlIntent = new Intent(NewCkZxActivity.this, ZhGlActivity.class);
                // The type is stored as the string "1", not as an int.
                zhGlIntent.putExtra("type", "1");
                startActivity(zhGlIntent);
                break;
            case R.id.ckzx_bfzx:
                NewStartActivity(MutualMainAct.class);
                break;
            case R.id.ckzx_qwgc:
                NewStartActivity(QwGcActivity.class);
                break;
            case R.id.ckzx_hxzx:
                NewStartActivity(AuditionActivity.class);
                break;
            case R.id.ckzx_ckfh:
                NewStartActivity(FhZxActivity.class);
                break;
            case R.id.ckzx_qwgx:
                NewStartActivity(HuopcActivity.class);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running both requests on every return to this screen keeps the label and the cached
        // beans current after the user comes back from an opened screen.
        GetDpSqCs();
    }
}
