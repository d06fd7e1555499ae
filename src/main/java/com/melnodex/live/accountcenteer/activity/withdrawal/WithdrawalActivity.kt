/*
 * Runs the withdrawal screen, which sends a balance to a bank card for either a user or an anchor
 * account. onCreate reads the withdrawal type from the intent, and that type picks the bank card
 * endpoint, the balance field that is shown and the submit endpoint. The card request and the
 * account request start together and update different views, so they may return in either order.
 * The card request fills mBankInfo, which stays null until it succeeds. Confirming first checks
 * for a transaction password, then a password dialog submits the typed amount with the selected
 * card.
 */
package com.melnodex.live.accountcenteer.activity.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogForNotice
import com.melnodex.live.accountcenteer.dialog.DialogPassword
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.activity.SmRzActivity
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.UserModel
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.model.withdrawal.App_BankInfoList
import com.melnodex.live.model.withdrawal.BankInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

/**
 * 用户提现
 */
class WithdrawalActivity : BaseAct() {
    /**
     * 当前提现类型：是用户提现，还是主播提现
     */
    private var mCurrentTypeWithdrawal:Int = TYPE_WITHDRAWAL_USER
    /**
     * 当前选中的银行卡信息
     */
    private var mBankInfo:BankInfo? = null

    companion object {

        /**
         * 打开提现页面
         * @param activity 上下文
         * @param type 提现类型---{@link WithdrawalActivity.TYPE_WITHDRAWAL_USER,@link WithdrawalActivity.TYPE_WITHDRAWAL_SHOP}
         */
        public fun jumpToWithdrawalActivity(activity: Activity, type: Int){
            // The screen opens only when a stored user exists and v_explain is non-empty. If query
            // returns null, nothing happens and no dialog is shown.
            val userModel: UserModel? = UserModelDao.query()
            if (null != userModel) {
                if (!TextUtils.isEmpty(userModel.v_explain)) {//已认证
                    val intent = Intent(activity, WithdrawalActivity::class.java)
                    intent.putExtra(TYPE_WITHDRAWAL_KEY, type)
                    // Launched for a result with request code 11225. Only the anchor submit path
                    // sets RESULT_OK, so only that path reports success to the caller.
                    activity.startActivityForResult(intent, TYPE_WITHDRAWAL_REQUEST_CODE)
                } else {// 未认证，先做认证
                    // Only the right button is overridden, so the left button just takes whatever
                    // default the adapter has.
                    DialogConfirm(activity).setNoticeTitle("提示").setNoticeContent("您还没有实名认证").setLeftButtonText("否").setRightButtonText("去实名").setOnButtonClickListener(object :
                        DialogConfirm.OnDialogButtonClickListenerAdapter() {


                        override fun onRightClick() {
                            val intent = Intent(activity, SmRzActivity::class.java)
                            intent.putExtra("type",0)
                            // The verification screen gets extra "type" set to 0 and request code
                            // 11111, and this activity is never opened on that path.
                            activity.startActivityForResult(intent, 11111)
                        }
                    }).show()
                }
            }
        }

        /**
         * 用户提现标识
         */
        const val TYPE_WITHDRAWAL_USER = 1
        /**
         * 主播提现标识
         */
        const val TYPE_WITHDRAWAL_SHOP = 2
        /**
         * 跳转界面时携带的RequestCode
         */
        private const val TYPE_WITHDRAWAL_REQUEST_CODE = 11225
        /**
         * 传递参数时的标识
         */
        const val TYPE_WITHDRAWAL_KEY = "type_withdrawal_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_withdrawal)

        //解析提现类型的参数--判断当前页面是用户提现还是主播提现
        mCurrentTypeWithdrawal = intent.getIntExtra(TYPE_WITHDRAWAL_KEY, TYPE_WITHDRAWAL_USER)

        //设置界面标题
        findViewById<TextView>(R.id.tv_title_name).text = "提现"

        //设置Toolbar的返回监听
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }

        //请求银行卡业务
        if (mCurrentTypeWithdrawal == TYPE_WITHDRAWAL_USER) {//用户提现
            // Both card requests store only the first card returned, and this screen offers no way
            // to pick another one.
            getBankCardList()
        } else {//主播提现
            getShopWithdrawalBankCardList()
        }

        //请求账户相关信息
        getAccountInfo()

        // The preview label and the confirm button are recomputed on every edit. Disabling the
        // button is the only thing that stops a submit with an empty or non-positive amount.
        findViewById<AppCompatEditText>(R.id.et_gold_num).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.tv_money).text = ""
                    findViewById<TextView>(R.id.btn_confirm).isEnabled = false
                } else {
                    try {
                        // For example, "12.5" shows "12.5" and enables the button, "5" shows
                        // "5.0", and "0" clears the label and disables the button. Text that fails
                        // to parse, such as ".", throws NumberFormatException, which is caught, so
                        // the label and button keep their state from the previous edit.
                        val gold = s.toString().toFloat()
                        if (gold > 0) {
                            findViewById<TextView>(R.id.tv_money).text = "${gold.toString()}"
                            findViewById<TextView>(R.id.btn_confirm).isEnabled = true
                        } else {
                            findViewById<TextView>(R.id.tv_money).text = ""
                            findViewById<TextView>(R.id.btn_confirm).isEnabled = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Submission never starts directly; it always goes through the password status check in
        // requestCheckPayPsw.
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { requestCheckPayPsw() }
    }

    /**
     * Parses the user card list and requires isNoNeedLogin to pass before using it. A null or
     * empty result leaves mBankInfo null and the label unchanged, and parse errors are only
     * printed, so the screen simply shows no card.
     */
    private fun getBankCardList() {
        MelnoDexApi.requestBankCardList(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body ${response.body()}")
                    val resp: App_BankInfoList
                    try {
                        resp = Gson().fromJson(response.body(), App_BankInfoList::class.java)
                        if (null != resp && isNoNeedLogin(resp)) {
                            if (null != resp.result) {
                                if (resp.result!!.size > 0) {
                                    mBankInfo = resp.result!![0]//默认选中第一个
                                    if (null != mBankInfo) {
                                        // The label reads bank_name followed by bank_card in
                                        // parentheses, for example "X(1234)".
                                        findViewById<TextView>(R.id.tv_bank_info).text = "" + mBankInfo?.bank_name + "(${mBankInfo?.bank_card})"
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    //主播账户当前提现银行卡业务
    private fun getShopWithdrawalBankCardList() {
        // Unlike the user variant, this checks status == 1 directly instead of calling
        // isNoNeedLogin. For any other status it shows the server's error text as a toast.
        MelnoDexApi.requestShopWithdrawalBankCardList(object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopMakeUpDetail", "requestShopMakeUpDetail response body ${response.body()}")

                    val gson = Gson()
                    val bankInfoList: App_BankInfoList? = gson.fromJson(response.body(), App_BankInfoList::class.java)
                    if (null != bankInfoList) {
                        if (bankInfoList.status == 1) {
                            if (bankInfoList.result != null && bankInfoList.result!!.size > 0) {
                                mBankInfo = bankInfoList.result!![0]
                                if (null != mBankInfo) {
                                    findViewById<TextView>(R.id.tv_bank_info).text = "" + mBankInfo?.bank_name + "(${mBankInfo?.bank_card})"
                                }
                            }
                        } else {
                            ToastUtils.showToast(applicationContext, bankInfoList.error)
                        }
                    }
                }
            }
        })
    }

    /**
     * 请求账户相关信息
     */
    private fun getAccountInfo() {
        // Fetches the account info and shows one of two balance fields, chosen by
        // mCurrentTypeWithdrawal. If the result is null, the balance label stays as it is.
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body ${response.body()}")
                    val resp: App_AccountInfoModel
                    try {
                        resp = Gson().fromJson(response.body(), App_AccountInfoModel::class.java)
                        if (null != resp && isNoNeedLogin(resp)) {
                            if (null != resp.result) {
                                //更新用户余额
                                if (mCurrentTypeWithdrawal == TYPE_WITHDRAWAL_USER) {
                                    //用户钻石余额
                                    findViewById<TextView>(R.id.tv_current_people_num).text = resp.result!!.deduction_coupon
                                } else {
                                    //主播钻石余额
                                    findViewById<TextView>(R.id.tv_current_people_num).text = resp.result!!.shop_gold_bean
                                }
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
     * 封装  用户提现
     * @param gold_bean String 提现多少钻石
     * @param card_id Int 选取的银行卡id
     * @param password String 用户输入的交易密码
     */
    private fun requestAddWithdrawal(gold_bean:String,card_id:Int,password:String){
        MelnoDexApi.requestAddWithdrawal(gold_bean,card_id,password,object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body ${response.body()}")
                    val resp: BaseModel
                    try {
                        resp = Gson().fromJson(response.body(), BaseModel::class.java)
                        // Success needs all three conditions: a parsed body, isNoNeedLogin
                        // passing, and status equal to 1. Any other outcome shows the server's
                        // error text in a notice dialog that dismisses itself after a delay.
                        if (null != resp && isNoNeedLogin(resp) && resp.status == 1) {
                            ToastUtils.showToast(applicationContext, "兑换成功")
                            // No result is set here, so the caller receives Android's default
                            // RESULT_CANCELED even though the withdrawal succeeded.
                            finish()
                        } else {
                            DialogForNotice(this@WithdrawalActivity).setNoticeContent(resp.error).setNoticeIcon(R.mipmap.ic_notices).showDelayDismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    /**
     * 主播提现封装
     * @param gold_bean String  提现多少钻石
     * @param card_id Int  选取的银行卡id
     * @param password String 用户输入的交易密码
     */
    private fun requestShopAddWithdrawal(gold_bean:String,card_id:Int,password:String){
        // Same flow as requestAddWithdrawal, but it calls the anchor endpoint and reports
        // RESULT_OK on success.
        MelnoDexApi.requestShopAddWithdrawal(gold_bean,card_id,password,object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body ${response.body()}")
                    val resp: BaseModel
                    try {
                        resp = Gson().fromJson(response.body(), BaseModel::class.java)
                        if (null != resp && isNoNeedLogin(resp) && resp.status == 1) {
                            ToastUtils.showToast(applicationContext, "兑换成功")
                            // RESULT_OK is set before finish so that it reaches the caller that
                            // launched this screen with request code 11225.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            DialogForNotice(this@WithdrawalActivity).setNoticeContent(resp.error).setNoticeIcon(R.mipmap.ic_notices).showDelayDismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    /**
     * Asks the server whether a transaction password exists before the password dialog opens, so a
     * user with no password is sent to set one up instead.
     */
    private fun requestCheckPayPsw() {
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {

            override fun onSuccess(response: Response<String>) {

                if (!TextUtils.isEmpty(response.body())) {
                    Log.i("requestCheckPayPsw", "requestCheckPayPsw response body ${response.body()}")

                    val gson = Gson()
                    val status: App_PswStatus? = gson.fromJson(response.body(), App_PswStatus::class.java)
                    if (null != status && isNoNeedLogin(status)) {
                        if (status.result != null) {
                            // Only pass_status 1 counts as having a password. Any other value,
                            // including 0, offers the setup dialog instead.
                            if (status.result!!.pass_status == 1) {
                                //界面获取用户输入的钻石
                                //等待用户输入密码
                                DialogPassword(this@WithdrawalActivity).setOnConfirmClickListener(object : DialogPassword.OnConfirmClickListener {
                                    override fun onConfirm(password: String) {
                                        //弹出密码输入框，用户输入密码后走后续的业务
                                        if (null != mBankInfo) {
                                            // The amount is read again from the edit text when the
                                            // password is confirmed, and it is sent as the raw
                                            // string, for example "12.50", not the float shown in
                                            // tv_money. If mBankInfo is still null because the
                                            // card request failed or returned no cards, confirming
                                            // does nothing.
                                            val gold_bean: String = findViewById<AppCompatEditText>(R.id.et_gold_num).text.toString()
                                            if (mCurrentTypeWithdrawal == TYPE_WITHDRAWAL_USER) {//用户提现
                                                // The selected card's id and the password typed into
                                                // the dialog are passed unchanged to the user or
                                                // anchor submit method, chosen by
                                                // mCurrentTypeWithdrawal.
                                                requestAddWithdrawal(gold_bean,mBankInfo?.id!!,password)
                                            } else {//主播提现
                                                requestShopAddWithdrawal(gold_bean,mBankInfo?.id!!,password)
                                            }
                                        }
                                    }
                                }).show()
                            } else {
                                DialogConfirm(this@WithdrawalActivity).setNoticeContent("您暂未设置交易密码，请先设置交易密码").setRightButtonText("去设置").setOnButtonClickListener(object :
                                    DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                    override fun onRightClick() {
                                        // The whole password status result is handed to the setup
                                        // screen, and this activity stays open underneath it.
                                        TransPswSettingActivity.openTransPswSetting(this@WithdrawalActivity, status.result!!)
                                    }
                                }).show()
                            }
                        }
                    }

                }
            }
        })
    }
}
