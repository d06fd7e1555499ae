/*
 * Shows one paged list of shop orders for the type given in the arguments, and each row opens a
 * details screen chosen by its refund status and order status. initView sets up the list and the
 * header and footer pulls, then loads the first page. getShopOrderList fetches mCurrentPage,
 * clears the adapter on page 1 and adds rows, lowering the page when nothing is added.
 * showEmptyView toggles the list and the empty layout, and onActivityResult reloads from page 1
 * when a returned screen reports RESULT_OK.
 */
package com.melnodex.live.merchants.fragment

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
import com.melnodex.live.accountcenteer.fragment.BaseFrag
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.activity.ShopAfterSaleApplyDetailsActivity
import com.melnodex.live.merchants.activity.ShopEvaluateDetailsActivity
import com.melnodex.live.merchants.activity.ShopShipmentDetailsActivity
import com.melnodex.live.merchants.adapter.ShopOrderListAdapter
import com.melnodex.live.merchants.bean.App_ShopOrderListBean
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class ShopOrderManagerFragment : BaseFrag() {

    private var mShopAfterSaleManagerAdapter: ShopOrderListAdapter? = null
    /**
     * The page last requested. It is lowered after an empty reply, an unparsed or rejected reply,
     * or an error, so the next footer pull asks for the same page again.
     */
    private var mCurrentPage = 1
    /**
     * Order type sent with each request; it is -1 before onCreate and also when the arguments lack
     * KEY_AFTER_SALE_TYPE.
     */
    private var mCurrentType = -1

    companion object {
        const val KEY_AFTER_SALE_TYPE = "key_after_sale_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentType = arguments?.getInt(KEY_AFTER_SALE_TYPE, -1)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val mRootView = inflater.inflate(R.layout.layout_only_refresh_list, container, false)
        initView(mRootView)
        return mRootView
    }

    private fun initView(mRootView: View) {
        mRootView.findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(activity)
        mShopAfterSaleManagerAdapter = ShopOrderListAdapter(requireActivity() as Activity, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                val bean = mShopAfterSaleManagerAdapter?.items?.get(position)!!
                // Only a refund status of 1 routes by order status. An order status of 4 or 5
                // opens shipment details, 6, 9 or 99 opens evaluate details with that status, and
                // any other status does nothing. Every other refund status opens the after-sale
                // apply screen with that status; for example, refund status 2 goes there whatever
                // the order status.
                if (bean.getRefund_status() == 1) {
                    if (bean.getStatus() == 4) {
                        ShopShipmentDetailsActivity.jumpToShopShipmentDetails(getActivity()!!,bean)
                    }else if (bean.getStatus()==5) {
                        ShopShipmentDetailsActivity.jumpToShopShipmentDetails(getActivity()!!,bean)
                    } else if (bean.getStatus()==6) {
                        ShopEvaluateDetailsActivity.jumpToShopEvaluateDetails(getActivity()!!,bean, bean.getStatus())
                    } else if (bean.getStatus()==9 || bean.getStatus()==99) {
                        ShopEvaluateDetailsActivity.jumpToShopEvaluateDetails(getActivity()!!,bean, bean.getStatus())
                    }
                } else {
                    ShopAfterSaleApplyDetailsActivity.jumpToShopShipmentDetails(getActivity()!!,bean,bean.getRefund_status())
                }
            }
        })
        mRootView.findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mShopAfterSaleManagerAdapter
        mRootView.findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                    override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                        // 从第一页开始
                        mCurrentPage = 1
                        getShopOrderList()
                    }

                    override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                        // The page is raised before the request, and the callbacks lower it again
                        // if that page brings no rows or fails.
                        mCurrentPage++
                        getShopOrderList()
                    }

                })

        getShopOrderList()
    }

    private fun getShopOrderList() {
        // An empty or failed page 1 drops the counter to 0, so it is raised back to 1 before
        // requesting.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }

        MelnoDexApi.requestShopOrderList(mCurrentPage, mCurrentType,"", object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>?) {
                Log.i("requestShopOrderList", "getAccountBeanList response body ")

                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopOrderList", "getAccountBeanList response body " + response.body())
                    val bean = Gson().fromJson<App_ShopOrderListBean>(response.body(), App_ShopOrderListBean::class.java)
                    if (bean != null && isNoNeedLogin(bean)) {

                        if (bean.result != null) {

                            // Page 1 empties the adapter's items before the reply rows are
                            // checked, so an empty first page leaves no items and showEmptyView
                            // then shows the empty layout.
                            if (mCurrentPage == 1) {
                                mShopAfterSaleManagerAdapter?.items?.clear()
                            }

                            // A null data list counts as 0 rows. On page 2 or later, fewer than 15
                            // rows (say 4) shows the no-more-data toast, and those 4 rows are
                            // still added below.
                            if (mCurrentPage > 1 && (bean.result.data?.size ?: 0) < 15) {
                                ToastUtils.showToast(getActivity(), getActivity()?.getString(R.string.no_more_data))
                            }
                            // An empty reply is never passed to the adapter, even on page 1, and
                            // the page steps back. A footer pull to page 3 that returns 0 rows
                            // leaves mCurrentPage at 2, and an empty page 1 leaves it at 0.
                            if (bean.result.data != null && bean.result.data.size > 0) {
                                if (mShopAfterSaleManagerAdapter != null) {
                                    mShopAfterSaleManagerAdapter?.setData(bean.result.data, mCurrentPage == 1)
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
                // Runs after every success path, so the empty layout and the pull mode match the
                // items now held.
                showEmptyView()
            }

            // Stops the refresh indicator after success or error alike; the fragment's view is
            // null once it has been destroyed, so it is checked first.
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
                // Lowers the page so the failed page is requested again on the next footer pull.
                mCurrentPage--
                showEmptyView()
            }

        })
    }

    private fun showEmptyView() {
        // With no items, footer loading is switched off by setting header-only mode, and the empty
        // layout replaces the list. Otherwise footer loading is switched back on and the list is shown.
        if (mShopAfterSaleManagerAdapter?.items?.size == 0) {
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

    /**
     * Any result other than RESULT_OK leaves the list as it is; RESULT_OK reloads from page 1,
     * which clears the items first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1
            getShopOrderList()
        }
    }
}
