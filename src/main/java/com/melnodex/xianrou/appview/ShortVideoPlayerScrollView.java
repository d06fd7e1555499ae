/*
 * Shows a vertically paged short-video feed, a horizontal row of category tabs and a daily-task
 * countdown. A tab tap, or reaching the last page, calls requestData, which picks one of four list
 * requests by nowTypeId. Each success fills mShortVideoList, the list the pager adapter was built
 * with. On page 1 it reattaches the adapter; on later pages it only notifies it. Playback goes
 * through the BogoVideoPlayerUtils singleton, steered by static fields of
 * ShortVideoPlayerTouchActivity that page changes, bottom-tab events and lifecycle callbacks read
 * and write. Visibility and resume trigger a daily-task query whose status shows or hides the
 * countdown.
 */
package com.melnodex.xianrou.appview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnodex.base.MyGloble;
import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.hybrid.map.tencent.SDTencentMapManager;
import com.melnodex.library.utils.SDViewUtil;
import com.melnodex.live.accountcenteer.TimeTickListenerPool;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.model.account.vipcenter.App_VideoTaskBean;
import com.melnodex.live.model.account.vipcenter.VideoTaskBean;
import com.melnodex.live.utils.SPUtils;
import com.melnodex.xianrou.activity.ShortVideoPlayerTouchActivity;
import com.melnodex.xianrou.adapter.ShortVideoAdapter;
import com.melnodex.xianrou.common.QKCommonInterface;
import com.melnodex.xianrou.event.BogoOnBottomTabChangeEvent;
import com.melnodex.xianrou.event.CuckooOnTouchShortVideoChangeEvent;
import com.melnodex.xianrou.model.BogoVideoClassLabelModel;
import com.melnodex.xianrou.model.QKSmallVideoListModel;
import com.melnodex.xianrou.model.QKTabSmallVideoModel;
import com.melnodex.xianrou.util.BogoVideoPlayerUtils;
import com.melnodex.xianrou.util.Event;
import com.melnodex.xianrou.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.sunday.eventbus.SDEventManager;
import com.zmm.live.R;

import de.greenrobot.event.EventBus;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ShortVideoPlayerScrollView extends BaseAppView {

    @ViewInject(R.id.vertical_view_page)
    VerticalViewPager mVerticalViewPage;

    @ViewInject(R.id.tv_count_down)
    TextView tv_count_down;

    @ViewInject(R.id.rv_class_list)
    RecyclerView rvClassListView;
    /**
     * Backing list shared by reference with dummyAdapter: the request callbacks change it in
     * place, so the pager only reflects changes after notifyDataSetChanged or setAdapter.
     */
    private List<QKSmallVideoListModel> mShortVideoList = new ArrayList<>();

    // 定义第一页页码
    private int page = 1;


    private ShortVideoAdapter dummyAdapter;

    private List<BogoVideoClassLabelModel> classList;
    // 是否切换分类,true 切换,false 不切换
    private boolean isChangeClass = false;
    // 当前分类 -1 推荐 -2 热门 -3 关注, 正数为其他分类
    private String nowTypeId = "-1";

    /**
     * Id of the last positive category tapped; requestData's default branch sends this rather than
     * nowTypeId, and it keeps its value when a built-in tab is chosen.
     */
    private String videoCate = "";

    /**
     * Index of the page shown in the pager; reset to 0 on tab taps and after a first-page load,
     * and carried in the refresh event by startPlayerVideo.
     */
    private int currentPos = 0;


    public ShortVideoPlayerScrollView(Context context) {
        super(context);
        init();
    }

    public ShortVideoPlayerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShortVideoPlayerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // initView uses the view fields right away, so the layout is set before it, and before
        // initData sends the first request.
        setContentView(R.layout.view_short_video_player_scroll);
        initView();
        initData();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only when this view itself turns visible, not when an ancestor's visibility
        // changes; the type 2 reply decides whether the countdown is shown.
        if (this == changedView && visibility == VISIBLE) {
            //  请求每日任务完成
            requestDailyTaskCompletion(2);
        }
    }

    private static final String TAG = "VideoPlayerScrollView";
    private void setTimeTickListener() {
        // Each call adds another listener to the pool; on completion the listener reports type 1
        // and hides the countdown.
        TimeTickListenerPool.addListener(new TimeTickListenerPool.VideoPlayerUtilsListener() {
            @Override
            public void onTaskComplete() {
                // 任务完成提示
                Log.d(TAG, "TimeTickListenerPool    onTaskComplete   ");
                requestDailyTaskCompletion(1);
                tv_count_down.setVisibility(GONE);
            }

            @Override
            public void onTick(long remainingTime) {
                Log.d(TAG, "TimeTickListenerPool   onTick  remainingTime = " + remainingTime);
                // Integer division drops the fraction, so a remainingTime of 15500 shows as 15 in
                // the formatted string.
                tv_count_down.setText(getResources().getString(R.string.string_time_down, String.valueOf(remainingTime / 1000)));
            }

            @Override
            public void onStatusChange(int status) {
                Log.d(TAG, "TimeTickListenerPool   onStatusChange status = " + status);
            }

            @Override
            public void onVideoPlayer() {
                Log.d(TAG, "TimeTickListenerPool  onVideoPlayer");
            }
        });

    }

    public void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClassListView.setLayoutManager(layoutManager);
        classList = new ArrayList<BogoVideoClassLabelModel>();

        BogoVideoClassLabelModel bogoVideoClassLabelModelLive = new BogoVideoClassLabelModel();
        bogoVideoClassLabelModelLive.setName("直播");
        bogoVideoClassLabelModelLive.setId("-99");

        BogoVideoClassLabelModel bogoVideoClassLabelModelRecommend = new BogoVideoClassLabelModel();
        bogoVideoClassLabelModelRecommend.setName("推荐");
        bogoVideoClassLabelModelRecommend.setId("-1");
        BogoVideoClassLabelModel bogoVideoClassLabelModelHot = new BogoVideoClassLabelModel();
        bogoVideoClassLabelModelHot.setName("热门");
        bogoVideoClassLabelModelHot.setId("-2");

        BogoVideoClassLabelModel bogoVideoClassLabelModelListTypeOfNearby = new BogoVideoClassLabelModel();
        bogoVideoClassLabelModelListTypeOfNearby.setName("关注");
        bogoVideoClassLabelModelListTypeOfNearby.setId("-3");

        // Only the three built-in tabs are listed, in the order recommend, hot, follow, so
        // position 0 is the recommend tab.
        classList.add(bogoVideoClassLabelModelRecommend);
        classList.add(bogoVideoClassLabelModelHot);
        classList.add(bogoVideoClassLabelModelListTypeOfNearby);


        rvClassListView.setAdapter(new BaseQuickAdapter<BogoVideoClassLabelModel, BaseViewHolder>(R.layout.item_video_class_list_title, classList) {
            @Override
            protected void convert(BaseViewHolder helper, BogoVideoClassLabelModel item) {
                helper.setText(R.id.item_tv_class_name, item.getName());

                TextView tvClassName = (TextView) helper.getView(R.id.item_tv_class_name);

                // 第一项不调整字号,其余项选中的分类字号放大
                if (helper.getLayoutPosition() != 0) {
                    // The comparison runs at bind time, so the enlarged tab follows whatever
                    // nowTypeId holds when the row is rebound.
                    if (item.getId().equals(nowTypeId)) {
                        tvClassName.setTextSize(SDViewUtil.dp2px(7));
                    } else {
                        tvClassName.setTextSize(SDViewUtil.dp2px(5));
                    }
                }


            }
        });

        ((BaseQuickAdapter) rvClassListView.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // page and currentPos are reset before the early-return check, so they are reset
                // even when the tap is ignored.
                page = 1;
                currentPos = 0;

                // Returns early only for a positive category id that is already current and whose
                // name differs from videoCate. Built-in tabs (negative ids) never return here, so
                // tapping the current one reloads its first page.
                if (nowTypeId.equals(classList.get(position).getId()) &&
                        StringUtils.toInt(classList.get(position).getId()) > 0 && !videoCate.equals(classList.get(position).getName())) {
                    return;
                }
                // This only schedules a rebind, which runs on a later layout pass after nowTypeId
                // below holds the new id, so the new tab is drawn enlarged.
                adapter.notifyDataSetChanged();

                nowTypeId = classList.get(position).getId();
                // videoCate changes only for positive ids, so switching to a built-in tab and back
                // leaves it at the last category.
                if (StringUtils.toInt(classList.get(position).getId()) > 0) {
                    videoCate = classList.get(position).getId();
                }
                // The current video stops before the new list is requested; the page-1 success
                // path starts playback again.
                BogoVideoPlayerUtils.getInstance().stopPlayer();

                requestData();
            }
        });

        // The host activity must be LiveMainActivity, or this cast throws ClassCastException; the
        // adapter gets the same list object that the requests fill.
        dummyAdapter = new ShortVideoAdapter(((LiveMainActivity) getActivity()).getSupportFragmentManager(), mShortVideoList);

        mVerticalViewPage.setAdapter(dummyAdapter);
        mVerticalViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPos = i;
                // Keeps the shared static select_video_id in step with the shown page before
                // posting the page-change event on EventBus.
                ShortVideoPlayerTouchActivity.select_video_id = StringUtils.toInt(mShortVideoList.get(i).getWeibo_id());

                Event.OnTouchShortVideoPlayerPageChange event = new Event.OnTouchShortVideoPlayerPageChange();
                EventBus.getDefault().post(event);

                // Plays only while tab_select_pos is 1; on other values the page changes without
                // starting the player.
                if (ShortVideoPlayerTouchActivity.tab_select_pos == 1) {
                    BogoVideoPlayerUtils.getInstance().startPlayer();
                }

                // 滑到最后一个时加载下一页
                if (i == mShortVideoList.size() - 1) {
                    // Example: with 10 videos, selecting index 9 moves page from 1 to 2 and
                    // requests the next page. That page is appended through the notify branch, so
                    // the pager keeps its position.
                    page++;
                    requestData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    public void initData() {
        // The context-taking getInstance runs here before any other use; every later call in this
        // class uses the no-argument form.
        BogoVideoPlayerUtils.getInstance(getContext());
        requestData();
    }

    public void requestData() {
        // nowTypeId is parsed to an int; any id other than -1, -2 or -3 falls to the category
        // request, which sends videoCate.
        int id = StringUtils.toInt(nowTypeId);

        switch (id) {
            // The recommend (-1), hot (-2) and nearby (-3) branches request list types "1", "2"
            // and "3".
            case -1:
                requestHotVideo();
                break;
            case -2:
                requestNewVideo();
                break;
            case -3:
                requestNearbyVideo();
                break;
            default:
                requestClassData(videoCate);
        }
    }

    private void startPlayerVideo(boolean isResume) {
        // With no video listed (an empty category) nothing is played, not the last one's address.
        if (mShortVideoList.isEmpty()) {
            return;
        }
        // is_need_refresh is a one-shot flag: it is cleared here, the change event carries
        // currentPos, and the player starts 100 ms later through a Handler on the current thread's
        // looper. The request callbacks set the flag just before calling in, so their isResume
        // value only matters when the flag is 0.
        if (ShortVideoPlayerTouchActivity.is_need_refresh == 1) {
            ShortVideoPlayerTouchActivity.is_need_refresh = 0;

            CuckooOnTouchShortVideoChangeEvent event = new CuckooOnTouchShortVideoChangeEvent(currentPos, 0);
            SDEventManager.post(event);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BogoVideoPlayerUtils.getInstance().startPlayer();
                }
            }, 100);

        } else {
            // Without the flag, isResume chooses resuming the player (activity resume) over a
            // fresh start.
            if (isResume) {
                BogoVideoPlayerUtils.getInstance().onResume();
            } else {
                BogoVideoPlayerUtils.getInstance().startPlayer();
            }
        }
    }

    private void onRequestSuccessDataFirst() {
        // Runs after every successful load but acts only on page 1 with at least one video.
        // select_video_id is read at currentPos before currentPos is set to 0, so it uses the
        // index held before this point.
        if (mShortVideoList.size() > 0 && page == 1) {
            ShortVideoPlayerTouchActivity.select_video_id = StringUtils.toInt(mShortVideoList.get(currentPos).getWeibo_id());
            currentPos = 0;
            // When tab_select_pos is 3, playback is started again: the caller's startPlayerVideo
            // already cleared the flag, so it is set once more to take the refresh path.
            if (ShortVideoPlayerTouchActivity.tab_select_pos == 3) {
                ShortVideoPlayerTouchActivity.is_need_refresh = 1;
                startPlayerVideo(false);
            }
        }
    }


    /**
     * 推荐分类(-1)的视频列表
     */
    private void requestHotVideo() {
        Log.e(TAG, "requestHotVideo  =  " + page);
        QKCommonInterface.requestSmallVideoList(page, "1", new AppRequestCallback<QKTabSmallVideoModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                Log.e(TAG, "requestHotVideo  onSuccess =  " + sdResponse);
                // When isOk is false nothing here runs, and the list, pager and player stay as
                // they were.
                if (actModel.isOk()) {
                    // An empty first page clears the list as well. The adapter is still
                    // reattached below, and playback restarts only if there is a video.
                    if (page == 1) {
                        mShortVideoList.clear();
                        if (actModel.getData().size() > 0) {
                            ShortVideoPlayerTouchActivity.select_video_id = StringUtils.toInt(actModel.getData().get(0).getWeibo_id());
                        }
                    }
                    mShortVideoList.addAll(actModel.getData());

                    // On page 1, setAdapter rather than notify puts the pager back on its first
                    // page for the new list. Later pages only notify, so the user stays on the
                    // current video.
                    if (page == 1) {
                        mVerticalViewPage.setAdapter(dummyAdapter);

                        ShortVideoPlayerTouchActivity.is_need_refresh = 1;
                        startPlayerVideo(true);
                    } else {
                        dummyAdapter.notifyDataSetChanged();
                    }
                    onRequestSuccessDataFirst();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                // Logs the throwable's message, then leaves error handling to the base callback;
                // the list is untouched.
                Log.e(TAG, "requestHotVideo  onError =  " + resp.getThrowable().getMessage());
                super.onError(resp);
            }
        });
    }

    private void requestNearbyVideo() {
        Log.e(TAG, "requestNearbyVideo  =  " + page);
        // Sends list type "3" with the map manager's latitude and longitude turned into strings by
        // concatenation; the success handling matches requestHotVideo.
        QKCommonInterface.requestNearbySmallVideoList(page, "3", "" + SDTencentMapManager.getInstance().getLatitude(), "" + SDTencentMapManager.getInstance().getLongitude(), new AppRequestCallback<QKTabSmallVideoModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                if (actModel.isOk()) {
                    if (page == 1) {
                        mShortVideoList.clear();
                        if (actModel.getData().size() > 0) {
                            ShortVideoPlayerTouchActivity.select_video_id = StringUtils.toInt(actModel.getData().get(0).getWeibo_id());
                        }
                    }

                    mShortVideoList.addAll(actModel.getData());
                    if (page == 1) {
                        mVerticalViewPage.setAdapter(dummyAdapter);

                        ShortVideoPlayerTouchActivity.is_need_refresh = 1;
                        startPlayerVideo(true);
                    } else {
                        dummyAdapter.notifyDataSetChanged();
                    }
                    onRequestSuccessDataFirst();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
            }
        });
    }

    /**
     * 热门分类(-2)的视频列表
     */
    private void requestNewVideo() {
        Log.e(TAG, "requestNewVideo  =  " + page);
        // List type "2" backs the hot tab (-2); the handling below matches requestHotVideo.
        QKCommonInterface.requestSmallVideoList(page, "2", new AppRequestCallback<QKTabSmallVideoModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                Log.e(TAG, "requestNewVideo onSuccess =  " + page);
                if (actModel.isOk()) {
                    if (page == 1) {
                        mShortVideoList.clear();
                        if (actModel.getData().size() > 0) {
                            ShortVideoPlayerTouchActivity.select_video_id = StringUtils.toInt(actModel.getData().get(0).getWeibo_id());
                        }
                    }
                    mShortVideoList.addAll(actModel.getData());

                    if (page == 1) {
                        mVerticalViewPage.setAdapter(dummyAdapter);

                        ShortVideoPlayerTouchActivity.is_need_refresh = 1;
                        startPlayerVideo(true);
                    } else {
                        dummyAdapter.notifyDataSetChanged();
                    }
                    onRequestSuccessDataFirst();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                Log.e(TAG, "requestNewVideo onError =  " + page);
                super.onError(resp);
            }
        });
    }

    protected void requestClassData(String id) {
        Log.e(TAG, "requestClassData  =  " + page);

        // Sends the category id passed in (videoCate from requestData) where the other requests
        // send a list type.
        QKCommonInterface.requestSmallVideoClassList(page, id, new AppRequestCallback<QKTabSmallVideoModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                Log.e(TAG, "requestClassData onError =  " + page);
                if (actModel.isOk()) {

                    if (page == 1) {
                        mShortVideoList.clear();
                        // Unlike the other requests, the pager is told the list is empty before
                        // the new items are appended and the adapter is reattached.
                        dummyAdapter.notifyDataSetChanged();
                        if (actModel.getData().size() > 0) {
                            ShortVideoPlayerTouchActivity.select_video_id = StringUtils.toInt(actModel.getData().get(0).getWeibo_id());
                        }
                    }

                    mShortVideoList.addAll(actModel.getData());

                    if (page == 1) {
                        mVerticalViewPage.setAdapter(dummyAdapter);

                        ShortVideoPlayerTouchActivity.is_need_refresh = 1;
                        startPlayerVideo(true);
                    } else {
                        dummyAdapter.notifyDataSetChanged();
                    }
                    onRequestSuccessDataFirst();
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                Log.e(TAG, "requestClassData  onError =  " + page);
                super.onError(resp);
            }
        });

    }

    public void onEventMainThread(BogoOnBottomTabChangeEvent event) {
        // Named per the EventBus onEventMainThread convention for main-thread delivery. With
        // tab_select_pos 1 and MyGloble.IsVideo set, it forces the refresh path; any other tab
        // stops the player with stopPlayerSimple.
        if (ShortVideoPlayerTouchActivity.tab_select_pos == 1) {
            if (MyGloble.IsVideo) {
                // 播放
                ShortVideoPlayerTouchActivity.is_need_refresh = 1;
                startPlayerVideo(false);
            }
        } else {
            // 停止播放
            BogoVideoPlayerUtils.getInstance().stopPlayerSimple();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // Acts only when tab_select_pos is 1. With the flag clear, startPlayerVideo(true) calls
        // the player's onResume rather than a fresh start, and the task status is queried again.
        if (ShortVideoPlayerTouchActivity.tab_select_pos == 1) {
            startPlayerVideo(true);
            //  请求每日任务完成
            requestDailyTaskCompletion(2);
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // Pausing stops playback whichever tab is shown.
        BogoVideoPlayerUtils.getInstance().stopPlayerSimple();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        // Destroy uses the full stopPlayer, while pause and tab changes use stopPlayerSimple.
        BogoVideoPlayerUtils.getInstance().stopPlayer();
    }


    /**
     * Type 1 is sent when the tick pool reports completion, and type 2 when the view becomes
     * visible or the activity resumes on tab 1. The reply body is parsed with Gson into
     * App_VideoTaskBean, and the status of its result picks the branch.
     */
    private void requestDailyTaskCompletion(int currentType) {
        Log.d(TAG, "requestDailyTaskCompletion requestDailyTaskCompletion   -- >  currentType  = " + currentType);
        MelnoDexApi.requestDailyTaskCompletion(currentType, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d(TAG, "requestDailyTaskCompletion   111   -- >  " + response.body() + "  currentType  = " + currentType);
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    // Any exception while parsing or applying the reply is printed and swallowed,
                    // leaving the countdown and saved flags as they were.
                    try {
                        Log.d(TAG, "requestDailyTaskCompletion   -- >  " + response.body() + "  currentType  = " + currentType);
                        App_VideoTaskBean model = new Gson().fromJson(response.body(), App_VideoTaskBean.class);
                        VideoTaskBean videoBeanResult = model.getResult();
                        if (currentType == 1) {
                            // For type 1, statuses 1, 2 and 3 keep the saved flags, and only
                            // status 1 shows a toast with the result's all_bean value. A missing
                            // result or any other status clears the not-completed flag.
                            if (videoBeanResult != null && (videoBeanResult.getStatus() == 1 || videoBeanResult.getStatus() == 2 || videoBeanResult.getStatus() == 3)) {
                                Log.d(TAG, "requestDailyTaskCompletion   -- >  " + model.getError());
                                if (videoBeanResult.getStatus() == 1) {
                                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.string_today_task, videoBeanResult.getAll_bean()));
                                }
                            } else {
                                SPUtils.setTodayTaskNotCompleted(false);
                            }
                        } else {
                            // Status 4 shows the countdown and registers a tick listener. Any
                            // other status, or no result, hides it and marks the task as not needed.
                            if (videoBeanResult != null && videoBeanResult.getStatus() == 4) {
                                SPUtils.setTodayTaskNotCompleted(false);
                                SPUtils.setIsNeedTask(true);
                                tv_count_down.setVisibility(VISIBLE);
                                setTimeTickListener();
                            } else {
                                SPUtils.setIsNeedTask(false);
                                tv_count_down.setVisibility(GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty body clears the not-completed flag for either type.
                    SPUtils.setTodayTaskNotCompleted(false);
                }
            }
        });
    }
}
