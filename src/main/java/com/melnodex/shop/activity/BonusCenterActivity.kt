package com.melnodex.shop.activity

import com.melnodex.live.baseui.OkGoBaseActivity

class BonusCenterActivity : OkGoBaseActivity() {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun init() {
    }

    override fun initViewClick() {
    }

    override fun setCommonView() {
    }
}
