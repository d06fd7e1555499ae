/*
 * Shows a paged, pull-to-refresh list of shop goods and returns the tapped item to the host
 * activity as its result. The fragment argument picks the mode: the recent-add mode adds a type
 * filter to the request, and any other value, or no argument, lists goods for choosing. The first
 * load, header refresh, footer paging and EventBus search events all go through
 * requestProductHomeFee. Its code decides whether mData is replaced or appended, and whether a
 * failure shows a message or the empty layout. The page counter and keyword are state shared by
 * all these entry points.
 */
package com.melnodex.xianrou.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.base.MyGloble
import com.melnodex.live.accountcenteer.fragment.BaseFrag
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.shoppingmall.adapter.SimilarProductAdapter
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean
import com.melnodex.live.shoppingmall.bean.ShoppingMallListBean
import com.melnodex.xianrou.activity.XRPublishVideoActivity
import com.melnodex.xianrou.common.StringEvent
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView
import com.zmm.live.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 最新上架  选择关联商品
 */

class VideoGoodsFragment : BaseFrag() {

    companion object {
        /**
         * The TYPE_ values are read from the arguments under this key; CHOOSE_GOODS_RESULT is the
         * result code the host activity receives, with the chosen bean under GOODS_BEAN.
         */
        const val TAG_VIDEO_GOODS_FRAGMENT = "VideoGoodsFragment"
        const val TYPE_RECENTY_ADD = "RECENTY_ADD"
        const val TYPE_CHOOSE_GOODS = "CHOOSE_GOODS"
        const val GOODS_BEAN="goods_bean"
        const val CHOOSE_GOODS_RESULT=10002
    }

    val sort = 0
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same list object.
     */
    val mData = mutableListOf<ShoppingMallBean>()
    /**
     * Next page to request, starting at 1; it goes up by one after each successful response, so
     * after the first load of page 1 a footer load asks for page 2.
     */
    var page = 1
    val page_size = 10
    /**
     * Search term from the last search event; while it is empty, no keyword parameter is sent.
     */
    var keyword = ""
    lateinit var madapter: SimilarProductAdapter
    lateinit var mCurrentType: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.layout_only_refresh_list, container, false)
        initView(root)
        return root
    }

    private fun initView(rootView: View) {
        // Guarded because the view can be inflated again for the same fragment, and EventBus
        // throws on a second registration; unregistration happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // A missing argument falls back to the choose-goods mode.
        mCurrentType = arguments?.getString(TAG_VIDEO_GOODS_FRAGMENT) ?: TYPE_CHOOSE_GOODS

        rootView.findViewById<RecyclerView>(com.melnodex.live.R.id.list_recyclerview).layoutManager =
            LinearLayoutManager(activity)
        madapter = SimilarProductAdapter(mData, context, true)
        rootView.findViewById<RecyclerView>(com.melnodex.live.R.id.list_recyclerview).adapter = madapter
        // Any child click inside an item picks that item: it goes back as a parcelable extra with
        // CHOOSE_GOODS_RESULT, and the host activity is closed.
        madapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ShoppingMallBean
            val bundle = Bundle().apply {
                putParcelable(GOODS_BEAN, bean)
            }
            val intent = Intent(activity, XRPublishVideoActivity::class.java).apply {
                putExtras(bundle)
            }
            activity?.setResult(CHOOSE_GOODS_RESULT, intent)
            activity?.finish()
        }
        // Code 0 is the first load; every code other than 2 replaces the list.
        requestProductHomeFee(0)
        rootView.findViewById<FPullToRefreshView>(com.melnodex.live.R.id.view_pull_to_refresh).setOnRefreshCallback(
            object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    // Resetting page before the call makes a header pull reload from the first
                    // page.
                    page = 1
                    requestProductHomeFee(1)
                    // The spinner is stopped right away; onFinish stops it again when the request
                    // ends.
                    rootView.findViewById<FPullToRefreshView?>(com.melnodex.live.R.id.view_pull_to_refresh)
                        ?.stopRefreshing()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // The footer keeps the current page, so it fetches the page after the last one
                    // loaded.
                    requestProductHomeFee(2)
                    rootView.findViewById<FPullToRefreshView?>(com.melnodex.live.R.id.view_pull_to_refresh)
                        ?.stopRefreshing()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun onEvent(event: StringEvent) {
        if (TextUtils.equals(event.tag, "video_goods_search")) {
            // A search restarts paging at page 1 with the new keyword and replaces the list.
            page = 1
            keyword = event.message
            requestProductHomeFee(0)
        }
    }


    /**
     * isRequestCode 2 means load more: it appends, and shows a toast on empty data or failure.
     * Codes 0 and 1 replace the list and switch to the empty layout when there is no data or the
     * request fails.
     */
    fun requestProductHomeFee(isRequestCode: Int) {
        val params = MelnoDexApi.appRequestParams()
        params.put("page", page)
        params.put("page_size", 15)
        // Only the recent-add mode sends the type filter.
        if (TextUtils.equals(mCurrentType, TYPE_RECENTY_ADD)) {
            params.put("type", 1)
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword)
        }
        val type = object : TypeToken<BaseResponse<ShoppingMallListBean>?>() {}.type
        MelnoDexApi.requestProductVideoGoods(
            params,
            object : JsonCallback<BaseResponse<ShoppingMallListBean>>(type) {
                override fun onSuccess(response: Response<BaseResponse<ShoppingMallListBean>>?) {
                    when (response?.body()?.status) {
                        1 -> {
                            val result = response?.body()?.result
                            // Counted before the data is checked, so an empty page still advances
                            // the counter.
                            page++
                            if (isRequestCode == 2) {
                                if (result == null || result.data == null || result.data.size == 0) {
                                    MyGloble.showMessage(
                                        getString(R.string.no_more_goods),
                                        context
                                    )
                                } else {
                                    mData.addAll(result.data)
                                    madapter.notifyDataSetChanged()
                                }
                            } else {
                                // Cleared even when the new result is empty, so old rows do not
                                // remain behind the empty layout.
                                mData.clear()
                                if (result == null || result.data == null || result.data.size == 0) {
                                    view!!.findViewById<RecyclerView>(com.melnodex.live.R.id.list_recyclerview).visibility =
                                        View.GONE
                                    view!!.findViewById<ConstraintLayout>(com.melnodex.live.R.id.layout_empty).visibility =
                                        View.VISIBLE
                                } else {
                                    view!!.findViewById<RecyclerView>(com.melnodex.live.R.id.list_recyclerview).visibility =
                                        View.VISIBLE
                                    view!!.findViewById<ConstraintLayout>(com.melnodex.live.R.id.layout_empty).visibility =
                                        View.GONE
                                    mData.addAll(result.data)
                                    madapter.notifyDataSetChanged()
                                }
                            }
                        }
                        else -> {
                            // Any status other than 1 counts as failure; for load more the
                            // server's error text is shown and the list is left as it is.
                            if (isRequestCode == 2) {
                                MyGloble.showMessage(
                                    response?.body()?.error,
                                    context
                                )
                            } else {
                                view!!.findViewById<RecyclerView>(com.melnodex.live.R.id.list_recyclerview).visibility =
                                    View.GONE
                                view!!.findViewById<ConstraintLayout>(com.melnodex.live.R.id.layout_empty).visibility =
                                    View.VISIBLE
                            }
                        }

                    }
                }


                // Runs after either success or error, so the refresh spinner closes in both cases.
                override fun onFinish() {
                    super.onFinish()
                    view!!.findViewById<FPullToRefreshView>(com.melnodex.live.R.id.view_pull_to_refresh)
                        .stopRefreshing()
                }

                override fun onError(response: Response<BaseResponse<ShoppingMallListBean>>?) {
                    super.onError(response)
                    // Same split as the failed-status branch: a toast for load more, the empty
                    // layout otherwise; mData is not cleared here, only hidden.
                    if (isRequestCode == 2) {
                        MyGloble.showMessage(
                            response?.body()?.error,
                            context
                        )
                    } else {
                        view!!.findViewById<RecyclerView>(com.melnodex.live.R.id.list_recyclerview).visibility =
                            View.GONE
                        view!!.findViewById<ConstraintLayout>(com.melnodex.live.R.id.layout_empty).visibility =
                            View.VISIBLE
                    }
                }
            },
            tag
        )
    }
}
