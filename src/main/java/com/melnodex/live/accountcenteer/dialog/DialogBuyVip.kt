/*
 * Shows a purchase prompt dialog. Its confirm button calls an optional listener and then closes
 * the dialog, while the cancel image only closes it. When no listener has been set, confirm just
 * dismisses.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.melnodex.live.R

class DialogBuyVip(context: Context) : Dialog(context) {

    interface OnConfirmClickListener {
        fun onConfirm()
    }

    private var mOnConfirmClickListener: OnConfirmClickListener? = null


    /**
     *  设置确定监听器
     */
    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        this.mOnConfirmClickListener = listener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buy_vip)
        // Clearing the window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        window!!.setBackgroundDrawable(null)
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {

            mOnConfirmClickListener?.onConfirm()


            dismiss()
        }

        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }
}
