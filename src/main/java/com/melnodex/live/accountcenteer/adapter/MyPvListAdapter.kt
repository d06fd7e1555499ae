/*
 * Shows MyPvBean rows through the item_my_pv layout's bindings, resetting the list on the first
 * page and appending later pages.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.databinding.ItemMyPvBinding
import com.melnodex.live.model.account.MyPvBean

class MyPvListAdapter(context: Context) : BaseBindingAdapter<MyPvBean, ItemMyPvBinding>(context) {

    fun setData(beanContentInfoList: List<MyPvBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(beanContentInfoList)
    }

    override fun onBindItem(binding: ItemMyPvBinding?, item: MyPvBean?, position: Int) {
        binding?.setMyPvBean(item)
        // Runs the bindings now so the row updates before it is drawn.
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_pv
    }
}
