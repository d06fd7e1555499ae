/*
 * Shows a paged history list filtered by a card status taken from the fragment arguments. Pulling
 * the header reloads page 1, and pulling the footer requests the next page through
 * getMySeedlingList. When a response has items, they go to the adapter and hideEmptyView shows the
 * list again. When a response is empty or invalid, showEmptyView may show the empty layout and, on
 * later pages, rolls the page back with a no-more toast. Errors roll the page back only above page
 * 1.
 */
package com.melnodex.live.accountcenteer.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.HistoryListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.vipcenter.App_HistoryInfoList
import com.melnodex.live.model.account.vipcenter.HistoryInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class FragmentHistory : BaseFrag() {
    //当前要加载的页码
    private var mCurrentPage = 1

    //TAG_HISTORY_NORMAL  1正常      TAG_HISTORY_OVERDUE 2过期
    private var mCurrentCardStatus = TAG_HISTORY_NORMAL
    private var mHistoryListAdapter: HistoryListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_history, container, false)
        // The status is read from the key "FragmentHistory"; the !! throws if the arguments bundle
        // is null.
        mCurrentCardStatus = arguments?.getInt("FragmentHistory", TAG_HISTORY_NORMAL)!!
        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        mHistoryListAdapter = HistoryListAdapter(activity as Context)
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = mHistoryListAdapter

        view.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    mCurrentPage = 1
                    getMySeedlingList()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // This advance is undone by showEmptyView or onError when the page brings
                    // nothing.
                    mCurrentPage += 1
                    getMySeedlingList()
                }
            })

        getMySeedlingList()


        return view
    }


    /**
     * 历史记录列表
     */
    private fun getMySeedlingList() {
        // The status goes first and the page second.
        MelnoDexApi.requestHistoryList(mCurrentCardStatus, mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.i("OrderFragment", "requestExchangeOrderList response body " + response?.body())
                if (response == null || TextUtils.isEmpty(response.body())) {
                    showEmptyView()
                    return
                }
                Log.i("OrderFragment", "requestExchangeOrderList response body " + response.body())
                val data =
                    Gson().fromJson(
                        response.body(),
                        App_HistoryInfoList::class.java
                    )
                // A null parse, a failed isNoNeedLogin check or a missing result are all handled
                // as an empty page.
                if (data == null || !isNoNeedLogin(data) || data.result == null) {
                    showEmptyView()
                    return
                }
                if (data.result!!.data != null && data.result!!.data!!.size > 0) {
                    // Page 1 replaces the adapter's items, while later pages are passed with
                    // false.
                    mHistoryListAdapter?.setData(data.result!!.data, mCurrentPage == 1)
                    hideEmptyView()
                    // A non-empty later page smaller than 15 items shows the no-more toast; an
                    // empty later page gets the same toast from showEmptyView instead.
                    if (mCurrentPage > 1) {
                        val data1: MutableList<HistoryInfo>? = data.result!!.data
                        if (data1 != null) {
                            if (data1.size < 15) {
                                ToastUtils.showToast(activity, activity?.getString(R.string.no_more_exist))
                            }
                        }
                    }
                } else {
                    showEmptyView()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Page 1 is never moved below 1. For example, an error on page 3 leaves
                // mCurrentPage at 2.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
            }

            override fun onFinish() {
                super.onFinish()
                // The view may be gone once the call finishes, so the lookup is guarded.
                if (null != view) {
                    val srl = view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    srl?.stopRefreshing()
                }
            }
        })

    }
    private fun showEmptyView() {
        // The empty layout is shown only when it is currently hidden. On page 1 this applies even
        // if the adapter still holds items from an earlier load.
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.GONE && (mCurrentPage == 1 || mHistoryListAdapter?.getItems()?.size == 0)) {
            //如果当前没有数据
            run {
                if (null != view) {
                    view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
                    view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
                    view?.findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
                }
            }
        }
        //如果当前请求不到任何数据
        if (mCurrentPage > 1) {
            // Moving back keeps the next footer pull on the same page. For example, an empty page
            // 4 sets mCurrentPage to 3 and shows the toast.
            mCurrentPage--
            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_exist))
        }
    }

    private fun hideEmptyView() {
        // This acts only when the empty layout is showing, and it restores both pull directions
        // along with the list.
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.VISIBLE) {
            //如果当前有数据
            run {
                if (null != view) {
                    view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.setMode(PullToRefreshView.Mode.PULL_BOTH)
                    view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
                    view?.findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val TAG = "FragmentHistory"
        /**
         * Values sent as the card status in every history request.
         */
        const val TAG_HISTORY_NORMAL = 1      //正常
        const val TAG_HISTORY_OVERDUE = 2    //过期
    }
}
