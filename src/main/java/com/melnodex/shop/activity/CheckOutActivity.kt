/*
 * Runs a checkout for one of two card purchases chosen by the pay_type extra: it shows the price,
 * asks the server whether a transaction password is set, collects the password in a dialog, then
 * posts the purchase. jumpToCheckOutActivity supplies pay_type, and init reads it before any click
 * can reach pay. The two payment rows pass a method code that only decides how a successful reply
 * is handled. Replies are parsed with Gson into BaseResponse wrappers, where a status of 1 marks
 * success.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.hybrid.listner.PayResultListner
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogPassword
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.merchants.bean.WxPayAppModel
import com.melnodex.live.merchants.utils.WxPayUtils
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class CheckOutActivity:OkGoBaseActivity() {
    companion object{
        private const val TAG_Pay = "pay_type"
        /**
         * Builds the launch intent; pay_type must be "0" or "1" for a price to show and a card
         * flag to be set, but other values still start the screen.
         */
        fun jumpToCheckOutActivity( activity: Context, pay_type: String) {
            val intent = Intent(activity, CheckOutActivity::class.java)
            intent.putExtra(TAG_Pay, pay_type)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_check_out
    }

    override fun init() {
        // Throws if the activity was started without the pay_type extra, so it must be launched
        // through jumpToCheckOutActivity.
        pay_type = intent.getStringExtra(TAG_Pay)!!
        findViewById<TextView>(R.id.tv_wexin).text = SpanUtils().append("微信支付\n").append("微信安全支付").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray)).create()
        findViewById<TextView>(R.id.tv_rou).text = SpanUtils().append("余额支付\n").append("微信安全支付").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray)).create()
        // Only "0" and "1" change the amount; any other pay_type leaves tv_money as the layout
        // defines it.
        if(pay_type=="0")
        {
            findViewById<TextView>(R.id.tv_money).text="￥19.9"
        }else  if(pay_type=="1")
        {
            findViewById<TextView>(R.id.tv_money).text="￥69.8"
        }

    }

    override fun initViewClick() {
        // The WeChat row passes 2 and the other row passes 1; both go through the same password
        // check first.
        findViewById<ConstraintLayout>(R.id.constraint_wexin).setOnClickListener {
            payNeedPayPassword(2)
        }
        findViewById<ConstraintLayout>(R.id.constraint_roupiao).setOnClickListener {
            payNeedPayPassword(1)
        }

    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "收银台"
        findViewById<ImageView>(R.id.common_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Set once in init and read by pay to choose which card flag is sent.
     */
    var pay_type=""
    /**
     * Asks the server for the password status, and an empty body does nothing. A pass_status of 1
     * opens the password dialog, whose input goes to pay; any other value offers to open
     * TransPswSettingActivity.
     */
    private fun payNeedPayPassword(payType: Int) {
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val status: App_PswStatus = Gson().fromJson(response.body(), App_PswStatus::class.java)
                    if (status.result.getPass_status() == 1) {
                        // 跳出交易密码输入框
                        DialogPassword(this@CheckOutActivity)
                                .setOnConfirmClickListener(object : DialogPassword.OnConfirmClickListener {
                                    override fun onConfirm(password: String) {
                                        // 输入密码之后发起支付
                                        pay(password,payType)
                                    }
                                })
                                .show()
                    } else {
                        // 未设置密码
                        DialogConfirm(this@CheckOutActivity)
                                .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                                .setRightButtonText("去设置")
                                .setOnButtonClickListener(object : DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                    override fun onRightClick() {
                                        // 设置密码
                                        val intent: Intent = Intent(this@CheckOutActivity, TransPswSettingActivity::class.java)
                                        // The returned status object is passed along under the key
                                        // tag_psw_status.
                                        intent.putExtra("tag_psw_status", status.result)
                                        startActivity(intent)
                                    }
                                })
                                .show()
                    }
                }
            }
        })
    }

    /**
     * Sends the purchase with the password. pay_type picks which flag is "1": "0" sends
     * is_super_card=1 and is_fivesuper_card=0, "1" sends the reverse, and any other value sends
     * both as 0.
     */
    fun pay(password: String, payType: Int) {

        var is_super_card = "0"
        var is_fivesuper_card = "0"

        if (pay_type == "0") {
            is_super_card = "1"
        } else if (pay_type == "1") {
            is_fivesuper_card = "1"
        }

        val params: HttpParams = MelnoDexApi.appRequestParams()
        params.put("is_super_card", is_super_card)
        params.put("is_fivesuper_card", is_fivesuper_card)
        params.put("password", password)

        MelnoDexApi.requestPayVip(tag, params,object : LoadingStringCallback()
        {
            override fun onSuccess(response: Response<String>) {

                // The parsed body shadows the callback parameter, so from here on response is the
                // BaseResponse, not the HTTP response.
                val response: BaseResponse<WxPayAppModel> = Gson().fromJson(response.body(), object : TypeToken<BaseResponse<WxPayAppModel>?>() {}.type)
                if (response.status==1) {

                    // Only the WeChat row hands the returned WxPayAppModel to WxPayUtils; for
                    // payType 1, a status of 1 already counts as a finished purchase.
                    if (payType == 2) {
                        Toast.makeText(this@CheckOutActivity, "准备调用微信支付", Toast.LENGTH_LONG).show()
                        WxPayUtils.payWxPay(response.result, this@CheckOutActivity, object : PayResultListner {
                            override fun onSuccess() {
                                Log.e("WxPayUtils.payWxPay", "onSuccess")
                                // A successful WeChat payment is announced to EventBus subscribers
                                // as the string goods_car; every other outcome is only logged.
                                EventBus.getDefault().post("goods_car")
                            }

                            override fun onDealing() {
                                Log.e("WxPayUtils.payWxPay", "onDealing")
                            }

                            override fun onFail() {
                                Log.e("WxPayUtils.payWxPay", "onFail")
                            }

                            override fun onCancel() {
                                Log.e("WxPayUtils.payWxPay", "onCancel")
                            }

                            override fun onNetWork() {
                                Log.e("WxPayUtils.payWxPay", "onNetWork")
                            }

                            override fun onOther() {
                                Log.e("WxPayUtils.payWxPay", "onOther")
                            }
                        })
                    } else {
                        Toast.makeText(this@CheckOutActivity, "购买成功", Toast.LENGTH_LONG).show()
                    }
                } else {
                    // When the status is not 1, the server's error text is shown as it is.
                    Toast.makeText(this@CheckOutActivity, response.error, Toast.LENGTH_LONG).show()
                }
            }

            // Transport failures run the base handling first and then show a generic network error
            // toast.
            override fun onError(response: Response<String>) {
                super.onError(response)
                Toast.makeText(this@CheckOutActivity, "网络错误", Toast.LENGTH_LONG).show()
            }
        })
    }
}
