/*
 * Shows a screen titled with the product_category string whose back arrow closes it. It inflates
 * activity_product_category, while init and initViewClick are empty, so it loads no data and wires
 * no other taps.
 */
package com.melnodex.shop.activity

import android.widget.ImageView
import android.widget.TextView

import com.melnodex.live.baseui.OkGoBaseActivity
import com.zmm.live.R

class ProductCategoryActivity : OkGoBaseActivity() {
    override fun setCommonView() {
        findViewById<TextView>(com.melnodex.live.R.id.common_title).setText(getString(com.zmm.live.R.string.product_category))
        findViewById<ImageView>(com.melnodex.live.R.id.common_back).setOnClickListener {
            finish()
        }

    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_product_category
    }

    override fun init() {

    }

    override fun initViewClick() {

    }
}
