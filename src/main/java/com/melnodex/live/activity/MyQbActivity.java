/*
 * Shows the wallet screen. Each time the activity resumes, it requests the user's balances through
 * NetWorkApi.YhZj, stores the returned UserMoneyAllModel and copies eight of its user_money values
 * into bound TextViews. Every tapped row container goes through the single onClick switch. Most
 * rows open another screen. The myqb_cyjf_ll row instead shows a DialogZhupDh and submits its
 * values through SqBt, then reloads the balances. The stored model is shared by the network
 * callback, SetView and the myqb_qhz_ll tap, which forwards it to ZcHzActivity.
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
import com.melnodex.live.accountcenteer.activity.withdrawal.WithdrawalActivity;
import com.melnodex.live.accountcenteer.dialog.DialogZhupDh;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.UserMoneyAllModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.shop.activity.PromotionalPointsActivity;

public class MyQbActivity extends MyBaseActivity {

    @BindView(R.id.myqb_dkq)
    TextView myqbDkq;
    @BindView(R.id.myqb_hb)
    TextView myqbHb;
    @BindView(R.id.myqb_rp)
    TextView myqbRp;
    @BindView(R.id.myqb_zp)
    TextView myqbZp;
    @BindView(R.id.myqb_yb)
    TextView myqbYb;
    @BindView(R.id.myqb_xfjf)
    TextView myqbXfjf;
    @BindView(R.id.myqb_cyjf)
    TextView myqbCyjf;
    @BindView(R.id.myqb_xfq)
    TextView myqbXfq;
    /**
     * Holds the last balances received from YhZj and is null until the first request succeeds. The
     * myqb_qhz_ll tap forwards whatever value is current at that moment.
     */
    UserMoneyAllModel userMoneyAllModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_my_qb);
        // Binding must come after setContentView, because every lookup is required and throws if
        // its view is not yet in the window.
        ButterKnife.bind(this);
        iniView();
    }

    private void iniView() {
        SetTitle("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the balances each time the user comes
        // back from a screen opened here, such as withdrawal or top-up.
        iniData();
    }

    private void iniData() {
        new NetWorkApi(this).YhZj().subscribe(new NewObserver<UserMoneyAllModel>(this, this) {

            @Override
            protected void onSuccess(UserMoneyAllModel userMoneyAllModel) {
                // The outer class is named explicitly because the callback parameter shadows the
                // field of the same name.
                MyQbActivity.this.userMoneyAllModel = userMoneyAllModel;
                SetView();
            }
        });

    }

    /**
     * Each row reads through getUser_money(), so this runs only after a response has been stored.
     */
    private void SetView() {

        myqbDkq.setText(userMoneyAllModel.getUser_money().getDeduction_coupon());
        myqbHb.setText(userMoneyAllModel.getUser_money().getRed_packet());
        myqbRp.setText(userMoneyAllModel.getUser_money().getDiamonds());
        myqbZp.setText(userMoneyAllModel.getUser_money().getYouth_bean());
        myqbYb.setText(userMoneyAllModel.getUser_money().getYibei());
        myqbXfjf.setText(userMoneyAllModel.getUser_money().getConsume());
        myqbCyjf.setText(userMoneyAllModel.getUser_money().getJob_value());
        myqbXfq.setText(userMoneyAllModel.getUser_money().getConsumer_coupon());

    }

    @Override
    @OnClick({R.id.myqb_xfq_ll, R.id.myqb_cyjf_ll, R.id.myqb_xfjf_ll, R.id.myqb_zp_ll, R.id.myqb_yb_ll, R.id.myqb_rp_ll, R.id.myqb_hb_ll, R.id.myqb_dkq_ll, R.id.myqb_qhz_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myqb_xfq_ll://消费券
                // Several rows open PromotionalPointsActivity, and the action string set on the
                // intent is the only thing that tells these launches apart.
                Intent intent = new Intent(this, PromotionalPointsActivity.class);
                intent.setAction("消费券明细");
                startActivity(intent);
                break;
            case R.id.myqb_cyjf_ll:
                // Confirming the dialog hands back two strings, money and zfmm, which are passed
                // unchanged to SqBt. On success the returned message is shown and iniData reloads
                // the balances, so the new values appear without leaving the screen.
                new DialogZhupDh(this, "", "申请补贴", "2").setOnConfirmClickListener(new DialogZhupDh.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(String money, String zfmm) {
                        new NetWorkApi(MyQbActivity.this)
                                .SqBt(money, zfmm)
                                .subscribe(new NewObserver<String>(MyQbActivity.this, MyQbActivity.this) {
                                    @Override
                                    protected void onSuccess(String s) {
                                        showMessage(s);
                                        iniData();
                                    }
                                });
                    }
                }).show();
                break;
            case R.id.myqb_xfjf_ll://消费积分
                Intent intent1 = new Intent(this, PromotionalPointsActivity.class);
                intent1.setAction("消费积分");
                startActivity(intent1);
                break;
            case R.id.myqb_qhz_ll:
                Intent intent2 = new Intent(this, ZcHzActivity.class);
                // The model travels as an intent extra, so UserMoneyAllModel must be Serializable
                // or Parcelable for this putExtra overload to accept it. Before the first response
                // it is null.
                intent2.putExtra("UserMoneyAllModel", userMoneyAllModel);
                startActivity(intent2);
                break;
            case R.id.myqb_zp_ll://青春豆
                startActivity(new Intent(this, ZhuPActivity.class));
                break;
            case R.id.myqb_yb_ll://易贝
                Intent intent4 = new Intent(this, PromotionalPointsActivity.class);
                intent4.setAction("易贝明细");
                startActivity(intent4);
                break;
            case R.id.myqb_rp_ll://钻石
                startActivity(new Intent(this, ChongZActivity.class));
                break;
            case R.id.myqb_hb_ll://红包
                Intent intent5 = new Intent(this, PromotionalPointsActivity.class);
                intent5.setAction("红包明细");
                startActivity(intent5);
                break;
            case R.id.myqb_dkq_ll://抵扣券
                // The withdrawal opens only when IsSmRz_toActivity returns true. Otherwise the tap
                // does nothing further here.
                if (IsSmRz_toActivity(this)) {
                    WithdrawalActivity.Companion.jumpToWithdrawalActivity(this, WithdrawalActivity.TYPE_WITHDRAWAL_USER);
                }
                break;
        }
    }
}
