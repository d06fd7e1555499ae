/*
 * Lists payment records page by page: setData fills the shared items list that onBindItem reads,
 * and each row gets labelled text plus a background chosen by its position, so the rows form one
 * rounded card.
 */
package com.melnodex.live.merchants.adapter

import android.app.Activity
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemPaymentRecordBinding
import com.melnodex.live.merchants.bean.CollectionBean

class PaymentRecordListAdapter(val activity: Activity) : BaseBindingAdapter<CollectionBean, ItemPaymentRecordBinding>(activity) {

    /**
     * A first page clears old rows before appending, while later pages only append, so pages of 10
     * and 10 give 20 rows. A null list adds nothing.
     */
    fun setData(orderList: List<CollectionBean>?, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        orderList?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_payment_record
    }

    override fun onBindItem(binding: ItemPaymentRecordBinding?, item: CollectionBean?, position: Int) {
        item?.let {
            binding?.recordType = "支付方式：" + it.pay_type
            binding?.recordTime = "支付时间：" + it.add_time
            binding?.orderNo = "订单号：" + it.order_no
            binding?.record = "+" + it.money
        }

        // Rounded corners on the first and last rows, plain white in between
        if (position ==0){
            // With a single row, position 0 is also the last index, so that row gets this
            // top-rounded shape.
            binding?.layoutItem?.background = activity.resources.getDrawable(R.drawable.shape_white_top_radio_10)
        }else if (position == itemCount-1){
            binding?.layoutItem?.background = activity.resources.getDrawable(R.drawable.shape_white_bottom_radio_10)
        }else{
            binding?.layoutItem?.setBackgroundColor(activity.resources.getColor(R.color.white_color))
        }

        // Applies the bound values now instead of on the next frame.
        binding?.executePendingBindings()
    }
}
