/*
 * Shows the shop's group-buy orders as data-bound rows and loads each row's product image through
 * GlideUtil. A tap on a row goes to the given listener with the row's position. The owner fills
 * the adapter page by page through setData, which also refreshes the list.
 */
package com.melnodex.live.merchants.adapter

import android.app.Activity
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemShopMakeUpGroupBinding
import com.melnodex.live.merchants.bean.ShopOrderBean
import com.melnodex.live.utils.GlideUtil

/**
 * The shop's group-buy orders; a tap on a row reports its position.
 */
class ShopMakeUpGroupAdapter(
    private val mContext: Activity,
    private val mOnItemClickListener: OnItemClickListener
) : BaseBindingAdapter<ShopOrderBean, ItemShopMakeUpGroupBinding>(mContext) {

    /** Page one replaces the list and later pages append. */
    fun setData(orderList: List<ShopOrderBean>?, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        // A null page leaves the rows as they are, so page one with null ends empty.
        orderList?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_shop_make_up_group
    }

    override fun onBindItem(binding: ItemShopMakeUpGroupBinding, item: ShopOrderBean?, position: Int) {
        binding.shopOrder = item
        GlideUtil.loadHeadImage(item?.product_logo).into(binding.imgGoodsImg)
        // The captured position is the one at bind time. setData's notifyDataSetChanged rebinds
        // every row, so it keeps matching items.
        binding.layoutItemView.setOnClickListener { mOnItemClickListener.onItemClick(position) }
        binding.executePendingBindings()
    }
}
