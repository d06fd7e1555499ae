/*
 * Base screen for activities that send OkGo requests: onCreate inflates the subclass layout,
 * styles the system bars, then calls initView, initViewClick, setCommonView and init in that
 * order, so init runs after views and click handlers are set up. On destroy it hides the progress
 * dialog and cancels requests tagged with getTag().
 */
package com.melnodex.live.baseui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.R;
import com.melnodex.live.utils.StatusBarUtil;
import com.melnodex.zdyview.MyToast;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

import java.util.List;

public abstract class OkGoBaseActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is set before ImmersionBar so that fitsSystemWindows acts on the inflated
        // content.
        setContentView(getLayoutId());
        ImmersionBar.with(this)

                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .fullScreen(false)
                .init();
        initView();
        initViewClick();
        setCommonView();
        init();
    }


    /**
     * 获取布局 Layout
     */
    public abstract int getLayoutId();

    public abstract void init();

    public void initView()
    {

    }

    public abstract void initViewClick();

    public abstract void setCommonView();

    public String getTag()
    {
        // Unique to each instance, so the cancel in onDestroy only hits requests this screen
        // tagged with getTag().
        return this.toString();
    }


    // 设置沉浸式状态栏
    public void setImmersiveStatusBar(View view) {
        if (view != null) {
            // reset drops the bar settings from onCreate before the status bar is made translucent
            // over the given view, at offset 0.
            ImmersionBar.with(this)
                    .reset()
                    .init();
            StatusBarUtil.setTranslucentForImageView(this, 0, view);
        }
    }

    public void showProgressDialog(String message)
    {
        AppDialogProgress.showWaitTextDialog(this, message);
    }

    public void dismissProgressDialog()
    {
        AppDialogProgress.hideWaitDialog();
    }

    @Override
    protected void onDestroy()
    {
        dismissProgressDialog();
        OkGo.getInstance().cancelTag(getTag());
        super.onDestroy();
    }

    // Returns true when the list is non-null and has elements
    public boolean IsEmpty_List(List<?> list)
    {
        return (list != null && list.size() != 0);
    }

    public void Call_phone(String phone)
    {
        try
        {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed; any failure shows a toast instead.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception ex)
        {
            showMessage("拨号失败");
        }
    }

    public void showMessage(String str)
    {
        // The toast is shown for 2000 ms.
        MyToast.showToast(this, str, 2000);
    }

    public Activity getActivity()
    {
        return this;
    }
}
