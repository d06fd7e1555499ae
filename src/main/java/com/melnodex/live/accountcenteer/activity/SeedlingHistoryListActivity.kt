/*
 * Shows a paged list of bean records in a pull-to-refresh list, loading page 1 on create. A header
 * pull reloads page 1 and a footer pull asks for the next page. The single counter mCurrentPage is
 * moved forward before each request and stepped back when a reply brings nothing usable, so the
 * next pull asks for the same page again. Every successful reply or error ends in showEmptyView,
 * which swaps between the list and the empty layout and sets which pulls are allowed. onFinish
 * always stops the refresh spinner.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.SeedlingBeanListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_BeanListModel
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class SeedlingHistoryListActivity : BaseAct() {

    /**
     * Page number for the next or current request, starting at 1; a failed or empty reply undoes
     * the step that led to it.
     */
    private var mCurrentPage = 1

    /**
     * Holds the rows shown in the list; showEmptyView reads its item count to choose between the
     * list and the empty layout.
     */
    private var mSeedlingBeanListAdapter: SeedlingBeanListAdapter? = null

    companion object {
        const val TAG = "PurchaseHistoryList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_purchase_history_list)
        findViewById<TextView>(R.id.tv_title_name).text = "记录"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)

        mSeedlingBeanListAdapter = SeedlingBeanListAdapter(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mSeedlingBeanListAdapter

        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    // A header pull always restarts from page 1, so the adapter is told to start
                    // over rather than append.
                    mCurrentPage = 1
                    getAccountBeanList()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // Moves to the next page first; if that page comes back empty or fails, the
                    // callbacks decrement it again.
                    mCurrentPage++
                    getAccountBeanList()
                }
            })


        // Initial load of page 1, before any pull gesture.
        getAccountBeanList()
    }

    private fun getAccountBeanList() {
        // Keeps the request from asking for a page below 1. For example, a failed first load drops
        // the counter to 0.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        // The callback handles the parsed reply, and onFinish runs after both success and error to
        // stop the spinner.
        MelnoDexApi.requestAccountBeanList(
            mCurrentPage,
            2,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.i("getAccountBeanList", "getAccountBeanList response body ")
                    // An empty body counts as a failed page, so the counter steps back and the
                    // same page is asked for again on the next pull.
                    if (response == null || TextUtils.isEmpty(response.body())) {
                        mCurrentPage--
                        Log.e(TAG, "getAccountBeanList response is null")
                    } else {
                        Log.i(
                            "getAccountBeanList",
                            "getAccountBeanList response body ${response.body()}"
                        )
                        val purchaseHistoryInfoModel = Gson().fromJson(
                            response.body(), App_BeanListModel::class.java
                        )

                        if (purchaseHistoryInfoModel != null && isNoNeedLogin(purchaseHistoryInfoModel)) {
                            if (purchaseHistoryInfoModel.result != null) {
                                // A later page with fewer than 15 rows is taken as the last one.
                                // For example, page 3 returning 7 rows shows the toast and still
                                // adds those 7 rows below.
                                if (mCurrentPage > 1 && (purchaseHistoryInfoModel.result!!.data?.size ?: 0) < 15) {
                                    ToastUtils.showToast(
                                        applicationContext,
                                        getString(R.string.string_no_more_data)
                                    )
                                }
                                if (purchaseHistoryInfoModel.result!!.data != null && purchaseHistoryInfoModel.result!!.data.size > 0) {
                                    // The second argument is true only for page 1, so page 1 is
                                    // set apart from later pages, which add to the list.
                                    mSeedlingBeanListAdapter?.setData(
                                        purchaseHistoryInfoModel.result!!.data,
                                        mCurrentPage == 1
                                    )
                                } else {
                                    // A page with no rows does not count as loaded, so the counter
                                    // goes back to the last page that had data.
                                    mCurrentPage--
                                }
                            } else {
                                mCurrentPage--
                                Log.e(TAG, "getAccountBeanList response body is null")
                            }
                        }
                    }
                    // Runs after every success path, including the empty and unparsed ones, so the
                    // empty layout and pull mode follow the adapter's current items.
                    showEmptyView()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A network or server error undoes the page step just like an empty reply.
                    mCurrentPage--
                    showEmptyView()
                }

                override fun onFinish() {
                    super.onFinish()
                    Log.e(TAG, "getAccountBeanList onFinish ")
                    // Runs after success or error, so the refresh indicator never stays spinning.
                    findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                }
            })
    }

    private fun showEmptyView() {
        val count = mSeedlingBeanListAdapter?.items?.size
        // A null adapter gives a null count, which takes the else branch instead of the empty
        // layout. An empty list turns the footer pull off, and the else branch turns it back on.
        if (count == 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        }
    }
}
