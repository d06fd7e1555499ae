/*
 * Shows the user's points balance and level, with a paged history list and pull-to-refresh.
 * mCurrentPage is shared state: a header pull resets it to 1, a footer pull advances it, and
 * getMyPvList requests that page. Whenever a page brings nothing usable, getMyPvList undoes the
 * advance, so the next footer pull asks for the same page again. Each completed request ends in
 * showEmptyView, which picks between the list and the empty layout and limits pulling to the
 * header when nothing is loaded.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.MyPvListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_MyPvBeanListBean
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.PullToRefreshView
import kotlinx.android.synthetic.main.act_my_pv.*

class MyPVActivity : BaseNoStatusAct(){

    private var mMyPvListAdapter: MyPvListAdapter? = null
    // Page to request; starts at 1 and is raised back to at least 1 before each request.
    private var mCurrentPage = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_pv)
        findViewById<TextView>(R.id.tv_title_name).text = "我的积分"
        val mActivity: Activity = this
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { mActivity.onBackPressed() }
        StatusBarUtil.setTranslucentForImageView(this,0,findViewById<Toolbar>(R.id.toolbar_title))
        list_recyclerview!!.layoutManager = LinearLayoutManager(this@MyPVActivity)
        mMyPvListAdapter = MyPvListAdapter(this)
        list_recyclerview!!.adapter = mMyPvListAdapter
        view_pull_to_refresh!!.setOnRefreshCallback(object :
            PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                // A header pull reloads from the first page; the success path then clears the old
                // items.
                mCurrentPage = 1
                getMyPvList()
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                // Advanced before the request is sent; the failure paths step it back.
                ++mCurrentPage
                getMyPvList()
            }
        })
        getMyPvList()
    }

    /**
     * 获得我的积分列表
     */
    private fun getMyPvList() {
        // A failed first page steps the counter down to 0, so it is lifted back to 1 here.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestMyPvList(
            mCurrentPage,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.body())) {
                            Log.i("requestMyPvList", "requestMyPvList response body " + response.body())
                            val model =
                                Gson().fromJson(response.body(), App_MyPvBeanListBean::class.java)
                            if (model != null && isNoNeedLogin(model)) {
                                if (model.result != null) {
                                    // Page 1 replaces the list: old items are cleared before the
                                    // new rows are added.
                                    if (mCurrentPage == 1 && mMyPvListAdapter != null && mMyPvListAdapter!!.items != null) {
                                        mMyPvListAdapter!!.items.clear()
                                    }
                                    // Balance and level are refreshed on every successful page,
                                    // not only the first.
                                    tv_current_pv_value.text = model.result.pv_num
                                    val values = resources.getStringArray(R.array.shoppers_level)
                                    // shoppers_level indexes the shoppers_level string array, so
                                    // the server value must lie within that array's bounds.
                                    tv_current_level_value.text =
                                        values[model.result.shoppers_level]
                                    if (model.result.list != null && model.result.list.data != null) {
                                        // A later page with fewer than 15 rows shows the
                                        // nodataplease toast, e.g. page 3 returning 9 rows shows
                                        // it and still adds those 9 rows.
                                        if (mCurrentPage > 1 && model.result.list.data.size < 15) {
                                            ToastUtils.showToast(applicationContext, getString(R.string.nodataplease))
                                        }
                                        if (model.result.list.data != null && model.result.list.data.size > 0) {
                                            if (mMyPvListAdapter != null) {
                                                // The second argument is true only for page 1.
                                                mMyPvListAdapter!!.setData(
                                                    model.result.list.data,
                                                    mCurrentPage == 1
                                                )
                                            }
                                        } else {
                                            // Empty page, e.g. a footer pull moved the counter
                                            // from 2 to 3 and zero rows came back; it steps back
                                            // to 2, so the next footer pull retries page 3.
                                            --mCurrentPage
                                        }
                                    }
                                } else {
                                    // Each failure branch from here down undoes the advance in the
                                    // same way.
                                    --mCurrentPage
                                }
                            } else {
                                --mCurrentPage
                            }
                        } else {
                            --mCurrentPage
                        }
                    } else {
                        --mCurrentPage
                    }
                    // Runs after every success branch, so the list and the empty layout match the
                    // adapter's current item count.
                    showEmptyView()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Stops the indicator started by either pull; the null check guards the
                    // nullable synthetic view lookup.
                    if (view_pull_to_refresh != null) {
                        view_pull_to_refresh!!.stopRefreshing()
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A network error also undoes the page advance and refreshes the empty state.
                    --mCurrentPage
                    showEmptyView()
                }
            })
    }

    /**
     * 显示数据为空时的空View
     */
    private fun showEmptyView() {
        // nums is null when there is no adapter or item list, and that case is handled like a
        // non-empty list.
        val nums = if (mMyPvListAdapter != null && mMyPvListAdapter!!.items != null) mMyPvListAdapter!!.items.size else null
        // With items, both pull directions are allowed; with zero items only the header pull
        // stays, so load-more cannot fire on an empty list.
        if (nums == null || nums != 0) {
            if (view_pull_to_refresh != null) {
                view_pull_to_refresh!!.setMode(PullToRefreshView.Mode.PULL_BOTH)
            }
            if (list_recyclerview != null) {
                list_recyclerview!!.visibility = View.VISIBLE
            }
            if (layout_empty != null) {
                layout_empty!!.visibility = View.GONE
            }
        } else {
            if (view_pull_to_refresh != null) {
                view_pull_to_refresh!!.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            }
            if (list_recyclerview != null) {
                list_recyclerview!!.visibility = View.GONE
            }
            if (layout_empty != null) {
                layout_empty!!.visibility = View.VISIBLE
            }
        }
    }
}
