/*
 * Lists the orders returned by requestMyInvateOrders in a RecyclerView. init builds the adapter
 * before starting the request, so goodsAdapter is set before any response can arrive. A successful
 * response replaces the adapter's list, and an empty list shows the empty-state layout.
 */
package com.melnodex.shop.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.R
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.farm.bean.OrderData
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response

class PromotionOrderActivity : OkGoBaseActivity() {
    override fun setCommonView() {
        val commonTitle: TextView = findViewById(R.id.common_title)
        commonTitle.text = "推广订单"
        val mCmmonBack: ImageView = findViewById(R.id.common_back)
        mCmmonBack.setOnClickListener {
            finish()
        }
    }

    override fun init() {
        initAdapter()
        requestData()
    }

    private var goodsAdapter: BaseQuickAdapter<OrderData, BaseViewHolder>? = null
    private fun initAdapter() {

        goodsAdapter = object : BaseQuickAdapter<OrderData, BaseViewHolder>(com.zmm.live.R.layout.item_money) {
            override fun convert(baseViewHolder: BaseViewHolder, item: OrderData) {
                // The tv_type text is nick_name, three spaces, order_no and a line break, followed
                // by the time. Only the time is gray, because the color applies to the last
                // appended span. tv_num shows consume in orange.
                baseViewHolder
                        .setText(com.zmm.live.R.id.tv_type, SpanUtils().append(item.user.nick_name + "   " + item.order_no + " \n").append(item.time).setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray)).create())
                        .setText(com.zmm.live.R.id.tv_num, SpanUtils().append(item.consume.toString()).setForegroundColor(resources.getColor(com.zmm.live.R.color.text_orange)).create())
            }
        }
        findViewById<RecyclerView>(R.id.rv_data).adapter = goodsAdapter
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(this)
        val inflate = LayoutInflater.from(this).inflate(com.zmm.live.R.layout.view_state_empty_content, null)
        // setEmptyView shows this inflated layout in place of rows whenever the adapter's list is
        // empty, including before the response arrives.
        if (goodsAdapter != null) goodsAdapter!!.setEmptyView(inflate)
    }

    private fun requestData() {
        MelnoDexApi.requestMyInvateOrders("CreatGuest", MelnoDexApi.appRequestParams(), object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                // A TypeToken keeps the generic List<OrderData> type so that Gson can build
                // OrderData elements instead of untyped maps.
                val type = object : TypeToken<BaseResponse<List<OrderData>>>() {}.type
                val baseBean = Gson().fromJson<BaseResponse<List<OrderData>>>(response.body(), type)
                // Only status 1 updates the list. Any other status leaves the current rows, or the
                // empty view, unchanged.
                if (baseBean.status == 1) {
                    if (goodsAdapter != null) goodsAdapter!!.setNewData(baseBean.result)
                }
            }

            // After the base error handling, a long toast reports the network error. The list is
            // left as it was.
            override fun onError(response: Response<String>) {
                super.onError(response)
                Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_promotion_order
    }

    override fun initViewClick() {

    }
}
