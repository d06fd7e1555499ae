/*
 * Lists exchange offers page by page through data binding. Only the exchange button, not the whole
 * row, passes the row's ExchangeYouthInfo to the listener set by setOnItemClickListener.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.databinding.ItemExchangeYouthBeanBinding
import com.melnodex.live.model.account.ExchangeYouthInfo

class ExchangeYouthBeanAdapter(context: Context) : BaseBindingAdapter<ExchangeYouthInfo, ItemExchangeYouthBeanBinding>(context) {
    private var mOnItemClickListener: OnItemClickListener<ExchangeYouthInfo>? = null
    /**
     * The first page replaces the list, and later pages are appended.
     */
    fun setData(exchangeYouthInfoList: List<ExchangeYouthInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(exchangeYouthInfoList)
    }

    override fun onBindItem(binding: ItemExchangeYouthBeanBinding?, item: ExchangeYouthInfo?, position: Int) {
        binding?.setExchangeYouth(item)
        binding?.executePendingBindings()
        binding?.btnExchange?.setOnClickListener {
            // Both the item and the listener are checked when the button is tapped, so the tap
            // does nothing if the item is null or no listener is set.
            if (item !=null){
                if (mOnItemClickListener !=null){
                    mOnItemClickListener!!.onItemClick(item)
                }
            }

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener<ExchangeYouthInfo>) {
        mOnItemClickListener = listener
    }
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_exchange_youth_bean
    }
}
