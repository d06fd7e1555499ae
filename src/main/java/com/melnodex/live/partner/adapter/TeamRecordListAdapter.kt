/*
 * Binds charge records to item_team_record rows, paging through setData in the same way as the
 * member adapter. Every row is labelled by the single recordType fixed at construction.
 */
package com.melnodex.live.partner.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter
import com.melnodex.live.databinding.ItemTeamRecordBinding
import com.melnodex.live.partner.bean.ChargeRecordBean
import com.melnodex.live.utils.GlideUtil

class TeamRecordListAdapter(context: Context, recordType:Int) : BaseBindingAdapter<ChargeRecordBean, ItemTeamRecordBinding>(context) {
    private val recordType = recordType

    fun setData(cardInfoList: List<ChargeRecordBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(cardInfoList)
    }

    override fun onBindItem(binding: ItemTeamRecordBinding?, item: ChargeRecordBean?, position: Int) {

        binding?.chargeRecordBean = item
        // If binding is null the cast throws. Once it passes, binding is smart-cast to non-null,
        // which lets the later lines use it without ?.
        GlideUtil.loadHeadImage(item?.head_image).into(binding?.imgUserHeader as ImageView)
        // The divider under the last row is hidden. Setting VISIBLE on the other rows matters
        // because a recycled view may still carry GONE.
        if(position == itemCount -1){
            binding.viewLine.visibility = View.GONE
        }else{
            binding.viewLine.visibility = View.VISIBLE
        }


        // A recordType of 1 selects the top-up label; any other value selects the withdrawal
        // label.
        if (recordType == 1){
            binding.tvRecordType.text = "充值"
        }else{
            binding.tvRecordType.text ="提现"
        }

        binding.executePendingBindings()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_team_record
    }
}
