/*
 * Shows one of three paged order lists, picked by an int argument, and fetches each page through
 * MelnoDexApi for the adapter that matches that type. getFragment stores the type in the
 * arguments, onCreate reads it back, and onCreateView sets the column headers and adapter, wires
 * pull-to-refresh and asks for page 1. mCurrentPage is shared by the refresh callbacks, the
 * request callback and the empty-view logic. It is moved before a request and stepped back when a
 * later page fails or comes back empty. For pending orders, a confirmed revoke calls the server
 * and removes that order from the adapter on success.
 */
package com.melnodex.live.accountcenteer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.OrderListCompleteAdapter
import com.melnodex.live.accountcenteer.adapter.OrderListHandingAdapter
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogForNotice
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.App_ExchangeOrderModel
import com.melnodex.live.model.account.ExchangeOrderBean
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class OrderFragment : BaseFrag() {
    /**
     * setListTitleName reads indices 0 to 4, so each header array needs at least five entries.
     * Here the fifth label is empty.
     */
    private val arrayForHanding = arrayOf(
        "挂单日期",
        "订单编号",
        "行情价",
        "青春豆",
        ""
    )
    private val arrayForCompleted = arrayOf(
        "挂单日期",
        "订单编号",
        "兑出青春豆",
        "兑入猪票",
        "成交日期"
    )
    /**
     * Same labels as arrayForCompleted, but the third and fourth columns are swapped.
     */
    private val arrayForRecords = arrayOf(
        "挂单日期",
        "订单编号",
        "兑入猪票",
        "兑出青春豆",
        "成交日期"
    )
    /**
     * Set only for the pending type and null for the other two, so the size check in showEmptyView
     * and the removal in revokeOrder do nothing there.
     */
    private var mOrderListHandingAdapter: OrderListHandingAdapter? = null

    /**
     * Starts as ORDER_TYPE_HANDING, then onCreate replaces it with the value from the arguments.
     */
    private var mCurrentOrderType = 1

    /**
     * Page numbers start at 1. Page 1 replaces the adapter's list, and any higher page is appended
     * to it.
     */
    private var mCurrentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment needs an arguments Bundle, as getFragment supplies, or this line throws. A
        // Bundle without the key falls back to the pending type.
        mCurrentOrderType = arguments!!.getInt(TAG_ORDER_TYPE, ORDER_TYPE_HANDING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_order, container, false)
        view.findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(activity)
        // Any other type value sets no headers and no adapter, though the first request is still
        // sent.
        when(mCurrentOrderType){
            ORDER_TYPE_HANDING ->{
                setListTitleName(view,arrayForHanding)
                mOrderListHandingAdapter = OrderListHandingAdapter(requireActivity())
                mOrderListHandingAdapter?.setOnRevokeListener(object :OrderListHandingAdapter.OnRevokeListener{
                    override fun onRevoke(
                        order: ExchangeOrderBean,
                        position: Int
                    ) {
                        // Only the right-hand button goes on to revokeOrder. The left one just
                        // closes the dialog.
                        DialogConfirm(activity!!)
                            .setNoticeTitle("提示")
                            .setNoticeContent("是否确认撤销")
                            .setLeftButtonText("否")
                            .setRightButtonText("是")
                            .setOnButtonClickListener(object :DialogConfirm.OnDialogButtonClickListenerAdapter(){
                                override fun onRightClick() {
                                    revokeOrder(order, position)
                                }
                            })
                            .show()
                    }

                })
                view.findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mOrderListHandingAdapter
                // All three types set the tv_tab_1 label, but it is made visible only for pending
                // orders and hidden for the other two.
                view.findViewById<TextView>(R.id.tv_tab_1).visibility = View.VISIBLE
            }

            ORDER_TYPE_COMPLETED->{
                setListTitleName(view,arrayForCompleted)
                view.findViewById<RecyclerView>(R.id.list_recyclerview).adapter = OrderListCompleteAdapter(requireActivity(),ORDER_TYPE_COMPLETED)
                view.findViewById<TextView>(R.id.tv_tab_1).visibility = View.GONE
            }

            ORDER_TYPE_RECORDS->{
                setListTitleName(view,arrayForRecords)
                view.findViewById<RecyclerView>(R.id.list_recyclerview).adapter = OrderListCompleteAdapter(requireActivity(),ORDER_TYPE_RECORDS)
                view.findViewById<TextView>(R.id.tv_tab_1).visibility = View.GONE
            }
        }
        // A footer pull raises the page before requesting it, and a header pull resets to page 1.
        // For example, after paging to 3, a header pull reloads and replaces the list from page 1.
        view.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object :PullToRefreshView.OnRefreshCallback{
            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                mCurrentPage++
                getExchangeOrderList()
            }

            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                mCurrentPage = 1
                getExchangeOrderList()

            }

        })
        // First load, with mCurrentPage still at 1.
        getExchangeOrderList()
        return view
    }

    /**
     * Writes the labels into the five header views by index. An array shorter than five throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun setListTitleName(view:View,titleNameList: Array<String>) {
        view.findViewById<TextView>(R.id.tv_tab_1)?.text = titleNameList[0]
        view.findViewById<TextView>(R.id.tv_tab_2)?.text = titleNameList[1]
        view.findViewById<TextView>(R.id.tv_tab_3)?.text = titleNameList[2]
        view.findViewById<TextView>(R.id.tv_tab_4)?.text = titleNameList[3]
        view.findViewById<TextView>(R.id.tv_tab_5)?.text = titleNameList[4]
    }

    private fun getExchangeOrderList() {
        // Sends the current type and page. The callbacks below read mCurrentPage again when the
        // response arrives.
        MelnoDexApi.requestExchangeOrderList(mCurrentOrderType,mCurrentPage,object :LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.i(TAG, "requestExchangeOrderList response body ${response?.body()}")
                // A missing response or empty body is handled like an empty page, which includes
                // stepping the page back in showEmptyView.
                if (response == null || TextUtils.isEmpty(response.body())) {
                    showEmptyView()
                    Log.e(TAG, "requestExchangeOrderList response is null")
                    return
                }
                Log.i(TAG, "requestExchangeOrderList response body ${response.body()}")
                val model = Gson().fromJson<App_ExchangeOrderModel>(response.body(),
                    App_ExchangeOrderModel::class.java
                )
                // A null model, a false result from isNoNeedLogin, or a null result all lead to
                // the empty view.
                if (model == null || !isNoNeedLogin(model) || model.result == null) {
                    showEmptyView()
                    Log.e(TAG, "requestExchangeOrderList response body is null")
                    return
                }

                if (model.result.data == null || model.result.data.size <= 0) {
                    showEmptyView()
                    return
                }

                // The adapter is cast to the class chosen for this type in onCreateView. The flag
                // is true only on page 1, so the first page replaces the list and later pages
                // append.
                when (mCurrentOrderType) {
                    ORDER_TYPE_HANDING -> {
                        (view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.adapter as OrderListHandingAdapter).setData(
                            model.result.data,
                            mCurrentPage == 1
                        )
                    }
                    ORDER_TYPE_COMPLETED -> {
                        (view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.adapter as OrderListCompleteAdapter).setData(
                            model.result.data,
                            mCurrentPage == 1
                        )
                    }
                    ORDER_TYPE_RECORDS -> {
                        (view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.adapter as OrderListCompleteAdapter).setData(
                            model.result.data,
                            mCurrentPage == 1
                        )
                    }
                }

                hideEmptyView()

                // A short later page means the end was reached. Page 3 with 9 items shows the end
                // toast, but page 1 with 9 items does not.
                if (mCurrentPage > 1 && model.result.data.size < 15) {
                    ToastUtils.showToast(activity, activity?.getString(R.string.order_list_is_the_end))
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // Steps back so the next footer pull asks for the same page again. If page 3
                // fails, the value returns to 2, and the next pull requests 3 again.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
            }

            override fun onFinish() {
                super.onFinish()
                Log.i(TAG, "requestExchangeOrderList onFinish ")
                // Runs once the request ends, whatever the outcome, so the refresh spinner always
                // stops.
                view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing()
            }
        })
    }

    private fun showEmptyView() {
        // The empty layout is swapped in only while it is hidden and either this is page 1 or the
        // pending adapter has no items. For the other two types the adapter field is null, so only
        // page 1 qualifies. Footer loading is turned off while the layout is empty.
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.GONE && (mCurrentPage == 1 || mOrderListHandingAdapter?.items?.size == 0)
        ) {
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.GONE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
        }
        // An empty later page marks the end of the list. The page is stepped back so a later
        // footer pull retries that same page number.
        if (mCurrentPage > 1) {
            mCurrentPage--
            ToastUtils.showToast(activity, activity?.getString(R.string.order_list_is_the_end))
        }
    }

    private fun hideEmptyView() {
        if (view?.findViewById<View>(R.id.layout_empty)?.visibility == View.VISIBLE) {
            // Undoes showEmptyView, bringing back both pull directions and the list.
            view?.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_BOTH
            view?.findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
        }
    }

    /**
     * Called from the confirmation dialog in onCreateView. position is accepted but not read here.
     */
    fun revokeOrder(order: ExchangeOrderBean, position: Int){
        MelnoDexApi.requestRevokeOrder(order.id,object :LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {

                if (response == null || TextUtils.isEmpty(response.body())) {
                    return
                }
                val model = Gson().fromJson<BaseModel>(response.body(), BaseModel::class.java)
                // Status 1 counts as success. Any other status shows the server's error text with
                // the failure icon.
                if (model != null && model.status==1) {
                    // The order is taken out of the adapter's items only once the revoke succeeds.
                    mOrderListHandingAdapter?.items?.remove(order)
                    DialogForNotice(activity!!)
                        .setNoticeContent("该数据已撤销成功")
                        .setNoticeIcon(R.mipmap.ic_success)
                        .showDelayDismiss()
                        .setOnDismissListener {
                            // Once the last pending order is gone, the empty view appears after
                            // the success notice is dismissed. This passes showEmptyView's
                            // item-count check on any page.
                            if (mOrderListHandingAdapter?.items?.size == 0) {
                                showEmptyView()
                            }
                        }
                }else{
                    DialogForNotice(activity!!)
                        .setNoticeContent(model.error)
                        .setNoticeIcon(R.mipmap.ic_fail)
                        .showDelayDismiss()
                }
            }
        })
    }

    companion object {
        const val TAG = "OrderFragment"

        /**
         * 挂单列表
         */
        const val ORDER_TYPE_HANDING  = 1

        /**
         * 已完成列表
         */
        const val ORDER_TYPE_COMPLETED  = 2

        /**
         * 兑换记录列表
         */
        const val ORDER_TYPE_RECORDS  = 3

        private const val TAG_ORDER_TYPE = "tag_order_type"
        /**
         * Builds the fragment with its type in the arguments, which is what onCreate needs.
         */
        fun getFragment(orderType: Int): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt(TAG_ORDER_TYPE, orderType)
            fragment.arguments = bundle
            return fragment
        }
    }


}
