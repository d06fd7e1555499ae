/*
 * Merchant screen for entering bank card details: bank name, branch, account holder, card number
 * and trade password. onCreate binds the views, reads the "type" intent extra and passes the
 * container layout to View_Touch. The confirm button checks the five fields in order and stops at
 * the first empty one with a prompt. It then submits the values through NetWorkApi.AddSkXx and, on
 * success, shows a message and closes. The cancel button only closes the screen.
 */
package com.melnodex.live.model;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyDialogBaseActivity;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

import java.io.File;

/**
 * 商家 添加银行卡
 */
public class AddYhkActivity extends MyDialogBaseActivity {
    @BindView(R.id.yhk_add_yhmc)
    EditText yhkAddYhmc;
    @BindView(R.id.yhk_add_khzh)
    EditText yhkAddKhzh;
    @BindView(R.id.yhk_add_zhmc)
    EditText yhkAddZhmc;
    @BindView(R.id.yhk_add_yhkh)
    EditText yhkAddYhkh;
    @BindView(R.id.yhk_add_jymm)
    EditText yhkAddJymm;
    @BindView(R.id.ll)
    LinearLayout ll;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_yhk_add);
        // Must follow setContentView so the bound views already exist in the layout.
        ButterKnife.bind(this);
        // Null when the extra is absent; it is passed unchanged as the last AddSkXx argument.
        type = getIntent().getStringExtra("type");
        View_Touch(ll);
    }


    /**
     * ButterKnife routes both buttons here; the confirm branch reads each field's text fresh at
     * click time.
     */
    @Override
    @OnClick({R.id.yhk_add_no, R.id.yhk_add_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yhk_add_no:
                finish();

                break;
            case R.id.yhk_add_ok:
                // 银行名称不能为空
                if (!MyGloble.isNotEmpty(yhkAddYhmc.getText().toString())) {
                    showMessage("请输入银行名称");
                    return;
                }
                // 开户支行不能为空
                if (!MyGloble.isNotEmpty(yhkAddKhzh.getText().toString())) {
                    showMessage("请输入开户支行地址");
                    return;
                }
                // 账户名称不能为空
                if (!MyGloble.isNotEmpty(yhkAddZhmc.getText().toString())) {
                    showMessage("请输入账户姓名");
                    return;
                }
                // 银行卡号不能为空
                if (!MyGloble.isNotEmpty(yhkAddYhkh.getText().toString())) {
                    showMessage("请输入银行卡号");
                    return;
                }
                // 交易密码不能为空
                if (!MyGloble.isNotEmpty(yhkAddJymm.getText().toString())) {
                    showMessage("请输入交易密码");
                    return;
                }
                // The first argument is fixed at "1" and the file argument is a File with an empty
                // path. The text arguments go in the order account name, card number, bank name,
                // branch, password, which differs from the order the fields are checked above.
                new NetWorkApi(this).AddSkXx("1", yhkAddZhmc.getText().toString(), yhkAddYhkh.getText().toString(), yhkAddYhmc.getText().toString(), yhkAddKhzh.getText().toString(), yhkAddJymm.getText().toString(), new File(""), type).subscribe(new NewObserver(this, this) {
                    @Override
                    protected void onSuccess(Object o) {
                        // Reached only after the request succeeds; the screen stays open
                        // otherwise.
                        AddYhkActivity.this.showMessage("添加成功");
                        AddYhkActivity.this.finish();
                    }
                });
                break;
            default:
                break;
        }
    }
}
