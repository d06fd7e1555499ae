/*
 * Shows the user's sign-in record and lets them exchange one balance for another. onCreate wires
 * the toolbar and title, loads the record, and sets up the exchange button. The button opens a
 * dialog, asks for the payment password through checkPayPsw, and only then sends the exchange
 * request. A successful exchange reloads the record, so the balance and day counters on screen
 * come from the server, not from a local adjustment.
 */
package com.melnodex.live.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.CheckPasswordListener
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.bean.App_SignInfo
import com.melnodex.live.accountcenteer.dialog.DialogExchangeForTopClose
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.BaseModel
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class SignInActivity : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_sign_in)

        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tv_title_name).text = "签到"

        requestSignLog()

        findViewById<Button>(R.id.btn_exchange).setOnClickListener {
            // The balance is read back from the text that requestSignLog wrote. isEmpty
            // short-circuits, so toInt() never sees an empty string, but toInt() expects digits
            // only.
            val trim = findViewById<TextView>(R.id.tv_diamonds_value).text.toString().trim()

            if (TextUtils.isEmpty(trim) || trim.toInt() <= 0) {
                showMessage("您目前还没有豆芽")
                return@setOnClickListener
            }
            val dialogOne = DialogExchangeForTopClose(this)
            dialogOne.setNoticeTitle("豆芽兑换青春豆")
                .setTotalName("豆芽数量：")
                .setBeanName("豆芽")
                .setTotalValue(findViewById<TextView>(R.id.tv_diamonds_value).text.toString())
                .setBeanNumHint("请输入兑出豆芽数量")
                .setCurrentName("该兑换获得青春豆：")
                .setScalingValue("0.001")
                .setOnButtonClickListener(object : DialogExchangeForTopClose.OnDialogButtonClickListener {
                    // beanNum is the amount typed in the dialog, passed on as a string. Nothing is
                    // sent until a password arrives.
                    override fun onConfirmClick(beanNum: String) {
                        checkPayPsw(object : CheckPasswordListener {
                            override fun onPasswordInput(password: String) {
                                requestExchangeBean(beanNum, password)
                            }

                            // Left empty, so a user without a payment password sends no exchange
                            // request from this screen.
                            override fun onNoSetPassword() {
                            }
                        })
                    }
                })
                .show()
        }
    }

    private fun requestSignLog() {
        MelnoDexApi.requestSignLog(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // An empty or missing body is dropped silently. isNoNeedLogin returning false also
                // returns early. In both cases the previous values stay on screen.
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return
                }
                Log.i("requestSignLog", "requestSignLog response body " + response.body())
                val signInResult = Gson().fromJson(response.body(), App_SignInfo::class.java)
                if (signInResult == null || !isNoNeedLogin(signInResult)) {
                    return
                }
                if (signInResult.status == 1) {
                    // 豆芽
                    findViewById<TextView>(R.id.tv_diamonds_value).text =
                        signInResult.result.bean_sprouts.toString()

                    // 签到天数
                    val day = signInResult.result.times
                    // Splits times into hundreds, tens and units for the three digit views: 127
                    // gives 1, 2 and 7, and 7 gives 0, 0 and 7. From 1000 up, the first view shows
                    // more than one digit; for example, 1234 gives 12, 3 and 4.
                    val dayFirst = day / 100
                    val daySecond = day % 100 / 10
                    val dayThird = day % 10
                    findViewById<TextView>(R.id.sign_in_time_first_tv).text = "$dayFirst"
                    findViewById<TextView>(R.id.sign_in_time_second_tv).text = "$daySecond"
                    findViewById<TextView>(R.id.sign_in_time_third_tv).text = "$dayThird"

                } else {
                    showMessage(signInResult.error)
                }
            }
        })
    }

    private fun requestExchangeBean(money: String, password: String) {
        // The 3 is a fixed argument of the exchange request, and money is the dialog amount as
        // typed.
        MelnoDexApi.requestExchangeBean(money, 3, password, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return
                }
                Log.i("requestExchangeBean", "requestExchangeBean response body " + response.body())
                val exchange = Gson().fromJson(response.body(), BaseModel::class.java)
                if (exchange == null || !isNoNeedLogin(exchange)) {
                    return
                }
                if (exchange.status == 1) {
                    showMessage("兑换成功")
                    // Reloads the record so the balance shown matches the server after the
                    // exchange.
                    requestSignLog()
                } else {
                    showMessage(exchange.error)
                }
            }
        })
    }
}
