/*
 * Lets the user transfer one of three balances to another account, paying a 3% fee.
 * jumpToTradeEachOtherAct puts the starting tab index into the intent action and the UserMoney
 * into an extra. setCommonView parses both, and init builds the tabs, shows the matching balance
 * and keeps tradeType in step with later tab changes. When the account field loses focus, a lookup
 * fills in the recipient's nickname. The transfer button first checks the form, then asks the
 * server whether a pay password is set, and only then sends the exchange; the screen closes when
 * the server returns status 1.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.farm.bean.ExchangeBean
import com.melnodex.live.model.UserMoney
import com.melnodex.live.model.YzZhModel
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_trade_each_other.*

class TradeEachOtherActivity : OkGoBaseActivity() {
    // Index of the tab to open on, parsed from the intent action: 0 and 1 pick the first two
    // balances, and any other value falls to the third in init.
    private var position = 0
    private var userMoney: UserMoney? = null
    // Sent as change_type to requestExchange; it is always the tab index plus one, so tab 0 sends
    // 1 and tab 2 sends 3.
    private var tradeType = 1
    override fun initViewClick() {

        tv_out.setOnClickListener {
            // All three fields only have to be non-empty here; the amount's format is left to the
            // server.
            if (TextUtils.isEmpty(et_account.text.toString()) || TextUtils.isEmpty(et_number.text.toString())
                || TextUtils.isEmpty(et_password.text.toString())
            ) {
                ToastUtils.showToast(activity, "请先完善信息")
            } else {
                payNeedPayPassword()
            }
        }
    }

    override fun setCommonView() {
        // The action carries the index as decimal text, e.g. "2" gives position 2 and tradeType 3.
        position = intent.action!!.toInt()
        tradeType = position + 1
        userMoney = intent.getSerializableExtra(TAG_USER_MONEY) as UserMoney?
        common_title.text = "互转"
        common_back.setOnClickListener { finish()}
        // Two-line label with the 3% rate on the second line in 16dp orange, the same style as the
        // balance in setMoney.
        tv_premium.text = SpanUtils().append("手续费")
            .append("\n3%").setFontSize(16,true)
            .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_orange))
            .create()

    }


    override fun init() {
        // Label order must match tradeType 1 to 3 and the UserMoney fields consume,
        // deduction_coupon and youth_bean used below.
        val strings = listOf("消费积分", "抵扣券", "猪票")
        for (i in strings.indices) {
            goods_tab.addTab(goods_tab.newTab())
            val tabAt = goods_tab.getTabAt(i)
            tabAt?.text = strings[i]
        }
        // The starting tab is selected before the listener is attached below, so the listener does
        // not fire for it; the when below sets the first balance directly instead.
        val tabAt = goods_tab.getTabAt(position)
        tabAt?.select()

        when(position){
            // If no UserMoney came with the intent, the balance text stays unset.
            0 ->   userMoney?.run {  setMoney(consume)}
            1 ->   userMoney?.run {  setMoney(deduction_coupon)}
            else ->   userMoney?.run {  setMoney(youth_bean)}
        }
        goods_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Amount and password are cleared on every tab change so values typed for one
                // balance are not sent for another.
                et_number.setText("")
                et_password.setText("")
                when (tab.position) {
                    0 ->  { userMoney?.run {  setMoney(consume)};tradeType = 1}
                    1 -> {  userMoney?.run {  setMoney(deduction_coupon)};tradeType = 2}
                    2 -> {  userMoney?.run {  setMoney(youth_bean)};tradeType = 3}

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The nickname lookup runs when the account field loses focus, not on each keystroke.
        et_account.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                YzZh()}
        }
        // Any edit to the account clears the shown nickname until a new lookup succeeds.
        et_account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tv_nicheng2.text = ""
            }
        })
    }

    // Shows "余额" on one line and the amount below it in 16dp orange.
    private fun setMoney(money: String) {
        tv_money.text =
            SpanUtils().append("余额\n")
                .append(money).setFontSize(16,true)
                .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_orange))
                .create()
    }


    private fun YzZh() {
        val type = object :
            TypeToken<BaseResponse<YzZhModel?>?>() {}.type
        // An empty account sends no lookup.
        if ("" != et_account!!.text.toString()) {
            MelnoDexApi.YzZh(et_account!!.text.toString(), object :
                JsonCallback<BaseResponse<YzZhModel?>?>(type) {
                override fun onSuccess(response: Response<BaseResponse<YzZhModel?>?>?) {
                    val status = response?.body()?.status
                    // Only status 1 counts as a match; any other status shows the server's error
                    // text as a toast.
                    if (status != null && status == 1) {
                        tv_nicheng2.text = response.body()?.result!!.nick_name
                    } else {
                        response?.run {
                            ToastUtils.showToast(
                                activity,
                                body()!!.error
                            )
                        }
                    }
                }
            })
        }
    }

    private fun payNeedPayPassword() {
        // The exchange request is sent only after this check; an empty response body does nothing.
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val status =
                        Gson().fromJson(response.body(), App_PswStatus::class.java)
                    // pass_status 1 means a pay password exists, so the exchange goes ahead with
                    // the field values read at this moment.
                    if (status!!.result!!.pass_status == 1) {
                        exchange(tradeType,et_account.text.toString(),et_number.text.toString(),et_password.text.toString())

                    } else {
                        DialogConfirm(this@TradeEachOtherActivity)
                            .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                            .setRightButtonText("去设置")
                            .setOnButtonClickListener(object : DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                override fun onRightClick() {
                                    val intent = Intent(
                                        this@TradeEachOtherActivity,
                                        TransPswSettingActivity::class.java
                                    )
                                    // The settings screen receives the same result object under
                                    // "tag_psw_status".
                                    intent.putExtra(
                                        "tag_psw_status",
                                        status.result
                                    )
                                    startActivity(intent)
                                }
                            }).show()
                    }
                }
            }
        })
    }


    private fun exchange(change_type: Int, to_user: String, nums: String, password: String) {
        MelnoDexApi.requestExchange(
            change_type,
            to_user,
            nums,
            password,
            object : LoadingStringCallback() {
                // The server's error text is shown as a toast whatever the outcome, and the screen
                // closes only on status 1.
                override fun onSuccess(response: Response<String?>?) {
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        val bean =  Gson().fromJson(response.body(),ExchangeBean::class.java)
                        ToastUtils.showToast(activity,bean!!.error)
                        if (bean!!.status == 1){
                            finish()
                        }
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_trade_each_other
    }
    companion object {
        private const val TAG_POSITION = "TAG_POSITION"
        private const val TAG_USER_MONEY = "USER_MONEY"
        fun jumpToTradeEachOtherAct(
            activity: Context,
            userMoney: UserMoney,
            postion: Int
        ) {
            val intent = Intent(activity, TradeEachOtherActivity::class.java)
            intent.putExtra(TAG_USER_MONEY, userMoney)
            // The index travels as the intent action string, which setCommonView turns back into
            // an Int.
            intent.action=postion.toString()
            activity.startActivity(intent)
        }
    }

}
