/*
 * Shows MedalRecord rows through the item_medal_addition layout's bindings. setData resets the
 * list on the first page and appends on later pages.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.databinding.ItemMedalAdditionBinding
import com.melnodex.live.model.account.MedalRecord

class MedalAdditionAdapter(context: Context) : BaseBindingAdapter<MedalRecord, ItemMedalAdditionBinding>(context) {

    fun setData(cardInfoList: List<MedalRecord>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(cardInfoList)
    }

    override fun onBindItem(binding: ItemMedalAdditionBinding?, item: MedalRecord?, position: Int) {
        binding?.setMedalRecord(item)
        // Runs the pending bindings at once so the row does not show the previously bound record
        // after it is rebound.
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_medal_addition
    }
}
