/*
 * Shows a paged list of bonus medal records with pull-to-refresh from both ends, under a header
 * showing the bonus medal count passed as a string under TAG. mCurrentPage is shared state:
 * onResume and header pulls reset it to 1, footer pulls increment it, and getMySeedlingList
 * requests that page and hands the rows to the adapter. When a request fails or returns nothing,
 * the page is stepped back. showEmptyView and hideEmptyView swap the list with the empty layout
 * and switch the refresh mode between header-only and both ends.
 */
package com.melnodex.live.accountcenteer.activity.medal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.adapter.MedalAdditionAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_MedalRecordList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class MedalAdditionActivity : BaseAct() {
    private var mMedalAdditionAdapter: MedalAdditionAdapter? = null
    /**
     * Page number starting at 1, moved before each request; after a footer pull that fails or
     * returns nothing it goes back to the last page that had data.
     */
    private var mCurrentPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_medal_addition)
        findViewById<TextView>(R.id.tv_title_name)
            .setText("加成勋章")
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener(
            View.OnClickListener { onBackPressed() }
        )
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        mMedalAdditionAdapter = MedalAdditionAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(mMedalAdditionAdapter)
        // Shows the count passed by gotoMedalAdditionActivity; a missing extra gives null, which
        // the TextView shows as empty text.
        findViewById<TextView>(R.id.tv_medal_num)
            .setText(
                intent.getStringExtra(TAG)
            )

        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    mCurrentPage = 1
                    getMySeedlingList()
                }

                // Incremented before fetching; onError and showEmptyView step it back if that page
                // fails or comes back empty.
                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    mCurrentPage++
                    getMySeedlingList()
                }
            })
    }

    /**
     * Every return to the screen restarts from page 1, so the list is reloaded from the start;
     * this is also what performs the first load after onCreate.
     */
    override fun onResume() {
        super.onResume()
        mCurrentPage = 1
        getMySeedlingList()
    }

    // ----------------------------------接口---------------------
    private fun getMySeedlingList() {
        // Requests the page named by mCurrentPage and parses the JSON body into
        // App_MedalRecordList.
        MelnoDexApi.requestMedalList(mCurrentPage,
            object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.i(
                    "OrderFragment",
                    "requestExchangeOrderList response body " + response?.body()
                )
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i(
                        "OrderFragment",
                        "requestExchangeOrderList response body " + response.body()
                    )
                    val app_MedalRecordList = Gson()
                        .fromJson(response.body(), App_MedalRecordList::class.java)
                    if (app_MedalRecordList != null) {
                        // Rows are used only when isNoNeedLogin accepts the response; an empty
                        // body, a rejected response, a null result or an empty list all end in
                        // showEmptyView.
                        if (isNoNeedLogin(app_MedalRecordList)) {
                            if (app_MedalRecordList.result != null) {
                                if (app_MedalRecordList.result.data != null &&
                                    app_MedalRecordList.result.data.size > 0) {
                                    // The second argument is true only for page 1, which tells the
                                    // adapter whether this is a fresh load or a later page.
                                    mMedalAdditionAdapter?.setData(app_MedalRecordList.result.data, mCurrentPage == 1)
                                    hideEmptyView()
                                    // A later page with fewer than 15 rows is taken as the last
                                    // one, e.g. page 3 returning 9 rows shows the no-more-data
                                    // toast; page 1 never triggers it.
                                    if (mCurrentPage > 1 && app_MedalRecordList.result.data.size < 15
                                        ) {
                                        ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                                    }
                                } else {
                                    showEmptyView()
                                }
                            } else {
                                showEmptyView()
                            }
                        } else {
                            showEmptyView()
                        }
                    } else {
                        showEmptyView()
                    }
                } else {
                    showEmptyView()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Undoes the footer increment so the next pull asks for the same page again; page
                // 1 stays at 1.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
            }

            // Runs after the request ends, on success and on error, so the header or footer
            // refresh indicator is stopped either way.
            override fun onFinish() {
                super.onFinish()
                /**
                 * 停止刷新控件
                 */
                val refreshView =
                    findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                if (refreshView != null) {
                    refreshView.stopRefreshing()
                }
            }
        })
    }
    /**
     * Swaps in the empty layout only when it is hidden and this is page 1 or the adapter has no
     * items, so an empty later page keeps the loaded rows visible. The refresh mode drops to
     * header-only so the footer cannot load more while empty. Any page above 1 is then stepped
     * back with a no-more-data toast, e.g. an empty page 4 leaves mCurrentPage at 3.
     */
    private fun showEmptyView() {
        val layoutEmptyView = findViewById<View>(R.id.layout_empty)
        if (layoutEmptyView != null && layoutEmptyView.visibility == View.GONE &&
            (mCurrentPage == 1 || mMedalAdditionAdapter?.items?.size == 0)) {
            val refreshView =
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            if (refreshView != null) {
                refreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            }
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView?.visibility = View.GONE
            findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
        }
        /**
         * 当前页面减一
         */
        if (mCurrentPage > 1) {
            mCurrentPage--
            ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
        }
    }

    /**
     * Reverses showEmptyView only when the empty layout is visible, restoring the list and
     * enabling both pull directions.
     */
    private fun hideEmptyView() {
        val layoutEmptyView = findViewById<View>(R.id.layout_empty)
        if (layoutEmptyView != null && layoutEmptyView.visibility == View.VISIBLE) {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView?.visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.setMode(PullToRefreshView.Mode.PULL_BOTH)
        }
    }

    /**
     * TAG is the Intent extra key for the bonus medal count string read in onCreate.
     */
    companion object {
        const val TAG = "MedalAdditionActivity"
        fun gotoMedalAdditionActivity(activity: Activity, addition_medal: String) {
            val intent = Intent(activity, MedalAdditionActivity::class.java)
            intent.putExtra(TAG, addition_medal)
            activity.startActivity(intent)
        }
    }
}
