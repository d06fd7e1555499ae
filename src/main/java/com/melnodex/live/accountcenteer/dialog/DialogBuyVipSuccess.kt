package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.melnodex.live.R

/**
 * Told after a VIP purchase succeeded (VipCenterActivity); its button closes it.
 */
class DialogBuyVipSuccess(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buy_vip_success)
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { dismiss() }
    }
}
