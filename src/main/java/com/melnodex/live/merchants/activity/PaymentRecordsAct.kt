/*
 * Shows a paged list of collection records and a total amount, fetched with
 * MelnoDexApi.requestCollectionList and parsed with Gson into App_CollectionBeanList. onCreate,
 * the header pull and the footer pull all load through getCollectionList. mCurrentPage is the only
 * paging state: it is raised before a footer request and lowered again when a response brings no
 * rows or fails. After each successful response, showEmptyView chooses between the list and the
 * empty layout.
 */
package com.melnodex.live.merchants.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.adapter.PaymentRecordListAdapter
import com.melnodex.live.merchants.bean.App_CollectionBeanList
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class PaymentRecordsAct : BaseAct() {


    private var mPaymentRecordListAdapter: PaymentRecordListAdapter? = null
    /**
     * Page sent in the next request; starts at 1 and is lifted back to 1 before sending if it
     * drops lower.
     */
    private var mCurrentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_payment_records)

        findViewById<TextView>(R.id.tv_title_name).text = "账单记录"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(this)
        mPaymentRecordListAdapter = PaymentRecordListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mPaymentRecordListAdapter
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                // A header pull reloads from page 1, which makes the success handler clear the old
                // rows.
                mCurrentPage = 1
                getCollectionList()
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                // Advanced before the request; the handlers below undo this when the page is empty
                // or fails.
                mCurrentPage++
                getCollectionList()
            }
        })

        getCollectionList()
    }

    private fun getCollectionList() {
        // Undoing a failed first page leaves the counter at 0, e.g. an error on page 1 gives 1 - 1
        // = 0, so it is raised here before the next request.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestCollectionList(mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    Log.i("getShopMoneyList", "getShopMoneyList response body " + response.body())
                    try {
                        val gson = Gson()
                        val bean = gson.fromJson(response.body(), App_CollectionBeanList::class.java)
                        if (bean != null) {
                            if (bean.status == 1) {
                                if (bean.result != null) {
                                    // Rows are cleared only on page 1, so a header refresh
                                    // replaces the list while footer pages append.
                                    if (mCurrentPage == 1 && mPaymentRecordListAdapter?.items != null) {
                                        mPaymentRecordListAdapter?.items?.clear()
                                    }
                                    findViewById<TextView>(R.id.tv_all_money).text = bean.result.all_money
                                    if (bean.result.data != null && bean.result.data.size > 0) {
                                        mPaymentRecordListAdapter?.setData(bean.result.data, mCurrentPage == 1)
                                    } else {
                                        // An empty page means nothing is left to load: on page 3
                                        // with no rows the counter returns to 2, so the next
                                        // footer pull asks for page 3 again.
                                        mCurrentPage-- // 减少请求页数
                                    }
                                } else {
                                    mCurrentPage-- // 减少请求页数
                                }
                            } else {
                                mCurrentPage-- // 减少请求页数
                            }
                        } else {
                            mCurrentPage-- // 减少请求页数
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mCurrentPage-- // 减少请求页数
                    }

                } else {
                    mCurrentPage-- // 减少请求页数
                }
                // Runs after every success branch, including a failed parse, so an empty page-1
                // refresh also shows the empty layout; onError does not call it.
                showEmptyView()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // Undoes the page advance so the same page is requested again on the next footer
                // pull.
                mCurrentPage-- // 减少请求页数
            }

            override fun onFinish() {
                super.onFinish()
                // Stops the refresh indicator started by either pull.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
            }
        })
    }


    private fun showEmptyView() {
        // A null item list compares unequal to 0 and leaves the list shown. With no rows only
        // header pulls stay enabled, so a footer pull cannot ask for page 2 of an empty list.
        if (mPaymentRecordListAdapter?.items?.size == 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    .setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_empty).visibility = View.VISIBLE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    .setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_empty).visibility = View.GONE
        }
    }
}
