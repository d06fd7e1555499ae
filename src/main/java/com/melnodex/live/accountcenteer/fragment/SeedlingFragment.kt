/*
 * Shows a paged list of seedling records for one record type, fetched from MelnoDexApi and fed to
 * MySeedlingListAdapter. The type comes from the fragment arguments and the page number lives in
 * mCurrentPage. Each load path (creation, resume, pull from header, pull from footer) sets that
 * page and then calls getMySeedlingList. Its callback either fills the list or shows the empty
 * layout, and rolls the page back when a later page fails or comes back empty.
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
import com.melnodex.live.accountcenteer.adapter.MySeedlingListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.vipcenter.App_SeedlingBeanRecordList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class SeedlingFragment : BaseFrag() {

    /**
     * Created once in onCreateView; the null-safe calls on it do nothing before that.
     */
    private var mMySeedlingListAdapter: MySeedlingListAdapter? = null
    /**
     * Record type sent as the first argument of every list request; read once from the arguments
     * in onCreateView.
     */
    private var mCurrentCardStatus = TYPE_BEAN_BREED_NUM
    /**
     * 1-based page of the next request. Footer pulls raise it, and onError and showEmptyView step
     * it back down.
     */
    private var mCurrentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_layout_seedling, container, false)
        // The !! throws if the fragment has no arguments Bundle; a Bundle without TAG_TYPE falls
        // back to TYPE_BEAN_BREED_NUM.
        mCurrentCardStatus = arguments?.getInt(TAG_TYPE, TYPE_BEAN_BREED_NUM)!!
        view.findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(activity)
            mMySeedlingListAdapter = MySeedlingListAdapter(requireActivity())
            adapter = mMySeedlingListAdapter
        }
        // Header pulls reload from page 1 and footer pulls ask for the next page; both spinners
        // are stopped in the request's onFinish.
        view.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                    mCurrentPage = 1
                    getMySeedlingList()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                    mCurrentPage++
                    getMySeedlingList()
                }
            })
        getMySeedlingList()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Resets to page 1 so returning to the screen reloads from the first page rather than
        // whatever page a footer pull last reached.
        mCurrentPage = 1
        getMySeedlingList()
    }

    /**
     * Requests page mCurrentPage of type mCurrentCardStatus; the rows reach the adapter or the
     * empty layout only through the callback below.
     */
    private fun getMySeedlingList() {
        MelnoDexApi.requestMySeedlingList(
            mCurrentCardStatus,
            mCurrentPage,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.i("OrderFragment", "requestExchangeOrderList response body ${response?.body()}")
                    // A null response, empty body, null parse result, failed isNoNeedLogin check,
                    // missing result or empty data list all end in showEmptyView, which also
                    // undoes a page increment.
                    if (response == null || TextUtils.isEmpty(response!!.body())) {
                        showEmptyView()
                        return
                    }
                    Log.i("OrderFragment", "requestExchangeOrderList response body ${response!!.body()}")
                    val result =
                        Gson().fromJson(response!!.body(), App_SeedlingBeanRecordList::class.java)
                    if (result == null) {
                        showEmptyView()
                        return
                    } else if (!isNoNeedLogin(result)) {
                        showEmptyView()
                        return
                    } else if (result.result == null) {
                        showEmptyView()
                    } else if (result.result.data == null || result.result.data.size <= 0) {
                        showEmptyView()
                    } else {
                        // The second argument is true only on page 1, so a first page is passed
                        // differently from a footer-loaded page.
                        mMySeedlingListAdapter?.setData(
                            result.result.data,
                            mCurrentPage == 1
                        )
                        hideEmptyView()
                        // A later page with fewer than 15 rows still shows its rows and adds the
                        // no-more-data toast; for example, page 2 returning 9 rows.
                        if (mCurrentPage > 1 && result.result.data.size < 15) {
                            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Steps the page back after a failed footer load so the next footer pull asks
                    // for the same page again; page 1 is never lowered.
                    if (mCurrentPage > 1) {
                        --mCurrentPage
                    }
                }

                // Runs after success or error, so the spinner stops either way; view is null once
                // the fragment's view is destroyed, and the call is then skipped.
                override fun onFinish() {
                    super.onFinish()
                    view?.findViewById<FPullToRefreshView?>(R.id.view_pull_to_refresh)
                        ?.stopRefreshing()
                }
            })
    }

    private fun showEmptyView() {
        // Swaps to the empty layout only if it is hidden now and either this is page 1 or the
        // adapter has no items, so an empty later page leaves existing rows on screen. Header-only
        // mode then turns off footer loading.
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.GONE && (mCurrentPage == 1 || mMySeedlingListAdapter?.items?.size == 0)) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
        }
        // An empty later page means a footer pull went past the end: page 4 coming back empty sets
        // mCurrentPage back to 3 and shows the no-more-data toast.
        if (mCurrentPage > 1) {
            --mCurrentPage
            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
        }
    }

    /**
     * Undoes showEmptyView by restoring both pull directions and the list, and acts only when the
     * empty layout is currently visible.
     */
    private fun hideEmptyView() {
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.VISIBLE) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_BOTH
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Arguments key read in onCreateView to set mCurrentCardStatus.
         */
        const val TAG_TYPE = "tag_bean_breed_num"
        const val TYPE_BEAN_BREED_NUM = 1// 金豆/种子
        const val TYPE_MEDAL = 2// 等级勋章
        const val TYPE_TEAM = 3// 直接下级（团队）
        const val TYPE_TONG_ZHENG_BAO = 4// 通证宝
    }
}
