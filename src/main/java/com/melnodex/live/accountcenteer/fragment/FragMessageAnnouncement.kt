/*
 * Shows a paged, pull-to-refresh list of messages fetched by page number and a fixed type of 1.
 * Header pulls reset mCurrentPage to 1 and footer pulls advance it, then getMessageList requests
 * that page. On page 1 the adapter's items are cleared before new data is added, and any failed or
 * empty reply steps the page back. After each reply, showEmptyView switches between the list and
 * the empty layout. A RESULT_OK from a started activity reloads from page 1.
 */
package com.melnodex.live.accountcenteer.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.MessageNoticesListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_MessageInfoList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 * 消息通知
 */
class FragMessageAnnouncement : BaseFrag() {
    private var mMessageNoticesListAdapter: MessageNoticesListAdapter? = null
    /**
     * One-based page of the last request; it can drop to 0 after an empty first page and is raised
     * back to 1 by getMessageList.
     */
    private var mCurrentPage = 1
    /**
     * Never changed in this class, so every request asks for type 1.
     */
    private var mCurrentType = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_only_refresh_list, container, false)
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.list_recyclerview)
                .layoutManager = LinearLayoutManager(activity)
        // Item taps are received but do nothing.
        val listener: OnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
            }
        }
        mMessageNoticesListAdapter = MessageNoticesListAdapter(activity!!, listener)
        rootView.findViewById<RecyclerView>(R.id.list_recyclerview)
                .adapter = mMessageNoticesListAdapter

        rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView) {
                mCurrentPage = 1
                getMessageList()
                if (rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh) != null) {
                    // Stops the header spinner right after the request starts; onFinish stops it
                    // again when the request ends.
                    rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                }
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView) {
                // The page is advanced before the request. If that page comes back empty or fails,
                // the decrement in the callback returns to the previous page, e.g. 3 becomes 4 and
                // then 3 again.
                mCurrentPage++
                getMessageList()
                if (rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh) != null) {
                    rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                }
            }
        })
        getMessageList()
    }

    private fun getMessageList() {
        // Keeps the requested page at 1 or more, whatever earlier decrements left.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestMessageList(mCurrentPage, mCurrentType, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null) {
                    val body = response.body()
                    if (!TextUtils.isEmpty(body)) {
                        Log.i("requestShopOrderList", "getAccountBeanList response body $body")
                        val messageInfoList = Gson().fromJson(body, App_MessageInfoList::class.java)
                        if (messageInfoList != null) {
                            if (isNoNeedLogin(messageInfoList)) {
                                if (messageInfoList.result != null) {
                                    // Items are cleared before setData so a fresh first page
                                    // replaces the old ones. If that page is empty, nothing is
                                    // added back and showEmptyView shows the empty layout.
                                    if (mCurrentPage == 1) { //刷新则清除对应的缓存
                                        if (mMessageNoticesListAdapter != null) {
                                            val items = mMessageNoticesListAdapter!!.items
                                            items?.clear()
                                        }
                                    }
                                    // Later pages with fewer than 15 items show a no-more-data
                                    // toast, e.g. 7 items on page 3; those items are still added.
                                    if (mCurrentPage > 1 && (messageInfoList.result.data?.size ?: 0) < 15) {
                                        ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
                                    }
                                    if (messageInfoList.result.data != null && messageInfoList.result.data.size > 0) { //请求数据成功
                                        // The second argument is true only for page 1.
                                        if (mMessageNoticesListAdapter != null) mMessageNoticesListAdapter!!.setData(messageInfoList.result.data, mCurrentPage == 1)
                                    } else {
                                        // Empty page: step back so the next footer pull asks for
                                        // this page again.
                                        mCurrentPage--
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
                    } else {
                        mCurrentPage--
                    }
                } else {
                    mCurrentPage--
                }
                // Runs after every successful reply, including the ones that only stepped the page
                // back.
                showEmptyView()
            }

            override fun onFinish() {
                super.onFinish()
                // view is null once the fragment's view is gone, so a late reply skips stopping
                // the spinner.
                if (view != null) {
                    val viewPullToRefresh: FPullToRefreshView? = view!!.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    viewPullToRefresh?.stopRefreshing()
                }
            }

            // On error the page is lowered again so the next pull asks for the same page.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                mCurrentPage--
                showEmptyView()
            }
        })
    }

    /**
     * With no items the list switches to header-only pull, so load-more is off, and the empty
     * layout is shown. A null adapter or item list fails the size check and takes the list branch,
     * which enables pulling from both header and footer.
     */
    private fun showEmptyView() {
        if (mMessageNoticesListAdapter?.items?.size == 0) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.GONE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_BOTH)
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Any request code that returns RESULT_OK reloads the first page, which clears the old
            // items.
            mCurrentPage = 1
            getMessageList()
        }
    }
}
