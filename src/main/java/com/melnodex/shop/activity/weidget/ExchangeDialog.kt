/*
 * Shows a bottom-aligned, full-width dialog for exchanging a wallet amount, filling its title,
 * balance and fee texts from the constructor values each time it starts. Pressing the confirm text
 * passes the typed quantity and password to the registered OnConfirmClickListener and closes the
 * dialog. setOnConfirmClickListener has to be called before the user confirms, or the values are
 * dropped while the dialog still closes. The private exchange method sends a request with
 * change_type and the same two inputs, and it closes the dialog only when the response status is
 * 1.
 */
package com.melnodex.shop.activity.weidget

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.farm.bean.ExchangeBean
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.zmm.live.R

/**
 * @ClassName ExchangeDialog
 * @Description 提现弹窗
 * The defaults give the no-argument constructor with which the system re-creates the dialog.
 */
class ExchangeDialog(//用户钱包数据
  val userMoney: String = "", val titlename: String = "",
  val type: String = "",//猪猪类型
  val change_type: Int = 0//1猪票；2余额
) :
  DialogFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // No parent is passed, so the root's own layout params are not applied here; the width and
    // gravity are set on the window in onStart instead.
    return inflater.inflate(R.layout.dialog_exchange, null)
  }

  override fun onStart() {
    super.onStart()
    val window = dialog?.window
    if (window != null) {
      // The transparent background lets the layout's own shape show in place of the default dialog
      // frame.
      window.setBackgroundDrawableResource(android.R.color.transparent)
      val params = window.attributes
      params!!.gravity = Gravity.BOTTOM
      params.width = resources.displayMetrics.widthPixels
      window.attributes = params
    }
    if (titlename != "") {
      getView()!!.findViewById<TextView>(com.melnodex.live.R.id.tv_title).text = titlename
    }
    // The balance text is set only when type is "1" or "2", each with its own label; any other
    // type leaves the layout's text unchanged.
    if (userMoney != null) {
      if ("1" == type) {
        getView()!!.findViewById<TextView>(com.melnodex.live.R.id.tv_money).text = SpanUtils().append("肉票\n")
          .append("￥").append(userMoney).setFontSize(16, true)
          .create()
      }

      if ("2" == type) {
        getView()!!.findViewById<TextView>(com.melnodex.live.R.id.tv_money).text = SpanUtils().append("猪票\n")
          .append("￥").append(userMoney).setFontSize(16, true)
          .create()
      }
      // The fee shown is the fixed text 3%; nothing in this class calculates it from the amount.
      getView()!!.findViewById<TextView>(com.melnodex.live.R.id.tv_premium).text = SpanUtils().append("手续费\n")
        .append("3%").setFontSize(16, true)
        .setForegroundColor(resources.getColor(R.color.text_orange)).create()
    }


    getView()!!.findViewById<ImageView>(com.melnodex.live.R.id.iv_close).setOnClickListener {
      dismiss()
    }

    getView()!!.findViewById<TextView>(com.melnodex.live.R.id.tv_out).setOnClickListener {
      val nums = getView()!!.findViewById<EditText>(com.melnodex.live.R.id.et_number).text.toString()
      val password = getView()!!.findViewById<EditText>(com.melnodex.live.R.id.et_password).text.toString()

      // Both fields must be non-empty, so a blank quantity or password shows a toast and keeps the
      // dialog open.
      if (!TextUtils.isEmpty(nums) && !TextUtils.isEmpty(password))
      {
        // The safe call skips delivery when no listener is set, but the dismiss on the next line
        // still runs.
        mOnConfirmClickListener?.onConfirm(nums, password)
        dismiss()
      } else {
        ToastUtils.showToast(activity, "请完善信息")
      }
    }
  }


  /**兑换猪票、余额
   *  nums 兑换数量
   *  password 支付密码
   */
  private fun exchange(nums: String, password: String) {
    MelnoDexApi.requestExchange(
      change_type,
      "",
      nums,
      password,
      object : LoadingStringCallback() {
        override fun onSuccess(response: Response<String>) {
          // A null response or an empty body is ignored, so no message is shown in that case.
          if (response != null && !TextUtils.isEmpty(response.body())) {
            val bean =
              Gson().fromJson(response.body(), ExchangeBean::class.java)
            if (bean!= null && bean.status == 1)
            {
              dismiss()
            }
            // The toast shows the server's error text whether or not the status was 1.
            ToastUtils.showToast(activity, bean.error)
          }
        }
      })
  }


  /**
   * 点击确定按钮的事件接口
   */
  interface OnConfirmClickListener {
    fun onConfirm(nums: String, password: String)
  }

  var mOnConfirmClickListener: OnConfirmClickListener? = null

  /**
   * 设置确定按钮监听器
   */
  fun setOnConfirmClickListener(listener: OnConfirmClickListener): ExchangeDialog {
    mOnConfirmClickListener = listener
    // Returning this lets a caller create the dialog and set the listener in a single chain.
    return this
  }
}
