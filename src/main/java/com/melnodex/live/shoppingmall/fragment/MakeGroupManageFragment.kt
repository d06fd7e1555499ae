/*
 * Shows a paged list of group-buy orders in a pull-to-refresh RecyclerView backed by
 * MakeGroupManageListAdapter, for one order type taken from the fragment arguments. initView wires
 * the list, row clicks, refresh callbacks and the empty-state button, then starts the first
 * getOrderGroupList call. That call sends the type and mCurrentPage to MelnoDexApi, parses the
 * body with Gson and hands the rows to the adapter; pull-down resets the page to 1 and pull-up
 * advances it. After every non-empty response body, showEmptyView either hides the empty and
 * recommendation layouts or shows them and fills the recommendation area through RecommendView,
 * which onDestroy tells to clearHttp.
 */
package com.melnodex.live.shoppingmall.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.fragment.BaseFrag
import com.melnodex.live.activity.LiveMainActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.shoppingmall.activity.ShoppingGroupDetailsActivity
import com.melnodex.live.shoppingmall.adapter.MakeGroupManageListAdapter
import com.melnodex.live.shoppingmall.bean.App_OrderGroupInfoListBean
import com.melnodex.live.shoppingmall.bean.OrderGroupInfo
import com.melnodex.live.shoppingmall.view.RecommendView
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 * @description : 拼团管理fragment
 */
class MakeGroupManageFragment : BaseFrag() {
    //拼团订单类型
    private var mCurrentTypeOrder = 1

    //当前页
    private var mCurrentPage = 1

    //推荐视图
    private var mRecommendView: RecommendView? = null

    //订单list
    private var orderList: ArrayList<OrderGroupInfo>? = null

    //订单管理adapter
    private var mOrderManageListAdapter: MakeGroupManageListAdapter? = null

    //订单空布局
    private var mLayoutEmptyShopping: View? = null

    //推荐布局
    private var itemShoppingRecommendRl: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments the type stays 1, the TYPE_ORDER_GROUPING value; with arguments
            // but no such key, getInt yields 0.
            mCurrentTypeOrder = requireArguments().getInt(TAG_KEY_TYPE_MAKE_GROUP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val orderFragView: View = inflater.inflate(R.layout.frag_order_fragment, container, false)
        initView(orderFragView)
        return orderFragView
    }

    private fun initView(view: View) {
        // Both layouts are kept in fields so showEmptyView and setRecommendView can toggle them
        // after the view is built.
        mLayoutEmptyShopping = view.findViewById<ConstraintLayout>(R.id.layout_empty_shopping)
        itemShoppingRecommendRl = view.findViewById<RelativeLayout>(R.id.item_shopping_recommend_rl)

        orderList = ArrayList()
        //初始化adapter
        mOrderManageListAdapter = MakeGroupManageListAdapter(requireActivity(), mCurrentTypeOrder)
        //设置布局管理器
        val listView = view.findViewById<RecyclerView>(R.id.list_recyclerview)
        listView.layoutManager = LinearLayoutManager(activity)

        //设置adapter
        view.findViewById<RecyclerView>(R.id.list_recyclerview).adapter =
            mOrderManageListAdapter

        //item点击监听
        mOrderManageListAdapter?.setOnItemClickListener(object : OnItemClickListener {
            // position indexes the adapter's current items. A null entry opens nothing, and
            // activity!! throws if the fragment is no longer attached.
            override fun onItemClick(position: Int) {
                val arrayList = mOrderManageListAdapter?.items
                arrayList?.let {
                    val data = arrayList[position]
                    data?.let {
                        //拼团详情
                        ShoppingGroupDetailsActivity.jumpToShoppingGroupDetailsActivity(
                            activity!!, data.id.toString()
                        )
                    }
                }
            }
        })

        //刷新
        view.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                //上拉加载
                override fun onRefreshingFromFooter(pullToRefreshView: PullToRefreshView?) {
                    // Advanced before loading; an error or an empty result steps it back so the
                    // next pull-up asks for the same page.
                    mCurrentPage += 1
                    getOrderGroupList()
                }

                //下拉刷新
                override fun onRefreshingFromHeader(pullToRefreshView: PullToRefreshView?) {
                    // Restarts at page 1 and turns footer loading back on, which a short page may
                    // have switched off.
                    mCurrentPage = 1
                    //可以下拉刷新和上拉加载
                    view.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)!!
                        .setMode(PullToRefreshView.Mode.PULL_BOTH)
                    getOrderGroupList()
                }
            })
        //去拼团
        view.findViewById<TextView>(R.id.tv_empty_action)
            ?.setOnClickListener {
                // 返回主页面
                val intent = Intent(activity, LiveMainActivity::class.java)
                intent.putExtra(LiveMainActivity.INDEX_FOR_KEY, 2)
                intent.addFlags(0)
                startActivity(intent)
                // The hosting activity is finished after LiveMainActivity is started, so back
                // navigation does not return to this list.
                requireActivity().finish()
            }
        // The first load runs as soon as the view is built, and the list stays empty until it
        // answers.
        getOrderGroupList()
    }

    /**
     * 获取拼团列表
     */
    private fun getOrderGroupList() {
        //默认第一页
        if (mCurrentPage < 1) {
            // Keeps the requested page at least 1, whatever earlier decrements left.
            mCurrentPage = 1
        }

        MelnoDexApi.requestOrderGroupList(
            mCurrentTypeOrder,
            mCurrentPage,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    // An empty or missing body changes nothing: the page is not stepped back and
                    // the empty view is not refreshed.
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        Log.i(
                            "getOrderGroupList",
                            "getOrderGroupList response body " + response.body()
                        )
                        try {
                            val orderGroupInfoListResult =
                                Gson().fromJson(
                                    response.body(), App_OrderGroupInfoListBean::class.java
                                )
                            // If isNoNeedLogin from BaseFrag returns false or result is null, no
                            // rows are applied and mCurrentPage keeps its advanced value, unlike
                            // the onError path.
                            if (orderGroupInfoListResult != null && isNoNeedLogin(
                                    orderGroupInfoListResult
                                )
                            ) {
                                orderGroupInfoListResult.result?.let {
                                    //添加数据
                                    if (it.data != null && it.data.size > 0) {
                                        // The flag passed to setData is true only for page 1. A
                                        // later page with fewer than 15 rows is still handed to
                                        // the adapter and then taken as the last: the toast shows
                                        // and pull-up is switched off. For example, page 2 with 6
                                        // rows is passed with false and ends footer loading.
                                        Log.i(
                                            "getOrderGroupList",
                                            "getOrderGroupList response size ${it.data.size}"
                                        )
                                        //刷新
                                        mOrderManageListAdapter?.setData(
                                            it.data!!,
                                            mCurrentPage == 1
                                        )
                                        //不足一页的条数 末页
                                        if (mCurrentPage > 1 && orderGroupInfoListResult.result.data.size < 15) {
                                            ToastUtils.showToast(activity, activity?.getString(R.string.no_more_data))
                                            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)!!
                                                .setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
                                        }
                                    } else {
                                        //刷新时清空旧数据
                                        if (mCurrentPage == 1) {
                                            mOrderManageListAdapter?.setData(
                                                ArrayList<OrderGroupInfo>(),
                                                true
                                            )
                                        }
                                        // Empty result: the page steps back, e.g. page 3 empty
                                        // gives 2, so the next pull-up requests 3 again; on page 1
                                        // it becomes 0, which the next pull-up or the guard at the
                                        // top lifts back to 1.
                                        mCurrentPage -= 1
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Parse errors are only logged; mCurrentPage is not stepped back, but
                            // showEmptyView still runs.
                            e.printStackTrace()
                        }
                        //请求一次之后要显示空页面
                        showEmptyView()
                    }
                }

                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    // Errors step the page back, e.g. a failed pull-up to page 4 returns it to 3.
                    mCurrentPage -= 1
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after success or error and ends the active header or footer animation;
                    // the safe call covers a view that is already destroyed.
                    view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                        ?.stopRefreshing()
                }
            })
    }

    /**
     * 显示空页面
     */
    private fun showEmptyView() {
        // Judged by the adapter's item count, not by the last response, so an empty later page
        // keeps the list showing.
        if (mOrderManageListAdapter?.itemCount!! > 0) {
            mLayoutEmptyShopping?.visibility = View.GONE
            itemShoppingRecommendRl?.visibility = View.GONE
        } else {
            mLayoutEmptyShopping?.visibility = View.VISIBLE
            itemShoppingRecommendRl?.visibility = View.VISIBLE
            // The empty-state labels are set in code each time the empty layout is shown.
            view?.findViewById<TextView>(R.id.tv_empty_text)?.text = "您还没有参与任何拼团"
            view?.findViewById<TextView>(R.id.tv_empty_action)?.text = "去拼团"
            setRecommendView() //猜你喜欢
        }
    }

    /**
     * 设置推荐布局
     */
    private fun setRecommendView() {
        if (itemShoppingRecommendRl != null) {
            // The first empty result constructs RecommendView on the recommendation container;
            // later ones reuse it and only call requestData.
            if (mRecommendView == null) {
                mRecommendView = RecommendView(
                    activity, itemShoppingRecommendRl, "猜你喜欢"
                )
            } else {
                mRecommendView?.requestData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearHttp runs only if a RecommendView was ever created, which happens only after at
        // least one empty result.
        if (mRecommendView != null) {
            if (mRecommendView != null) {
                mRecommendView?.clearHttp()
            }
        }
    }

    /**
     * TAG_KEY_TYPE_MAKE_GROUP is the argument key read in onCreate; its value is one of the four
     * TYPE_ORDER_ constants and goes unchanged to the adapter and to requestOrderGroupList.
     */
    companion object {
        const val TAG_KEY_TYPE_MAKE_GROUP = "tag_key_type_make_group"

        const val TYPE_ORDER_GROUPING = 1
        const val TYPE_ORDER_TO_BE_SETTLED = 2
        const val TYPE_ORDER_TO_BE_FORMER = 3
        const val TYPE_ORDER_GROUPING_FAIL = 4

    }
}
