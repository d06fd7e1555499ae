/*
 * Runs a screen where the user withdraws commission money to the first bank card bound to the
 * account. onCreate starts two independent network loads: getBankCardList fills mBankInfoList and
 * the card views, and getAccountInfo fills mAccountCenterInfo and the balance label. The confirm
 * click reads both fields, checks the amount against the minimum and the balance, then asks for
 * the payment password and sends the withdrawal from that callback. Both loads are asynchronous,
 * so a click before they finish sees null fields and gets an error message or the bind-card
 * dialog.
 */
package com.melnodex.live.mutual.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.CheckPasswordListener
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity
import com.melnodex.live.accountcenteer.dialog.DialogForNotice
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.AccountCenterInfo
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.withdrawal.App_BankInfoList
import com.melnodex.live.model.withdrawal.BankInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.act_commission_withdrawal.*

class CommissionWithdrawalAct : BaseAct(), View.OnClickListener {

    // Null until getAccountInfo succeeds; commission_money is a string and is parsed with toFloat
    // wherever it is compared.
    private var mAccountCenterInfo: AccountCenterInfo? = null

    // Only the first card is shown and used as the withdrawal target. A later load that returns no
    // cards replaces the list with that result.
    private var mBankInfoList: List<BankInfo>? = null

    // Click listeners are attached before the loads start, so taps can arrive while both fields
    // are still null.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_commission_withdrawal)
        tv_title_name.text = "提现"
        toolbar_title.setNavigationOnClickListener {
            onBackPressed()
        }
        tv_bind_bank_card.setOnClickListener(this)
        tv_withdrawal_all.setOnClickListener(this)
        btn_confirm.setOnClickListener(this)
        getBankCardList()
        getAccountInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.zmm.live.R.id.tv_bind_bank_card -> {
                AddBankActivity.jumpToAddBankActivity(this, 1)
            }
            com.zmm.live.R.id.tv_withdrawal_all -> {
                // Fills the amount box with the full balance string so the user does not have to
                // type it.
                if (mAccountCenterInfo == null || TextUtils.isEmpty(mAccountCenterInfo!!.commission_money)) {
                    showMessage("获取账户余额失败")
                    return
                }
                et_withdrawal_num.setText(mAccountCenterInfo?.commission_money)
                if (!TextUtils.isEmpty(mAccountCenterInfo?.commission_money)) {
                    // Moves the caret to the end of the inserted text, e.g. balance "250.5" gives
                    // selection index 5.
                    et_withdrawal_num.setSelection(mAccountCenterInfo?.commission_money!!.length)
                }
            }
            com.zmm.live.R.id.btn_confirm -> {
                // Null and empty both mean no card. The dialog opens the add-bank screen with
                // request code 1, and a RESULT_OK from it reloads the cards in onActivityResult.
                if (mBankInfoList == null || mBankInfoList?.size == 0) {
                    com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm(this)
                        .setNoticeContent("您还没有绑定银行卡")
                        .setRightButtonText("去绑定银行卡")
                        .setOnButtonClickListener(object :
                            com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm.OnDialogButtonClickListener{
                            override fun onConformClick() {
                                AddBankActivity.jumpToAddBankActivity(this@CommissionWithdrawalAct, 1)
                            }
                        }).show()
                    return
                }
                val withdrawalNum = et_withdrawal_num.text.toString().trim()
                if (TextUtils.isEmpty(withdrawalNum)) {
                    showMessage("请输入提现金额")
                    et_withdrawal_num.requestFocus()
                    return
                }
                // toFloat throws on text that is not a number, such as "12a", and so does a
                // balance string that will not parse. Both cases reach the catch and are reported
                // as a missing amount.
                try {
                    // Minimum amount check: "99.9" is rejected and "100" passes.
                    if (withdrawalNum.toFloat() < 100f) {
                        showMessage("最低提现100元起")
                        et_withdrawal_num.requestFocus()
                        return
                    }
                    if (mAccountCenterInfo == null || TextUtils.isEmpty(mAccountCenterInfo!!.commission_money)) {
                        showMessage("获取账户余额失败")
                        return
                    }
                    // Only amounts strictly above the balance are refused: with balance "150",
                    // "200" is rejected and "150" is allowed.
                    if (mAccountCenterInfo != null && !TextUtils.isEmpty(mAccountCenterInfo!!.commission_money)
                        && withdrawalNum.toFloat() > mAccountCenterInfo!!.commission_money!!.toFloat()
                    ) {
                        showMessage("提现金额不能超过可提余额")
                        return
                    }
                } catch (e: Exception) {
                    showMessage("请输入提现金额")
                    et_withdrawal_num.requestFocus()
                    return
                }
                // The withdrawal is sent only when the password listener gets onPasswordInput,
                // with the trimmed amount text and the id of the first card.
                checkPayPsw(object : CheckPasswordListener {
                    override fun onPasswordInput(password: String) {
                        requestCommissionWithdrawal(withdrawalNum, mBankInfoList!![0].id, password)
                    }
                    override fun onNoSetPassword() {

                    }
                })
            }
        }
    }

    /**
     * 获取已绑定银行卡列表
     */
    private fun getBankCardList() {
        // Replaces mBankInfoList and switches between the no-card and card-info layouts, both on
        // first load and after returning from the add-bank screen.
        MelnoDexApi.requestBankCardList(object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>?) {
                if (response != null
                        && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val baseModel = Gson().fromJson(response.body(), App_BankInfoList::class.java)
                        // The response is processed only when isNoNeedLogin accepts the parsed
                        // model; otherwise the field and views stay as they were.
                        if (baseModel != null && isNoNeedLogin(baseModel)) {
                            if (baseModel.result != null && baseModel.result!!.size > 0) {
                                mBankInfoList = baseModel.result
                                findViewById<LinearLayout>(R.id.layout_no_bank_card).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.layout_bank_info).visibility = View.VISIBLE
                                // Only the first card is displayed, matching the card used by the
                                // confirm button.
                                val bankInfo = baseModel.result!![0]
                                if (bankInfo != null) {
                                    // Shows the card as name plus number in parentheses, e.g.
                                    // bank_name "X" and bank_card "1234" give "X(1234)".
                                    findViewById<TextView>(R.id.tv_bank_card_num).text = bankInfo.bank_name + "(" + bankInfo.bank_card + ")"
                                    findViewById<TextView>(R.id.tv_user_name).text = bankInfo.name
                                }
                            } else {
                                // Stores the null or empty result so that a card removed on the
                                // server leads to the bind-card dialog on confirm.
                                mBankInfoList = baseModel.result
                                findViewById<LinearLayout>(R.id.layout_no_bank_card).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.layout_bank_info).visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // JSON parse failures are only printed; the previous list and layouts are
                        // kept.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 获取账户信息
     */
    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>?) {
                if (response != null
                        && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val baseModel = Gson().fromJson(response.body(), App_AccountInfoModel::class.java)
                        if (baseModel != null && isNoNeedLogin(baseModel)) {
                            if(baseModel.result!=null) {
                                // A null result leaves any earlier account info in place; the
                                // label shows the raw commission_money string after the prefix.
                                mAccountCenterInfo = baseModel.result
                                findViewById<TextView>(R.id.tv_withdrawal_amount).text = "可提现" + baseModel.result!!.commission_money
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 申请提现
     */
    private fun requestCommissionWithdrawal(gold_bean: String, card_id: Int, password: String) {
        // gold_bean carries the amount exactly as typed after trimming, not the parsed float.
        MelnoDexApi.requestCommissionWithdrawal(gold_bean, card_id, password, object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>?) {
                if (response != null
                        && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val baseModel = Gson().fromJson(response.body(), BaseModel::class.java)
                        // Success requires status 1. A null model, a model rejected by
                        // isNoNeedLogin or any other status goes to the notice dialog, which shows
                        // the server's error text or a default message.
                        if (baseModel != null && isNoNeedLogin(baseModel) && baseModel.status==1) {
                            ToastUtils.showToast(applicationContext,"提现成功")
                            setResult(Activity.RESULT_OK)
                            // RESULT_OK tells the calling screen that a withdrawal went through
                            // before this screen closes.
                            finish()
                        }else{
                            DialogForNotice(this@CommissionWithdrawalAct)
                                .setNoticeContent(baseModel?.error ?: "提现失败")
                                .setNoticeIcon(R.mipmap.ic_notices)
                                .showDelayDismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any child screen returning RESULT_OK triggers a card
        // reload.
        if(resultCode== Activity.RESULT_OK){
            getBankCardList()
        }
    }

}
