package com.melnodex.live.gif.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lljjcoder.citywheel.CityConfig;
import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.dialog.DialogPassword;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.network.IBaseDisposable;
import com.melnodex.zdyview.MyToast;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the older screens. Every content view gets a title bar on top, hidden until SetTitle
 * gives it a text; its back arrow closes the screen. The screen holds the subscriptions of its
 * requests (NewObserver adds them) and drops them when it is destroyed.
 */
public class MyBaseActivity extends AppCompatActivity implements IBaseDisposable, View.OnClickListener {

    /** Started by name: the real-name wizard belongs to another part of the app. */
    private static final String REAL_NAME_ACTIVITY = "com.melnodex.live.activity.SmRzActivity";
    /** is_authentication of a user whose real name is verified. */
    private static final int AUTHENTICATED = 2;

    /** The title bar; set by setContentView. */
    public TitleBar mTitle;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private KProgressHUD hud;

    /** The views of the title bar. */
    public static class TitleBar {
        public final View mTitleRoot;
        public final View mTitleLeft;
        public final TextView mTitleText;

        TitleBar(View root) {
            mTitleRoot = root;
            mTitleLeft = root.findViewById(R.id.base_title_left);
            mTitleText = root.findViewById(R.id.base_title_text);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View titleBar = getLayoutInflater().inflate(R.layout.base_title_bar, root, false);
        titleBar.setVisibility(View.GONE);
        root.addView(titleBar);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        mTitle = new TitleBar(titleBar);
        mTitle.mTitleLeft.setOnClickListener(v -> finish());
    }

    /** Shows the title bar with this text. */
    public void SetTitle(String title) {
        if (mTitle == null) {
            return;
        }
        mTitle.mTitleText.setText(title);
        mTitle.mTitleRoot.setVisibility(View.VISIBLE);
    }

    /** A countdown of seconds as hours:minutes:seconds, e.g. 3661 -> "01:01:01" (none left: 00:00:00). */
    public static String countTime2(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** Keeps the title bar hidden: the screen draws its own. */
    public void No_Title() {
        if (mTitle != null) {
            mTitle.mTitleRoot.setVisibility(View.GONE);
        }
    }

    /** The settings of the province/city/district picker of the address forms. */
    public CityConfig SetCityConfig() {
        return new CityConfig.Builder()
                .title("选择地区")
                .confirmText("确定")
                .cancelText("取消")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .build();
    }

    /** Click handler of the screens' own views; the screens that set it override it. */
    @Override
    public void onClick(View view) {
    }

    public Activity getActivity() {
        return this;
    }

    public void showMessage(String str) {
        MyToast.showToast(this, str, 2000);
    }

    public void NewStartActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void NewStartActivity(Intent intent) {
        startActivity(intent);
    }

    /** True when the list has elements. */
    public boolean IsEmpty_List(List<?> list) {
        return list != null && list.size() != 0;
    }

    /** Opens the dialer with the number; no call is placed. */
    public void Call_phone(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception ex) {
            showMessage("拨号失败");
        }
    }

    /** Shows the waiting indicator until Stoploading. */
    public void Startloading(Context context) {
        Stoploading();
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等......")
                .setDimAmount(0.5f)
                .show();
    }

    public void Stoploading() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    /**
     * Opens the trade password dialog. The typed password is emitted once, then the stream
     * completes; closing the dialog without confirming completes it with no password.
     */
    public Observable<String> GetPassWord(Context context) {
        return Observable.create(emitter -> {
            DialogPassword dialog = new DialogPassword(context).setOnConfirmClickListener(password -> {
                emitter.onNext(password);
                emitter.onComplete();
            });
            dialog.setOnDismissListener(d -> emitter.onComplete());
            dialog.show();
        });
    }

    /** True when the stored user's real name is verified. */
    public static boolean IsSmRz() {
        UserModel user = UserModelDao.query();
        return user != null && user.getIs_authentication() == AUTHENTICATED;
    }

    /**
     * True when the stored user's real name is verified. Otherwise says so and opens the
     * real-name wizard, and the caller goes no further.
     */
    public static boolean IsSmRz_toActivity(Activity activity) {
        if (IsSmRz()) {
            return true;
        }
        MyToast.showToast(activity, "请先完成实名认证", 2000);
        activity.startActivity(new Intent().setClassName(activity, REAL_NAME_ACTIVITY));
        return false;
    }

    @Override
    public void addDisposable(Disposable d) {
        mCompositeDisposable.add(d);
    }

    @Override
    public void clearDisposable() {
        mCompositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        Stoploading();
        clearDisposable();
        super.onDestroy();
    }
}
