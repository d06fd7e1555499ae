package com.melnodex.live.merchants.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemMakeGroupAwardBinding
import com.melnodex.live.merchants.bean.GroupAwardBean

/**
 * The expected group-buy rewards, one bound row each.
 */
class MakeGroupAwardListAdapter(context: Context) :
    BaseBindingAdapter<GroupAwardBean, ItemMakeGroupAwardBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_make_group_award
    }

    /** The first page replaces the rows, later pages append; the list redraws itself. */
    fun setData(list: List<GroupAwardBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(list)
    }

    override fun onBindItem(binding: ItemMakeGroupAwardBinding?, item: GroupAwardBean?, position: Int) {
        binding?.groupAward = item
        binding?.executePendingBindings()
    }
}
