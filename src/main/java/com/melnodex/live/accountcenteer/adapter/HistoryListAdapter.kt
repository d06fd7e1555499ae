/*
 * Shows HistoryInfo rows, each bound to the item_history layout through one variable. Later pages
 * are appended, while the first page resets the list.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.databinding.ItemHistoryBinding
import com.melnodex.live.model.account.vipcenter.HistoryInfo

class HistoryListAdapter(context: Context) : BaseBindingAdapter<HistoryInfo, ItemHistoryBinding>(context) {

    fun setData(cardInfoList: List<HistoryInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(cardInfoList)
    }

    override fun onBindItem(binding: ItemHistoryBinding?, item: HistoryInfo?, position: Int) {
        binding?.setHistoryInfo(item)
        // Runs the binding now so the row does not show the old entry until the next frame.
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_history
    }
}
