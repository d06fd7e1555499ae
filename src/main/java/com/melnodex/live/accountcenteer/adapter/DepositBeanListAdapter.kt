/*
 * Lists BeanContentInfo rows page by page. The item_deposit_bean layout's bindings fill every
 * field from the one variable set in onBindItem.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.databinding.ItemDepositBeanBinding
import com.melnodex.live.model.account.BeanContentInfo

class DepositBeanListAdapter(context: Context) : BaseBindingAdapter<BeanContentInfo, ItemDepositBeanBinding>(context) {

    /**
     * When isFirstPage is true the rows are cleared before adding; when it is false the new rows
     * are appended.
     */
    fun setData(beanContentInfoList: List<BeanContentInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(beanContentInfoList)
    }

    override fun onBindItem(binding: ItemDepositBeanBinding?, item: BeanContentInfo?, position: Int) {
        binding?.setBeanContentInfo(item)
        // Runs the binding now so the row shows the new item at once.
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_deposit_bean
    }
}
