/*
 * Shows a screen titled 海选之星 with two tabs, tv_shequ and tv_quyu, whose selected states are kept
 * mutually exclusive; init does nothing, so all setup happens in the click and common-view hooks.
 */
package com.melnodex.shop.activity

import android.widget.ImageView
import android.widget.TextView
import com.melnodex.live.R
import com.melnodex.live.baseui.OkGoBaseActivity

class AuditionActivity:OkGoBaseActivity() {
    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_audition
    }

    override fun init()
    {

    }

    /**
     * tv_shequ starts selected, and each click selects the tapped tab and clears the other, so
     * exactly one tab is selected at any time.
     */
    override fun initViewClick() {
        findViewById<TextView>(R.id.tv_shequ).isSelected = true
        findViewById<TextView>(R.id.tv_quyu).isSelected = false

        findViewById<TextView>(R.id.tv_shequ).setOnClickListener {
            findViewById<TextView>(R.id.tv_shequ).isSelected = true
            findViewById<TextView>(R.id.tv_quyu).isSelected = false
        }

        findViewById<TextView>(R.id.tv_quyu).setOnClickListener {
            findViewById<TextView>(R.id.tv_shequ).isSelected = false
            findViewById<TextView>(R.id.tv_quyu).isSelected = true
        }
    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "海选之星"
        findViewById<ImageView>(R.id.common_back).setOnClickListener {
            finish()
        }
    }

}
