/*
 * Wraps a Tencent VOD player as a lazily created shared instance that plays one URL into a
 * TXCloudVideoView, loops it, and can cut playback at a set progress value. While video plays it
 * also runs a countdown toward a 10 minute daily task, started by startTask and saved and cleared
 * by onStopTask. Ticks and completion go to whatever listener TimeTickListenerPool holds, and
 * player events are forwarded to the caller's VideoPlayerUtilsEvent. The caller should set the
 * view first, because that also registers this object as the play listener, then set the URL, then
 * any end time, then start.
 */
package com.melnodex.xianrou.util;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.melnodex.live.accountcenteer.TimeTickListenerPool;
import com.melnodex.live.utils.SPUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Calendar;

public class BogoVideoPlayerUtils implements ITXLivePlayListener {
  private static final String TAG = "BogoVideoPlayerUtils";
  private static BogoVideoPlayerUtils bogoVideoPlayerUtils;
  private TXVodPlayer mTXLivePlayer = null;
  private TXVodPlayConfig mTXPlayConfig = null;

  private TXCloudVideoView txCloudVideoView;
  private String videoUrl;

  private VideoPlayerUtilsEvent videoPlayerUtilsEvent;
  private boolean isLoop = true;
  /**
   * Progress value at which playback is cut and restarted; 0 means play to the end.
   */
  private int playerEndTime;
  /** 播放状态是否在播放 */
  private boolean mVideoIsPlay = true;

  /** 是否暂停 */
  private boolean isPause = false;

  /** 当前时间戳 */
  private long mCurrentStartTime = 0;

  /** 10 分钟 总时间 */
  private final long TOTAL_TASK_TIME_LENGTH = 600000;

  private MCountDownTimer mCountDownTimer;

  /** 播放器事件回调 */
  public interface VideoPlayerUtilsEvent {
    void onPlayEvent(int event, Bundle param);

    void onPlayEndTime(); // 到达设定的播放结束时间
  }

  public BogoVideoPlayerUtils(Context context) {
    mTXLivePlayer = new TXVodPlayer(context);
    mTXPlayConfig = new TXVodPlayConfig();

    mTXLivePlayer.enableHardwareDecode(false);
    mTXLivePlayer.setRenderRotation(0);
    mTXLivePlayer.setRenderMode(1);
    // 设置配置
    mTXLivePlayer.setConfig(mTXPlayConfig);
  }

  /**
   * The context is used only on the first call; later calls return the existing player and ignore
   * their argument.
   */
  public static BogoVideoPlayerUtils getInstance(Context context) {
    if (bogoVideoPlayerUtils == null) {
      bogoVideoPlayerUtils = new BogoVideoPlayerUtils(context);
    }
    return bogoVideoPlayerUtils;
  }

  /**
   * Returns null until getInstance(Context) has run at least once.
   */
  public static BogoVideoPlayerUtils getInstance() {
    return bogoVideoPlayerUtils;
  }

  public void setTxCloudVideoView(TXCloudVideoView txCloudVideoView) {
    this.txCloudVideoView = txCloudVideoView;
    // Registers this object for player events; stopPlayer removes it again, so calling this after
    // stopPlayer turns looping and end-time handling back on.
    mTXLivePlayer.setPlayListener(this);
    // 设置渲染view
    mTXLivePlayer.setPlayerView(this.txCloudVideoView);
  }

  public void setVideoUrl(String videoUrl) {
    // Clears any earlier end time even when the URL is null, so setPlayerEndTime must be called
    // after this.
    playerEndTime = 0;
    if (videoUrl != null) {
      this.videoUrl = videoUrl;
    }
  }

  public void setVideoPlayerUtilsEvent(VideoPlayerUtilsEvent videoPlayerUtilsEvent) {
    this.videoPlayerUtilsEvent = videoPlayerUtilsEvent;
  }

  /** 设置播放结束时间，默认为0全播放 */
  public void setPlayerEndTime(int playerEndTime) {
    this.playerEndTime = playerEndTime;
  }

  /** 设置是否循环播放 */
  public void setLoop(boolean loop) {
    isLoop = loop;
  }

  public boolean isPause() {
    return isPause;
  }

  public void setPause(boolean pause) {
    isPause = pause;
  }

  /**
   * Starts a countdown only when SPUtils says the task is needed and not yet done today, and only
   * if none is running. The mCurrentStartTime check keeps a replay, for example a loop restart,
   * from restarting the timer. Its length is the total minus the stored time: with 240000 ms
   * stored it runs 360000 ms, ticking each second.
   */
  private void startTask() {
    Log.d(TAG, "BogoVideoPlayerUtils startTask getIsNeedTask = " + SPUtils.getIsNeedTask());
    SPUtils.getIsNeedTask();
    if (SPUtils.getIsNeedTask() && !SPUtils.isTodayTaskCompleted() && mCurrentStartTime == 0) {
      if (TimeTickListenerPool.getListener() != null) {
        TimeTickListenerPool.getListener().onVideoPlayer();
      }
      if (mCountDownTimer != null) {
        // 已开始 --- 先取消 ---
        mCountDownTimer.cancel();
        mCountDownTimer = null;

        if (mCurrentStartTime > 0) {
          // 存
          SPUtils.setTodayTaskTimeLength(mCurrentStartTime);
        }
      }

      // 获取一下当前的间隔时间
      long todayTaskLength = SPUtils.getTodayTaskTimeLength();
      Log.d(TAG, "BogoVideoPlayerUtils startTask todayTaskLength = " + todayTaskLength);
      if (mCountDownTimer == null) {
        Log.d(TAG, "BogoVideoPlayerUtils startTask  111 " + (TOTAL_TASK_TIME_LENGTH - todayTaskLength));
        mCountDownTimer =
            new MCountDownTimer(TOTAL_TASK_TIME_LENGTH - todayTaskLength, 1000);
        mCountDownTimer.start();
      } else {
        Log.d(TAG, "BogoVideoPlayerUtils startTask  222222222222 ");
      }
      mCurrentStartTime = Calendar.getInstance().getTimeInMillis();
    }
  }

  /**
   * Cancels the countdown, passes the start timestamp to SPUtils, and resets mCurrentStartTime to
   * 0 so the next startTask can start a new countdown.
   */
  private void onStopTask() {
    Log.i(TAG, "BogoVideoPlayerUtils onStopTask ");
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
      mCountDownTimer = null;
    }
    SPUtils.setTodayTaskTimeLength(mCurrentStartTime);
    mCurrentStartTime = 0;
  }

  /**
   * 开始播放
   * @return 播放的状态
   */
  public int startPlayer() {
    // The task countdown starts even when no URL is set; in that case the method returns 0 without
    // calling the player.
    startTask();
    if (TextUtils.isEmpty(videoUrl)) return 0;
    mVideoIsPlay = true;
    return mTXLivePlayer.startPlay(videoUrl);
  }

  /** 延迟播放 */
  public void startPlayerTime(int millis) {
    // Unlike startPlayer, this does not start the task countdown. The no-argument Handler posts to
    // the calling thread's Looper, so it must be called from a thread that has one, such as the
    // main thread.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (TextUtils.isEmpty(videoUrl)) return;
        mVideoIsPlay = true;
        mTXLivePlayer.startPlay(videoUrl);
      }
    }, millis);
  }

  /** 停止播放 */
  public void stopPlayer() {
    // Also detaches the play listener, so later loop and end-time events are no longer handled
    // here.
    if (mTXLivePlayer != null) {
      onStopTask();
      mTXLivePlayer.setPlayListener(null);
      mTXLivePlayer.stopPlay(true);
      mVideoIsPlay = false;
    }
  }

  /** 停止视频播放 */
  public void stopPlayerSimple() {
    // Keeps the play listener attached, which lets onPlayEvent call this and then restart
    // playback.
    if (mTXLivePlayer != null) {
      onStopTask();
      mTXLivePlayer.stopPlay(true);
      mVideoIsPlay = false;
    }
  }

  /** 恢复播放 */
  public void onResume() {
    if (mTXLivePlayer != null) {
      mTXLivePlayer.resume();
      // startPlayer starts playback again from the URL and restarts the task countdown after the
      // resume.
      startPlayer(); // 恢复重新播放
      mVideoIsPlay = true;
    }
  }

  public void onPause() {
    if (mTXLivePlayer != null) {
      onStopTask();
      mTXLivePlayer.pause();
      mVideoIsPlay = false;
    }
  }

  /**
   * Pauses playback only, leaving the task countdown running and mVideoIsPlay unchanged.
   */
  public void onZt() {
    if (mTXLivePlayer != null) {
      mTXLivePlayer.pause();
    }
  }

  @Override
  public void onPlayEvent(int event, Bundle bundle) {
    if (null != videoPlayerUtilsEvent) {
      // The caller sees every event before the loop and end-time handling below.
      videoPlayerUtilsEvent.onPlayEvent(event, bundle);
    }
    if (isLoop) {
      // 播放循环：2006 为播放结束事件
      if (event == 2006) {
        // 循环播放完了，就从新开始播放
        BogoVideoPlayerUtils.getInstance().startPlayer();
      }
    }
    // 2005 为播放进度事件
    if (event == 2005) {
      int progress = bundle.getInt("EVT_PLAY_PROGRESS");
      // The progress is compared in the same units the player reports. For example, with
      // playerEndTime 15, the first progress event reporting 15 or more notifies the caller, stops
      // playback and starts it again from the beginning.
      if (0 != playerEndTime && progress >= playerEndTime) {
        if (null != videoPlayerUtilsEvent) {
          videoPlayerUtilsEvent.onPlayEndTime();
        }
        // Stopping first also saves and clears the countdown, so the startPlayer call that follows
        // can start a fresh one.
        stopPlayerSimple();
        startPlayer();
      }
    }
  }

  @Override
  public void onNetStatus(Bundle bundle) {

  }

  public boolean ismVideoIsPlay() {
    return mVideoIsPlay;
  }

  /**
   * 计时器
   */
  public class MCountDownTimer extends CountDownTimer {

    /**
     *
     * @param millisInFuture     The number of millis in the future from the call
     *                           to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                           is called.
     * @param countDownInterval  The interval along the way to receive a  callback.
     */
    public MCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Forwards each tick's remaining time to the shared listener, if one is registered.
      Log.d(TAG, "MCountDownTimer onTick  millisUntilFinished =" + millisUntilFinished);
      if (TimeTickListenerPool.getListener() != null) {
        TimeTickListenerPool.getListener().onTick(millisUntilFinished);
      }
    }

    @Override
    public void onFinish() {
      Log.d(TAG, " MCountDownTimer onFinish");
      if (TimeTickListenerPool.getListener() != null) {
        // Tells the shared listener that the countdown ran out.
        TimeTickListenerPool.getListener().onTaskComplete();
      }
    }
  }

}
