/*
 * Collects a count and, for most types, a password in a dialog, then passes them to a registered
 * OnConfirmClickListener and closes. The constructor's type string picks the form: "2" hides the
 * fee line and relabels the fields, and "3" also hides the password and caps the count at 10. Any
 * other value keeps every field plus the fee line. Views are set up in onCreate, so the listener
 * only has to be registered before the confirm button is tapped.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.base.MyGloble
import com.melnodex.live.R

/**
 * 猪票兑换，提现
 */
class DialogZhupDh(context: Context, val userMoney:String,val titlename:String,val type:String) : Dialog(context) {


    /**
     * Optional: when it is null, a valid entry still dismisses the dialog but nothing receives the
     * values.
     */
    private var mOnConfirmClickListener: OnConfirmClickListener? = null

    private var mConfirmText: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_exchange)

        // Removes the window's default background so only what the layout draws is visible.
        window!!.setBackgroundDrawable(null)
        // An empty titlename leaves the title from the layout in place.
        if (!"".equals(titlename)){
            findViewById<TextView>(R.id.tv_title).text=titlename
        }

        // The money line is built only when MyGloble.isNotEmpty returns true for userMoney; otherwise
        // tv_money keeps its layout text.
        if (MyGloble.isNotEmpty(userMoney)){
            findViewById<TextView>(R.id.tv_money).text = SpanUtils().append("猪票\n").append("￥").append(userMoney).setFontSize(16, true).create()
        }

        if ("2".equals(type)){
            findViewById<TextView>(R.id.tv_premium).visibility=View.GONE
            findViewById<TextView>(R.id.tv_number).text="申请数量"
            findViewById<TextView>(R.id.tv_out).text="申请"
            //根据type隐藏或显示view
        }else if ("3".equals(type)){
            findViewById<TextView>(R.id.tv_premium).visibility=View.GONE
            findViewById<TextView>(R.id.tv_number).text="自定义次数"
            findViewById<TextView>(R.id.tv_out).text="确定"
            findViewById<TextView>(R.id.tv_password).visibility=View.GONE
            findViewById<EditText>(R.id.et_password).visibility=View.GONE
        }

        // Set for every type, but visible only when type is neither "2" nor "3", since those
        // branches hide tv_premium.
        findViewById<TextView>(R.id.tv_premium).text = SpanUtils().append("手续费\n").append("3%").setFontSize(16, true).setForegroundColor(context.resources.getColor(R.color.text_orange)).create()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_out).setOnClickListener {
            val number=findViewById<EditText>(R.id.et_number).text.toString()
            val password=findViewById<EditText>(R.id.et_password).text.toString()
            // Type "3" checks only the count. Values above 10 are rejected, e.g. "11" shows a
            // message and keeps the dialog open, and so are counts that are not whole or too long
            // for an Int. The listener gets the raw text and an empty password.
            if ("3".equals(type)){
                if (TextUtils.isEmpty(number)){
                    MyGloble.showMessage("请完善信息", context)
                }else{
                    val datanumber=number.toIntOrNull()
                    if (datanumber==null || datanumber>10){
                        MyGloble.showMessage("输入次数不能大于10", context)
                    }else{
                        mOnConfirmClickListener?.onConfirm(number, "")
                        dismiss()
                    }
                }
            }else{
                // Every type other than "3" needs both fields to be non-empty; the count is passed
                // on as typed, with no numeric check here.
                if (TextUtils.isEmpty(number) || TextUtils.isEmpty(password)){
                    MyGloble.showMessage("请完善信息", context)
                }else{
                    mOnConfirmClickListener?.onConfirm(number, password)
                    dismiss()
                }
            }


        }
    }

    fun setConfirmButtonText(content: CharSequence) = apply {
        mConfirmText = content
    }

    /**
     * Returns the dialog itself so the call can be chained after the constructor.
     */
    fun setOnConfirmClickListener(listener: OnConfirmClickListener) = apply {
        mOnConfirmClickListener = listener
    }

    interface OnConfirmClickListener {
        fun onConfirm(nums: String,password:String)
    }
}
