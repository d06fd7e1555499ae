/*
 * Lists shop orders page by page: setData fills the shared items, and onBindItem hands each order
 * to the row layout, loads its product image and forwards row taps to the listener by position.
 */
package com.melnodex.live.merchants.adapter

import android.app.Activity
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemShopDeliveredManagerBinding
import com.melnodex.live.merchants.bean.ShopOrderBean
import com.melnodex.live.utils.GlideUtil

class ShopOrderListAdapter(
    private val mContext: Activity,
    private val mOnItemClickListener: OnItemClickListener
    ) : BaseBindingAdapter<ShopOrderBean, ItemShopDeliveredManagerBinding>(mContext) {

    fun setData(orderList: List<ShopOrderBean>?, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        // This follows the same paging rule as the payment list: only a first page clears, and a
        // null list appends nothing.
        orderList?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_shop_delivered_manager
    }

    override fun onBindItem(binding: ItemShopDeliveredManagerBinding?, item: ShopOrderBean?, position: Int) {
        binding?.shopOrder = item
        // The !! makes binding non-null from here on, which is why the lines below drop the safe
        // calls.
        GlideUtil.loadHeadImage(item?.product_logo).into(binding?.imgGoodsImg!!)
        binding.layoutItemView.setOnClickListener {
            // Reports the position passed to this bind call.
            mOnItemClickListener.onItemClick(position)
        }
        binding.executePendingBindings()
    }
}
