package com.melnodex.live.shoppingmall.adapter

import android.app.Activity
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemAfterSalesBinding
import com.melnodex.live.shoppingmall.bean.AfterSalesBean

/**
 * The after-sales records of one stage (type), one bound row each.
 */
class AfterSalesAdapter(activity: Activity, type: Int) :
    BaseBindingAdapter<AfterSalesBean, ItemAfterSalesBinding>(activity) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_after_sales
    }

    /** The first page replaces the rows, later pages append; the list redraws itself. */
    fun setData(list: List<AfterSalesBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(list)
    }

    override fun onBindItem(binding: ItemAfterSalesBinding?, item: AfterSalesBean?, position: Int) {
        binding?.afterSales = item
        binding?.executePendingBindings()
    }
}
