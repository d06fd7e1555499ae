/*
 * Shows a paged list of group award records inside a pull-to-refresh wrapper, with a total shown
 * above it. onCreate wires the list and the refresh callbacks, then loads page 1; a header pull
 * resets the page to 1 and a footer pull advances it before getMakeGroupRewardList requests
 * mCurrentPage. The success handler parses the JSON, updates the total, clears or appends adapter
 * rows and steps the page counter back when a page yields nothing, and onError steps it back too.
 * Both then call showEmptyView to choose between the list and an empty layout, while onFinish
 * stops the refresh animation.
 */
package com.melnodex.live.merchants.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.adapter.MakeGroupAwardListAdapter
import com.melnodex.live.merchants.bean.App_GroupAwardList
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class MakeGroupAwardActivity : BaseNoStatusAct() {
    private var mMakeGroupAwardListAdapter: MakeGroupAwardListAdapter? = null
    /**
     * Page the next request asks for; starts at 1, set by the refresh callbacks and stepped back
     * by failed or empty loads, so a failed footer load leaves it naming the page already shown.
     */
    private var mCurrentPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_make_group_award)
        findViewById<TextView>(R.id.tv_title_name).setText("拼团奖励")
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        StatusBarUtil.setTranslucentForImageView(
            this,
            0,
            findViewById<Toolbar>(R.id.toolbar_title)
        )
        findViewById<RecyclerView>(R.id.list_recyclerview).setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        mMakeGroupAwardListAdapter = MakeGroupAwardListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).setAdapter(
            mMakeGroupAwardListAdapter as MakeGroupAwardListAdapter?
        )
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object :
            PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView) {
                mCurrentPage = 1
                getMakeGroupRewardList()
            }

            // Advances before requesting; if the new page fails or comes back empty the callbacks
            // decrement it, so the same page number is tried again on the next pull.
            override fun onRefreshingFromFooter(view: PullToRefreshView) {
                mCurrentPage++
                getMakeGroupRewardList()
            }
        })
        getMakeGroupRewardList()
    }

    private fun getMakeGroupRewardList() {
        // A failed or empty first page leaves the counter at 0 (1 minus 1); this clamp turns it
        // back into 1 before the request goes out.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestMakeGroupRewardList(mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i(
                        "requestMyPvList",
                        "requestMyPvList response body " + response.body()
                    )
                    val app_groupAwardList = Gson().fromJson(
                        response.body(),
                        App_GroupAwardList::class.java
                    )
                    // Rows are only touched when parsing gives an object that isNoNeedLogin
                    // accepts; every other outcome falls to the decrement branches below.
                    if (app_groupAwardList != null && isNoNeedLogin(app_groupAwardList)) {
                        if (app_groupAwardList.result != null) {
                            // On page 1 the adapter's items are cleared up front, so an empty
                            // first page still empties the list and showEmptyView then shows the
                            // empty layout.
                            if (mCurrentPage == 1 && mMakeGroupAwardListAdapter != null) {
                                mMakeGroupAwardListAdapter!!.items?.clear()
                            }
                            findViewById<TextView>(R.id.tv_current_value).setText(
                                app_groupAwardList.result.total_money
                            )
                            if (app_groupAwardList.result.data != null && app_groupAwardList.result.data != null) {
                                // Fewer than 15 rows past page 1 is read as the last page:
                                // requesting page 4 and getting 7 rows shows the no-more-data
                                // toast, yet the 7 rows are still added.
                                if (mCurrentPage > 1 && app_groupAwardList.result.data.size < 15) //最后一页
                                {
                                    ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                                }
                                // An empty page is not added, and the decrement means page 4
                                // returning nothing puts the counter back to 3. A null data list
                                // skips both branches and leaves the counter unchanged.
                                if (app_groupAwardList.result.data != null && app_groupAwardList.result.data.size > 0) {
                                    if (mMakeGroupAwardListAdapter != null) {
                                        mMakeGroupAwardListAdapter!!.setData(
                                            app_groupAwardList.result.data,
                                            mCurrentPage == 1
                                        )
                                    }
                                } else {
                                    //分页请求时 请求成功但是将返回的集合记录的数据清零
                                    mCurrentPage--
                                }
                            }
                        } else {
                            //分页请求时请求失败 将请求页数恢复原值
                            mCurrentPage--
                        }
                    } else {
                        //分页请求时请求失败 将请求页数恢复原值
                        mCurrentPage--
                    }
                } else {
                    //分页请求时请求失败 将请求页数恢复原值
                    mCurrentPage--
                }
                // Runs after every success path, including the failed-parse ones, so the empty
                // layout reflects the adapter after this response.
                showEmptyView()
            }

            // Stops the header or footer animation whatever the outcome of the request.
            override fun onFinish() {
                super.onFinish()
                if (findViewById<View>(R.id.view_pull_to_refresh) != null) {
                    findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                        .stopRefreshing()
                }
            }

            // An error undoes the footer's increment the same way a failed parse does.
            override fun onError(response: Response<String?>?) {
                super.onError(response)
                mCurrentPage--
                showEmptyView()
            }
        })
    }

    /**
     * 没有数据显示
     */
    private fun showEmptyView() {
        // Null when the adapter or its items are missing, which the check below treats like a
        // non-empty list.
        val size =
            if (mMakeGroupAwardListAdapter != null && mMakeGroupAwardListAdapter!!.items != null) mMakeGroupAwardListAdapter!!.items.size else null
        // With rows, both pull directions stay enabled; with zero rows only header pull is left,
        // so no next page can be requested from an empty list.
        if (size == null || size != 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_BOTH)
            if (findViewById<View>(R.id.list_recyclerview) != null) {
                findViewById<RecyclerView>(R.id.list_recyclerview)
                    .setVisibility(View.VISIBLE)
            }
            if (findViewById<View>(R.id.layout_empty) != null) {
                findViewById<View>(R.id.layout_empty).setVisibility(View.GONE)
            }
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER) //开启下拉刷新
            if (findViewById<View>(R.id.list_recyclerview) != null) {
                findViewById<RecyclerView>(R.id.list_recyclerview)
                    .setVisibility(View.GONE)
            }
            if (findViewById<View>(R.id.layout_empty) != null) {
                findViewById<View>(R.id.layout_empty).setVisibility(View.VISIBLE)
            }
        }
    }
}
