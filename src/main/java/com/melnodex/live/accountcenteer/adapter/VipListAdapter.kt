package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.view.View

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.UpdateBtnClickListener
import com.melnodex.live.databinding.ItemVipBinding
import com.melnodex.live.model.account.EnumGrowthLevel

/**
 * Lists the VIP levels with their terms, backed by the parallel levelList and levelTerms arrays.
 * setDate takes an EnumGrowthLevel, stores its type as the current level and redraws all rows.
 * Rows with an index below that type show the reached mark, and the rest show an upgrade button
 * whose taps go to the shared UpdateBtnClickListener. Positions 0 to 5 each get their own
 * background image.
 */
class VipListAdapter(context: Context, private val levelList: Array<String>,private val levelTerms: Array<String>):
    BaseBindingAdapter<String, ItemVipBinding>(context) {

    private var mUpdateBtnClickListener: UpdateBtnClickListener? = null
    private var mCurrentLevel = 0

    init {
        items.addAll(levelList)
    }

    fun setDate(level:EnumGrowthLevel){
        // The enum's type value is compared directly with row positions; for example, type 3 marks
        // rows 0, 1 and 2 as reached.
        mCurrentLevel = level.type
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_vip
    }

    override fun onBindItem(binding: ItemVipBinding?, item: String?, position: Int) {
        binding?.vipName = levelList.get(position)
        binding?.vipTerms = levelTerms.get(position)
        // The binding receives the adapter itself, so the layout's expressions can reach it.
        binding?.vipListAdapter = this
        if(position < mCurrentLevel){
            binding?.imgLevelReach?.visibility = View.VISIBLE
            binding?.tvUpdateLevel?.visibility = View.GONE
        }else{
            binding?.imgLevelReach?.visibility = View.GONE
            binding?.tvUpdateLevel?.visibility = View.VISIBLE
        }
        // Positions past 5 set no background, so a reused view keeps the image from its previous
        // row.
        when (position) {
            0 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_1)
            1 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_2)
            2 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_3)
            3 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_4)
            4 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_5)
            5 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_6)
        }
        // A new listener lambda is attached on every bind, which replaces the one left by any
        // earlier bind of the reused view.
        binding?.tvUpdateLevel?.setOnClickListener {
            mUpdateBtnClickListener?.onClick()
        }
        binding?.executePendingBindings()
    }

    fun setUpdateBtnClickListener(listener: UpdateBtnClickListener) {
        mUpdateBtnClickListener = listener
    }
}
