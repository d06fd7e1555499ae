/*
 * Runs an exchange dialog in which the user types an amount, sees it converted live by a scaling
 * factor, and confirms it against an available total. Chained setters store labels and values
 * before the first show. onCreate writes the non-empty values into the layout, hides the
 * converted-value view when no current name is given, and shows the charge line only when charge
 * info exists. A text watcher recomputes amount times scaling on each edit. The confirm handler
 * checks that the amount is numeric and not above the total, then passes the trimmed text to the
 * listener and dismisses.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.melnodex.live.R
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.utils.ToastUtils

import java.math.BigDecimal

class DialogExchangeForTopClose(context: Context) : Dialog(context) {
    private var mNoticeTitle: String = ""
    private var mTotalName: String = ""
    /**
     * Confirm later reads the limit back from this view's text as a float. When this value is left
     * empty, the layout's own text is parsed instead.
     */
    private var mTotalValue: String = ""
    private var mBeanNumHint: String = ""
    private var mCurrentName: String = ""
    private var mCurrentValue: String = ""
    private var mChargeInfo: String = ""
    private var mBeanName: String = ""
    /**
     * The multiplier is kept as a decimal string for BigDecimal and must parse as one. Its default
     * of "0" makes every valid input show "0.0000" until a scaling is set.
     */
    private var mScaling: String = "0"

    fun setNoticeTitle(noticeTitle: String): DialogExchangeForTopClose {
        this.mNoticeTitle = noticeTitle
        return this
    }

    fun setTotalName(totalName: String): DialogExchangeForTopClose {
        this.mTotalName = totalName
        return this
    }

    fun setTotalValue(totalValue: String): DialogExchangeForTopClose {
        this.mTotalValue = totalValue
        return this
    }


    fun setBeanNumHint(beanNumHint: String): DialogExchangeForTopClose {
        this.mBeanNumHint = beanNumHint
        return this
    }

    fun setCurrentName(currentName: String): DialogExchangeForTopClose {
        this.mCurrentName = currentName
        return this
    }

    fun setCurrentValue(currentValue: String): DialogExchangeForTopClose {
        this.mCurrentValue = currentValue
        return this
    }

    fun setScalingValue(mScaling: String): DialogExchangeForTopClose {
        this.mScaling = mScaling
        return this
    }

    fun setChargeInfo(chargeInfo: String): DialogExchangeForTopClose {
        this.mChargeInfo = chargeInfo
        return this
    }

    fun setBeanName(beanName: String): DialogExchangeForTopClose {
        this.mBeanName = beanName
        return this
    }


    interface OnDialogButtonClickListener {
        fun onConfirmClick(beanNum: String)
    }

    private var mOnDialogButtonClickListener: OnDialogButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exchange_for_top_close)
        window!!.setBackgroundDrawable(null)
        if (!TextUtils.isEmpty(mNoticeTitle)) {
            findViewById<TextView>(R.id.tv_notice_title).text = mNoticeTitle
        }
        if (!TextUtils.isEmpty(mTotalName)) {
            findViewById<TextView>(R.id.tv_total_name).text = mTotalName
        }
        if (!TextUtils.isEmpty(mTotalValue)) {
            findViewById<TextView>(R.id.tv_total_value).text = mTotalValue
        }
        if (!TextUtils.isEmpty(mBeanNumHint)) {
            findViewById<AppCompatEditText>(R.id.et_bean_num).hint = mBeanNumHint
        }

        if (!TextUtils.isEmpty(mCurrentName)) {
            findViewById<TextView>(R.id.tv_current_name).text = mCurrentName
        } else {
            // With no current name the converted-value view is hidden, although the watcher still
            // writes into it.
            findViewById<TextView>(R.id.tv_current_value).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mChargeInfo)) {
            findViewById<TextView>(R.id.tv_charge).text = mChargeInfo
            findViewById<TextView>(R.id.tv_charge).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_charge).visibility = View.GONE
        }

        findViewById<AppCompatEditText>(R.id.et_bean_num).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm is enabled only while the field holds text. An empty field shows "0"
                // instead of computing, as does text that is not a number.
                findViewById<Button>(R.id.btn_confirm).isEnabled = !TextUtils.isEmpty(s)
                if (s.toString().trim().toBigDecimalOrNull() == null) {
                    findViewById<TextView>(R.id.tv_current_value).text = "0"
                } else {
                    // Example: input "12.5" with scaling "0.1" gives 1.25, which is shown as
                    // "1.2500".
                    findViewById<TextView>(R.id.tv_current_value).text = multiply(s.toString().trim(), mScaling)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val beanNum = findViewById<AppCompatEditText>(R.id.et_bean_num).text.toString()
            val trimBeanNum = beanNum.trim()
            val context = PictureAppMaster.getInstance().appContext
            // Whitespace-only input enables the button, because the watcher checks untrimmed text,
            // but it is rejected here as empty, as is text that is not a number (a lone ".").
            if (trimBeanNum.toFloatOrNull() == null) {
                ToastUtils.showToast(context, "请输入兑换金额")
                findViewById<AppCompatEditText>(R.id.et_bean_num).requestFocus()
            } else {
                // This parse cannot fail, because the branch above has already proved that the
                // trimmed text is a float.
                val inputValue = trimBeanNum.toFloat()
                // The limit comes from the displayed total text rather than from mTotalValue.
                val totalValue = findViewById<TextView>(R.id.tv_total_value).text.toString().trim().toFloat()
                // An amount equal to the total passes. With a total of 100, an input of 100
                // confirms, while 100.01 shows the shortage toast and refocuses the field.
                if (inputValue > totalValue) {
                    ToastUtils.showToast(context, "账户${mBeanName}数量不足")
                    findViewById<AppCompatEditText>(R.id.et_bean_num).requestFocus()
                } else {
                    // The listener receives the trimmed string, not the float, so the digits
                    // exactly as the user typed them are passed on.
                    mOnDialogButtonClickListener?.onConfirmClick(trimBeanNum)
                    dismiss()
                }
            }
        }

        findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Multiplies exactly in BigDecimal, then truncates to four decimals toward zero and pads
     * shorter results. Example: "3" × "0.33333" = 0.99999, which becomes "0.9999", and "2" × "1.5"
     * becomes "3.0000".
     */
    private fun multiply(value1: String, value2: String): String {
        val v1 = BigDecimal(value1)
        val v2 = BigDecimal(value2)
        return v1.multiply(v2).setScale(4, BigDecimal.ROUND_DOWN).toString()
    }

    /**
     * Read when confirm is clicked, so it can be set before or after show.
     */
    fun setOnButtonClickListener(listener: OnDialogButtonClickListener): DialogExchangeForTopClose {
        this.mOnDialogButtonClickListener = listener
        return this
    }
}
