/*
 * Binds VIP kept-card rows. setData replaces the whole list. onBindItem fills each row from its
 * VipCenterKeptCard and sends a row click to the listener set through setOnItemClickListener. The
 * companion's viewVisibility binding adapter lets the row layout show or hide a view by card id.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.view.View

import androidx.databinding.BindingAdapter

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.databinding.ItemVipCardBinding
import com.melnodex.live.model.account.vipcenter.VipCenterKeptCard

class CardListAdapter(context: Context) : BaseBindingAdapter<VipCenterKeptCard, ItemVipCardBinding>(context) {
    private var mOnItemClickListener: OnItemClickListener<VipCenterKeptCard>? = null
    /**
     * This replaces the list rather than appending to it, so each call shows exactly the given
     * list.
     */
    fun setData(beanContentInfoList: List<VipCenterKeptCard>) {
        items.clear()
        items.addAll(beanContentInfoList)
    }

    override fun onBindItem(binding: ItemVipCardBinding?, item: VipCenterKeptCard?, position: Int) {
        binding?.setKeptCard(item)
        // A null item throws here, so no later line in the bind runs.
        binding?.setCardId(item!!.id)
        binding?.imgVipImg?.setImageResource(getCardIcon(item?.id!!))//logo
        binding?.tvTaskDurationValue?.text = context!!.resources!!.getString(R.string.string_task_duration, item?.limit)
        // A null or unparsable count is caught and printed, leaving its text view empty
        // instead of failing the bind.
        binding?.tvNeedYouthNumberValue?.text = ""
        binding?.tvEarnSeedlingValue?.text = ""
        try {
            // youth_bean goes through toFloat before toInt, so 12.5 shows as 12. If this line
            // throws, the next line is skipped and both fields stay empty.
            binding?.tvNeedYouthNumberValue?.text = item?.youth_bean?.toFloat()!!.toInt().toString()

            binding?.tvEarnSeedlingValue?.text = item?.mung_bean!!.toInt().toString()



        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // The listener is read when the row is clicked, so a listener set after binding still
        // receives the click.
        binding?.root!!.setOnClickListener { if (mOnItemClickListener != null) mOnItemClickListener!!.onItemClick(item!!) }
        binding?.executePendingBindings()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<VipCenterKeptCard>) {
        mOnItemClickListener = listener
    }

    private fun getCardIcon(id: Int): Int {
        // Ids 1 to 6 each have their own logo, and any other id reuses the id 6 logo.
        return when (id) {
            1 -> R.mipmap.ic_card_experience
            2 -> R.mipmap.ic_card_vip
            3 -> R.mipmap.ic_card_vip_diamonds
            4 -> R.mipmap.ic_card_vip_supreme
            5 -> R.mipmap.ic_card_vip_union
            6 -> R.mipmap.ic_card_vip_miracle
            else  -> R.mipmap.ic_card_vip_miracle
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_vip_card
    }

    companion object {
        @BindingAdapter("viewVisibility")
        @JvmStatic
        fun setViewVisibility(view: View, id: Int) {
            // INVISIBLE keeps the view's space, so rows for cards 5 and 6 keep the same layout as
            // the other rows.
            if (id == 5 || id == 6) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }
}
