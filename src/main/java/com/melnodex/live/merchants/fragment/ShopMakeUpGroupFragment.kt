/*
 * Shows one paged list of make-up group orders, of the kind given in the fragment arguments, with
 * pull-to-refresh and an empty-state layout. onCreate reads the kind, and onCreateView builds the
 * list, maps header and footer pulls to page changes, and loads the first page. getShopOrderList
 * fetches mCurrentPage for that kind, parses the JSON reply and hands the rows to the adapter,
 * stepping the page back when nothing is added. showEmptyView then switches between the list and
 * the empty layout and sets which pull directions are allowed.
 */
package com.melnodex.live.merchants.fragment

import android.app.Activity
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
import com.melnodex.live.accountcenteer.fragment.BaseFrag
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.activity.ShopMakeUpDetailsActivity
import com.melnodex.live.merchants.adapter.ShopMakeUpGroupAdapter
import com.melnodex.live.merchants.bean.App_ShopOrderListBean
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class ShopMakeUpGroupFragment : BaseFrag() {

    private var mShopMakeUpGroupAdapter: ShopMakeUpGroupAdapter? = null
    /**
     * The page last requested. It steps back by one whenever a later page yields no rows or a
     * request fails, so the next footer pull asks for that same page again.
     */
    private var mCurrentPage = 1
    /**
     * Kind of list to request, sent with every page request; it holds the records-list value until
     * onCreate replaces it from the arguments.
     */
    private var mCurrentMakeUpType = ShopMakeUpGroupFragment.TAG_TYPE_MAKE_UP_RECORDS_LIST

    companion object {
        const val KEY_TYPE_MAKE_UP = "key_type_make_up"
        /** 组装中的列表  */
        const val TAG_TYPE_MAKE_UP_IN_A_GROUP_LIST = 0
        /**
         * Kind used when the arguments carry no value under KEY_TYPE_MAKE_UP.
         */
        const val TAG_TYPE_MAKE_UP_RECORDS_LIST = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentMakeUpType = arguments?.getInt(KEY_TYPE_MAKE_UP, TAG_TYPE_MAKE_UP_RECORDS_LIST)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val mRootView = inflater.inflate(R.layout.layout_only_refresh_list, container, false)

        mRootView.findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(activity)
        // A click opens the details screen for the adapter item at the clicked position.
        mShopMakeUpGroupAdapter = ShopMakeUpGroupAdapter(activity!! as Activity, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                ShopMakeUpDetailsActivity.jumpToShopMakeUpDetailsActivity(getActivity()!!,mShopMakeUpGroupAdapter?.items?.get(position)!!)
            }
        })
        mRootView.findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mShopMakeUpGroupAdapter
        mRootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                    override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                        // 从第一页开始
                        mCurrentPage = 1
                        getShopOrderList()
                    }

                    override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                        mCurrentPage++
                        getShopOrderList()
                    }

                })

        getShopOrderList()
        return mRootView
    }

    private fun getShopOrderList() {
        // A failed or empty first page steps the counter down to 0, so it is lifted back to 1
        // before any request.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }

        MelnoDexApi.requestShopMakeUpOrderList(mCurrentPage, mCurrentMakeUpType, object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopOrderList", "getAccountBeanList response body " + response.body())
                    // A reply that parses to null, fails isNoNeedLogin or has no result falls to
                    // the else branches below, and each of them lowers the page.
                    val bean = Gson().fromJson<App_ShopOrderListBean>(response.body(), App_ShopOrderListBean::class.java)
                    if (bean != null && isNoNeedLogin(bean)) {
                        if (bean.result != null) {

                            // Only pages after the first can show the no-more-data toast: 15 rows
                            // show nothing, while 7 or 0 rows show it, and those 7 rows are still
                            // added below.
                            if (mCurrentPage > 1 && bean.result.data != null && bean.result.data.size < 15) {
                                ToastUtils.showToast(getActivity(), getActivity()?.getString(R.string.no_more_data))
                            }
                            // Rows reach the adapter when there are any, or on page 1 even when
                            // the list is empty, with page == 1 as the second argument. A later
                            // page with no rows is skipped and the page steps back: a footer pull
                            // to page 3 that returns 0 rows leaves mCurrentPage at 2.
                            if (bean.result.data != null && (bean.result.data.size > 0 || mCurrentPage == 1)) {
                                if (mShopMakeUpGroupAdapter != null) {
                                    mShopMakeUpGroupAdapter?.setData(bean.result.data, mCurrentPage == 1)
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
                // Runs after every success path, including those that lowered the page.
                showEmptyView()
            }


            // Refresh stops here after success or error alike; the fragment's view may already be
            // gone, so it is checked before the lookup.
            override fun onFinish() {
                super.onFinish()
                if (view != null) {
                    val refreshView = view!!.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    if (refreshView != null) {
                        refreshView.stopRefreshing()
                    }
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                mCurrentPage--
                showEmptyView()
            }

        })
    }

    /**
     * The empty branch runs only when the adapter exists and holds zero items; a null adapter or
     * item list gives a null size, which is not 0, so the list branch runs. Header-only mode stops
     * footer pulls on an empty list.
     */
    private fun showEmptyView() {
        if (mShopMakeUpGroupAdapter?.items?.size == 0) {
            if (view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh) != null) {
                view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            }

            view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.GONE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_BOTH
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
        }
    }
}
