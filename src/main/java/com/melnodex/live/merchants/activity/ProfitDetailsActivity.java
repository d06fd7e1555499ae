/*
 * Shows a paged list of a shop's income or expense entries, plus a total amount, for either a
 * chosen month or a whole year. initView sets the selection to the current year and month and
 * wires the pull-to-refresh callbacks. initViewClick hooks up the two radio groups and the time
 * label. Every path either resets or advances mCurrentPage and then calls getShopMoneyList, which
 * applies a reply only while no newer request has been started. When a page brings nothing back
 * the page counter is rolled back, and showEmptyView switches between the list and the empty
 * layout.
 */
package com.melnodex.live.merchants.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.merchants.adapter.ShopProfitListAdapter;
import com.melnodex.live.merchants.bean.App_ProfitBeanList;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.lzy.okgo.model.Response;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.zmm.live.R;

import java.util.Calendar;
import java.util.Date;

public class ProfitDetailsActivity extends OkGoBaseActivity implements View.OnClickListener {

    private RecyclerView mCommonRecyclerview;
    private FPullToRefreshView view_pull_to_refresh;
    private View layout_empty;
    private RadioButton btn_in_come;
    private RadioButton btn_expenditure;
    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private ShopProfitListAdapter mShopProfitListAdapter;
    private TextView mTvTime;
    private RadioGroup rg_profit;
    private RelativeLayout mCommonRl;
    private TextView mTvPrice;
    /**
     * Page to request next. Page 1 replaces the adapter's items and higher pages append to them.
     * The counter is decremented whenever a page yields nothing, so the next footer pull asks for
     * the same page again.
     */
    private int mCurrentPage = 1;
    private RadioGroup rg_mouth_or_year_profit;
    private RadioButton r_btn_month;
    private RadioButton r_btn_year;
    private int mCurrentSelectYear;//选择的年日期
    /**
     * Holds 1 to 12 rather than Calendar's 0-based month. It is kept while year mode is on, so
     * switching back to month mode restores it.
     */
    private int mCurrentSelectMonth;//选择的月日期
    /**
     * Bumped by each getShopMoneyList call. A reply whose captured value no longer matches it is
     * stale and is ignored, so quick tab switches cannot let an older reply overwrite a newer
     * list.
     */
    private int mRequestSeq;


    @Override
    public void initView() {

        Calendar cal = Calendar.getInstance();
        mCurrentSelectYear = cal.get(Calendar.YEAR);
        // The +1 turns Calendar's 0-based month into 1 to 12; for example, MONTH 2 gives 3.
        mCurrentSelectMonth = cal.get(Calendar.MONTH) + 1;

        mCommonRl = findViewById(R.id.common_rl);
        setImmersiveStatusBar(mCommonRl);//设置沉浸式状态栏
        mCommonBack = findViewById(R.id.common_back);
        mCommonTitle = findViewById(R.id.common_title);
        mTvTime = findViewById(R.id.tv_time);
        rg_profit = findViewById(com.melnodex.live.R.id.rg_profit);
        btn_in_come = findViewById(com.melnodex.live.R.id.r_btn_in_come);
        btn_expenditure = findViewById(com.melnodex.live.R.id.r_btn_expenditure);
        mTvPrice = findViewById(R.id.tv_price);
        view_pull_to_refresh = findViewById(R.id.view_pull_to_refresh);
        layout_empty = findViewById(R.id.layout_empty);
        mCommonRecyclerview = findViewById(R.id.list_recyclerview);
        mCommonRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mShopProfitListAdapter = new ShopProfitListAdapter(this);
        mCommonRecyclerview.setAdapter(mShopProfitListAdapter);
        // A header pull restarts at page 1. A footer pull asks for the following page, and
        // getShopMoneyList undoes that increment if the page comes back empty or fails.
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                mCurrentPage = 1;
                getShopMoneyList();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                mCurrentPage++;
                getShopMoneyList();
            }
        });

        rg_mouth_or_year_profit = findViewById(com.melnodex.live.R.id.rg_mouth_or_year_profit);
        r_btn_month = findViewById(com.melnodex.live.R.id.r_btn_month);
        r_btn_year = findViewById(com.melnodex.live.R.id.r_btn_year);

        mTvTime.setText(String.valueOf(mCurrentSelectYear + "年" + mCurrentSelectMonth + "月"));


    }

    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(this);
        mTvTime.setOnClickListener(this);
        // Changing between income and expense restarts at page 1, so the adapter's items are
        // replaced instead of being appended to.
        rg_profit.setOnCheckedChangeListener((group, checkedId) -> {
            mCurrentPage = 1;
            getShopMoneyList();
        });
        // Relabels the time from the stored year and month and reloads from page 1. The stored
        // month is not touched in year mode.
        rg_mouth_or_year_profit.setOnCheckedChangeListener((group, checkedId) -> {
            if (r_btn_month.isChecked()) {
                mTvTime.setText(String.valueOf(mCurrentSelectYear + "年" + mCurrentSelectMonth + "月"));
            } else {
                mTvTime.setText(String.valueOf(mCurrentSelectYear + "年"));
            }
            mCurrentPage = 1;
            getShopMoneyList();
        });

    }

    @Override
    public void setCommonView() {
        mCommonRl.setBackground(null);
        mCommonTitle.setText("收支明细");
        mCommonBack.setImageResource(com.melnodex.live.R.mipmap.icon_back_white);
        mCommonTitle.setTextColor(ContextCompat.getColor(getActivity(), com.melnodex.live.R.color.white));
    }

    @Override
    public void init() {
        getShopMoneyList();
    }
    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_profit_details;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_time:
                Calendar selectedDate = Calendar.getInstance();
                // The day is fixed to 1 before the month is set, so a current day such as the 31st
                // cannot roll a shorter month over into the next one when the fields are resolved.
                selectedDate.set(Calendar.DAY_OF_MONTH, 1);
                selectedDate.set(Calendar.MONTH, mCurrentSelectMonth - 1);
                selectedDate.set(Calendar.YEAR, mCurrentSelectYear);
                // The earliest pickable date is day 1 of the fixed minimum year, and the latest is
                // the current moment.
                Calendar minDate = Calendar.getInstance();
                minDate.set(Calendar.YEAR, 2020);
                minDate.set(Calendar.DAY_OF_YEAR, 1);
                // The picker offers year and month when month mode is checked, and year only
                // otherwise.
                new XPopup.Builder(this)
                        .asCustom(new TimePickerPopup(this)
                                .setMode(r_btn_month.isChecked() ? TimePickerPopup.Mode.YM : TimePickerPopup.Mode.Y)
                                .setDefaultDate(selectedDate)
                                .setItemCyclic(false)
                                .setDateRang(minDate, Calendar.getInstance())
                                .setTimePickerListener(new TimePickerListener() {
                                    @Override
                                    public void onTimeChanged(Date date) {
                                    }

                                    @Override
                                    public void onTimeConfirm(Date date, View view) {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        // The month is stored even in year mode, where
                                        // getShopMoneyList sends -1 in its place.
                                        mCurrentSelectYear = calendar.get(Calendar.YEAR);
                                        mCurrentPage = 1;
                                        mCurrentSelectMonth = calendar.get(Calendar.MONTH) + 1;
                                        if (r_btn_month.isChecked()) {
                                            mTvTime.setText(String.valueOf(mCurrentSelectYear + "年" + mCurrentSelectMonth + "月"));
                                        } else {
                                            mTvTime.setText(String.valueOf(mCurrentSelectYear + "年"));
                                        }
                                        getShopMoneyList();
                                    }
                                })).show();
                break;
        }
    }

    private void getShopMoneyList() {

        // Type 1 is sent for the income tab and 2 for the other. In year mode the month argument
        // becomes -1.
        int type = btn_in_come.isChecked() ? 1 : 2;
        int selectMonth = mCurrentSelectMonth;
        if (!r_btn_month.isChecked()) {
            selectMonth = -1;
        }
        // Undoes the page going below 1 after a rollback. For example, an empty page 1 drops the
        // counter to 0, and the next call clamps it back to 1.
        if (mCurrentPage < 1) {
            mCurrentPage = 1;
        }
        Log.e("getShopMoneyList ", "  getShopMoneyList  mCurrentSelectMonth = " + mCurrentSelectMonth
                + "  selectMonth =" + selectMonth
                + "  mCurrentSelectYear =" + mCurrentSelectYear);

        // The sequence number is captured per call so that each callback can tell whether it still
        // belongs to the newest request.
        final int requestSeq = ++mRequestSeq;
        MelnoDexApi.requestShopMoneyList(mCurrentPage, type, mCurrentSelectYear, selectMonth, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A stale reply is dropped before any state changes. onFinish still runs, so the
                // refresh indicator stops anyway.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // A null or empty body skips parsing, and the page number is rolled back in
                // that case.
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getShopMoneyList", "getShopMoneyList response body " + response.body());
                    try {
                        App_ProfitBeanList appShopMoneyList = new Gson().fromJson(response.body(), App_ProfitBeanList.class);
                        if (appShopMoneyList != null) {
                            if (appShopMoneyList.getStatus() == 1) {
                                if (appShopMoneyList.getResult() != null) {
                                    // The total is refreshed from any successful reply, including
                                    // one whose data list is empty.
                                    mTvPrice.setText(appShopMoneyList.getResult().getTotal_money());
                                    // Page 1 clears the items first, so an empty first page leaves
                                    // the list empty and brings up the empty layout.
                                    if (mCurrentPage == 1) {
                                        mShopProfitListAdapter.getItems().clear();
                                    }
                                    // A non-empty page goes to the adapter, which replaces the
                                    // items on page 1 and appends on later pages. The income flag
                                    // tells the adapter which tab the rows belong to.
                                    if (appShopMoneyList.getResult().getData() != null && appShopMoneyList.getResult().getData().size() > 0) {
                                        mShopProfitListAdapter.setData(appShopMoneyList.getResult().getData(), mCurrentPage == 1, btn_in_come.isChecked());
                                    } else {
                                        //无更多数据
                                        mCurrentPage--;
                                    }
                                } else {
                                    // Rolled back when the result is missing.
                                    mCurrentPage--;
                                }
                            } else {
                                // Rolled back when the status is not 1.
                                mCurrentPage--;
                            }
                        } else {
                            // Rolled back when Gson yields null.
                            mCurrentPage--;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse or handling exception also rolls the page back, so the next
                        // footer pull retries the same page.
                        mCurrentPage--;
                    }
                } else {
                    mCurrentPage--;
                }
                // Runs after every non-stale success, including the rollback branches, so the list
                // and empty layout always match the adapter's items.
                showEmptyView();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the current request may roll back the page; a stale error would otherwise
                // decrement a counter that a newer request is using.
                if (requestSeq == mRequestSeq) {
                    mCurrentPage--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for stale replies too, so the refresh indicator stops no matter which
                // request finished last.
                view_pull_to_refresh.stopRefreshing();
            }
        });
    }

    private void showEmptyView() {
        // With no items, only header pulls are allowed, so a footer pull for more pages is not
        // offered until some data exists.
        if (mShopProfitListAdapter.getItems().size() == 0) {
            view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
            mCommonRecyclerview.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
            mCommonRecyclerview.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        }
    }
}
