package com.melnodex.live.mutual.adapter

import android.content.Context
import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemMutualMenberBinding
import com.melnodex.live.mutual.bean.MemberFamily

/** Cells of the mutual-aid member grid; a tap on a cell reports its position. */
class MutualMemberListAdapter(context: Context, private val listener: OnItemClickListener?) :
    BaseBindingAdapter<MemberFamily, ItemMutualMenberBinding>(context) {

    /** The first page replaces the cells; later pages are appended. */
    fun setData(list: List<MemberFamily>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(list)
    }

    override fun onBindItem(binding: ItemMutualMenberBinding?, item: MemberFamily?, position: Int) {
        binding?.memberInfo = item
        binding?.root?.setOnClickListener { listener?.onItemClick(position) }
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_mutual_menber
    }
}
