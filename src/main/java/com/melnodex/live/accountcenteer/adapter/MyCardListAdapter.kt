/*
 * Lists CardInfo rows by binding each one to item_my_card_list. A first page replaces the rows
 * held, and any other page is added after them.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.databinding.ItemMyCardListBinding
import com.melnodex.live.model.account.vipcenter.CardInfo

class MyCardListAdapter(context: Context) : BaseBindingAdapter<CardInfo, ItemMyCardListBinding>(context) {

    fun setData(cardInfoList: List<CardInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(cardInfoList)
    }

    override fun onBindItem(binding: ItemMyCardListBinding?, item: CardInfo?, position: Int) {
        binding?.setCardInfo(item)
        // The binding is applied at once so the row shows this card before the next draw.
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_my_card_list
    }
}
