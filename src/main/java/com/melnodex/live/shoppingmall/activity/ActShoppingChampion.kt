/*
 * Shows a paged list of champions with pull-to-refresh, plus date and money figures in a header. A
 * header pull resets mCurrentPage to 1 and a footer pull advances it, and both then call
 * getChampionList. That method requests the page through MelnoDexApi, parses the JSON body with
 * Gson, and fills the header views and the adapter. Failed or empty loads step the counter back,
 * and each response ends in showEmptyView, which swaps between the list and the empty layout and
 * picks the refresh mode.
 */
package com.melnodex.live.shoppingmall.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.shoppingmall.adapter.ShoppingChampionListAdapter
import com.melnodex.live.shoppingmall.bean.App_ChampionBeanList
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class ActShoppingChampion : BaseNoStatusAct() {
    private var mShoppingChampionListAdapter: ShoppingChampionListAdapter? = null
    /**
     * 1-based number of the page last requested; the refresh callbacks move it forward and
     * getChampionList steps it back when a load fails or returns no rows.
     */
    private var mCurrentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_shopping_champion)

        findViewById<ImageView>(R.id.img_back).setOnClickListener { onBackPressed() }
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.toolbar_title))
        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(this)
        mShoppingChampionListAdapter = ShoppingChampionListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mShoppingChampionListAdapter
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(
            object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    mCurrentPage = 1
                    getChampionList()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // A footer pull asks for the next page, so from page 2 it requests page 3.
                    mCurrentPage++
                    getChampionList()
                }
            })
        getChampionList()
    }

    private fun getChampionList() {
        // A failed first-page load leaves the counter at 0, so this clamps it back to 1 before the
        // request is sent.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestChampionList(mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // On any failure the page counter is rolled back so the next load retries it
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestMyPvList", "requestMyPvList response body " + response.body())
                    val result = Gson().fromJson(response.body(), App_ChampionBeanList::class.java)
                    if (
                        result != null
                        && isNoNeedLogin(result)
                    ) {
                        val data = result.result
                        if (data != null) {
                            // Page 1 replaces the list, so the old items are cleared before the
                            // header text and the new rows are set.
                            if (mCurrentPage == 1) {
                                mShoppingChampionListAdapter?.items?.clear()
                            }
                            findViewById<TextView>(R.id.tv_time_today).text = data.now_date
                            findViewById<TextView>(R.id.tv_current_pool_amount_value).text =
                                data.total_money
                            findViewById<TextView>(R.id.tv_current_bonus_value).text =
                                data.now_money

                            if (data.data != null) {
                                // A later page with fewer than 15 rows shows a no-more-data toast,
                                // but its rows are still added; for example, page 3 with 7 rows
                                // shows the toast and appends all 7.
                                if (
                                    mCurrentPage > 1
                                    && data.data.size < 15
                                ) {
                                    ToastUtils.showToast(
                                        applicationContext,
                                        getString(R.string.no_more_data)
                                    )
                                }

                                // A page with no rows steps the counter back, so if page 2 returns
                                // nothing the counter goes back to 1 and the next footer pull asks
                                // for page 2 again.
                                if (data.data.size > 0) {
                                    mShoppingChampionListAdapter?.setData(
                                        data.data,
                                        mCurrentPage == 1
                                    )
                                } else {
                                    mCurrentPage--
                                }
                            }
                        } else {
                            mCurrentPage--
                        }
                    } else {
                        mCurrentPage--
                    }
                } else {
                    mCurrentPage--
                }
                // This runs at the end of every success branch, so the visible layout matches the
                // adapter's current items.
                showEmptyView()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                mCurrentPage--
                showEmptyView()
            }

            // OkGo calls this after both onSuccess and onError, so the refresh spinner stops
            // whatever the outcome.
            override fun onFinish() {
                super.onFinish()
                val view = findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                view?.stopRefreshing()
            }
        })
    }

    private fun showEmptyView() {
        // With no items, only a header pull is allowed and the empty layout replaces the list;
        // otherwise pulling in both directions is enabled.
        if (mShoppingChampionListAdapter?.items?.size == 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_empty)?.visibility = View.GONE
        }
    }
}
