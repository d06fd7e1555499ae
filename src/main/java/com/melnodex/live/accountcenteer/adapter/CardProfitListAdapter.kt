/*
 * Shows paged CardProfitBean rows through data binding and reports each row tap, by position, to
 * the listener passed to the constructor.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.view.View

import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.bean.CardProfitBean
import com.melnodex.live.databinding.ItemCardProfitBinding

class CardProfitListAdapter(context: Context, onItemClickListener: OnItemClickListener) : BaseBindingAdapter<CardProfitBean, ItemCardProfitBinding>(context) {

    private val onItemClickListener:OnItemClickListener
    init {
        this.onItemClickListener = onItemClickListener
    }
    /**
     * The first page replaces the list, and later pages are appended after the rows already held.
     */
    fun setData(beanContentInfoList: List<CardProfitBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(beanContentInfoList)
    }

    override fun onBindItem(binding: ItemCardProfitBinding?, item: CardProfitBean?, position: Int) {
        binding?.setCardProfit(item)
        binding?.executePendingBindings()
        // The position captured here is the one from bind time, and it is the value onItemClick
        // receives on a tap.
        binding?.root?.setOnClickListener(View.OnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position)
            }
        })
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_card_profit
    }
}
