package com.melnodex.live.shoppingmall.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemShoppingChampionBinding
import com.melnodex.live.shoppingmall.bean.ChampionBean

/**
 * The champion prize rows, one bound row each.
 */
class ShoppingChampionListAdapter(context: Context) :
    BaseBindingAdapter<ChampionBean, ItemShoppingChampionBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_shopping_champion
    }

    /** The first page replaces the rows, later pages append; the list redraws itself. */
    fun setData(list: List<ChampionBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(list)
    }

    override fun onBindItem(binding: ItemShoppingChampionBinding?, item: ChampionBean?, position: Int) {
        binding?.championBean = item
        binding?.executePendingBindings()
    }
}
