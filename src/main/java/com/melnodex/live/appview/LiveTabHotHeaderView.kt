package com.melnodex.live.appview

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melnodex.live.model.Index_indexActModel
import com.melnodex.live.model.LiveBannerModel
import com.melnodex.live.utils.GlideUtil

/**
 * The header of the live plaza: one image per banner of the page; a tap on a banner goes to the
 * callback with its position and model.
 */
class LiveTabHotHeaderView(context: Context) : LinearLayout(context) {

    private var bannerItemClickCallback: ((Int, LiveBannerModel, View) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setBannerItemClickCallback(callback: (Int, LiveBannerModel, View) -> Unit) {
        bannerItemClickCallback = callback
    }

    fun setData(model: Index_indexActModel) {
        removeAllViews()
        model.banner?.forEachIndexed { position, banner ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, (140 * resources.displayMetrics.density).toInt()))
            GlideUtil.load(banner.image).into(image)
            image.setOnClickListener { bannerItemClickCallback?.invoke(position, banner, it) }
        }
    }
}
