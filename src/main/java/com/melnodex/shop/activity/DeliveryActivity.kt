/*
 * Lists pickup orders fetched from the server in a RecyclerView and opens a detail screen for the
 * order tapped. init creates the adapter and then starts the request, so the adapter exists before
 * the response callback gives it rows. On success the JSON body is parsed with Gson into
 * App_OrderInfoListBean, and result.data is stored both in listOrder and in the adapter. The click
 * handler reads listOrder by position, so the two must always be set together. Each row shows the
 * order number, a status text and one product block per order detail, or a single block built from
 * the order itself when it has no details.
 */
package com.melnodex.shop.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.R
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.shoppingmall.bean.App_OrderInfoListBean
import com.melnodex.live.shoppingmall.bean.OrderInfo
import com.melnodex.live.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger

class DeliveryActivity : OkGoBaseActivity() {

    /**
     * Built once in iniAdapter and nullable until then, so every later use goes through a safe
     * call.
     */
    private var orderAdapter: BaseQuickAdapter<OrderInfo, BaseViewHolder>? = null
    /**
     * Holds the same list given to the adapter, so a clicked position maps to its order; empty
     * until getdata's callback replaces it.
     */
    private var listOrder: List<OrderInfo> = listOf()

    override fun setCommonView() {
        (findViewById<TextView>(R.id.common_title)).text = "自提"
        (findViewById<ImageView>(R.id.common_back)).setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_delivery
    }

    override fun initViewClick() {

    }

    /**
     * The order is required, because the callback's orderAdapter?.setNewData would silently do
     * nothing if the adapter had not been created yet.
     */
    override fun init() {
        iniAdapter()
        getdata()

    }


    private fun iniAdapter() {
        orderAdapter = object : BaseQuickAdapter<OrderInfo, BaseViewHolder>(com.zmm.live.R.layout.delivery_item) {
            override fun convert(baseViewHolder: BaseViewHolder, item: OrderInfo) {
                baseViewHolder.setText(com.zmm.live.R.id.tv_shop, "订单编号: " + item.order_no)
                // Only an is_delivery of exactly "1" selects the first status text; any other
                // value, including null, selects the second, since TextUtils.equals tolerates
                // null.
                baseViewHolder.setText(com.zmm.live.R.id.tv_status, if (TextUtils.equals(item.is_delivery, "1")) "已核销" else "未核销")
                // Row views are recycled, so product blocks added for an earlier order are removed
                // here; without this, blocks from several orders would pile up in one row.
                baseViewHolder.getView<LinearLayout>(com.zmm.live.R.id.root).removeAllViews()
                // Orders without detail rows show the order's own product
                if (item.order_details == null || item.order_details.isEmpty()) {
                    val view: View = LayoutInflater.from(this@DeliveryActivity).inflate(com.zmm.live.R.layout.goods_normal_item, null)
                    val ivPic = view.findViewById<ImageView>(com.zmm.live.R.id.iv_pic)
                    val tvName = view.findViewById<TextView>(com.zmm.live.R.id.tv_name)
                    val tvPrice = view.findViewById<TextView>(com.zmm.live.R.id.tv_price)
                    GlideUtils.loadHeadImgToView(item.product_logo, ivPic)
                    // The label has three lines: the product name at 14dp in the 333333 colour,
                    // then norm_name, then a quantity label followed by num, so name "A", norm
                    // "B", num 2 ends with ":2" on the last line.
                    tvName.text = SpanUtils()
                        .append(item.product_name)
                        .setFontSize(14, true)
                        .setForegroundColor(resources.getColor(com.zmm.live.R.color.color_333333))
                        .append("\n" + item.norm_name)
                        .append("\n" + "数量" + ":" + item.num)
                        .create()
                    tvPrice.text = item.total_price.toString()
                    baseViewHolder.getView<LinearLayout>(com.zmm.live.R.id.root).addView(view)

                } else {
                    // Each detail gets its own inflated block, added in list order beneath the
                    // order header.
                    for (datails in item.order_details) {
                        val view: View = LayoutInflater.from(this@DeliveryActivity).inflate(com.zmm.live.R.layout.goods_normal_item, null)
                        val ivPic = view.findViewById<ImageView>(com.zmm.live.R.id.iv_pic)
                        val tvName = view.findViewById<TextView>(com.zmm.live.R.id.tv_name)
                        val tvPrice = view.findViewById<TextView>(com.zmm.live.R.id.tv_price)
                        GlideUtils.loadHeadImgToView(datails.product_logo, ivPic)
                        tvName.text = SpanUtils()
                            .append(datails.product_name)
                            .setFontSize(14, true)
                            .setForegroundColor(resources.getColor(com.zmm.live.R.color.color_333333))
                            .append("\n" + datails.norm_name)
                            .append("\n" + "数量" + ":" + datails.num)
                            .create()
                        tvPrice.text = datails.total_price.toString()
                        baseViewHolder.getView<LinearLayout>(com.zmm.live.R.id.root).addView(view)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_orders).adapter = orderAdapter
        findViewById<RecyclerView>(R.id.rv_orders).layoutManager = LinearLayoutManager(this)
        // The adapter shows this view whenever its data is empty, both before the response arrives
        // and when the result holds no orders.
        val emptyView: View = LayoutInflater.from(this).inflate(com.zmm.live.R.layout.view_state_empty_content, null)
        orderAdapter?.let {
            it.setEmptyView(emptyView)
            // The position indexes listOrder, which getdata fills with the same list passed to
            // setNewData.
            it.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val orderInfo = listOrder[position]
                DeliveryDetailsActivity.jumpToDeliveryDetailsAct(this, orderInfo)
            }
        }
    }

    private fun getdata() {

        // Only onSuccess is overridden here, so every other outcome leaves the list as it stands.
        MelnoDexApi.requestDeliveryOrderList(2, 1, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                // A null response or an empty body is ignored and the current rows stay.
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Logger.e("getOrderList response body " + response.body())
                    // Malformed JSON makes Gson throw; the exception is printed and swallowed, so
                    // the screen keeps its old data instead of crashing.
                    try {
                        val orderBean =
                            Gson().fromJson(response.body(), App_OrderInfoListBean::class.java)
                        if (orderBean != null) {
                            // A bean without a result also leaves both listOrder and the adapter
                            // unchanged.
                            if (orderBean.result != null) {
                                listOrder = orderBean.result.data
                                orderAdapter?.setNewData(orderBean.result.data)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
