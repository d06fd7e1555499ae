/*
 * Shows a paged list of weekly award records under three summary amounts passed in through the
 * launching Intent. init builds an adapter over the shared mData list, hooks the pull-to-refresh
 * wrapper and starts the first load. A header pull resets page to 1 and sends request code 1. A
 * footer pull sends code 2, which appends. The requestData callback replaces or extends mData by
 * that code, advances page after each status-1 response, and switches between the list and the
 * error layout.
 */
package com.melnodex.live.shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.WeeklyAwardRecordBean;
import com.melnodex.live.shoppingmall.bean.WeeklyRecordBean;
import com.melnodex.live.view.pulltorefresh.IPullToRefreshViewWrapper;
import com.melnodex.live.view.pulltorefresh.PullToRefreshViewWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.zmm.live.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WeeklyAwardRecordActivity extends OkGoBaseActivity implements View.OnClickListener {
    private RelativeLayout mCommonRl;
    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private TextView mWeeklyAwardRecordTvTotal, mWeeklyAwardRecordTvDelivered, mWeeklyAwardRecordTvSurplus;
    private RelativeLayout mWeeklyAwardRecordRlError;
    private FPullToRefreshView mCommonRefresh;
    private RecyclerView mWeeklyAwardRecordRv;
    private BaseQuickAdapter<WeeklyAwardRecordBean, BaseViewHolder> mAdapter;
    /**
     * Backing list handed to mAdapter, so it is cleared and refilled in place rather than
     * reassigned; the adapter keeps reading the same reference.
     */
    private List<WeeklyAwardRecordBean> mData;
    /**
     * Next page to request, starting at 1; it is reset to 1 before every full reload and
     * incremented after each status-1 response.
     */
    private int page = 1;
    private PullToRefreshViewWrapper mPullToRefreshViewWrapper;

    @Override
    public void initView() {

        mCommonRl = findViewById(R.id.common_rl);
        mCommonBack = findViewById(R.id.common_back);
        mCommonTitle = findViewById(R.id.common_title);
        mWeeklyAwardRecordTvTotal = findViewById(com.melnodex.live.R.id.weekly_award_record_tv_total);
        mWeeklyAwardRecordTvDelivered = findViewById(com.melnodex.live.R.id.weekly_award_record_tv_delivered);
        mWeeklyAwardRecordTvSurplus = findViewById(com.melnodex.live.R.id.weekly_award_record_tv_surplus);
        mWeeklyAwardRecordRlError = findViewById(com.melnodex.live.R.id.weekly_award_record_rl_error);
        mCommonRefresh = findViewById(com.melnodex.live.R.id.common_refresh);
        mWeeklyAwardRecordRv = findViewById(com.melnodex.live.R.id.weekly_award_record_rv);

        setImmersiveStatusBar(mCommonRl);

    }

    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(this);
    }

    @Override
    public void setCommonView() {
        mCommonTitle.setText("中奖记录");
        mCommonTitle.setTextColor(ContextCompat.getColor(getActivity(), com.melnodex.live.R.color.white));
        mCommonRl.setBackground(null);
        mCommonBack.setImageResource(com.melnodex.live.R.mipmap.icon_back_white);
    }

    /**
     * Summary amounts read from the Intent extras in init; if an extra is missing the value is
     * null and the TextView shows empty text.
     */
    private String allMoney, alreadyMoney, noMoney;

    @Override
    public void init() {
        mData = new ArrayList<>();
        // Each row binds only the record's date string and amount string; the list is mData,
        // filled later by requestData.
        mAdapter = new BaseQuickAdapter<WeeklyAwardRecordBean, BaseViewHolder>(com.melnodex.live.R.layout.item_weekly_award_record_view, mData) {
            @Override
            protected void convert(BaseViewHolder helper, WeeklyAwardRecordBean item) {
                helper.setText(com.melnodex.live.R.id.item_tv_time, item.getAdd_date());
                helper.setText(com.melnodex.live.R.id.item_tv_count, item.getGet_money());
            }
        };

        allMoney = getIntent().getStringExtra("allMoney");
        alreadyMoney = getIntent().getStringExtra("alreadyMoney");
        noMoney = getIntent().getStringExtra("noMoney");

        // The three header fields are filled once from the extras and are not updated by the paged
        // requests.
        mWeeklyAwardRecordTvTotal.setText(allMoney);
        mWeeklyAwardRecordTvDelivered.setText(noMoney);
        mWeeklyAwardRecordTvSurplus.setText(alreadyMoney);

        // Points the wrapper at the layout's common_refresh view, so pulls on that view drive the
        // callback registered next.
        getPullToRefreshViewWrapper().setPullToRefreshView(mCommonRefresh);
        getPullToRefreshViewWrapper().setOnRefreshCallbackWrapper(new IPullToRefreshViewWrapper.OnRefreshCallbackWrapper() {
            @Override
            public void onRefreshingFromHeader() {
                // Header pull restarts from the first page with code 1, making the response
                // replace mData instead of appending to it.
                page = 1;
                requestData(1);
            }

            @Override
            public void onRefreshingFromFooter() {
                // Footer pull keeps the current page, already advanced by the previous successful
                // response, and code 2 makes the result append.
                requestData(2);

            }
        });

        // Initial load: page is set to 1 and code 1 is used, so it follows the same replace path
        // as a header pull.
        mWeeklyAwardRecordRv.setAdapter(mAdapter);
        mWeeklyAwardRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 1;
        requestData(1);

    }

    /**
     * Lazily creates the wrapper on first call and binds it to view_pull_to_refresh only if that
     * view exists and is an FPullToRefreshView; later calls return the same instance.
     */
    public final PullToRefreshViewWrapper getPullToRefreshViewWrapper() {
        if (mPullToRefreshViewWrapper == null) {
            mPullToRefreshViewWrapper = new PullToRefreshViewWrapper();
            View viewPullToRefresh = findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh instanceof FPullToRefreshView) {
                mPullToRefreshViewWrapper.setPullToRefreshView((FPullToRefreshView) viewPullToRefresh);
            }
        }
        return mPullToRefreshViewWrapper;
    }


    /**
     * 请求数据
     */
    private void requestData(final int isRequestCode) {
        // Every request sends the current page with a fixed page size of 15; isRequestCode 2 means
        // load more and appends, any other value replaces the list.
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("page_size", 15);

        // The anonymous TypeToken subclass keeps the generic BaseResponse<WeeklyRecordBean> type
        // so JsonCallback can parse the body into it.
        Type type = new TypeToken<BaseResponse<WeeklyRecordBean>>() {
        }.getType();
        MelnoDexApi.requestWeekList(params, new JsonCallback<BaseResponse<WeeklyRecordBean>>(type) {


            @Override
            public void onSuccess(Response<BaseResponse<WeeklyRecordBean>> response) {
                // Status 1 is treated as success; anything else is handled as a server-side
                // failure below.
                if (response.body().getStatus() == 1) {
                    WeeklyRecordBean bean = response.body().getResult();
                    // page advances on every status-1 response, including one with no rows.
                    page++;
                    if (isRequestCode == 2) {
                        // On load more, a null bean, null data or empty data only shows a toast
                        // and leaves the current list untouched.
                        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                            ToastUtils.showToast(getActivity(), "没有更多数据了");
                        } else {
                            mData.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Replace path: the list is cleared first, so an empty or null result
                        // leaves mData empty and the error layout is shown instead of the list.
                        mData.clear();
                        if (bean != null && bean.getData() != null) {
                            mData.addAll(bean.getData());
                        }
                        if (mData == null || mData.size() == 0) {
                            mCommonRefresh.setVisibility(View.GONE);
                            mWeeklyAwardRecordRlError.setVisibility(View.VISIBLE);
                        } else {
                            mCommonRefresh.setVisibility(View.VISIBLE);
                            mWeeklyAwardRecordRlError.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    // On a failed status, load more only toasts the server's error text and keeps
                    // the list visible; a reload hides the list and shows the error layout.
                    if (isRequestCode == 2) {
                        ToastUtils.showToast(getActivity(), response.body().getError());
                    } else {
                        mCommonRefresh.setVisibility(View.GONE);
                        mWeeklyAwardRecordRlError.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onStart(Request<BaseResponse<WeeklyRecordBean>, ? extends Request> request) {
                super.onStart(request);
                // The wait dialog is shown only when the request code is 0.
                if (isRequestCode == 0) {
                    AppDialogProgress.showWaitTextDialog(getActivity(), "");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whichever way the request ended, so the wait dialog is hidden and the
                // refresh indicator stopped after both success and error.
                AppDialogProgress.hideWaitDialog();
                getPullToRefreshViewWrapper().stopRefreshing();
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                // A network error during load more keeps the shown list and only toasts; during a
                // reload it switches to the error layout.
                if (isRequestCode == 2) {
                    ToastUtils.showToast(getActivity(), "网络错误");
                } else {
                    mCommonRefresh.setVisibility(View.GONE);
                    mWeeklyAwardRecordRlError.setVisibility(View.VISIBLE);
                }
            }
        }, getTag());
    }


    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_weekly_award_record;
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener; it closes the screen.
        if (v.getId() == R.id.common_back) {
            finish();
        }
    }
}
