/*
 * Shows a centered tip dialog whose message and confirm label depend on the status passed to
 * show(status). For status 1, the confirm button also starts ChongZActivity; any other status only
 * closes the dialog. The one-argument constructor sizes the window and inflates the layout, so
 * show(status) can look up and fill the texts before display. It therefore relies on a dialog
 * built through that constructor.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melnodex.live.R
import com.melnodex.live.activity.ChongZActivity
import com.melnodex.live.model.account.ConfirmOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 提示
 */
class DialogTip(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Set by show(status) and read when the confirm button is pressed; only the value 1 leads to
     * ChongZActivity.
     */
    private var mStatus = 0
    private var mAdapter: BaseQuickAdapter<ConfirmOrderBean, BaseViewHolder>? = null

    constructor(context: Context) : this(context, R.style.shopping_dialog) {
        /**设置dialog样式*/
        val window = window
        window!!.setGravity(Gravity.CENTER)
        // Clears the decor padding so the content is not inset from the screen-wide width set
        // next.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = context.resources.displayMetrics.widthPixels
        window.attributes = lp

        //设置UI界面
        setContentView(R.layout.tip_dialog)
        findViewById<View>(R.id.tv_click_no).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_click_yes).setOnClickListener {
            dismiss()
            if (mStatus == 1) {
                val intent = Intent(context, ChongZActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    fun show(status: Int) {
        mStatus = status
        if (status == 1) {
            findViewById<TextView>(R.id.dialog_tv_msg).text = "您当前账户猪票不足\n请充值后再预约"
            findViewById<TextView>(R.id.tv_click_yes).text = "去充值"
        } else {
            findViewById<TextView>(R.id.dialog_tv_msg).text = "您当前账户青春豆不足\n请兑换后再预约"
            findViewById<TextView>(R.id.tv_click_yes).text = "去兑换"
        }
        findViewById<TextView>(R.id.tv_click_no).text = "取消"
        show()
    }
}
