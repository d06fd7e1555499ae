/*
 * Shows one pickup order handed over through an Intent: a QR image, the shop name and address,
 * product blocks, and the amount, payment method and order details. Callers start it through
 * jumpToDeliveryDetailsAct, which stores the OrderInfo as a Serializable extra under TAG_GOODS_ID.
 * init reads the extra back under the same key and casts it, so the writer and the reader must
 * agree on both the key and the type. All views are filled once in init, and nothing refreshes
 * them afterwards.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.R
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.shoppingmall.bean.OrderInfo
import com.melnodex.live.utils.GlideUtils

import java.io.Serializable

class DeliveryDetailsActivity : OkGoBaseActivity() {
    /**
     * Set only in init from the intent extra.
     */
    private var orderInfo: OrderInfo? = null
    override fun setCommonView() {
        (findViewById<TextView>(R.id.common_title)).text = "提货"
        (findViewById<ImageView>(R.id.common_back)).setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_delivery_details
    }

    override fun initViewClick() {

    }

    override fun init() {
        val extras = intent
        orderInfo = extras.getSerializableExtra(TAG_GOODS_ID) as OrderInfo

        if (orderInfo != null) {
            // The shop name and address share one TextView, separated by a blank line.
            GlideUtils.loadLiveToView(orderInfo!!.qr_img, (findViewById<ImageView>(R.id.iv_code)))
            (findViewById<TextView>(R.id.tv_address)).text =
                orderInfo!!.shop_name + "\n\n" + orderInfo!!.shop_address
            // Orders without detail rows show the order's own product
            if (orderInfo!!.order_details == null || orderInfo!!.order_details.isEmpty()) {
                // As in the list row, an order with no detail entries fills a single block from
                // its own product fields.
                val view: View =
                    LayoutInflater.from(this).inflate(com.zmm.live.R.layout.goods_normal_item, null)
                val ivPic = view.findViewById<ImageView>(com.zmm.live.R.id.iv_pic)
                val tvName = view.findViewById<TextView>(com.zmm.live.R.id.tv_name)
                val tvPrice = view.findViewById<TextView>(com.zmm.live.R.id.tv_price)
                GlideUtils.loadHeadImgToView(orderInfo!!.product_logo, ivPic)
                tvName.text = SpanUtils()
                    .append(orderInfo!!.product_name)
                    .setFontSize(14, true)
                    .setForegroundColor(resources.getColor(com.zmm.live.R.color.color_333333))
                    .append("\n" + orderInfo!!.norm_name)
                    .append("\n" + "数量" + ":" + orderInfo!!.num)
                    .create()
                tvPrice.text = orderInfo!!.total_price.toString()
                (findViewById<LinearLayout>(R.id.root)).addView(view)

            } else {
                // One block per detail is appended to root in list order; root holds no earlier
                // blocks because init runs once for each activity instance.
                for (datails in orderInfo!!.order_details) {
                    val view: View =
                        LayoutInflater.from(this).inflate(com.zmm.live.R.layout.goods_normal_item, null)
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
                    (findViewById<LinearLayout>(R.id.root)).addView(view)
                }
            }

            (findViewById<TextView>(R.id.tv_money)).text = "实付 " + orderInfo!!.total_price
            (findViewById<TextView>(R.id.tv_zflx)).text = orderInfo!!.pay_way
            (findViewById<TextView>(R.id.tv_details)).text =
                "订单编号:" + orderInfo!!.order_no + "\n下单时间:" + orderInfo!!.pay_time + "\n支付方式:" + orderInfo!!.pay_way
        }
    }

    companion object {
        /**
         * This key is shared by jumpToDeliveryDetailsAct, which writes the extra, and init, which
         * reads it; renaming it in only one place leaves init without its order.
         */
        private const val TAG_GOODS_ID = "goods_id"

        /**
         * DeliveryActivity calls this from its item click listener, passing itself as the Context.
         */
        fun jumpToDeliveryDetailsAct(
            activity: Context,
            goods_id: OrderInfo
        ) {
            val intent = Intent(activity, DeliveryDetailsActivity::class.java)
            // The cast selects the Serializable overload of putExtra; it throws ClassCastException
            // at runtime if OrderInfo does not implement Serializable.
            intent.putExtra(TAG_GOODS_ID, goods_id as Serializable)
            activity.startActivity(intent)
        }
    }
}
