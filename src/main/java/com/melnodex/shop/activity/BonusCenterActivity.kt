/*
 * Shows the activity_bonus_center layout and nothing more: the init, click and common-view hooks
 * are all empty.
 */
package com.melnodex.shop.activity

import com.melnodex.live.baseui.OkGoBaseActivity

class BonusCenterActivity : OkGoBaseActivity() {
    override fun getLayoutId(): Int {
        return com.melnodex.live.R.layout.activity_bonus_center
    }

    override fun init() {
    }

    override fun initViewClick() {
    }

    override fun setCommonView() {
    }
}
