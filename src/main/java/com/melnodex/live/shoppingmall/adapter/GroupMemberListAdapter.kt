/*
 * Binds each seat of a group buy to item_group_member; setData always replaces the whole list,
 * because it takes no page flag.
 */
package com.melnodex.live.shoppingmall.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemGroupMemberBinding
import com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo

/**
 * The seats of a group buy: each member by name, and the empty seats (id -1) as "待加入".
 */
class GroupMemberListAdapter(context: Context) :
    BaseBindingAdapter<OrderGroupMemberInfo?, ItemGroupMemberBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_group_member
    }

    fun setData(members: List<OrderGroupMemberInfo?>) {
        items.clear()
        items.addAll(members)
    }

    override fun onBindItem(binding: ItemGroupMemberBinding?, item: OrderGroupMemberInfo?, position: Int) {
        binding?.memberInfo = item
        binding?.executePendingBindings()
        // The binding's pending values are applied just above, and this text is set after them; a
        // null item or an id of -1 shows 待加入.
        if (item == null || item.id == -1) {
            binding?.tvUserName?.text = "待加入"
        }
    }
}
