/*
 * Lists the farmer levels from levelList, with the matching text from levelTerms. setDate stores
 * the user's current level and redraws every row. Rows before that level show the reached mark,
 * and the others show an upgrade button. Taps on any upgrade button go to one shared
 * UpdateBtnClickListener.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.view.View

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.UpdateBtnClickListener
import com.melnodex.live.databinding.ItemVipFarmerBinding

class VipFarmerListAdapter(context: Context, private val levelList: Array<String>,private val levelTerms: Array<String>):
    BaseBindingAdapter<String, ItemVipFarmerBinding>(context) {

    private var mUpdateBtnClickListener: UpdateBtnClickListener? = null
    /**
     * Counts how many leading rows are marked as reached; the default 0 shows the upgrade button
     * on every row.
     */
    private var mCurrentLevel = 0

    init {
        items.addAll(levelList)
    }

    /**
     * For example, level 2 marks rows 0 and 1 as reached and shows the upgrade button on rows 2
     * and 3.
     */
    fun setDate(level:Int){
        mCurrentLevel = level
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_vip_farmer
    }

    override fun onBindItem(binding: ItemVipFarmerBinding?, item: String?, position: Int) {
        binding?.vipName = levelList.get(position)
        // levelTerms is read at the same index as levelList, so it needs at least as many entries.
        binding?.vipTerms = levelTerms.get(position)
        binding?.adapter = this
        if(position < mCurrentLevel){
            binding?.imgLevelReach?.visibility = View.VISIBLE
            binding?.tvUpdateLevel?.visibility = View.GONE
        }else{
            binding?.imgLevelReach?.visibility = View.GONE
            binding?.tvUpdateLevel?.visibility = View.VISIBLE
        }
        // Only positions 0 to 3 have background images; rows past that keep whatever image the
        // reused view had before.
        when (position) {
            0 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_farmer_1)
            1 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_farmer_2)
            2 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_farmer_3)
            3 -> binding?.imgVipBg?.setImageResource(R.mipmap.vip_farmer_4)
        }
        binding?.tvUpdateLevel?.setOnClickListener {
            mUpdateBtnClickListener?.onClick()
        }
        binding?.executePendingBindings()
    }

    fun setUpdateBtnClickListener(listener: UpdateBtnClickListener) {
        mUpdateBtnClickListener = listener
    }
}
