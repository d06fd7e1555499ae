/*
 * Shows a fixed page of booking notes from its layout, with a title and a toolbar back button that
 * closes the screen; it loads no data and keeps no state.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R

/**
 * 预约说明
 */
class SubscribeDescribeActivity : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_subscribe_describe)
        findViewById<TextView>(R.id.tv_title_name).text = "预约说明"
        findViewById<Toolbar>(R.id.toolbar_title)
            .setNavigationOnClickListener { onBackPressed() }
    }
}
