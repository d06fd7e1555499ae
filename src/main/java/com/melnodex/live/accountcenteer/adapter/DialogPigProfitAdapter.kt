/*
 * Fills the rows of a profit breakdown from CardProfitInner items by setting each text view
 * directly. kept_id picks the row label and marks a totals row. The row's position, compared with
 * itemCount, decides whether its bottom divider shows.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.view.View

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.bean.CardProfitInner
import com.melnodex.live.databinding.ItemDialogPigProfitBinding

class DialogPigProfitAdapter(context: Context) : BaseBindingAdapter<CardProfitInner, ItemDialogPigProfitBinding>(context) {

    fun setData(exchangeYouthInfoList: List<CardProfitInner>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(exchangeYouthInfoList)
    }

    override fun onBindItem(binding: ItemDialogPigProfitBinding?, item: CardProfitInner?, position: Int) {

        if (item != null) {
            // kept_id -1 labels the totals row and 1 gets its own label, while 0 and every other
            // value share the same label.
            when (item.kept_id) {
                -1 -> {
                    binding?.tvCardName?.text = "合计"
                }
                0 -> {
                    binding?.tvCardName?.text = "包养卡："

                }
                1 -> {
                    binding?.tvCardName?.text = "拼养卡："

                }
                else -> {

                    binding?.tvCardName?.text = "包养卡："
                }

            }
            // The totals row leaves the pig count blank, and other rows format capita_num through
            // the number_of_pigs string.
            if (item.kept_id == -1) {
                binding?.tvGroupBreedNum?.text = ""
            } else {
                binding?.tvGroupBreedNum?.text = context.resources.getString(R.string.number_of_pigs, item.capita_num)
            }
            binding?.tvGroupPrincipal?.text = item.principal_bean
            binding?.tvGroupYouth?.text = "青春豆：${item.earnings_bean}"
            binding?.tvGroupCoupon?.text = "消费券：${item.coupons}"
            // Only the last row hides its divider; with 3 items, for example, only position 2
            // hides it. INVISIBLE keeps the divider's height.
            if (position == itemCount - 1) {
                binding?.bottomLine?.visibility = View.INVISIBLE
            } else {
                binding?.bottomLine?.visibility = View.VISIBLE
            }
        }
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_dialog_pig_profit
    }
}
