/*
 * Binds team member records to item_team_member rows through data binding. Paging is handled by
 * setData: a first page replaces the list and later pages append to it. Each bind fills an empty
 * pig_num with "0" and loads the head image through GlideUtil.
 */
package com.melnodex.live.partner.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemTeamMemberBinding
import com.melnodex.live.model.account.TeamMemberInfoV2
import com.melnodex.live.utils.GlideUtil

class TeamMemberListAdapter(context: Context) : BaseBindingAdapter<TeamMemberInfoV2, ItemTeamMemberBinding>(context) {

    /**
     * Sends no change notification, so the caller must refresh the adapter after calling this.
     */
    fun setData(cardInfoList: List<TeamMemberInfoV2>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(cardInfoList)
    }

    override fun onBindItem(binding: ItemTeamMemberBinding?, item: TeamMemberInfoV2?, position: Int) {
        if(TextUtils.isEmpty(item?.pig_num)){
            item?.pig_num = "0"
        }
        binding?.memberInfo = item
        GlideUtil.loadHeadImage(item?.head_image).into(binding?.imgUserHeader as ImageView)
        binding?.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_team_member
    }
}
