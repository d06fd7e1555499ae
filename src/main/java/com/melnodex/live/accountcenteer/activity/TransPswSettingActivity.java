/*
 * Sets or changes the trade password. onCreate picks the mode from the passed status, fills the
 * mobile number from the locally stored user, and wires the send-code and confirm buttons.
 * sendCode asks the server for an SMS code. confirm checks the inputs locally, then sends
 * password, code, mode and mobile in one request, and finishes with RESULT_OK when the reply
 * status is 1.
 */
package com.melnodex.live.accountcenteer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.BaseModel;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.model.account.PswStatus;

/**
 * 交易密码设置: sets the trade password, or changes it when the caller's PswStatus (extra
 * "tag_psw_status") says one is set. The user's mobile gets an SMS code; the new password must be 6
 * digits, typed twice. On success the result is RESULT_OK (the security centre then reloads the
 * password row).
 */
public class TransPswSettingActivity extends MyBaseActivity {

    public static final String TAG_PSW_STATUS = "tag_psw_status";
    /** The request code the security centre waits for. */
    public static final int REQUEST_CODE_TRANS_PSW = 111;
    private static final int TYPE_SET = 1;
    private static final int TYPE_CHANGE = 2;

    /**
     * Sent to the server as the request type: 1 to set a first password, 2 to change an existing
     * one. onCreate switches to 2 only when pass_status is 1.
     */
    private int type = TYPE_SET;

    /** Opens the screen for a result, in the mode the status gives. */
    public static void openTransPswSetting(Activity activity, PswStatus pswStatus) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TransPswSettingActivity.class);
        intent.putExtra(TAG_PSW_STATUS, pswStatus);
        activity.startActivityForResult(intent, REQUEST_CODE_TRANS_PSW);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_trans_psw_setting);
        // Callers pass the PswStatus they got; a caller that passes anything else means "not set".
        PswStatus status = getIntent().getParcelableExtra(TAG_PSW_STATUS);
        if (status != null && status.getPass_status() == 1) {
            type = TYPE_CHANGE;
        }
        SetTitle(type == TYPE_CHANGE ? "修改交易密码" : "设置交易密码");
        UserModel user = UserModelDao.query();
        TextView mobile = findViewById(R.id.tv_psw_mobile);
        // With no stored user the number is empty. Both buttons read the TextView at click time,
        // so sendCode and confirm then get empty text.
        mobile.setText(user == null ? "" : user.getMobile());
        findViewById(R.id.tv_psw_send_code).setOnClickListener(v -> sendCode(mobile.getText().toString()));
        findViewById(R.id.btn_psw_confirm).setOnClickListener(v -> confirm(mobile.getText().toString()));
    }

    private void sendCode(String mobile) {
        MelnoDexApi.requestSendMsmCode(mobile, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseModel result = parse(response);
                if (result != null) {
                    // A status other than 1 shows the server's error text instead of the success
                    // message.
                    showMessage(result.getStatus() == 1 ? "短信发送成功" : result.getError());
                }
            }
        });
    }

    private void confirm(String mobile) {
        String code = text(R.id.et_psw_code);
        String password = text(R.id.et_psw_new);
        String again = text(R.id.et_psw_again);
        // The checks run in this order and stop at the first failure, so each tap shows one
        // message: code, password, its format, the repeat, then the match.
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请设置交易密码");
            return;
        }
        // matches() must cover the whole string, so 123456 passes while 12345, 1234567 and 12345a
        // fail.
        if (!password.matches("\\d{6}")) {
            showMessage("交易密码只能为6位数字");
            return;
        }
        if (TextUtils.isEmpty(again)) {
            showMessage("请再次输入交易密码");
            return;
        }
        if (!password.equals(again)) {
            showMessage("两次交易密码不一样");
            return;
        }
        MelnoDexApi.requestSetPayPsw(password, code, type, mobile, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseModel result = parse(response);
                if (result == null) {
                    return;
                }
                if (result.getStatus() == 1) {
                    showMessage("交易密码设置成功");
                    // The result is set before finish() so that the caller's onActivityResult sees
                    // RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showMessage(result.getError());
                }
            }
        });
    }

    private String text(int id) {
        // Trimmed, so spaces around a code or password are dropped before the checks and before
        // sending.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private static BaseModel parse(Response<String> response) {
        // An absent or empty body yields null, and both callers ignore a reply that gives null.
        if (response == null || TextUtils.isEmpty(response.body())) {
            return null;
        }
        return new Gson().fromJson(response.body(), BaseModel.class);
    }
}
