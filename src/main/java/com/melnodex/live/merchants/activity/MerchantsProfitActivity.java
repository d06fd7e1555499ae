/*
 * Shows the shop's earnings balance and lets the user withdraw it only after checking that a bank
 * card is bound. onCreate inflates the layout and then binds the views and their clicks. onResume
 * reloads the account info each time the screen comes to the front, which refreshes the balance
 * text. Tapping withdraw first fetches the bank card list: a non-empty list opens
 * WithdrawalActivity, and an empty list shows a dialog that leads to AddBankActivity. The detail
 * text opens ProfitDetailsActivity.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.BaseAct;
import com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity;
import com.melnodex.live.accountcenteer.activity.withdrawal.WithdrawalActivity;
import com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.model.account.App_AccountInfoModel;
import com.melnodex.live.model.withdrawal.App_BankInfoList;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.Response;

/**
 * 类描述：店铺收益
 */
public class MerchantsProfitActivity extends BaseAct implements View.OnClickListener {

    private TextView mCommonTitle;
    private TextView mMerchantsProfitTvPrice;
    private TextView mProfitDetailedTv;
    private ImageView mCommonBack;
    private TextView mMerchantsProfitTvWithdrawal;

    /**
     * initView needs setContentView to have run so that findViewById can find the views.
     * initViewClick then uses the fields that initView bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_profit);
        initView();
        initViewClick();
    }


    public void initView() {
        mCommonBack = findViewById(com.zmm.live.R.id.common_back);
        mCommonTitle = findViewById(com.zmm.live.R.id.common_title);
        mMerchantsProfitTvWithdrawal = findViewById(R.id.merchants_profit_tv_withdrawal);
        mMerchantsProfitTvPrice = findViewById(R.id.merchants_profit_tv_price);
        mProfitDetailedTv = findViewById(R.id.profit_detailed_tv);
        mCommonTitle.setText("店铺收益");
    }

    public void initViewClick() {
        mCommonBack.setOnClickListener(this);
        mMerchantsProfitTvWithdrawal.setOnClickListener(this);
        mProfitDetailedTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zmm.live.R.id.common_back:
                finish();
                break;
            case R.id.merchants_profit_tv_withdrawal:
                getShopWithdrawalBankCardList();
                break;

            case R.id.profit_detailed_tv:
                startActivity(new Intent(this, ProfitDetailsActivity.class));
                break;

            default:
                break;
        }

    }

    /**
     * Runs on every resume, including the first one after onCreate, so the balance is read again
     * whenever the user returns from withdrawal or another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAccountInfo();
    }

    /**
     * Sets result.shop_gold_bean as the balance text only when status is 1 and a result exists.
     * Any other status, or a body that fails to parse, leaves the previous text unchanged, because
     * a parse error is only printed.
     */
    private void getAccountInfo() {
        MelnoDexApi.requestAccountInfo(new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getAccountInfo", "getAccountInfo response body " + response.body());
                    try {
                        App_AccountInfoModel appBean = new Gson().fromJson(response.body(), App_AccountInfoModel.class);
                        if (appBean != null) {
                            if (appBean.getStatus() == 1) {
                                if (appBean.getResult() != null) {
                                    mMerchantsProfitTvPrice.setText(appBean.getResult().getShop_gold_bean());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取商家绑定的银行卡列表
     */
    private void getShopWithdrawalBankCardList() {
        // Status 1 with at least one card opens WithdrawalActivity with argument 2. Status 1 with
        // a null or empty list offers the bind-card dialog. Any other status shows the server's
        // error text as a toast.
        MelnoDexApi.requestShopWithdrawalBankCardList(new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopMakeUpDetail", "requestShopMakeUpDetail response body " + response.body());
                    App_BankInfoList appBean;
                    // A body that fails to parse is caught and the method returns early, so the
                    // withdraw tap shows nothing to the user.
                    try {
                        appBean = new Gson().fromJson(response.body(), App_BankInfoList.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (appBean != null) {
                        if (appBean.getStatus() == 1) {
                            if (appBean.getResult() != null && appBean.getResult().size() > 0) {
                                WithdrawalActivity.Companion.jumpToWithdrawalActivity(MerchantsProfitActivity.this, 2);
                            } else {
                                // Its button opens AddBankActivity with argument 2. The card list
                                // is not checked again when the user returns, but the next
                                // withdraw tap fetches it again.
                                new DialogOnlyConfirm(MerchantsProfitActivity.this)
                                        .setNoticeContent("您还没有绑定银行卡")
                                        .setRightButtonText("去绑定银行卡")
                                        .setOnButtonClickListener(() -> {
                                            AddBankActivity.Companion.jumpToAddBankActivity(MerchantsProfitActivity.this, 2);
                                        })
                                        .show();
                            }
                        } else {
                            ToastUtils.showToast(MerchantsProfitActivity.this, appBean.getError());
                        }
                    }
                }
            }
        });
    }

}
