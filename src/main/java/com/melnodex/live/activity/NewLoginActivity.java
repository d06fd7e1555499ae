/*
 * Runs a phone-and-password login screen where login, registration and password recovery each go
 * ahead only once the consent checkbox is ticked. Each of these actions, and a tap on the
 * agreement link, stores "YsLog" as "1" and calls BDMap and Register on the application objects
 * before going on. When the window gains focus while the global pop-up flag is set, a full-screen
 * pop-up showing the agreement page in AgentWeb appears if no YsLog value is stored. A login with
 * status 1 saves the user, updates the cached init model and posts an EFirstLoginNewLevel event.
 */
package com.melnodex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.melnodex.base.MyGloble;
import com.melnodex.hybrid.app.MelnoDexLiveApp;
import com.melnodex.hybrid.app.HttpCacheApplication;
import com.melnodex.hybrid.dao.InitActModelDao;
import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.hybrid.model.InitActModel;
import com.melnodex.library.utils.SDToast;
import com.melnodex.live.R;
import com.melnodex.live.business.InitBusiness;
import com.melnodex.live.common.CommonInterface;
import com.melnodex.live.event.EFirstLoginNewLevel;
import com.melnodex.live.model.App_do_loginActModel;
import com.melnodex.live.model.UserModel;
import com.melnodex.zdyview.BdHcUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.sunday.eventbus.SDEventManager;

public class NewLoginActivity extends AppCompatActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.login_ckys)
    CheckBox loginCkys;
    @BindView(R.id.ll_phone_view)
    LinearLayout llPhoneView;
    @BindView(R.id.ll_login_content)
    LinearLayout llLoginContent;


    /**
     * Set by clickTvLogin from the mobile field on each login attempt, before any validation.
     */
    String strMobile;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_shouji)
    TextView llShouji;
    @BindView(R.id.login_sqys)
    TextView loginSqys;

    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    /**
     * Assigned only in creatPopWindow, so it stays null until the consent pop-up is first built;
     * onDestroy checks for that.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_new_login);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout, and iniView already uses loginSqys.
        ButterKnife.bind(this);

        iniView();
    }

    private void iniView() {

        // The text has 18 characters; the span runs from index 7 (the opening 《) to 18, so only
        // the bracketed agreement title is clickable.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //使用append构建一个新的字符串，
        builder.append("我已阅读并同意《用户协议与隐私政策》");
        //修改特定文字的颜色
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // A tap on the agreement link counts as consent: it stores YsLog, makes the same
                // two application calls as the buttons, opens the agreement page in
                // LiveWebViewActivity and ticks the checkbox.
                BdHcUtils.getInstance().saveString("YsLog", "1", NewLoginActivity.this);
                HttpCacheApplication.getApplication().BDMap();
                MelnoDexLiveApp.getApplication().Register();
                Intent intent = new Intent(NewLoginActivity.this, LiveWebViewActivity.class);
                intent.putExtra("extra_url", "https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=52");
                startActivity(intent);
                loginCkys.setChecked(true);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the default link styling, including the underline, is
                // not applied; only the color is set.
                ds.setColor(getColor(R.color.color_zt));//你想要修改成的颜色
            }
        }, 7, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //使用textview的movementMethod()方法设置点击事件才有效果
        loginSqys.setMovementMethod(LinkMovementMethod.getInstance());
        loginSqys.setText(builder);
        //去掉点击时的高亮背景
        loginSqys.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * The pop-up is built only when no YsLog value is stored, that is before the user agrees.
     */
    private void iniData() {
        // This runs on each qualifying focus gain, so the stored value decides again each time
        // whether the pop-up is built.
        if (!MyGloble.isNotEmpty(BdHcUtils.getInstance().getString("YsLog", this))) {
            creatPopWindow();
        }
    }

    //AgentWeb 加载
    AgentWeb mAgentWeb;

    /**
     * Fills the given layout with an AgentWeb view and loads the fixed agreement page. The
     * instance is kept in mAgentWeb so onDestroy can end its lifecycle, and each call replaces the
     * earlier reference.
     */
    public void OpenWeb(LinearLayout nodata_ll) {

        mAgentWeb = AgentWeb.with(this)//
                .setAgentWebParent(nodata_ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 会默认传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator(-1, 1)// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)                //严格检查
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新， AgentWeb 暂时只支持 Activity
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go("https://api.example/wap/index.php?ctl=settings&act=article_show&cate_id=52");


    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Both pop-up buttons set the flag to false, so after either choice later focus gains skip
        // the check. Dismissing by an outside touch leaves the flag set, so the pop-up can be
        // built again if YsLog is still unset.
        if (hasFocus && MyGloble.ifpopupWindow) {
            iniData();
        }
    }

    /**
     * The layout is inflated with a null parent, so any size given in its XML is dropped. Width
     * and height are set to MATCH_PARENT below instead.
     */
    private void creatPopWindow() {
        //获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //用来装载View的layout
        View v = inflater.inflate(R.layout.a_yslog, null);
        LinearLayout yslog_ll = v.findViewById(R.id.yslog_ll);
        TextView yslog_no = v.findViewById(R.id.yslog_no);
        TextView yslog_ok = v.findViewById(R.id.yslog_ok);

        //创建一个PopupWindow
        popupWindow = new PopupWindow(v);


        // The web page is attached to yslog_ll before the pop-up is shown, so the agreement loads
        // inside the pop-up.
        OpenWeb(yslog_ll);

        yslog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the pop-up without storing consent or changing the checkbox.
                MyGloble.ifpopupWindow = false;
                popupWindow.dismiss();
            }
        });
        yslog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyGloble.ifpopupWindow = false;
                // Accepting stores consent and ticks the checkbox but, unlike the action buttons,
                // does not call BDMap or Register.
                BdHcUtils.getInstance().saveString("YsLog", "1", NewLoginActivity.this);
                loginCkys.setChecked(true);
                popupWindow.dismiss();
            }
        });

        //设置宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.pop_down_up_anim_style);
        //设置背景
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(cd);
        //设置焦点
        popupWindow.setFocusable(true);
        // With a background drawable set, focus plus outside-touchable lets a back press or an
        // outside touch close the pop-up, and that runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        // Anchored to loginLl only to get its window; Gravity.CENTER with zero offsets centres the
        // full-screen pop-up.
        popupWindow.showAtLocation(loginLl, Gravity.CENTER, 0, 0);
        //设置屏幕透明度 产生背景变暗效果·
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 60% opacity while the pop-up is open; the dismiss listener
        // below sets it back to 1.
        lp.alpha = 0.6f;//0.0-1.0
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Handles the three views wired up in the binding class; ll_shouji is the login trigger.
     */
    @OnClick({R.id.tv_find_pwd, R.id.tv_register, R.id.ll_shouji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_find_pwd:
                clickFindPwd();
                break;

            case R.id.tv_register:
                clickRegister();
                break;

            case R.id.ll_shouji:
                clickTvLogin();
                break;
        }
    }

    /**
     * Checks run in order: mobile, then password, then consent. The first to fail shows its
     * message and stops, so no consent is stored and no request is sent.
     */
    private void clickTvLogin() {
        strMobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(strMobile)) {
            MyGloble.showMessage("请输入手机号", this);
            return;
        }
        String strPassword = etCode.getText().toString();
        if (TextUtils.isEmpty(strPassword)) {
            MyGloble.showMessage("请输入密码", this);
            return;
        }

        if (!loginCkys.isChecked()) {
            MyGloble.showMessage("请先阅读并勾选《用户协议与隐私政策》", this);
            return;
        }
        BdHcUtils.getInstance().saveString("YsLog", "1", NewLoginActivity.this);
        HttpCacheApplication.getApplication().BDMap();
        MelnoDexLiveApp.getApplication().Register();


        // onStart shows a message. Only onSuccess acts here; errors and finish go to the base
        // callback's handling.
        CommonInterface.requestLoginWithPassword(strMobile, strPassword, new AppRequestCallback<App_do_loginActModel>() {

            @Override
            public void onStart() {
                MyGloble.showMessage("正在登录", NewLoginActivity.this);
            }

            @Override
            protected void onSuccess(SDResponse sdResponse) {


                // Only status 1 is treated as success. dealSuccess runs first and may start
                // another activity, then the init data is updated and the event posted.
                if (actModel.getStatus() == 1) {
                    dealSuccess(actModel);
                    setFirstLoginAndNewLevel(actModel);
                }

            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
            }

            @Override
            protected void onFinish(SDResponse resp) {
                super.onFinish(resp);
            }
        });
    }

    /**
     * Copies first_login and new_level into the stored InitActModel and puts is_first_login into
     * SPUtils under "IS_FIRST_LOGIN". The event is posted even when saving fails; in that case
     * only a toast is shown.
     */
    private void setFirstLoginAndNewLevel(App_do_loginActModel actModel) {
        InitActModel initActModel = InitActModelDao.query();
        initActModel.setFirst_login(actModel.getFirst_login());
        initActModel.setNew_level(actModel.getNew_level());
        SPUtils.getInstance().put("IS_FIRST_LOGIN", actModel.getIs_first_login());
        if (!InitActModelDao.insertOrUpdate(initActModel)) {
            SDToast.showToast("保存init信息失败");
        }

        SDEventManager.post(new EFirstLoginNewLevel());
    }

    /**
     * A null user shows a toast and does nothing else. Otherwise the push channel is set up for
     * the user id first. When is_lack is 1, LiveDoUpdateActivity gets the user model and
     * dealLoginSuccess is skipped; otherwise the main screen opens only if saving the user works.
     */
    private void dealSuccess(App_do_loginActModel actModel) {
        UserModel model = actModel.getUser_info();

        if (model != null) {
            MelnoDexLiveApp.getApplication().initPushChannelForAccount(model.getUser_id());

            MelnoDexLiveApp.is_invite_code_dialog_showed = true;

            if (actModel.getIs_lack() == 1) {
                Intent intent = new Intent(this, LiveDoUpdateActivity.class);
                intent.putExtra("extra_user_model", model);
                startActivity(intent);
                return;
            }
            if (UserModel.dealLoginSuccess(model, true)) {
                InitBusiness.startMainActivity(this);
            } else {
                SDToast.showToast("保存用户信息失败");
            }
        } else {
            SDToast.showToast("没有获取到用户信息");
        }
    }

    /**
     * Needs only the consent checkbox; the mobile and password fields are not checked before
     * registering.
     */
    private void clickRegister() {
        if (!loginCkys.isChecked()) {
            MyGloble.showMessage("请先阅读并勾选《用户协议与隐私政策》", this);
            return;
        }

        BdHcUtils.getInstance().saveString("YsLog", "1", NewLoginActivity.this);
        HttpCacheApplication.getApplication().BDMap();
        MelnoDexLiveApp.getApplication().Register();

        startActivity(new Intent(this, LiveMobielRegisterActivity.class));
    }

    /**
     * Same consent rule as registration, then LiveFindPwdActivity opens.
     */
    private void clickFindPwd() {
        if (!loginCkys.isChecked()) {
            MyGloble.showMessage("请先阅读并勾选《用户协议与隐私政策》", this);
            return;
        }

        BdHcUtils.getInstance().saveString("YsLog", "1", NewLoginActivity.this);
        HttpCacheApplication.getApplication().BDMap();
        MelnoDexLiveApp.getApplication().Register();

        startActivity(new Intent(this, LiveFindPwdActivity.class));
    }


    /**
     * Closes any open pop-up and ends the AgentWeb lifecycle before super.onDestroy, so neither
     * outlives the activity's window.
     */
    @Override
    protected void onDestroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();

    }

}
