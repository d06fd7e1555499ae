/*
 * Shows a fixed grid of nine named benefits, each with its icon. The names fill the adapter's
 * items when it is built. Each row's text and image are then taken by position from two parallel
 * arrays, and the item argument passed to onBindItem is not used.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.R
import com.melnodex.live.databinding.ItemVipCenterInterestsBinding

class VipCenterInterestsAdapter(context: Context):
    BaseBindingAdapter<String, ItemVipCenterInterestsBinding>(context) {

    private val mInterestsNameList = arrayOf(
        "任务包养",
        "商城拼团",
        "商城小店",
        "粉丝打赏",
        "评论弹幕",
        "发布动态",
        "无限发布短视频",
        "发布60s长视频",
        "尊享专属标识"
        )
    /**
     * Index i of this array is the icon for name i in mInterestsNameList, so both arrays must keep
     * the same order and length.
     */
    private val mInterestsIconList = intArrayOf(
        R.mipmap.ic_vip_center_1,
        R.mipmap.ic_vip_center_2,
        R.mipmap.ic_vip_center_3,
        R.mipmap.ic_vip_center_4,
        R.mipmap.ic_vip_center_5,
        R.mipmap.ic_vip_center_6,
        R.mipmap.ic_vip_center_7,
        R.mipmap.ic_vip_center_8,
        R.mipmap.ic_vip_center_9
    )

    init {
        items.clear()
        items.addAll(mInterestsNameList)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_vip_center_interests
    }

    override fun onBindItem(
        binding: ItemVipCenterInterestsBinding?,
        item: String?,
        position: Int
    ) {
        // Both lookups use position, so a row beyond nine entries would throw
        // ArrayIndexOutOfBoundsException.
        binding?.name = mInterestsNameList.get(position)
        binding?.imgIcon?.setImageResource(mInterestsIconList.get(position))
        binding?.executePendingBindings()
    }
}
