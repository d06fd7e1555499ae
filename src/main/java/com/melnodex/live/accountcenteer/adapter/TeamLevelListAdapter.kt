/*
 * Lists team members page by page, each row with the member's data and head image. The list is
 * rebuilt on the first page and extended on later pages. A viewType fixed at construction decides
 * for every row whether the invite section is shown. Taps on a row go to the registered listener.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.databinding.ItemTeamLevelBinding
import com.melnodex.live.model.account.TeamMemberInfoV2
import com.melnodex.live.utils.GlideUtil

class TeamLevelListAdapter(context: Context, viewType:Int):BaseBindingAdapter<TeamMemberInfoV2, ItemTeamLevelBinding>(context) {

    /**
     * This is kept separately from the viewType parameter of getLayoutResId, which returns the
     * same layout whatever value it gets.
     */
    private val viewType = viewType

    private var mOnItemClickListener: OnItemClickListener<TeamMemberInfoV2>? = null

    /**
     * With isFirstPage true, a 10-item call leaves 10 rows; a later call with false and 10 more
     * leaves 20.
     */
    fun setData(cardInfoList:List<TeamMemberInfoV2>, isFirstPage:Boolean){
        if(isFirstPage) items.clear()
        items.addAll(cardInfoList)
    }


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_team_level
    }

    override fun onBindItem(binding: ItemTeamLevelBinding?, item: TeamMemberInfoV2?, position: Int) {
        // The item object itself is changed, so the "0" stays in the list after the first bind.
        if (TextUtils.isEmpty(item?.pig_num) && item != null) {
            item.pig_num = "0"
        }
        binding?.memberInfo = item
        // 头像
        GlideUtil.loadHeadImage(item?.head_image).into(binding?.imgUserHeader!!)

        // A value of 1 hides layoutInvite; every other value shows it.
        if(viewType == 1){
            binding.layoutInvite.visibility = View.GONE
        }else{
            binding.layoutInvite.visibility = View.VISIBLE
        }

        binding?.itemView?.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(item!!)
            }
        }
        binding?.executePendingBindings()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<TeamMemberInfoV2>) {
        mOnItemClickListener = listener
    }
}
