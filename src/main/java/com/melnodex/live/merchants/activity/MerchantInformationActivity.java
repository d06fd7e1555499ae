/*
 * Shows a shop's name, logo, contact name and phone fetched from the server, and lets the user
 * edit each of them. init starts the detail request, and its callback parses the JSON into
 * App_ShopInfoBean and fills the views through setView. Tapping one of the three text fields opens
 * a shared MerchantInfoUpdateTextDialog, and each confirmed value is sent through editShopDetail.
 * Tapping the logo opens an image picker, uploads the chosen file and then passes the returned URL
 * to editShopDetail. When the edit succeeds, only the changed field's view is updated locally, so
 * the whole shop is not fetched again.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.merchants.bean.App_ShopInfoBean;
import com.melnodex.live.merchants.bean.ShopInfoBean;
import com.melnodex.live.merchants.dialog.MerchantInfoUpdateTextDialog;
import com.melnodex.live.merchants.dialog.ShopAddBankCardDialog;
import com.melnodex.live.model.withdrawal.BankInfo;
import com.melnodex.live.shoppingmall.dialog.SelectImageBottomDialog;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListenerAdapter;
import com.melnodex.live.shoppingmall.tool.AliOssImageUploadUtils;
import com.melnodex.live.utils.GlideUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zmm.live.R;

import java.util.ArrayList;

/**
 * 类描述：商家信息界面
 */
public class MerchantInformationActivity extends OkGoBaseActivity implements View.OnClickListener {


    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private TextView mMerchantInformationMerchantTv;
    private ShapeableImageView mMerchantInformationMerchantIvHead;
    private TextView mMerchantInformationNameTvName;
    private TextView mMerchantInformationPhoneTv;
    private RelativeLayout mCommonRl;
    /**
     * The bank-card views below are bound in initView, and setBankInfoView writes to the last
     * three of them.
     */
    private TextView tv_add_bank_card;
    private View layout_add_bank_card;
    private TextView tv_layout_bank_info_title;
    private View layout_bank_info;
    private TextView tv_bank_user_name;
    private TextView tv_bank_name;
    private TextView tv_bank_card_num;

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_merchant_information;
    }

    /**
     * Binds every view that setView, editShopDetail and onClick write to. initViewClick
     * dereferences these fields, so this method has to run before it.
     */
    @Override
    public void initView() {
        mCommonBack = findViewById(R.id.common_back);
        mCommonTitle = findViewById(R.id.common_title);
        mCommonTitle.setText("店铺信息");
        mMerchantInformationMerchantTv = findViewById(com.melnodex.live.R.id.merchant_information_merchant_name_tv);
        mMerchantInformationMerchantIvHead = findViewById(com.melnodex.live.R.id.merchant_information_merchant_iv);
        mMerchantInformationNameTvName = findViewById(com.melnodex.live.R.id.merchant_information_name_tv);
        mMerchantInformationPhoneTv = findViewById(com.melnodex.live.R.id.merchant_information_phone_tv);
        tv_add_bank_card = findViewById(com.melnodex.live.R.id.tv_add_bank_card);
        layout_add_bank_card = findViewById(com.melnodex.live.R.id.layout_add_bank_card);
        tv_layout_bank_info_title = findViewById(com.melnodex.live.R.id.tv_layout_bank_info_title);
        layout_bank_info = findViewById(R.id.layout_bank_info);
        tv_bank_user_name = findViewById(com.melnodex.live.R.id.tv_bank_user_name);
        tv_bank_name = findViewById(com.melnodex.live.R.id.tv_bank_name);
        tv_bank_card_num = findViewById(R.id.tv_bank_card_num);
    }

    /**
     * Sends the back button, the three editable text fields, the logo and the add-card text to the
     * single onClick switch below.
     */
    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(this);
        mMerchantInformationMerchantTv.setOnClickListener(this);
        mMerchantInformationNameTvName.setOnClickListener(this);
        mMerchantInformationPhoneTv.setOnClickListener(this);
        mMerchantInformationMerchantIvHead.setOnClickListener(this);
        tv_add_bank_card.setOnClickListener(this);
    }

    /**
     * Starts the shop detail request. The views stay empty until its callback reaches setView.
     */
    @Override
    public void init() {
        getShopDetail();
        getShopWithdrawalBankCardList();
    }

    @Override
    public void setCommonView() {


    }

    /**
     * Copies the four server fields into their views, and the logo is loaded through
     * GlideUtil.loadHeadImage. The only caller in this class checks that shopInfoBean is non-null
     * first.
     */
    private void setView(ShopInfoBean shopInfoBean) {
        mMerchantInformationPhoneTv.setText(shopInfoBean.getContact_mobile());
        mMerchantInformationNameTvName.setText(shopInfoBean.getContact_name());
        mMerchantInformationMerchantTv.setText(shopInfoBean.getShop_name());
        GlideUtil.loadHeadImage(shopInfoBean.getShop_logo_url()).into(mMerchantInformationMerchantIvHead);
    }

    /**
     * A null bankInfo leaves the three bank views with whatever text they already had.
     */
    private void setBankInfoView(BankInfo bankInfo) {
        if (bankInfo != null) {
            tv_bank_user_name.setText(bankInfo.getName());
            tv_bank_name.setText(bankInfo.getBank_name());
            tv_bank_card_num.setText(bankInfo.getBank_card());
        }
    }

    @Override
    public void onClick(View view) {
        // Branches on the tapped view's id. Each text-field case passes that view's current
        // trimmed text to the dialog as its starting value.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;

            case com.melnodex.live.R.id.merchant_information_merchant_iv:
                //上传头图
                new XPopup.Builder(this)
                        .asCustom(new SelectImageBottomDialog(this, 1, new SelectImageBottomDialog.OnButtonClickListener() {
                            @Override
                            public void onImageResult(ArrayList<LocalMedia> result) {
                                // Only the first picked item is used. An empty or null result
                                // list, or an item with no usable path, ends here without any
                                // upload.
                                if (result != null && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    String imgPath = "";
                                    // A cropped path takes priority over the real path, so when
                                    // the picker produced a crop, the cropped image is uploaded
                                    // instead of the original file.
                                    if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                                        imgPath = localMedia.getCutPath();
                                    } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                        imgPath = localMedia.getRealPath();
                                    }
                                    Log.e("111111111111", " imgPath  =  " + imgPath);
                                    if (!TextUtils.isEmpty(imgPath)) {
                                        uploadImg(imgPath);
                                    }
                                }
                            }
                        }, true))
                        .show();
                break;

            case com.melnodex.live.R.id.merchant_information_merchant_name_tv:
                // A confirmed change comes back through the listener that getDiaLog installs, not
                // through this call.
                getDiaLog().updateMerchantName(mMerchantInformationMerchantTv.getText().toString().trim());
                break;

            case com.melnodex.live.R.id.merchant_information_name_tv:
                getDiaLog().updateName(mMerchantInformationNameTvName.getText().toString().trim());
                break;
            case com.melnodex.live.R.id.merchant_information_phone_tv:
                getDiaLog().updatePhone(mMerchantInformationPhoneTv.getText().toString().trim());
                break;
            case com.melnodex.live.R.id.tv_add_bank_card:
                // The dialog's confirm callback opens AddBankActivity with argument 2.
                new XPopup.Builder(this)
                        .asCustom(new ShopAddBankCardDialog(this, () -> {
                            AddBankActivity.Companion.jumpToAddBankActivity(MerchantInformationActivity.this, 2);
                        }))
                        .show();
                break;
            default:
                break;
        }

    }

    /**
     * Uploads the local file. On success, the returned URL becomes shop_logo_url through
     * editShopDetail, whose own callback redraws the logo. The listener's show and hide hooks
     * drive the progress dialog, and the failure path hides that dialog explicitly before it shows
     * the error text.
     */
    private void uploadImg(String imgPath) {
        AliOssImageUploadUtils.requestUpload(imgPath, this, new OnFileUploadListenerAdapter() {
            @Override
            public void onUploadSuccess(String url) {
                // Passing empty strings for the other three fields keeps them out of the request,
                // so only the logo changes.
                editShopDetail("", url, "", "");
            }

            @Override
            public void onUploadFail(String error) {
                onHideDialog();
                ToastUtils.showToast(getActivity(), error);
            }

            @Override
            public void onShowDialog() {
                AppDialogProgress.showWaitTextDialog(MerchantInformationActivity.this, "正在上传图片");
            }

            @Override
            public void onHideDialog() {
                AppDialogProgress.hideWaitDialog();
            }
        });
    }

    /**
     * Created lazily on first use and then reused for all three editable text fields.
     */
    private MerchantInfoUpdateTextDialog merchantInfoUpdateTextDialog;

    /**
     * Keeps one dialog instance but installs a new listener on every call. Each listener method
     * forwards its value as the only non-empty argument to editShopDetail, so one confirmation
     * edits exactly one field.
     */
    private MerchantInfoUpdateTextDialog getDiaLog() {
        if (merchantInfoUpdateTextDialog == null) {
            merchantInfoUpdateTextDialog = new MerchantInfoUpdateTextDialog(getActivity());
        }
        merchantInfoUpdateTextDialog.setOnConfirmChangeListener(new MerchantInfoUpdateTextDialog.OnConfirmChangeListener() {
            @Override
            public void onChangeShopName(String shopName) {
                editShopDetail(shopName, "", "", "");
            }

            @Override
            public void onChangeContacts(String contacts) {
                editShopDetail("", "", contacts, "");
            }

            @Override
            public void onChangeTel(String tel) {
                editShopDetail("", "", "", tel);
            }
        });
        return merchantInfoUpdateTextDialog;
    }

    /**
     * 获取店铺信息
     */
    private void getShopDetail() {
        // A null or empty body does nothing. Status 1 fills the views when a result is present,
        // and any other status shows the server's error text as a toast.
        MelnoDexApi.requestShopDetail(new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopMakeUpDetail", "requestShopMakeUpDetail response body " + response.body());
                    App_ShopInfoBean appBean = new Gson().fromJson(response.body(), App_ShopInfoBean.class);
                    if (appBean != null) {
                        if (appBean.getStatus() == 1) {
                            if (appBean.getResult() != null) {
                                setView(appBean.getResult());
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), appBean.getError());
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts from the shared app request params and adds only the non-empty fields, so an empty
     * string means the field is not sent. For example, editShopDetail("", url, "", "") sends only
     * shop_logo_url. The success callback follows the same rule and updates only the views for the
     * fields that were sent.
     */
    private void editShopDetail(String shopName, String shopLogoUrl, String contactName, String contactMobile) {
        HttpParams params = MelnoDexApi.appRequestParams();
        if (!TextUtils.isEmpty(shopName)) {
            params.put("shop_name", shopName);
        }
        if (!TextUtils.isEmpty(shopLogoUrl)) {
            params.put("shop_logo_url", shopLogoUrl);
        }
        if (!TextUtils.isEmpty(contactName)) {
            params.put("contact_name", contactName);
        }
        if (!TextUtils.isEmpty(contactMobile)) {
            params.put("contact_mobile", contactMobile);
        }

        MelnoDexApi.requestEditShopDetail(params, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopMakeUpDetail", "requestShopMakeUpDetail response body " + response.body());
                    App_ShopInfoBean appBean = new Gson().fromJson(response.body(), App_ShopInfoBean.class);
                    if (appBean != null) {
                        if (appBean.getStatus() == 1) {
                            // The callback captures the same four arguments, so the emptiness
                            // checks below select the same fields that were put into the request.
                            ToastUtils.showToast(getActivity(), "修改成功");
                            if (!TextUtils.isEmpty(shopName)) {
                                mMerchantInformationMerchantTv.setText(shopName);
                            }
                            if (!TextUtils.isEmpty(shopLogoUrl)) {
                                GlideUtil.loadHeadImage(shopLogoUrl).into(mMerchantInformationMerchantIvHead);
                            }
                            if (!TextUtils.isEmpty(contactName)) {
                                mMerchantInformationNameTvName.setText(contactName);
                            }
                            if (!TextUtils.isEmpty(contactMobile)) {
                                mMerchantInformationPhoneTv.setText(contactMobile);
                            }

                        } else {
                            ToastUtils.showToast(getActivity(), appBean.getError());
                        }
                    }
                }
            }

        });
    }

    private void getShopWithdrawalBankCardList() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1224) {
            getShopWithdrawalBankCardList();
        }
    }
}
