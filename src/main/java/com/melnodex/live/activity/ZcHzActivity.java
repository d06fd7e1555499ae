/*
 * Transfers one of four asset kinds to another user found by phone number. The radio group picks
 * the kind, setting tradeType to 1, 2, 3 or 9 and showing the matching balance from the
 * UserMoneyAllModel passed in the intent. The user must first verify the target phone with YhYz,
 * which stores xmYzModel and shows the nickname. Tapping zchz_zc then checks that nickname, amount
 * and password are filled. Pdpassword asks the server whether a trade password exists and either
 * leads the user to set one or sends ZcHz, closing the screen on success.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.accountcenteer.dialog.DialogConfirm;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.UserMoneyAllModel;
import com.melnodex.live.model.XmYzModel;
import com.melnodex.live.model.account.PswStatus;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

//资产互转
public class ZcHzActivity extends MyBaseActivity {

    @BindView(R.id.zchz_rg)
    RadioGroup zchzRg;
    @BindView(R.id.zchz_all_number)
    TextView zchzAllNumber;
    @BindView(R.id.zchz_sm)
    TextView zchzSm;
    @BindView(R.id.zchz_mbnc)
    TextView zchzMbnc;
    @BindView(R.id.zchz_mbsjh)
    EditText zchzMbsjh;
    @BindView(R.id.zchz_yzxm)
    TextView zchzYzxm;
    @BindView(R.id.zchz_zcnumber)
    EditText zchzZcnumber;
    @BindView(R.id.zchz_password)
    EditText zchzPassword;
    @BindView(R.id.zchz_zc)
    TextView zchzZc;
    @BindView(R.id.zchz_zs)
    TextView zchzZs;
    UserMoneyAllModel userMoneyAllModel;
    /**
     * Starts at 1 to match the consume balance that iniView shows before any radio change.
     */
    int tradeType = 1;
    /**
     * Stays null until a name check succeeds; Pdpassword reads its id when sending the transfer.
     */
    XmYzModel xmYzModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zchz);
        ButterKnife.bind(this);
        iniView();
    }

    private void iniView() {
        // The extra must be present, because getUser_money is called on it right away.
        userMoneyAllModel = (UserMoneyAllModel) getIntent().getSerializableExtra("UserMoneyAllModel");
        SetTitle("资产互转");
        zchzAllNumber.setText(userMoneyAllModel.getUser_money().getConsume());
        zchzSm.setText("可转让消费积分");
        // Reset also clears the nickname, so switching asset kind forces another name check before
        // a transfer.
        Reset();
        zchzRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zchz_rb1:
                        zchzAllNumber.setText(userMoneyAllModel.getUser_money().getConsume());
                        zchzSm.setText("可转让消费积分");
                        zchzZs.setText("注:最少转出数量限制为100消费积分，最少转出数量必须为100的整数倍。");
                        Reset();
                        tradeType = 1;
                        break;
                    case R.id.zchz_rb2:
                        zchzAllNumber.setText(userMoneyAllModel.getUser_money().getDeduction_coupon());
                        zchzSm.setText("可转让抵扣卷");
                        zchzZs.setText("注:最少转出数量限制为100抵扣卷，最少转出数量必须为100的整数倍。");
                        Reset();
                        tradeType = 2;
                        break;
                    case R.id.zchz_rb3:
                        zchzAllNumber.setText(userMoneyAllModel.getUser_money().getYouth_bean());
                        zchzSm.setText("可转让猪票");
                        zchzZs.setText("注:最少转出数量限制为10猪票，最少转出数量必须为10的整数倍。");
                        Reset();
                        tradeType = 3;
                        break;
                    case R.id.zchz_rb4:
                        zchzAllNumber.setText(userMoneyAllModel.getUser_money().getYibei());
                        zchzSm.setText("可转让易贝");
                        zchzZs.setText("注:最少转出数量限制为10易贝，最少转出数量必须为10的整数倍。");
                        Reset();
                        tradeType = 9;
                        break;
                }
            }
        });
        zchzMbsjh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping below 11 characters clears the nickname, which the transfer check
                // requires, so shortening the number blocks the transfer until the name is checked
                // again.
                if (s.toString().length() < 11) {
                    zchzMbnc.setText("");
                }
            }
        });
    }

    /**
     * Clearing zchzMbsjh here also fires its text watcher, which clears the nickname a second
     * time.
     */
    public void Reset() {
        zchzMbnc.setText("");
        zchzMbsjh.setText("");
        zchzZcnumber.setText("");
        zchzPassword.setText("");
    }

    @Override
    @OnClick({R.id.zchz_yzxm, R.id.zchz_zc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zchz_yzxm://验证姓名
                // Only emptiness is checked here; the phone's length and format are left to the
                // server.
                if ("".equals(zchzMbsjh.getText().toString())) {
                    showMessage("请输入目标手机号");
                    return;
                }
                YhYz();
                break;
            case R.id.zchz_zc:
                // A filled nickname is the only sign on this screen that the name check succeeded.
                if ("".equals(zchzMbnc.getText().toString())) {
                    showMessage("请先获取昵称");
                    return;
                }
                if ("".equals(zchzZcnumber.getText().toString())) {
                    showMessage("请输入要转出的数量");
                    return;
                }
                if ("".equals(zchzPassword.getText().toString())) {
                    showMessage("请输入交易密码");
                    return;
                }
                switch (tradeType){
                    case 1://消费积分
                        break;
                    case 2://抵扣卷
                        break;
                    case 3://猪票
                        break;
                    case 9://易贝
                        break;
                }
                // The amount and password fields are read later, when the password-status response
                // arrives, not at the moment of this click.
                Pdpassword();
                break;
        }
    }


    public void Pdpassword() {
        new NetWorkApi(this).IFJyMm().subscribe(new NewObserver<PswStatus>(this, this) {
            @Override
            protected void onSuccess(PswStatus data) {
                // In this branch no transfer is sent. The dialog's right button opens
                // TransPswSettingActivity with the status, and its left button does nothing.
                if (data.getPass_status() == 0) {
                    //0表示未设置支付密码
                    new DialogConfirm(ZcHzActivity.this)
                            .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                            .setRightButtonText("去设置")
                            .setOnButtonClickListener(new DialogConfirm.OnDialogButtonClickListener() {
                                @Override
                                public void onRightClick() {
                                    Intent intent = new Intent(ZcHzActivity.this, TransPswSettingActivity.class);
                                    intent.putExtra("tag_psw_status", data.getPass_status());
                                    startActivity(intent);
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            }).show();
                } else {
                    // Sends tradeType, the verified recipient's id and the raw amount and password
                    // strings.
                    new NetWorkApi(ZcHzActivity.this).ZcHz(tradeType,xmYzModel.getId(),zchzZcnumber.getText().toString(),zchzPassword.getText().toString()).subscribe(new NewObserver(ZcHzActivity.this,ZcHzActivity.this) {
                        @Override
                        protected void onSuccess(Object data) {
                            showMessage("转出成功");
                            // The screen closes only after the server confirms the transfer; on
                            // failure it stays open with the inputs kept.
                            finish();
                        }
                    });
                }
            }
        });
    }
    //验证姓名
    public void YhYz() {
        // The entered phone goes to the server. The result fills both xmYzModel and the nickname,
        // which zchz_zc's check depends on.
        new NetWorkApi(this).XmYz(zchzMbsjh.getText().toString()).subscribe(new NewObserver<XmYzModel>(this,this) {
            @Override
            protected void onSuccess(XmYzModel data) {
               xmYzModel=data;
                zchzMbnc.setText(data.getNick_name());
            }
        });
    }
}
