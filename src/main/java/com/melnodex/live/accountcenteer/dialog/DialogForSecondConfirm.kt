/*
 * Displays two lines of notice text and a single confirm button that calls an optional listener
 * and then dismisses. Both notices are copied into the layout once in onCreate, so their setters
 * must run before the first show. The listener, in contrast, is read at click time.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.melnodex.live.R

class DialogForSecondConfirm(context: Context) : Dialog(context) {
    private var mFirstNotice: String = ""
    private var mSecondNotice: String = ""

    fun setNoticeFirst(firstNotice: String): DialogForSecondConfirm {
        this.mFirstNotice = firstNotice
        return this
    }


    fun setNoticeSecond(secondNotice: String): DialogForSecondConfirm {
        this.mSecondNotice = secondNotice
        return this
    }

    interface OnDialogButtonClickListener {
        fun onConfirm()
    }

    private var mOnDialogButtonClickListener: OnDialogButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_for_second_confirm)
        window!!.setBackgroundDrawable(null)
        // Unlike the dialogs above, this one writes empty notices as they are. An unset notice
        // therefore replaces any layout text with an empty string.
        findViewById<TextView>(R.id.tv_notice_first).text = mFirstNotice
        findViewById<TextView>(R.id.tv_notice_second).text = mSecondNotice

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // With no listener set, confirm only closes the dialog.
            mOnDialogButtonClickListener?.onConfirm()
            dismiss()
        }
    }


    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener):DialogForSecondConfirm  {
        this.mOnDialogButtonClickListener = listener
        return  this
    }
}
