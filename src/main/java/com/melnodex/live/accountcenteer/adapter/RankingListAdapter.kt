/*
 * Shows ranking rows: each binding gets its RankingInfo, the header image is loaded through
 * GlideUtil, and the rank text comes from the row's place in the list.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.databinding.ItemRankingBinding
import com.melnodex.live.model.growup.RankingInfo
import com.melnodex.live.utils.GlideUtil

class RankingListAdapter(context: Context):BaseBindingAdapter<RankingInfo, ItemRankingBinding>(context){
    /**
     * 设置数据
     */
    fun setData(rankingInfoList: List<RankingInfo>, isFirstPage: Boolean){
        if (isFirstPage){
            items.clear()
        }
        items.addAll(rankingInfoList)
    }

    override fun onBindItem(binding: ItemRankingBinding?, item: RankingInfo?, position: Int) {
        binding?.apply {
            rankingInfo = item
        }
        GlideUtil.loadHeadImage(item!!.head_image).into(binding?.imgRankingHeader!!)
        // Rank comes from position, not from the data, so row 0 shows 1 and row 9 shows 10.
        binding?.tvRanking?.text=(position+1).toString()
        binding?.executePendingBindings()

    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_ranking
    }

}
