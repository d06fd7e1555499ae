/*
 * Shows one paged after-sales list in a pull-to-refresh RecyclerView, choosing the list by a type
 * read from the fragment arguments. Every load goes through requestRefundList, which sends the
 * type and mCurrentPage to MelnoDexApi, parses the JSON body with Gson and hands the rows to
 * AfterSalesAdapter. mCurrentPage is the shared state: pull-down and a RESULT_OK activity result
 * reset it to 1, pull-up advances it, and every failed or empty load steps it back. After every
 * non-empty response body, showEmptyView switches between the list and the empty layout, and
 * onFinish always ends the refresh animation.
 */
package com.melnodex.live.shoppingmall.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.fragment.BaseFrag
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.shoppingmall.adapter.AfterSalesAdapter
import com.melnodex.live.shoppingmall.bean.App_AfterSalesBeanList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 * @description : 售后管理fragment
 */
class AfterSalesManageFragment : BaseFrag() {
    //申请售后 -> 商家处理 -> 物流处理 -> 完成
    //1 申请售后
    //2 商家处理
    //3 物流处理
    //4 售后记录
    private var mCurrentType = TYPE_APPLY

    //售后管理adapter
    private var mAfterSalesAdapter: AfterSalesAdapter? = null

    //当前页
    private var mCurrentPage = 1

    /**
     * Read here because onCreateView passes the type to the adapter; !! throws when no arguments
     * were set, and a missing key gives 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取bundle数据
        mCurrentType = arguments?.getInt(KEY_FOR_TYPE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.frag_after_sales_manage, container, false)

        //设置布局管理器
        rootView.findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager =
            LinearLayoutManager(activity)

        //初始化adapter
        mAfterSalesAdapter = AfterSalesAdapter(requireActivity() as Activity, mCurrentType)
        //设置adapter
        rootView.findViewById<RecyclerView>(R.id.list_recyclerview).adapter =
            mAfterSalesAdapter

        //刷新
        rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {

                //上拉加载
                override fun onRefreshingFromFooter(pullToRefreshView: PullToRefreshView?) {
                    // Advanced before the request; an empty or failed result steps it back so the
                    // next pull-up asks for this page again.
                    mCurrentPage += 1
                    requestRefundList()
                }

                //下拉刷新
                override fun onRefreshingFromHeader(pullToRefreshView: PullToRefreshView?) {
                    // Pull-down restarts at page 1 and turns footer loading back on after a short
                    // page or an empty list switched it off.
                    mCurrentPage = 1
                    //可以下拉刷新和上拉加载
                    rootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)!!
                        .setMode(PullToRefreshView.Mode.PULL_BOTH)
                    requestRefundList()
                }
            })
        //请求退款列表
        requestRefundList()

        return rootView
    }

    /**
     * 请求退款列表
     */
    private fun requestRefundList() {
        //默认第一页
        if (mCurrentPage < 1) {
            // Keeps the requested page at least 1, whatever earlier decrements left.
            mCurrentPage = 1
        }

        MelnoDexApi.requestRefundList(mCurrentType, mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                // An empty body counts as a failed load: the page steps back and the empty view is
                // not updated.
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getOrderGroupList", "getOrderGroupList response body " + response.body())
                    try {
                        val mAfterSalesBeanList = Gson().fromJson(
                            response.body(),
                            App_AfterSalesBeanList::class.java
                        )
                        // isNoNeedLogin comes from BaseFrag; a false return or a null result field
                        // steps the page back without touching the list.
                        if (mAfterSalesBeanList != null && isNoNeedLogin(mAfterSalesBeanList) && mAfterSalesBeanList.result != null) {
                            //刷新
                            if (mCurrentPage == 1) {
                                // Cleared before the data check, so an empty first page leaves the
                                // adapter empty and showEmptyView then shows the empty layout.
                                mAfterSalesAdapter?.items?.clear()
                            }
                            //不足一页的条数 末页
                            if (mCurrentPage > 1 && mAfterSalesBeanList.result.data.size < 15) {
                                // A later page with fewer than 15 rows is taken as the last. For
                                // example, page 3 with 9 rows shows the toast, switches off
                                // pull-up and still adds its rows; page 3 with 0 rows does the
                                // same and also steps the page back to 2.
                                ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
                                view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)!!
                                    .setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
                            }

                            //添加数据
                            if (mAfterSalesBeanList.result.data != null && mAfterSalesBeanList.result.data.size > 0) {
                                Log.i(
                                    "getOrderGroupList",
                                    "getOrderGroupList response size ${mAfterSalesBeanList.result.data.size}"
                                )
                                // The flag is true only for page 1.
                                mAfterSalesAdapter?.setData(
                                    mAfterSalesBeanList!!.result?.data!!,
                                    mCurrentPage == 1
                                )
                            } else {
                                mCurrentPage -= 1
                            }
                        } else {
                            mCurrentPage -= 1
                        }
                    } catch (e: Exception) {
                        // A parse error is treated like an empty page, and showEmptyView below
                        // still runs.
                        mCurrentPage -= 1
                        e.printStackTrace()
                    }

                    //请求一次之后要显示空页面
                    showEmptyView()
                } else {
                    mCurrentPage -= 1
                }
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                // Errors step the page back too, e.g. a failed pull-up to page 4 leaves it at 3.
                mCurrentPage -= 1
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after success or error and ends whichever header or footer animation
                // started the load.
                view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing()
            }
        })
    }

    /**
     * 显示空页面
     */
    private fun showEmptyView() {
        // Decided by the adapter's items, not by the last response; when they are empty, only
        // pull-down stays enabled.
        if (mAfterSalesAdapter?.items?.size == 0) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                ?.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)
                ?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.layout_empty)
                ?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)
                ?.visibility = View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.layout_empty)
                ?.visibility = View.GONE
        }
    }

    /**
     * Only RESULT_OK triggers a reload, from page 1 with both pull directions enabled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1
            //可以下拉刷新和上拉加载
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)!!
                .setMode(PullToRefreshView.Mode.PULL_BOTH)
            requestRefundList()
        }
    }

    /**
     * The four TYPE_ values are the ints stored under KEY_FOR_TYPE and sent unchanged to the
     * adapter and to requestRefundList.
     */
    companion object {
        const val KEY_FOR_TYPE = "key_for_type"

        const val TYPE_APPLY = 1
        const val TYPE_BUSINESS = 2
        const val TYPE_PROCESSING = 3
        const val TYPE_RECORD = 4
    }
}
