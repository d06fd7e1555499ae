/*
 * Shows a paged list of OrderGroupInfo rows, each bound into the item_make_group_manage layout.
 * Callers feed pages through setData, and the base adapter calls onBindItem for each row. Taps on
 * a row's group layout go to the listener given to setOnItemClickListener; if none is set, taps do
 * nothing.
 */
package com.melnodex.live.shoppingmall.adapter

import android.content.Context
import android.text.Html
import android.view.View
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemMakeGroupManageBinding
import com.melnodex.live.shoppingmall.bean.OrderGroupInfo
import com.melnodex.live.utils.GlideUtil

class MakeGroupManageListAdapter(
    context: Context,
    orderType: Int
) : BaseBindingAdapter<OrderGroupInfo, ItemMakeGroupManageBinding>(context) {
    private var mOnItemClickListener: OnItemClickListener? = null
    private val orderType: Int

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_make_group_manage
    }

    /**
     * A first page replaces the held items, later pages are appended, and then the whole list is
     * redrawn.
     */
    fun setData(orderList: List<OrderGroupInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(orderList)
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: ItemMakeGroupManageBinding?, item: OrderGroupInfo?, position: Int) {
        binding?.orderGroupInfo = item
        // The !! here throws if binding is null, and from here on binding is used as non-null for
        // the rest of the method.
        GlideUtil.loadHeadImage(item?.img).into(binding?.imgGoodsImg!!)
        // Builds HTML with the status name as a coloured bracketed prefix before the name, which
        // the next line renders.
        val groupStr = "<font color=\"#E40080\">【" + item?.status_name + "】</font>" + item?.name
        binding.tvGoodsName.text = Html.fromHtml(groupStr)
        binding.tvMakeGroupTime.text = item?.end_time + "准时结束"
        binding.tvMakeGroupNum.text = "已拼" + item?.pt_times + "件"
        binding.tvGoodsPrice.text = "猪票" + item?.total_price + "个"
        binding.tvGroupPeopleNum.text = item?.num.toString() + "人团"
        // Only status 2 gets the first button label; every other status, null included, gets the
        // second.
        if (item?.status == 2) {
            binding.btnConfirmOrder.text = "结算详情"
        } else {
            binding.btnConfirmOrder.text = "拼团详情"
        }
        binding.layoutGroup.setOnClickListener { view: View? ->
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(position)
            }
        }
        binding.executePendingBindings()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    init {
        this.orderType = orderType
    }
}
