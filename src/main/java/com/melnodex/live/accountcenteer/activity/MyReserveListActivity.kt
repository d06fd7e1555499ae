/*
 * Shows the user's reservations as a paged list with pull-to-refresh and load-more. init builds
 * the adapter over mData, attaches it to the RecyclerView and sends the first request. After that,
 * the refresh callbacks call requestNewKeptOrderList with a mode code. That one method fetches a
 * page and, depending on the mode, either replaces or appends to mData and decides whether to show
 * the empty layout. All requests share page: it is reset to 1 before a fresh load and advanced
 * after each successful response.
 */
package com.melnodex.live.accountcenteer.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnodex.library.view.AppDialogProgress
import com.melnodex.live.R
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.model.MyReserveListBean
import com.melnodex.live.model.ReserveListBean
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.sd.lib.pulltorefresh.PullToRefreshView
import kotlinx.android.synthetic.main.activity_my_reserve_list.*

class MyReserveListActivity : OkGoBaseActivity() {

    // The adapter holds this list by reference, so it is changed in place and followed by
    // notifyDataSetChanged instead of being replaced.
    private val mData = arrayListOf<ReserveListBean>()
    // Next page number to request, starting at 1; after the first page loads it is 2, so a footer
    // pull asks for page 2.
    private var page = 1
    private var mAdapter: BaseQuickAdapter<ReserveListBean, BaseViewHolder>? = null
    override fun setCommonView() {
        common_title.text = "我的预约"
    }

    override fun initViewClick() {
        common_back.setOnClickListener {
            finish()
        }
    }

    override fun init() {
        // A header pull resets paging and replaces the list (mode 1); a footer pull keeps page as
        // advanced by the last success and appends (mode 2).
        refresh.setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                page = 1
                requestNewKeptOrderList(1)
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                requestNewKeptOrderList(2)
            }
        })
        mAdapter =
            object : BaseQuickAdapter<ReserveListBean, BaseViewHolder>(
                R.layout.item_reserve_list_view,
                mData
            ) {
                override fun convert(baseViewHolder: BaseViewHolder, item: ReserveListBean) {
                    baseViewHolder.setText(
                        R.id.item_tv_time,
                        item.add_time)
                    baseViewHolder.setText(
                        R.id.item_tv_type,
                        item.name)
                    baseViewHolder.setText(
                        R.id.item_tv_num,
                        item.capita_num)
                    // The default dark color is set on every bind because rows are recycled;
                    // without it, a row that once showed status "1" would keep the highlight
                    // color.
                    baseViewHolder.setTextColor(R.id.item_tv_status, ContextCompat.getColor(activity,R.color.color_333333))
                    var status = ""
                    // Status codes: empty shows nothing, "1" and "2" both show 进行中 but only "1" is
                    // highlighted, "3" shows 已完成, and any other value shows 预约未通过.
                    if (TextUtils.isEmpty(item.status)){
                        status = ""
                    }else if("1" == item.status){
                        status = "进行中"
                        baseViewHolder.setTextColor(R.id.item_tv_status, ContextCompat.getColor(activity,R.color.color_dc69ef))
                    }else if("2" == item.status){
                        status = "进行中"
                    }else if("3" == item.status){
                        status = "已完成"
                    }else {
                        status = "预约未通过"
                    }

                    baseViewHolder.setText(
                        R.id.item_tv_status,
                        status
                    )
                }
            }
        my_reserve_list_rv.adapter = mAdapter
        my_reserve_list_rv.layoutManager = LinearLayoutManager(activity)
        page = 1
        // Mode 0 is the only mode that shows the blocking wait dialog, see onStart.
        requestNewKeptOrderList(0)
    }

    /**
     * @param isRequestCode 0-首次加载  1-下拉刷新 2-上拉加载更多
     */
    private fun requestNewKeptOrderList(isRequestCode: Int) {
        // Every call asks for 15 rows of the current page.
        val params = MelnoDexApi.appRequestParams()
        params.put("page", page)
        params.put("page_size", 15)
        MelnoDexApi.requestNewKeptOrderList(
            params,
            object : JsonCallback<BaseResponse<MyReserveListBean>>() {
                override fun onSuccess(response: Response<BaseResponse<MyReserveListBean>>?) {
                    if (response?.body()?.status == 1) {
                        val myReserveListBean = response.body()!!.result
                        // page advances on every status-1 response, including a load-more that
                        // came back empty, so the next footer pull asks for the page after that
                        // one.
                        page++
                        if (isRequestCode == 2) {
                            val data = myReserveListBean?.data
                            // In load-more mode, a null or empty page keeps the existing rows and
                            // only shows a no-more-data toast.
                            if (data == null || data.size == 0) {
                                com.luck.picture.lib.utils.ToastUtils.showToast(activity, "没有更多数据了")
                            } else {
                                mData.addAll(data)
                                mAdapter!!.notifyDataSetChanged()
                            }
                        } else {
                            // Modes 0 and 1 replace the whole list, then switch between the
                            // RecyclerView and layout_empty depending on whether any rows arrived.
                            mData.clear()
                            mData.addAll(myReserveListBean!!.data)
                            if (mData.size == 0) {
                                my_reserve_list_rv.visibility = View.GONE
                                layout_empty.visibility = View.VISIBLE
                            } else {
                                my_reserve_list_rv.visibility = View.VISIBLE
                                layout_empty.visibility = View.GONE
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // A non-1 status during load-more leaves the list as it is and toasts the
                        // server's error text; during first load or header refresh, the list is
                        // hidden behind the empty layout.
                        if (isRequestCode == 2) {
                            com.luck.picture.lib.utils.ToastUtils.showToast(
                                activity,
                                response?.body()?.error
                            )
                        } else {
                            my_reserve_list_rv.visibility = View.GONE
                            layout_empty.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onStart(request: Request<BaseResponse<MyReserveListBean>, out Request<*, *>>) {
                    super.onStart(request)
                    if (0 == isRequestCode) {
                        AppDialogProgress.showWaitTextDialog(activity, "")
                    }
                }

                // Runs after both success and error, so the dialog is hidden and the pull
                // indicator stopped in every mode, even though only mode 0 showed the dialog.
                override fun onFinish() {
                    super.onFinish()
                    AppDialogProgress.hideWaitDialog()
                    refresh.stopRefreshing()
                }

                // Network or parse failures follow the same split as a non-1 status: a toast in
                // load-more mode, the empty layout otherwise.
                override fun onError(response: Response<BaseResponse<MyReserveListBean>>?) {
                    super.onError(response)
                    if (isRequestCode == 2) {
                        com.luck.picture.lib.utils.ToastUtils.showToast(activity, "网络错误")
                    } else {
                        my_reserve_list_rv.visibility = View.GONE
                        layout_empty.visibility = View.VISIBLE
                    }
                }
            }
            , tag
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_reserve_list
    }
}
