/*
 * Binds each PromotionPersonDetail into item_promotion, showing the nick name above the mobile
 * number in one TextView and loading the head image through GlideUtil.
 */
package com.melnodex.live.merchants.activity

import android.widget.ImageView
import com.melnodex.live.R
import com.melnodex.live.farm.bean.PromotionPersonDetail
import com.melnodex.live.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PromotionPersonAdapter : BaseQuickAdapter<PromotionPersonDetail, BaseViewHolder>(R.layout.item_promotion) {
    override fun convert(helper: BaseViewHolder, item: PromotionPersonDetail) {
        helper.setText(R.id.tv_user, "${item.nick_name}\n${item.mobile}")
        GlideUtil
                .loadHeadImage(item.head_image)
                .into(helper.getView<ImageView>(com.zmm.live.R.id.img_user_header))
    }

}
