/*
 * Shows SeedlingBeanRecord rows through data binding: setData builds the paged list and onBindItem
 * hands each record to the row binding.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.databinding.ItemMySeedlingListBinding
import com.melnodex.live.model.account.vipcenter.SeedlingBeanRecord

class MySeedlingListAdapter(context: Context) :
    BaseBindingAdapter<SeedlingBeanRecord, ItemMySeedlingListBinding>(context) {

    fun setData(cardInfoList: List<SeedlingBeanRecord>, isFirstPage: Boolean) {
        // A first page replaces the list; later pages append, so 3 then 2 records give 5 rows.
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(cardInfoList)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_seedling_list
    }

    override fun onBindItem(binding: ItemMySeedlingListBinding?, item: SeedlingBeanRecord?, position: Int) {
        binding?.beanRecord = item
        binding?.executePendingBindings()
    }

}
