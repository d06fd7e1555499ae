/*
 * Shows the user's balance and market-wide totals and starts exchange requests. onCreate inflates
 * the layout, binds views, sets the title and calls iniData, whose success callback stores the
 * reply in userMoneyAllModel before SetView copies it into the TextViews. onClick routes seven
 * bound views: four open OpenExchangeDialog with a type code, and the rest start other screens. A
 * confirmed exchange is posted through MelnoDexApi, and when the reply's status is "1" iniData
 * runs again so the balances shown are refreshed.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.dialog.DialogZhupDh;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.UserMoneyAllModel;
import com.melnodex.live.network.GsonUtils;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.live.network.ResponseData;
import com.melnodex.shop.activity.MoneyListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

public class ZhuPActivity extends MyBaseActivity {
    @BindView(R.id.zhup_zpye)
    TextView zhupZpye;
    @BindView(R.id.zhup_qwzs)
    TextView zhupQwzs;
    @BindView(R.id.zhup_jszs)
    TextView zhupJszs;
    @BindView(R.id.zhup_ltzs)
    TextView zhupLtzs;
    @BindView(R.id.zhup_xhzs)
    TextView zhupXhzs;
    @BindView(R.id.zhup_ckmx)
    TextView zhupCkmx;
    @BindView(R.id.zhup_ssjg)
    TextView zhupSsjg;
    @BindView(R.id.zhup_djzp)
    TextView zhupDjzp;

    /**
     * This is null until the first YhZj response succeeds. SetView reads it directly, so it depends
     * on that response having arrived; OpenExchangeDialog does nothing until then.
     */
    UserMoneyAllModel userMoneyAllModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zhup);
        // Must follow setContentView, because the generated binding looks views up in the decor
        // view and throws if a required one is missing.
        ButterKnife.bind(this);

        iniView();
        iniData();
    }

    private void iniView() {
        SetTitle("猪票");
    }

    private void iniData() {
        // Each call starts a fresh request, and every success overwrites userMoneyAllModel and
        // redraws; this is how a finished exchange refreshes the screen.
        new NetWorkApi(this).YhZj()
                .subscribe(new NewObserver<UserMoneyAllModel>(this, this, true) {
                    @Override
                    protected void onSuccess(UserMoneyAllModel userMoneyAllModel) {
                        ZhuPActivity.this.userMoneyAllModel = userMoneyAllModel;
                        SetView();
                    }
                });

    }

    private void SetView() {
        zhupZpye.setText(userMoneyAllModel.getUser_money().getYouth_bean());
        // With a now_value of 0.5 this reads 实时价：1猪票 ≈ 0.5元, while the totals below put a newline
        // between label and number so each sits on two lines.
        zhupSsjg.setText("实时价："+"1猪票" + " ≈ "
                + userMoneyAllModel.getMoney_all().getNow_value() + "元");
        zhupQwzs.setText("全网总数\n" + userMoneyAllModel.getMoney_all().getTotal_value());
        zhupJszs.setText("解锁总数\n" + userMoneyAllModel.getMoney_all().getUnlock_value());
        zhupLtzs.setText("流通总数\n" + userMoneyAllModel.getMoney_all().getUsing_value());
        zhupDjzp.setText("冻结猪票 " + userMoneyAllModel.getUser_money().getFreezing_youth_bean());
        zhupXhzs.setText("销毁总数\n" + userMoneyAllModel.getMoney_all().getUsed_value());
    }

    @Override
    @OnClick({R.id.zhup_ckmx, R.id.zhup_dhwp, R.id.zhup_dhgp, R.id.zhup_dhspqypz, R.id.zhup_dhdkj, R.id.zhup_ssjg, R.id.zhup_zpph})
    public void onClick(View view) {
        // Only the zhup_ssjg case uses intent; the other cases go through helper methods.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.zhup_ckmx://查看明细
                MoneyListActivity.jumpToMoneyListAct(this,8);
                break;
            // The four exchange buttons share one dialog and differ only in title and in the type
            // code later sent to requestExchange: 5, 6, 7 and 4.
            case R.id.zhup_dhwp://兑换文票
                OpenExchangeDialog("猪票兑换文票", 5);
                break;
            case R.id.zhup_dhgp://兑换股票
                OpenExchangeDialog("猪票兑换股权",6);
                break;
            case R.id.zhup_dhspqypz:
                OpenExchangeDialog("持票分红",7);
                break;
            case R.id.zhup_dhdkj:
                OpenExchangeDialog("销毁",4);
                break;
            case R.id.zhup_ssjg:
                intent = new Intent(this, LiveWebViewActivity.class);
                intent.putExtra("extra_url","http://market.example");
                startActivity(intent);
                break;
            case R.id.zhup_zpph:
                NewStartActivity(ZhuPPhbActivity.class);
                break;
        }
    }

    private void OpenExchangeDialog(String title, int type){
        if (userMoneyAllModel == null) {
            return;
        }
        // Passes the current youth_bean balance, the title and a fixed "1"; on confirm, jine and
        // beizhu go to requestExchange together with type and an empty string.
        new DialogZhupDh(this, userMoneyAllModel.getUser_money().getYouth_bean(),title,"1")
                .setOnConfirmClickListener(new DialogZhupDh.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String jine, String beizhu) {
                        MelnoDexApi.requestExchange(type, "", jine, beizhu, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // This local shadows the int parameter type only inside onSuccess;
                                // requestExchange has already received the int.
                                Type type = new TypeToken<ResponseData<String>>(){}.getType();
                                ResponseData<String> responseData = GsonUtils.fromJson(response.body(), type);
                                if(responseData!=null){
                                    // Only status "1" reloads data; the error text is shown for
                                    // any parsed reply whatever its status, and nothing at all
                                    // appears when parsing yields null.
                                    if("1".equals(responseData.getStatus())){
                                        iniData();
                                    }
                                    showMessage(responseData.getError());
                                }

                            }
                        });

                    }
                }).show();
    }
}
