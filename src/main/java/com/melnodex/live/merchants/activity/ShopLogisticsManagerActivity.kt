/*
 * Lists the merchant's orders of type 5 page by page, optionally filtered by the courier name
 * shown in tv_logistics. onCreate wires up the courier popup, the pull-to-refresh callbacks and
 * the list adapter, then starts two requests: getShopLogisticsList replaces the popup choices and
 * getShopOrderList fetches a page. mCurrentPage is the shared state: the popup and a header pull
 * reset it to 1, and a footer pull increments it. The order callbacks step it back when a page
 * yields nothing, so the next pull retries that page. showEmptyView runs after each order response
 * to switch between the list and the empty layout and to set the allowed pull directions.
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
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.adapter.ShopOrderListAdapter
import com.melnodex.live.merchants.bean.App_LogisticsList
import com.melnodex.live.merchants.bean.App_ShopOrderListBean
import com.melnodex.live.merchants.bean.ShopOrderBean
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 * <商家物流管理Activity>
 *
 */
class ShopLogisticsManagerActivity : BaseAct() {
    /**
     * Null until onCreate creates it; the order callbacks reach it only through safe calls, so
     * while it is null they skip setData.
     */
    private var mShopAfterSaleManagerAdapter: ShopOrderListAdapter? = null
    /**
     * 1-based page number sent with each order request.
     */
    private var mCurrentPage = 1
    /**
     * Fallback courier choices for the popup, kept until getShopLogisticsList succeeds with a
     * non-empty list.
     */
    private val mExpressList: MutableList<String> =
        arrayListOf("中通", "顺丰", "京东")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_shop_logistics_manager)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "物流管理"
        findViewById<TextView>(R.id.tv_logistics).setOnClickListener {
            // The popup gets a fresh array from mExpressList on each click, so choices loaded
            // later appear on the next tap. Picking one writes it into tv_logistics, which
            // getShopOrderList reads as the filter, and restarts from page 1.
            XPopup.Builder(this)
                .hasShadowBg(false) // 去掉半透明背景
                .atView(findViewById<TextView>(R.id.tv_logistics)) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(
                    mExpressList.toTypedArray<String>(),
                    null
                ) { position, text ->
                    findViewById<TextView>(R.id.tv_logistics).text = text
                    mCurrentPage = 1
                    getShopOrderList()
                }
                .show()
        }
        //下拉刷新
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                    // A footer pull asks for the next page; if that page comes back empty or
                    // fails, the callbacks decrement the counter again.
                    mCurrentPage++
                    getShopOrderList()
                }

                override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                    mCurrentPage = 1
                    getShopOrderList()
                }
            })
        // Both requests start together, so the first order request reads tv_logistics before any
        // popup choice is made and filters by that view's initial text.
        getShopLogisticsList()
        getShopOrderList()
        findViewById<RecyclerView>(R.id.list_recyclerview)
            .setLayoutManager(LinearLayoutManager(this))
        mShopAfterSaleManagerAdapter = ShopOrderListAdapter(this, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes the adapter's current items, which hold every page appended
                // so far.
                val shopOrderBean = mShopAfterSaleManagerAdapter?.items?.get(position)
                ShopShipmentDetailsActivity.jumpToShopShipmentDetails(
                    this@ShopLogisticsManagerActivity,
                    shopOrderBean!!
                )
            }
        })
        findViewById<RecyclerView>(R.id.list_recyclerview)
            .setAdapter(mShopAfterSaleManagerAdapter)
    }

    /**
     * 获取物流快递列表
     */
    private fun getShopLogisticsList() {
        MelnoDexApi.requestShopLogisticsList(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i(
                        TAG,
                        "getShopLogisticsList response body " + response.body()
                    )
                    try {
                        val actModel = Gson().fromJson(
                            response.body(),
                            App_LogisticsList::class.java
                        )
                        // Only a parsed body with status 1 and a non-empty result replaces the
                        // choices, with 全部 put first so the user can clear the filter. Any other
                        // outcome, including a malformed body caught below, keeps the previous
                        // list.
                        if (actModel != null && isNoNeedLogin(actModel) && actModel.status == 1) {
                            if (actModel.result != null && actModel.result.size > 0) {
                                mExpressList.clear()
                                mExpressList.add("全部")
                                mExpressList.addAll(actModel.result)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 获取订单列表
     */
    private fun getShopOrderList() {
        // The rollback in onSuccess can take page 1 down to 0; this restores the page before the
        // request is sent.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        // The selected courier name is the filter; the label 全部 is turned into an empty courier
        // name instead of being sent literally.
        var courierName =
            findViewById<TextView>(R.id.tv_logistics).text.toString().trim()
        if (TextUtils.equals(courierName, "全部")) {
            courierName = ""
        }
        Log.e(TAG, "getShopOrderList  courierName  = $courierName")
        // Type 5 asks for the shipped orders; the server pages them 15 at a time.
        MelnoDexApi.requestShopOrderList(
            mCurrentPage,
            5,
            courierName,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    // A first-page response clears the adapter before parsing, so a refresh that
                    // fails or returns nothing leaves the list empty rather than stale.
                    if (mCurrentPage == 1) {
                        mShopAfterSaleManagerAdapter?.setData(null, mCurrentPage == 1)
                    }
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        val actModel: App_ShopOrderListBean? = try {
                            Gson().fromJson(
                                response.body(),
                                App_ShopOrderListBean::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (actModel != null && isNoNeedLogin(actModel)) {
                            if (actModel.result != null) {
                                // Only later pages trigger the toast. For example, page 3
                                // returning 7 items shows the toast and still appends those 7,
                                // while an empty page 3 shows it and then rolls back to page 2.
                                if (mCurrentPage > 1 && (actModel.result.data?.size ?: 0) < 15) {
                                    ToastUtils.showToast(
                                        applicationContext,
                                        getString(R.string.no_more_data)
                                    )
                                }
                                if (actModel.result.data != null && actModel.result.data.size > 0) {
                                    mShopAfterSaleManagerAdapter?.setData(
                                        actModel.result.data,
                                        mCurrentPage == 1
                                    )
                                } else {
                                    // Nothing new arrived, so the counter steps back and the next
                                    // footer pull requests the same page again.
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
                    showEmptyView()
                }

                // Stops the refresh indicator that either pull started.
                override fun onFinish() {
                    super.onFinish()
                    findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing()
                }

                // Unlike onSuccess, errors never drop the page below 1, so a failed first load
                // stays on page 1.
                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    showEmptyView()
                }
            })
    }

    /**
     * 显示空布局
     */
    private fun showEmptyView() {
        // If the adapter or its items are null, the comparison is false and the list branch runs.
        // With no rows only a header pull is allowed, so the footer cannot request page 2 of an
        // empty list.
        if (mShopAfterSaleManagerAdapter?.items?.size == 0) {
            //刷新状态，列表变空时恢复
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode =
                PullToRefreshView.Mode.PULL_FROM_HEADER
            findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode =
                PullToRefreshView.Mode.PULL_BOTH
            findViewById<RecyclerView>(R.id.list_recyclerview)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_empty)?.visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "ShopLogisticsManager"
    }
}
