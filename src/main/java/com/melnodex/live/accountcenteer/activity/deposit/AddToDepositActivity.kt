/*
 * Lets the user deposit part of their youth_bean balance. Every onResume fetches the account info,
 * caches it in mAccountCenterInfo and shows the balance. The confirm button checks the typed
 * amount against that cached balance, then asks checkPayPsw for the pay password and passes the
 * amount and password to requestAddDeposit. requestAddDeposit closes the screen when the response
 * has status 1. Until the account info has arrived, the balance check is skipped.
 */
package com.melnodex.live.accountcenteer.activity.deposit

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.CheckPasswordListener
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.AccountCenterInfo
import com.melnodex.live.model.account.App_AccountInfoModel
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

class AddToDepositActivity: BaseAct() {
    /**
     * Holds the latest account info from getAccountInfo. It is null until the first successful
     * response, and the confirm handler reads it to enforce the balance limit.
     */
    private var mAccountCenterInfo:AccountCenterInfo ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_add_to_deposit)
        // Kept so the listeners inside the apply blocks can reach the activity, because this
        // inside apply refers to the view.
        val activity = this
        findViewById<Toolbar>(R.id.toolbar_title).apply {
            setNavigationIcon(R.mipmap.icon_back_white)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }
        findViewById<TextView>(R.id.tv_title_name).apply {
            text = "存入积分宝"
            setTextColor(Color.WHITE)
        }
        findViewById<AppCompatEditText>(R.id.et_input_num).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled whenever the field holds any character, so text such as
                // "0" or "." still enables it, and the click handler has to repeat the checks.
                findViewById<TextView>(R.id.btn_confirm_request_youth_bean).isEnabled = !TextUtils.isEmpty(s)
            }
        })
        findViewById<TextView>(R.id.btn_confirm_request_youth_bean).apply {
            setOnClickListener {
                // The text is read again when the button is clicked, so it reflects the field as
                // it is at that moment.
                var youthBean = activity.findViewById<AppCompatEditText>(R.id.et_input_num).text.toString()
                if (TextUtils.isEmpty(youthBean)){
                    ToastUtils.showToast(applicationContext,"请输入存入数量")
                    activity.findViewById<AppCompatEditText>(R.id.et_input_num).requestFocus()
                }else if((youthBean.toFloatOrNull() ?: 0f) <= 0){
                    ToastUtils.showToast(applicationContext,"请输入存入数量")
                    activity.findViewById<AppCompatEditText>(R.id.et_input_num).requestFocus()
                } else {
                    // If account info has not loaded, let does nothing and the request goes ahead
                    // without a balance check. With a balance of 10, an input of "12" is stopped
                    // here with a toast, while "10" goes on.
                    mAccountCenterInfo?.let { accountCenterInfo ->
                        if(youthBean.toFloat() > accountCenterInfo.youth_bean.toFloat()){
                            ToastUtils.showToast(applicationContext,"存入数量不能大于自己的总额")
                            activity.findViewById<AppCompatEditText>(R.id.et_input_num).requestFocus()
                            // Leaves only the click lambda, so the password prompt never appears
                            // for an amount above the balance.
                            return@setOnClickListener
                        }
                    }
                    // The deposit request is sent only after checkPayPsw delivers a password
                    // through onPasswordInput. The onNoSetPassword branch sends nothing.
                    checkPayPsw(object :CheckPasswordListener{
                        override fun onPasswordInput(password: String) {
                            requestAddDeposit(youthBean,password)
                        }

                        override fun onNoSetPassword() {
                        }

                    })
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance shown and the balance used for validation are
        // reloaded each time the screen comes back.
        getAccountInfo()
    }
    /**
     * 获取账户信息
     */
    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val model = Gson().fromJson(
                            response!!.body(), App_AccountInfoModel::class.java
                        ) //把response的body交给Gson
                        // The parsed model is used only when isNoNeedLogin(model) from the base
                        // class returns true.
                        if (model != null && isNoNeedLogin(model)) {
                            if (model.result != null) {
                                // Caching the result here is what lets the confirm handler compare
                                // the input against the balance.
                                mAccountCenterInfo = model.result
                                //设置页面数据
                                findViewById<TextView>(R.id.tv_youth_num_value).setText(mAccountCenterInfo!!.youth_bean.toString())
                            }
                        }
                    } catch (e: Exception) {
                        // If the body fails to parse, the error is printed and ignored, and the
                        // earlier balance and cached info stay in place.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Sends the amount exactly as typed, together with the pay password. Status 1 shows a success
     * toast and finishes the activity, and any other status shows the error text from the model.
     */
    fun requestAddDeposit(youthBean: String, password: String) {
        MelnoDexApi.requestAddDeposit(youthBean,password,object :LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val model = Gson().fromJson(
                            response!!.body(), BaseModel::class.java
                        ) //把response的body交给Gson
                        if (model != null && isNoNeedLogin(model)) {
                            if (model.status == 1) {
                                ToastUtils.showToast(applicationContext,"存入成功")
                                this@AddToDepositActivity.finish()
                            } else {
                                ToastUtils.showToast(applicationContext,model.error)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }
}
