/*
 * Runs a weekly prize draw screen. A tap on the draw button asks the user to confirm a paid draw,
 * checks that a transaction password is set, collects it, and posts it to the server while an SVGA
 * spin animation plays. Results come back through setView, which holds them through mHandler until
 * the spin has lasted at least animationTime since startTime, then shows a prize dialog or a
 * toast. isClick gates the button for the whole sequence. init must run after initView, because it
 * lays out views relative to the measured weekly image and creates the handler, dialogs and
 * animations that the touch handler uses.
 */
package com.melnodex.live.shoppingmall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.accountcenteer.dialog.DialogConfirm;
import com.melnodex.live.accountcenteer.dialog.DialogPassword;
import com.melnodex.live.activity.WebViewActivity;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.merchants.listener.OnCodeAndIdClickListener;
import com.melnodex.live.model.account.App_PswStatus;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.WeeklyAwardTipsBean;
import com.melnodex.live.shoppingmall.bean.WeeklyBean;
import com.melnodex.live.shoppingmall.dialog.WeeklyAwardDialog;
import com.melnodex.live.shoppingmall.dialog.WeeklyAwardTipDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.lang.reflect.Type;

/**
 * Description :  周抽奖
 */
public class WeeklyAwardActivity extends OkGoBaseActivity {
    private ImageView commonBack;
    private RelativeLayout commonRl;
    private TextView mCommonRight;
    SVGAImageView svgaImage;
    private ImageView weekImg;
    private TextView tvTip;
    private TextView tvClickRecord;
    private Button btClick;
    /**
     * True while a new draw may start. It is set false when the user confirms a draw and back to
     * true once the result is shown or the draw is abandoned, so repeated taps during a spin do
     * nothing.
     */
    boolean isClick = true;
    /**
     * Minimum time in milliseconds the spin plays before a result is revealed, measured from
     * startTime.
     */
    private long animationTime = 3000;
    private ScaleAnimation scaleAnimationStart;
    private AnimationSet animationSetStart;
    private ScaleAnimation scaleAnimationEnd;
    private AnimationSet animationSetEnd;
    private SVGAParser parser;
    private WeeklyAwardDialog weeklyAwrdDialog;
    private String mUrl = "https://weekly-award.example/wap/index.php?ctl=settings&act=article_show&cate_id=36";
    /**
     * Time the current draw began. It is first set on the button release and reset when the draw
     * request is sent, and setView subtracts it from the current time.
     */
    private long startTime;
    /**
     * Tells the password dialog's dismiss listener whether the dismissal followed a confirmed
     * password; if it did not, the draw is rolled back.
     */
    private boolean isPassword = false;

    @Override
    public void initView() {
        btClick = findViewById(R.id.bt_click);
        svgaImage = findViewById(R.id.svga_img);
        svgaImage.setImageResource(R.mipmap.icon_vip);
        weekImg = findViewById(R.id.weekly_img);
        tvTip = findViewById(R.id.tv_tip);
        tvClickRecord = findViewById(R.id.tv_click_record);
        commonRl = findViewById(com.zmm.live.R.id.common_rl);
        commonBack = findViewById(com.zmm.live.R.id.common_back);
        mCommonRight = findViewById(com.zmm.live.R.id.common_tv_right);
        setImmersiveStatusBar(commonRl);
    }

    @Override
    public void initViewClick() {
        commonBack.setOnClickListener(v -> finish());
        mCommonRight.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("extra_url", mUrl);
            intent.putExtra("extra_title", "周周乐活动规则");
            startActivity(intent);
        });
        findViewById(R.id.tv_click_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTipsData(true);
            }
        });
        btClick.setOnClickListener(v -> {
        });
        // Touch handling drives the press effect: the button shrinks on ACTION_DOWN and grows back
        // on ACTION_UP, where the confirm dialog also opens. Both steps are skipped while isClick
        // is false.
        btClick.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (isClick) {
                        startTime = System.currentTimeMillis();
                        btClick.clearAnimation();
                        btClick.invalidate();
                        btClick.startAnimation(animationSetEnd);
                        // The tip dialog and its listener are built once and reused, so later taps
                        // only refresh its text.
                        if (weeklyAwardTipDialog == null) {
                            weeklyAwardTipDialog = new WeeklyAwardTipDialog(getActivity(), new OnCodeAndIdClickListener() {
                                @Override
                                public void setCode(int code, int id) {
                                    // Only code 1, the user confirming the paid draw, starts the
                                    // spin. Any other code leaves isClick true, so the button
                                    // stays usable.
                                    if (code == 1) {
                                        //开始抽奖
                                        isDialog = false;
                                        svgaImage.startAnimation();
                                        isClick = false;
                                        //获取支付密码
                                        setPayPasswrod();
                                    }
                                }
                            });
                        }
                        // The text shows this week's group-buy spend from money, which stays "0"
                        // until requestTipsData returns a type 1 result.
                        weeklyAwardTipDialog.setView("本周拼团消费" + money + "猪票\n" + "继续抽奖需支付10猪票");
                        weeklyAwardTipDialog.show();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (isClick) {
                        btClick.clearAnimation();
                        btClick.invalidate();
                        btClick.startAnimation(animationSetStart);
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the button still gets its normal
            // press and click handling.
            return false;
        });
    }

    /**
     * Asks the server whether a transaction password exists before a draw request. Either a
     * password dialog feeds requestData, or the draw is released through setView and the user is
     * offered the settings screen.
     */
    final void setPayPasswrod() {
        isDialog = true;
        MelnoDexApi.requestCheckPayPsw(new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An empty body ends here with the spin still running and isClick still false.
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return;
                }
                final App_PswStatus app_pswStatus = new Gson().fromJson(response.body(), App_PswStatus.class);
                // pass_status 1 means a password is set, so the user is asked for it; any other
                // value takes the setup path.
                if (app_pswStatus.getResult().getPass_status() == 1) {
                    // Cleared before each dialog so a value from an earlier draw cannot suppress
                    // this dialog's rollback.
                    isPassword = false;
                    DialogPassword dialogPassword = new DialogPassword(WeeklyAwardActivity.this).setOnConfirmClickListener(new DialogPassword.OnConfirmClickListener() {
                        @Override
                        public void onConfirm(String password) {
                            isPassword = true;
                            //请求数据
                            requestData(password);
                        }
                    });
                    dialogPassword.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissed without confirming: stop the spin and re-enable the
                            // button, since no draw request was sent.
                            if (!isPassword) {
                                isClick = true;
                                svgaImage.stopAnimation();
                                isPassword = false;
                            }
                        }
                    });
                    dialogPassword.show();
                } else {
                    // Passes an empty message so setView stops the spin and re-enables the button
                    // after the minimum spin time, without a toast. The confirm dialog below
                    // explains why.
                    setView(2, "");
                    new DialogConfirm(WeeklyAwardActivity.this)
                            .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                            .setRightButtonText("去设置")
                            .setOnButtonClickListener(new DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                @Override
                                public void onRightClick() {
                                    Intent intent = new Intent(WeeklyAwardActivity.this, TransPswSettingActivity.class);
                                    // The status object is handed to the settings screen under
                                    // "tag_psw_status".
                                    intent.putExtra("tag_psw_status", app_pswStatus.getResult());
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                setView(2, "网络错误");
            }
        });
    }

    private WeeklyAwardTipDialog weeklyAwardTipDialog;
    private WeeklyAwardTipsBean bean;
    /**
     * Weekly spend shown in the draw confirmation text; updated only when the tips response has
     * type 1.
     */
    private String money = "0";
    boolean isDialog = true;

    /**
     * Fetches the weekly tip text and totals. With isCode false it only refreshes tvTip and money,
     * on start and after a win. With isCode true it also opens the record screen with the all,
     * already and no money totals.
     */
    private void requestTipsData(final boolean isCode) {
        Type type = new TypeToken<BaseResponse<WeeklyAwardTipsBean>>() {
        }.getType();
        MelnoDexApi.requestWeekTips(new JsonCallback<BaseResponse<WeeklyAwardTipsBean>>(type) {
            @Override
            public void onSuccess(Response<BaseResponse<WeeklyAwardTipsBean>> response) {
                if (response.body().getStatus() == 1) {
                    bean = response.body().getResult();
                    // Type 1 carries a tip to show, framed by dashes, and a spend figure. Other
                    // types clear the tip and keep the previous money.
                    if (bean.getType() == 1) {
                        tvTip.setText("-" + bean.getTips() + "-");
                        money = bean.getMoney();
                    } else {
                        tvTip.setText("");
                    }
                    if (isCode) {
                        Intent intent = new Intent(getActivity(), WeeklyAwardRecordActivity.class);
                        intent.putExtra("allMoney", bean.getAll_money());
                        intent.putExtra("alreadyMoney", bean.getAlready_money());
                        intent.putExtra("noMoney", bean.getNo_money());
                        startActivity(intent);
                    }
                } else {
                    // A status other than 1 puts the server error text in a toast and leaves tip
                    // and money unchanged.
                    ToastUtils.showToast(getActivity(), response.body().getError());
                }
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                ToastUtils.showToast(getActivity(), "网络错误");
            }
        }, getTag());
    }


    /**
     * 服务器请求
     */
    private void requestData(String pas) {
        // Restarting the clock here means the minimum spin counts from when the request is sent,
        // not from the button release, so time spent in the password dialog does not shorten the
        // visible spin.
        startTime = System.currentTimeMillis();
        Type type = new TypeToken<BaseResponse<WeeklyBean>>() {
        }.getType();
        MelnoDexApi.requestWeekAdd(pas, new JsonCallback<BaseResponse<WeeklyBean>>(type) {
            @Override
            public void onSuccess(Response<BaseResponse<WeeklyBean>> response) {
                // Status 1 reveals the won amount through the prize dialog; otherwise the server
                // error text is shown as a toast.
                if (response.body().getStatus() == 1) {
                    final WeeklyBean result = response.body().getResult();
                    setView(1, result.getGet_money());
                } else {
                    setView(2, response.body().getError());
                }
            }

            @Override
            public void onStart(Request<BaseResponse<WeeklyBean>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                setView(2, "网络错误");
            }
        }, getTag());
    }

    private Handler mHandler;

    /**
     * Code 1 means a win, with money as the amount. Any other code means failure, with money as
     * toast text or empty for none. If the spin has run less than animationTime, the outcome is
     * posted to mHandler for the remainder: a reply 1200 ms after startTime is delayed by 3000 −
     * 1200 = 1800 ms. Otherwise it is applied at once.
     */
    private void setView(int code, String money) {
        // mHandler is null before init and after onDestroy. The result is then dropped, so no
        // dialog or toast appears on a destroyed screen.
        if (mHandler == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long dTime = currentTime - startTime;
        if (dTime < animationTime) {
            Message message = mHandler.obtainMessage();
            message.what = code;
            message.obj = money;
            mHandler.sendMessageDelayed(message, animationTime - dTime);
        } else {
            isClick = true;
            svgaImage.stopAnimation();
            if (code == 1) {
                showWeeklyAwrDialog(money);
            } else if (!TextUtils.isEmpty(money)) {
                ToastUtils.showToast(getActivity(), money);
            }
        }
    }

    /**
     * Shows the won amount and refreshes the weekly figures, so the next confirmation text uses
     * the updated spend. Nothing happens if init has not created the dialog.
     */
    private void showWeeklyAwrDialog(String money) {
        if (weeklyAwrdDialog != null) {
            weeklyAwrdDialog.setStr(money);
            weeklyAwrdDialog.show();
            requestTipsData(false);
        }
    }

    /**
     * Creates the parser that init uses to decode the spin, and registers a callback that
     * re-enables the button whenever the animation reports it finished.
     */
    public void initAnimator() {
        parser = new SVGAParser(getActivity());
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                isClick = true;
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    /**
     * Restyles the shared title bar for this screen: a white back icon, a transparent bar, and a
     * rounded rules button 28 dp high with a 15 dp end margin that opens the rules page.
     */
    @Override
    public void setCommonView() {
        commonBack.setImageResource(R.mipmap.icon_back_white);
        commonRl.setBackground(null);
        mCommonRight.setText("活动规则");
        mCommonRight.setVisibility(View.VISIBLE);
        mCommonRight.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        mCommonRight.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.radius19_bf3136_top));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCommonRight.getLayoutParams();
        layoutParams.height = CommonUtil.dip2px(getActivity(), 28);
        layoutParams.setMarginEnd(CommonUtil.dip2px(getActivity(), 15));
        mCommonRight.setLayoutParams(layoutParams);
    }

    @Override
    public void init() {
        // Positions are proportional to the weekly image, so they wait for its first layout pass
        // to know its size.
        weekImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs once; setting layout params below triggers
                // another layout pass that would call it again.
                weekImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int weekImgWidth = weekImg.getWidth();
                int weekImgHeight = weekImg.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImage.getLayoutParams();
                layoutParams.width = weekImgWidth;
                // With a 1000 px tall image, the spin area is 226 px tall and starts 335 px down,
                // the button starts 672 px down, the tip 844 px down, and the record link is 40 px
                // tall.
                layoutParams.height = (int) (weekImgHeight * 0.226);
                layoutParams.setMargins(0, (int) (weekImgHeight * 0.335), 0, 0);
                svgaImage.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) btClick.getLayoutParams();
                layoutParams2.setMargins(0, (int) (weekImgHeight * 0.672), 0, 0);
                btClick.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tvTip.getLayoutParams();
                layoutParams3.setMargins(0, (int) (weekImgHeight * 0.844), 0, 0);
                tvTip.setLayoutParams(layoutParams3);
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) tvClickRecord.getLayoutParams();
                layoutParams4.height = (int) (weekImgHeight * 0.04);
                tvClickRecord.setLayoutParams(layoutParams4);

                // Views are made visible only after being placed, so they never appear at their
                // unadjusted positions.
                svgaImage.setVisibility(View.VISIBLE);
                btClick.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                tvClickRecord.setVisibility(View.VISIBLE);
            }
        });
        // Receives the delayed outcomes posted by setView: what holds the code and obj the amount
        // or message. It shows the dialog or toast, then releases the button and stops the spin.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int code = msg.what;
                String money = (String) msg.obj;
                if (code == 1) {
                    showWeeklyAwrDialog(money);
                } else if (!TextUtils.isEmpty(money)) {
                    ToastUtils.showToast(getActivity(), money);
                }
                isClick = true;
                svgaImage.stopAnimation();
                return true;
            }
        });
        weeklyAwrdDialog = new WeeklyAwardDialog(getActivity());
        animationSetStart = new AnimationSet(true);
        animationSetEnd = new AnimationSet(true);
        // Press effect: scale from full size to 60% around the centre in 300 ms. setFillAfter
        // keeps the button shrunk until the release animation replaces it.
        scaleAnimationStart = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animationSetStart.setFillAfter(true);
        scaleAnimationStart.setDuration(300);
        animationSetStart.addAnimation(scaleAnimationStart);
        scaleAnimationEnd = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animationSetEnd.setFillAfter(true);
        scaleAnimationEnd.setDuration(300);
        animationSetEnd.addAnimation(scaleAnimationEnd);
        // After the grow-back finishes, the animation is cleared so the fill-after state does not
        // linger on the button.
        scaleAnimationEnd.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btClick.clearAnimation();
                btClick.invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Must run before the decoding below, because it creates the parser.
        initAnimator();
        try {
            parser.decodeFromAssets("turn.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    svgaImage.setImageDrawable(drawable);
                    // Zero loops lets the spin repeat until stopAnimation is called, and
                    // setClearsAfterStop(false) keeps the last frame visible after it stops.
                    svgaImage.setLoops(0);
                    svgaImage.setClearsAfterStop(false);
                    // Starting and then pausing right away shows the first frame as the idle wheel
                    // until a draw starts it again.
                    svgaImage.startAnimation();
                    svgaImage.pauseAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
        // Loads the weekly spend and tip once on open, so the first confirmation shows current
        // figures.
        requestTipsData(false);
    }

    /**
     * Besides cancelling animations and closing the prize dialog, clearing pending messages and
     * nulling mHandler makes any later network result return early in setView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scaleAnimationStart != null) {
            scaleAnimationStart.cancel();
        }
        if (scaleAnimationEnd != null) {
            scaleAnimationEnd.cancel();
        }
        if (animationSetStart != null) {
            animationSetStart.cancel();
        }
        if (animationSetEnd != null) {
            animationSetEnd.cancel();
        }
        if (svgaImage != null) {
            svgaImage.clearAnimation();
            svgaImage.clearFocus();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (weeklyAwrdDialog != null) {
            weeklyAwrdDialog.dismiss();
        }
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_weekly_award;
    }
}
