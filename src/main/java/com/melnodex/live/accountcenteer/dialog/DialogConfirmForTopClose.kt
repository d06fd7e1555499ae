/*
 * Builds a two-button confirmation dialog from chained setters that store the title, content,
 * button texts and visibility flags. onCreate copies these values onto the layout once, on the
 * first show, so setters called after that do not change the views. Left and right clicks forward
 * to an optional listener and then dismiss. The top close button dismisses without calling the
 * listener. By default both side buttons are visible, and the close button and divider line are
 * hidden.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.melnodex.live.R

class DialogConfirmForTopClose(context: Context) : Dialog(context) {
    private var mNoticeTitle: String = ""
    /**
     * Typed as CharSequence rather than String, so styled or spanned text can be passed through to
     * the content view.
     */
    private var mNoticeContent: CharSequence = ""
    private var mLeftButtonText: String = ""
    private var mRightButtonText: String = ""
    /**
     * Each visibility field holds a View constant, VISIBLE or GONE, which onCreate assigns
     * straight to the matching view.
     */
    private var mIsShowLeft = View.VISIBLE
    private var mIsShowRight = View.VISIBLE
    private var mIsShowTopClose = View.GONE
    private var mIsShowLine = View.GONE

    interface OnDialogButtonClickListener {

        fun onLeftClick()

        fun onRightClick()
    }

    /**
     * Lets a caller override only the click it cares about; both methods default to doing nothing.
     */
    abstract class OnDialogButtonClickListenerAdapter : OnDialogButtonClickListener{


        override fun onLeftClick() {
        }

        override fun onRightClick() {
        }
    }

    fun setNoticeTitle(noticeTitle: String): DialogConfirmForTopClose {
        this.mNoticeTitle = noticeTitle
        return this
    }


    fun setNoticeContent(noticeContent: CharSequence): DialogConfirmForTopClose {
        this.mNoticeContent = noticeContent
        return this
    }

    fun setLeftButtonText(leftButtonText: String): DialogConfirmForTopClose {
        this.mLeftButtonText = leftButtonText
        return this
    }

    fun setRightButtonText(rightButtonText: String): DialogConfirmForTopClose {
        this.mRightButtonText = rightButtonText
        return this
    }

    fun setShowLeftButton(): DialogConfirmForTopClose {
        this.mIsShowLeft = View.VISIBLE
        return this
    }

    fun setHideLeftButton(): DialogConfirmForTopClose {
        this.mIsShowLeft = View.GONE
        return this
    }

    fun setShowTopCloseButton(): DialogConfirmForTopClose {
        this.mIsShowTopClose = View.VISIBLE
        return this
    }
    fun setShowLine(): DialogConfirmForTopClose {
        this.mIsShowLine = View.VISIBLE
        return this
    }

    fun setHideTopCloseButton(): DialogConfirmForTopClose {
        this.mIsShowTopClose = View.GONE
        return this
    }

    fun setHideRightButton(): DialogConfirmForTopClose {
        this.mIsShowRight = View.GONE
        return this
    }

    fun setShowRightButton(): DialogConfirmForTopClose {
        this.mIsShowRight = View.VISIBLE
        return this
    }

    private var mOnDialogButtonClickListener: OnDialogButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_for_top_close)
        window!!.setBackgroundDrawable(null)
        // Empty values are skipped, so any text the layout already defines stays in place when a
        // setter was never called.
        if (!TextUtils.isEmpty(mNoticeTitle)){
            findViewById<TextView>(R.id.tv_notice_title).text = mNoticeTitle
        }
        if (!TextUtils.isEmpty(mNoticeContent)){
            findViewById<TextView>(R.id.tv_notice_second).text = mNoticeContent
        }
        if (!TextUtils.isEmpty(mLeftButtonText)){
            findViewById<Button>(R.id.btn_left).text = mLeftButtonText
        }
        if (!TextUtils.isEmpty(mRightButtonText)){
            findViewById<Button>(R.id.btn_right).text = mRightButtonText
        }
        // The listener runs before dismiss, and a null listener means the click only closes the
        // dialog.
        findViewById<Button>(R.id.btn_left).setOnClickListener {
            mOnDialogButtonClickListener?.onLeftClick()
            dismiss()
        }
        findViewById<Button>(R.id.btn_right).setOnClickListener {
            mOnDialogButtonClickListener?.onRightClick()
            dismiss()
        }
        findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Visibility is applied once, after all click handlers are attached; a hidden button keeps
        // its handler but cannot be tapped.
        findViewById<Button>(R.id.btn_left).visibility = mIsShowLeft
        findViewById<Button>(R.id.btn_right).visibility = mIsShowRight
        findViewById<ImageButton>(R.id.btn_close).visibility = mIsShowTopClose
        findViewById<View>(R.id.line).visibility = mIsShowLine
    }


    /**
     * The click handlers read this field when a click happens, so setting the listener after show
     * still takes effect.
     */
    fun setOnButtonClickListener(listener: OnDialogButtonClickListener):DialogConfirmForTopClose  {
        this.mOnDialogButtonClickListener = listener
        return  this
    }
}
