/*
 * Lets the user exchange an entered amount of deduction coupons. onCreate shows the current coupon
 * balance from NetWorkApi.YhZj, and a text watcher copies every edit of the amount field into a
 * second TextView. The confirm button first checks the field. Then, if IsSmRz_toActivity allows
 * it, the button asks for a password through GetPassWord and sends the amount and password through
 * ZcHz. On success it reports the result and reloads the balance.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.UserMoneyAllModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

public class Dkj_DhActivity extends MyBaseActivity {


    @BindView(R.id.dkj_dh_all_number)
    TextView dkjDhAllNumber;
    @BindView(R.id.dkj_dh_dhdkj_et)
    EditText dkjDhDhdkjEt;
    @BindView(R.id.dkj_tx_dhxj_tv)
    TextView dkjTxDhxjTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_dkj_dh);
        ButterKnife.bind(this);
        iniView();
        iniData();
    }

    private void iniView() {
        SetTitle("抵扣券兑换");
        dkjDhDhdkjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the entered text unchanged after each edit, so dkjTxDhxjTv always matches
                // the input field.
                dkjTxDhxjTv.setText(s.toString());
            }
        });
    }

    private void iniData() {

        // Called again after each successful exchange, so the shown balance follows the server's
        // value.
        new NetWorkApi(this).YhZj().subscribe(new NewObserver<UserMoneyAllModel>(this, this, false) {
            @Override
            protected void onSuccess(UserMoneyAllModel data) {
                dkjDhAllNumber.setText(data.getUser_money().getDeduction_coupon());
            }
        });
    }

    @OnClick(R.id.dkj_dh_ok)
    public void onClick() {

        // Shows the prompt and skips the request whenever MyGloble.isNotEmpty returns false for the
        // entered text.
        if (!MyGloble.isNotEmpty(dkjDhDhdkjEt.getText().toString())) {
            showMessage("请输入兑换抵扣卷数量");
            return;
        }
        // When IsSmRz_toActivity returns false, nothing is sent and no password is asked for.
        if (IsSmRz_toActivity(this)) {
            GetPassWord(this).subscribe(new NewObserver<String>(this, this, false) {
                @Override
                protected void onSuccess(String password) {

                    // The amount is read from the field again here, after password entry, rather
                    // than kept from the button press, so any edits made in between are what gets
                    // sent.
                    new NetWorkApi(Dkj_DhActivity.this).ZcHz(8, "", dkjDhDhdkjEt.getText().toString(), password).subscribe(new NewObserver(Dkj_DhActivity.this, Dkj_DhActivity.this) {
                        @Override
                        protected void onSuccess(Object data) {
                            showMessage("兑换成功");
                            iniData();
                        }
                    });
                }
            });
        }
    }
}
