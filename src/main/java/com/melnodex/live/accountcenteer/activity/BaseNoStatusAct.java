package com.melnodex.live.accountcenteer.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.melnodex.live.accountcenteer.CheckPasswordListener;
import com.melnodex.live.accountcenteer.dialog.DialogConfirm;
import com.melnodex.live.accountcenteer.dialog.DialogPassword;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.model.BaseModel;
import com.melnodex.live.model.account.App_PswStatus;
import com.melnodex.zdyview.MyToast;

/**
 * Base of the account screens that lay out the status bar themselves: the login check of the
 * server replies, the trade password check, toasts.
 */
public class BaseNoStatusAct extends AppCompatActivity {

    /** The error text the server sends when the token is missing or expired. */
    private static final String NOT_LOGGED_IN = "用户未登陆,请先登陆.";
    /** Started by name: these screens belong to other parts of the app. */
    private static final String LOGIN_ACTIVITY = "com.melnodex.live.activity.NewLoginActivity";
    private static final String TRANS_PSW_SETTING_ACTIVITY =
            "com.melnodex.live.accountcenteer.activity.TransPswSettingActivity";

    public Activity getActivity() {
        return this;
    }

    public void showMessage(String msg) {
        MyToast.showToast(this, msg, 2000);
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    /**
     * False when the reply says the user is not logged in; the login screen then opens as a new
     * task in place of this one. True for any other reply, which the caller then reads.
     */
    public boolean isNoNeedLogin(BaseModel model) {
        return isNoNeedLogin(model, this);
    }

    /**
     * The check of isNoNeedLogin(BaseModel) for any screen or view; with no activity at hand the
     * login screen is not opened, and the result is the same.
     */
    public static boolean isNoNeedLogin(BaseModel model, Activity activity) {
        if (model == null || TextUtils.isEmpty(model.getError()) || !model.getError().contains(NOT_LOGGED_IN)) {
            return true;
        }
        if (activity != null) {
            Intent intent = new Intent().setClassName(activity, LOGIN_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        return false;
    }

    /**
     * Asks the server whether a trade password is set. If it is, the password dialog opens and the
     * typed password goes to onPasswordInput. If not, the listener hears onNoSetPassword and a
     * dialog offers the password setting screen.
     */
    public void checkPayPsw(CheckPasswordListener listener) {
        MelnoDexApi.requestCheckPayPsw(new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return;
                }
                App_PswStatus status;
                try {
                    status = new Gson().fromJson(response.body(), App_PswStatus.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (status == null || !isNoNeedLogin(status) || status.getResult() == null) {
                    return;
                }
                if (status.getResult().getPass_status() == 1) {
                    new DialogPassword(BaseNoStatusAct.this)
                            .setOnConfirmClickListener(listener::onPasswordInput)
                            .show();
                } else {
                    listener.onNoSetPassword();
                    new DialogConfirm(BaseNoStatusAct.this)
                            .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                            .setRightButtonText("去设置")
                            .setOnButtonClickListener(new DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                @Override
                                public void onRightClick() {
                                    Intent intent = new Intent().setClassName(BaseNoStatusAct.this, TRANS_PSW_SETTING_ACTIVITY);
                                    intent.putExtra("tag_psw_status", status.getResult());
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });
    }
}
