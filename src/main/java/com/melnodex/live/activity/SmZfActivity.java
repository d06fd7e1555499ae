/*
 * Lets the user pick one of two payment types and enter an amount before sending the payment.
 * Tapping either type writes its label into smzfTb, hides the type selector and shows the amount
 * row with a matching hint. On confirm, the label text picks the path, so a payment type must be
 * tapped first. Empty input shows a message and stops. Otherwise iniData sends the payment with
 * the code for that path and the model's payer id and shop flag, then closes the screen on
 * success.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyDialogBaseActivity;
import com.melnodex.live.model.SmZfModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

public class SmZfActivity  extends MyDialogBaseActivity {


    @BindView(R.id.smzf_tb)
    TextView smzfTb;
    @BindView(R.id.smzf_zffs_ll)
    LinearLayout smzfZffsLl;
    @BindView(R.id.smzf_number)
    EditText smzfNumber;
    @BindView(R.id.smzf_zfsl_ll)
    LinearLayout smzfZfslLl;
    @BindView(R.id.smzf_ll)
    LinearLayout smzfLl;
    /**
     * Read from the launching intent under the key "SmZfModel". iniData dereferences it without a
     * check, so the caller must supply the extra before a confirm tap can succeed.
     */
    SmZfModel smZfModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_smzf);
        ButterKnife.bind(this);
        iniView();
    }

    private void iniView() {
        View_Touch(smzfLl);
        smZfModel = (SmZfModel) getIntent().getSerializableExtra("SmZfModel");

    }

    @Override
    @OnClick({R.id.smzf_rp, R.id.smzf_dkq, R.id.smzf_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.smzf_rp:
                smzfTb.setText("肉票");
                smzfZffsLl.setVisibility(View.GONE);
                smzfZfslLl.setVisibility(View.VISIBLE);
                smzfNumber.setHint("请输入使用肉票数量");
                break;
            case R.id.smzf_dkq:
                smzfTb.setText("抵扣券");
                smzfZffsLl.setVisibility(View.GONE);
                smzfZfslLl.setVisibility(View.VISIBLE);
                smzfNumber.setHint("请输入使用抵扣券数量");
                break;
            case R.id.smzf_ok:
                // Only the exact label text "抵扣券" takes this branch. Any other text, including
                // whatever smzfTb shows before a type is tapped, goes to the else branch and sends
                // code "1".
                if ("抵扣券".equals(smzfTb.getText().toString())) {
                    // Empty input shows the same hint text as the field and returns, so no request
                    // is made.
                    if (!MyGloble.isNotEmpty(smzfNumber.getText().toString())) {
                        showMessage("请输入使用抵扣券数量");
                        return;
                    }
                    iniData("17");
                } else {
                    if (!MyGloble.isNotEmpty(smzfNumber.getText().toString())) {
                        showMessage("请输入使用肉票数量");
                        return;
                    }
                    iniData("1");
                }
                break;

        }
    }

    /**
     * zfdm is passed through unchanged, with the raw text from smzfNumber as the amount. Only
     * success is handled here; an error is left to NewObserver, and the screen stays open.
     */
    private void iniData(String zfdm) {
        new NetWorkApi(this).Smfk(smZfModel.getPay_user_id(), zfdm, smzfNumber.getText().toString(), smZfModel.isIs_shop()).subscribe(new NewObserver<String>(this, this) {
            @Override
            protected void onSuccess(String s) {
                showMessage("付款成功");
                // Closing the screen after the message means a second confirm tap cannot resend
                // the same payment from this screen.
                finish();
            }
        });
    }
}
