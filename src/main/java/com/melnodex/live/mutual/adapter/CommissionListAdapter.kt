/*
 * Holds the commission history for a list: setData fills the adapter's items, and for each
 * position onBindItem hands that row's BeanContentInfo to the item_commission binding.
 */
package com.melnodex.live.mutual.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemCommissionBinding
import com.melnodex.live.model.account.BeanContentInfo

/** Rows of the commission history. */
class CommissionListAdapter(context: Context) : BaseBindingAdapter<BeanContentInfo, ItemCommissionBinding>(context) {

    /** The first page replaces the rows; later pages are appended. */
    fun setData(list: List<BeanContentInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(list)
    }

    override fun onBindItem(binding: ItemCommissionBinding?, item: BeanContentInfo?, position: Int) {
        binding?.beanContentInfo = item
        // Applying the pending binding at once keeps a recycled row from showing the previous
        // row's values.
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_commission
    }
}
