/*
 * Shows a paged list of cards for the status given in the fragment arguments, in a RecyclerView
 * inside a pull-to-refresh view. onCreateView makes header pulls reload page 1 and footer pulls
 * request the next page, then sends the first request. getMyCardList sends the status and page,
 * parses the JSON reply, and either passes the items to the adapter or shows the empty layout.
 * mCurrentPage is raised before a footer request and lowered again when that request fails or
 * returns nothing.
 */
package com.melnodex.live.accountcenteer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.MyCardListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.vipcenter.App_CardInfoList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class MyCardListFragment : BaseFrag() {

    private var mMyCardListAdapter: MyCardListAdapter? = null // 卡券列表Adapter
    /**
     * Sent with every request; onCreateView replaces the default with the argument value, which
     * reads as 0 when the key is absent.
     */
    private var mCurrentCardStatus: Int = CARD_STATUS_HANDING // 卡券状态
    private var mCurrentPage: Int = 1

    companion object {
        const val TAG = "MyCardListFragment"
        const val TAG_CARD_STATUS = "tag_card_status"
        /**
         * Status codes sent as the first argument of requestMyCardList.
         */
        const val CARD_STATUS_HANDING = 3
        const val CARD_STATUS_COMPLETE = 4
        const val CARD_STATUS_OVERDUE = 5
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_card_list, container, false)
        mCurrentCardStatus = arguments?.getInt(TAG_CARD_STATUS, 0)!!
        Log.e(TAG,"onCreateView  mCurrentCardStatus =  $mCurrentCardStatus")
        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        mMyCardListAdapter = MyCardListAdapter(requireActivity())
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = mMyCardListAdapter
        view.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                // A header pull starts again from the first page, so the adapter gets the
                // first-page flag set.
                mCurrentPage = 1;
                getMyCardList();
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                // The page is raised before the request; onError and showEmptyView lower it again
                // if no data arrives.
                mCurrentPage++;
                getMyCardList();
            }
        });

        getMyCardList();

        return view
    }

    private fun getMyCardList() {
        Log.i(TAG, "requestExchangeOrderList response mCurrentCardStatus $mCurrentCardStatus")
        MelnoDexApi.requestMyCardList(mCurrentCardStatus, mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.i(TAG, "requestExchangeOrderList response body " + response?.body() + "     mCurrentCardStatus  ==  " + mCurrentCardStatus)

                // A missing or blank body is handled the same as an empty list.
                if (response == null
                    || TextUtils.isEmpty(response.body())
                ) {
                    showEmptyView()
                } else {
                    Log.i(TAG, "requestExchangeOrderList response body " + response.body())
                    val model: App_CardInfoList? = Gson().fromJson(
                        response.body(),
                        App_CardInfoList::class.java
                    )
                    // A null parse result, a false result from isNoNeedLogin or a missing result
                    // all show the empty layout and stop here.
                    if (model == null
                        || !isNoNeedLogin(model)
                        || model.result == null
                    ) {
                        showEmptyView()
                        return
                    }
                    if (model.result.data != null && model.result.data.size > 0) {
                        // The second argument is true only for page 1, which separates a fresh
                        // load from a footer load.
                        mMyCardListAdapter?.setData(model.result.data, mCurrentPage == 1)

                        hideEmptyView()
                        // Fewer than 15 items on a later page counts as the last page: page 2 with
                        // 10 items shows those items and the no-more-data toast.
                        if (mCurrentPage > 1 && model.result.data.size < 15) {
                            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
                        }
                    } else {
                        showEmptyView()
                    }
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Only pages above 1 are lowered, so a failed footer pull for page 3 leaves
                // mCurrentPage at 2, and the next footer pull asks for page 3 again.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Stops the spinner after both success and error; view is null once the fragment's
                // view is gone, and then nothing is touched.
                view?.let { it.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing() }
            }
        })
    }

    /**
     * 显示空白视图
     */
    private fun showEmptyView() {
        // The list is swapped for the empty layout only when that layout is hidden and either this
        // is page 1 or the adapter has no items; setting PULL_FROM_HEADER blocks footer loads
        // until data returns.
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.GONE && (mCurrentPage == 1 || mMyCardListAdapter?.items?.size == 0)) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility =
                View.GONE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
        }
        // For example, an empty page 3 with rows already listed keeps the list visible, lowers the
        // page to 2 and shows the toast.
        if (mCurrentPage > 1) {
            mCurrentPage--
            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
        }
    }

    /**
     * 隐藏空白视图
     */
    private fun hideEmptyView() {
        // Runs after any page that has items; setting PULL_BOTH lets footer pulls load more pages
        // again.
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.VISIBLE) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.mode = PullToRefreshView.Mode.PULL_BOTH
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
        }
    }

}
