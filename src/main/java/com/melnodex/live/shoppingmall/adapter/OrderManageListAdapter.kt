/*
 * Shows a paged list of OrderInfo rows in the item_order_manage layout, one card per order with
 * action buttons. setData fills the base adapter's items. onBindItem binds each row: it chooses
 * which buttons show by order status, picks the price labels by type and pay_type, and formats the
 * postage text. Every tap, on the card or on a button, passes the row's position to the
 * OnOrderClickListener given through setOnOrderItemClickListener; with no listener set, taps do
 * nothing.
 */
package com.melnodex.live.shoppingmall.adapter

import android.content.Context
import android.view.View
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemOrderManageBinding
import com.melnodex.live.shoppingmall.bean.OrderInfo
import com.melnodex.live.utils.GlideUtil

class OrderManageListAdapter(
    context: Context,
    orderType: Int
) : BaseBindingAdapter<OrderInfo, ItemOrderManageBinding>(context) {
    private var mOnOrderClickListener: OnOrderClickListener? = null
    private val orderType: Int

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_order_manage
    }

    /**
     * A first page clears the held items and later pages are appended. Unlike the group list
     * adapter, this does not notify the view, so the caller has to trigger the redraw.
     */
    fun setData(orderList: List<OrderInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(orderList)
    }

    override fun onBindItem(binding: ItemOrderManageBinding?, item: OrderInfo?, position: Int) {
        binding?.orderInfo = item
        // The position captured here is the one passed to onBindItem, and each bind replaces the
        // listener.
        binding?.layoutOrder?.setOnClickListener { view: View? ->
            if (mOnOrderClickListener != null) {
                mOnOrderClickListener!!.onItemClick(position)
            }
        }
        binding?.btnRefund?.setOnClickListener { v: View? ->
            if (mOnOrderClickListener != null) {
                mOnOrderClickListener!!.onOrderRefund(position)
            }
        }
        binding?.btnLogistics?.setOnClickListener { v: View? ->
            if (mOnOrderClickListener != null) {
                mOnOrderClickListener!!.onOrderLogistics(position)
            }
        }
        binding?.btnDelOrder?.setOnClickListener { v: View? ->
            if (mOnOrderClickListener != null) {
                mOnOrderClickListener!!.onOrderDelete(position)
            }
        }
        binding?.btnEvaluate?.setOnClickListener { v: View? ->
            if (mOnOrderClickListener != null) {
                mOnOrderClickListener!!.onOrderEvaluate(position)
            }
        }
        binding?.btnConfirmOrder?.setOnClickListener { v: View? ->
            if (mOnOrderClickListener != null) {
                mOnOrderClickListener!!.onOrderConfirm(position)
            }
        }
        // item!! and imgGoodsImg!! throw on a null item or binding; after this line both are used
        // as non-null.
        GlideUtil.loadHeadImage(item!!.product_logo).into(binding?.imgGoodsImg!!)
        // Each listed status sets all five buttons. Status 6 shows refund and evaluate; 9, 3 and 2
        // show only delete; 5 shows only confirm; 1 and 4 hide all. Statuses not listed change no
        // visibility, so the buttons keep whatever the recycled view had from its previous bind.
        when (item.status) {
            1 -> {
                //待付款
                binding.btnRefund.visibility = View.GONE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.GONE
                binding.btnEvaluate.visibility = View.GONE
                binding.btnConfirmOrder.visibility = View.GONE
            }
            6 -> {
                //待评价
                binding.btnRefund.visibility = View.VISIBLE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.GONE
                binding.btnConfirmOrder.visibility = View.GONE
                binding.btnEvaluate.visibility = View.VISIBLE
            }
            4 -> {
                //已完成
                binding.btnRefund.visibility = View.GONE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.GONE
                binding.btnEvaluate.visibility = View.GONE
                binding.btnConfirmOrder.visibility = View.GONE
            }
            9 -> {
                //已关闭
                binding.btnRefund.visibility = View.GONE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.VISIBLE
                binding.btnConfirmOrder.visibility = View.GONE
                binding.btnEvaluate.visibility = View.GONE
            }
            3 -> {
                //已取消
                binding.btnRefund.visibility = View.GONE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.VISIBLE
                binding.btnEvaluate.visibility = View.GONE
                binding.btnConfirmOrder.visibility = View.GONE
            }
            5 -> {
                //是退货/换货
                binding.btnRefund.visibility = View.GONE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.GONE
                binding.btnEvaluate.visibility = View.GONE
                binding.btnConfirmOrder.visibility = View.VISIBLE
            }
            2 -> {
                //待发货
                binding.btnRefund.visibility = View.GONE
                binding.btnLogistics.visibility = View.GONE
                binding.btnDelOrder.visibility = View.VISIBLE
                binding.btnEvaluate.visibility = View.GONE
                binding.btnConfirmOrder.visibility = View.GONE
            }
        }
        // For example, num 3 shows as "x3".
        binding.tvGoodsNum.text = "x" + item.num
        // Type 4 is checked first, so it takes precedence over pay_type. Otherwise pay_type 1
        // gives the 猪票 labels with the 个 unit, and any other pay_type falls back to the ¥ sign
        // with no unit.
        if (item.type == 4) {
            binding.tvGoodsPriceName.text = "消费券"
            binding.tvPriceName.text = "消费券:"
            binding.tvUnit.text = ""
        } else if (item.pay_type == 1) {
            //支付方式（猪票）
            binding.tvGoodsPriceName.text = "猪票"
            binding.tvPriceName.text = "猪票:"
            binding.tvUnit.text = "个"
        } else {
            binding.tvGoodsPriceName.text = "¥"
            binding.tvPriceName.text = "¥"
            binding.tvUnit.text = ""
        }
        val freightStatus: String
        // Postage equal to 0.0 shows the free-shipping text. Any other value is shown inside the
        // brackets, e.g. postage 12 gives "(邮费:12)".
        freightStatus = if (item.postage.toDouble() == 0.0) {
            "(免运费)"
        } else {
            "(邮费:" + item.postage + ")"
        }
        binding.tvFreightStatus.text = freightStatus
        // Applies the orderInfo variable binding now rather than on the next frame, so the row is
        // complete before it is drawn.
        binding.executePendingBindings()
    }

    fun setOnOrderItemClickListener(listener: OnOrderClickListener) {
        mOnOrderClickListener = listener
    }

    /**
     * Callbacks for a row's taps; each method receives the position the row was bound at.
     */
    interface OnOrderClickListener {
        fun onItemClick(position: Int)

        /**
         * 退货/换货
         */
        fun onOrderRefund(position: Int)

        /**
         * 物流
         */
        fun onOrderLogistics(position: Int)

        /**
         * 删除订单
         */
        fun onOrderDelete(position: Int)

        /**
         * 订单评价
         */
        fun onOrderEvaluate(position: Int)

        /**
         * 确认收货
         */
        fun onOrderConfirm(position: Int)
    }

    init {
        this.orderType = orderType
    }
}
