/*
 * Drives a verify-code send button: a click reaches the listener only while no countdown runs.
 * startTickWork disables the view, and a CountDownTimer rewrites the text once a second until
 * onFinish re-enables it. mTicking and mTimer are the shared state, and stopTickWork resets both.
 * Detaching from the window cancels a running countdown, restores the enabled look and reports
 * onStop.
 */
package com.melnodex.library.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 发送验证码按钮：可用时点击交给监听发送；startTickWork() 后按秒倒数（显示"N秒后重发"，不可点），
 * 倒数完恢复可用。
 */
public class SDSendValidateButton extends AppCompatTextView {

    public interface SDSendValidateButtonListener {
        void onClickSendValidateButton();

        void onTick();

        void onStop();
    }

    private String mTextEnable = "发送验证码";
    private int mTextColorEnable = 0xFFFFFFFF;
    private int mTextColorDisable = 0xFFFFFFFF;
    /**
     * A value of 0 means no background change, because updateViewState skips setBackgroundResource
     * for it.
     */
    private int mBackgroundEnableResId;
    private int mBackgroundDisableResId;
    private int mDisableTime = 60;
    private SDSendValidateButtonListener mListener;
    private CountDownTimer mTimer;
    private boolean mTicking;

    public SDSendValidateButton(Context context) {
        this(context, null);
    }

    public SDSendValidateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The mTicking check blocks sends during a countdown whatever the enabled state is.
            if (!mTicking && mListener != null) {
                mListener.onClickSendValidateButton();
            }
        });
    }

    public void setmTextEnable(String textEnable) {
        mTextEnable = textEnable;
        // During a countdown the new text is only stored, and it appears when the countdown ends.
        if (!mTicking) {
            setText(textEnable);
        }
    }

    public void setmTextColorEnable(int color) {
        mTextColorEnable = color;
    }

    public void setmTextColorDisable(int color) {
        mTextColorDisable = color;
    }

    public void setmBackgroundEnableResId(int resId) {
        mBackgroundEnableResId = resId;
    }

    public void setmBackgroundDisableResId(int resId) {
        mBackgroundDisableResId = resId;
    }

    /** 倒数的秒数 */
    public void setmDisableTime(int seconds) {
        mDisableTime = seconds;
    }

    public void setmListener(SDSendValidateButtonListener listener) {
        mListener = listener;
    }

    /** 按可用/不可用换文字颜色和背景；可用时显示 mTextEnable */
    public void updateViewState(boolean enable) {
        setEnabled(enable);
        setTextColor(enable ? mTextColorEnable : mTextColorDisable);
        int bg = enable ? mBackgroundEnableResId : mBackgroundDisableResId;
        if (bg != 0) {
            setBackgroundResource(bg);
        }
        // The disabled state keeps the current text, so startTickWork sets the countdown text
        // itself after this call.
        if (enable) {
            setText(mTextEnable);
        }
    }

    public void startTickWork() {
        // Cancelling any running timer first makes a second call restart from mDisableTime,
        // instead of leaving two timers writing the text.
        stopTickWork();
        mTicking = true;
        updateViewState(false);
        setText(mDisableTime + "秒后重发");
        // The duration is computed as a long (seconds times 1000L), so a large mDisableTime does
        // not overflow int; ticks come every 1000 ms.
        mTimer = new CountDownTimer(mDisableTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds: 58,200 ms gives (58,200 +
                // 999) / 1000 = 59, so the label never shows 0 while time remains.
                setText(((millisUntilFinished + 999) / 1000) + "秒后重发");
                if (mListener != null) {
                    mListener.onTick();
                }
            }

            @Override
            public void onFinish() {
                mTicking = false;
                mTimer = null;
                updateViewState(true);
                if (mListener != null) {
                    mListener.onStop();
                }
            }
        }.start();
    }

    private void stopTickWork() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTicking = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is read before stopTickWork clears it, so only an interrupted countdown
        // restores the view and reports onStop.
        boolean wasTicking = mTicking;
        stopTickWork();
        if (wasTicking) {
            updateViewState(true);
            if (mListener != null) {
                mListener.onStop();
            }
        }
        super.onDetachedFromWindow();
    }
}
