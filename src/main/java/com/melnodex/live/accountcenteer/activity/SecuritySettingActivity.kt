/*
 * Security settings screen with three status rows: real-name authentication read from the local
 * user record, the bound bank card, and the transaction-password state, the last two fetched from
 * the server. The data binding exposes the activity to the layout as securitySetting, which gives
 * it access to the public jump methods. Fetched state is kept in view tags: the auth label holds
 * is_authentication and the password label holds the PswStatus. The jump methods read these tags
 * to decide where to go. When a launched screen returns RESULT_OK, onActivityResult refreshes only
 * the row tied to that request code.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.activity.SmRzActivity
import com.melnodex.live.activity.Sm_OkActivity
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.databinding.ActSecuritySettingBinding
import com.melnodex.live.model.App_userinfoActModel
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.model.account.PswStatus
import com.melnodex.live.model.withdrawal.App_BankInfoList
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 账户安全中心
 * */
class SecuritySettingActivity : BaseAct() {
    /**
     * Holds the binding created in onCreate. Assigning lifecycleOwner lets the binding follow this
     * activity's lifecycle.
     */
    private var mActSecuritySettingBinding : ActSecuritySettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActSecuritySettingBinding = DataBindingUtil.setContentView(this, R.layout.act_security_setting)
        mActSecuritySettingBinding?.securitySetting = this
        mActSecuritySettingBinding?.lifecycleOwner = this
        // 设置 Toolbar
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "银行卡中心"

        getPageDataInfo()
    }

    /**
     * The label depends on whether v_explain is empty, while the tag stores is_authentication for
     * jumpToRealNamePage. If no user is stored, the row and its tag are left as they were.
     */
    private  fun getUserInfoFromDB(){
        val userModel = UserModelDao.query()
        if(userModel != null){
            if(TextUtils.isEmpty(userModel.v_explain)){//未认证
                Log.i(TAG, "getPageDataInfo  UserModelDao  未认证")
                findViewById<TextView>(R.id.tv_auth_status).text = "未认证"
                findViewById<TextView>(R.id.tv_auth_status).setTextColor(ContextCompat.getColor(this,R.color.color_4AE555))
            }else{//已认证
                Log.i(TAG, "getPageDataInfo  UserModelDao  已认证")
                findViewById<TextView>(R.id.tv_auth_status).text = "已认证"
                findViewById<TextView>(R.id.tv_auth_status).setTextColor(ContextCompat.getColor(this,R.color.F96C2F))
            }

            findViewById<TextView>(R.id.tv_auth_status).tag = userModel.is_authentication
        }

    }

    /**
     * One synchronous database read and two network requests. The responses can arrive in any
     * order because each updates only its own row.
     */
    private fun getPageDataInfo(){
        getUserInfoFromDB()
        getBankCardList()
        requestCheckPayPsw()
    }

    /**
     * Opens the add-bank screen through its static helper, passing 1.
     */
    fun jumpToAddBackCardPage(){
        AddBankActivity.jumpToAddBankActivity(this,1)
    }

    /**
     * Reads the type from the auth label's tag. If the tag is absent or not an Int, the type stays
     * 0. For example, a tag of 2 opens Sm_OkActivity with type=2, while a null tag opens
     * SmRzActivity with type=0. The result comes back under REQUEST_CODE_FOR_REAL_NAME.
     */
    fun jumpToRealNamePage(){
        var type = 0
        if(findViewById<TextView>(R.id.tv_auth_status).tag != null){
            try {
                type = findViewById<TextView>(R.id.tv_auth_status).tag as Int
            }catch (E:Exception){

            }
        }


        val intent = Intent(this, if (type == 2) Sm_OkActivity::class.java else SmRzActivity::class.java)
        intent.putExtra("type", type)
        startActivityForResult(intent,REQUEST_CODE_FOR_REAL_NAME)
    }

    /**
     * Before requestCheckPayPsw has stored a PswStatus, the tag is null and a tap does nothing.
     */
    fun jumpToTransPswPage(){
        if(findViewById<TextView>(R.id.tv_transaction_pwd).tag != null){
            TransPswSettingActivity.openTransPswSetting(this,findViewById<TextView>(R.id.tv_transaction_pwd).tag as PswStatus)
        }
    }

    /**
     * Shows the first card's bank name and number and disables the label. If there are no cards,
     * it shows "未绑定" and keeps the label enabled. A blank body leaves the row unchanged, and parse
     * errors are only printed.
     */
    private fun getBankCardList(){
        MelnoDexApi.requestBankCardList(object: LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if(response == null || TextUtils.isEmpty(response.body())){

                }else{
                    Log.i(TAG, "requestBankCardList response body "+response.body())
                    try {
                        val withDrawalFirstInfoModel = Gson().fromJson(response.body(), App_BankInfoList::class.java)
                        if(withDrawalFirstInfoModel != null){
                            if(withDrawalFirstInfoModel.result != null && withDrawalFirstInfoModel.result.size > 0){
                                val bankInfo = withDrawalFirstInfoModel.result[0]

                                if(bankInfo != null){
                                    findViewById<TextView>(R.id.tv_bank_card_status).text = bankInfo.bank_name+"("+bankInfo.bank_card+")"
                                }

                                findViewById<TextView>(R.id.tv_bank_card_status).setTextColor(ContextCompat.getColor(this@SecuritySettingActivity,R.color.F96C2F))
                                findViewById<TextView>(R.id.tv_bank_card_status).isEnabled = false

                            }else{
                                findViewById<TextView>(R.id.tv_bank_card_status).text = "未绑定"
                                findViewById<TextView>(R.id.tv_bank_card_status).setTextColor(ContextCompat.getColor(this@SecuritySettingActivity,R.color.color_4AE555))
                                findViewById<TextView>(R.id.tv_bank_card_status).isEnabled = true
                                
                            }
                        }

                    }catch (E:Exception){
                        E.printStackTrace()
                    }

                }
            }
        })
    }

    private fun requestCheckPayPsw(){
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            // A pass_status of 0 means no password is set, and any other value shows "修改密码". If
            // parsing fails, the model is null and neither the label nor its tag changes.
            override fun onSuccess(response: Response<String>) {
                if (TextUtils.isEmpty(response.body())) {
                } else {
                    Log.i(TAG, "requestCheckPayPsw response body " + response.body())
                    val pswStatusModel = try { Gson().fromJson(response.body(), App_PswStatus::class.java) } catch (E: Exception) { E.printStackTrace(); null }

                    if(pswStatusModel != null && pswStatusModel.result != null){
                        if(pswStatusModel.result.pass_status == 0){
                            findViewById<TextView>(R.id.tv_transaction_pwd).text = "未设置"
                            findViewById<TextView>(R.id.tv_transaction_pwd).setTextColor(ContextCompat.getColor(this@SecuritySettingActivity,R.color.color_4AE555))
                        }else{
                            findViewById<TextView>(R.id.tv_transaction_pwd).text = "修改密码"
                            findViewById<TextView>(R.id.tv_transaction_pwd).setTextColor(ContextCompat.getColor(this@SecuritySettingActivity,R.color.F96C2F))
                        }

                        // The whole PswStatus is stored so jumpToTransPswPage can pass it to
                        // TransPswSettingActivity.
                        findViewById<TextView>(R.id.tv_transaction_pwd).tag = pswStatusModel.result

                    }

                }
            }
        })
    }



    /**
     * Only RESULT_OK returns are handled. Code 111 refreshes the password row,
     * REQUEST_CODE_FOR_REAL_NAME fetches user info again, and 1224 reloads the bank card. Any
     * other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            Log.i(TAG, "onActivityResult  requestCode  == $requestCode")
            when(requestCode){
                111 ->{
                    requestCheckPayPsw()
                }
                REQUEST_CODE_FOR_REAL_NAME ->{
                    requestUserInfo()

                }
                1224 ->{
                    getBankCardList()

                }
            }

        }
    }



    /**
     * On status 1, the server's user is written to UserModelDao first and then read back through
     * getUserInfoFromDB. The auth row therefore always reflects the stored record. actModel is
     * inherited from the AppRequestCallback base class.
     */
    private fun requestUserInfo() {
        CommonInterface.requestMyUserInfo(object : AppRequestCallback<App_userinfoActModel>() {

            override fun onSuccess(resp: SDResponse) {
                if (actModel.status == 1) {
                    val userModel = actModel.user
                    Log.i(TAG, "requestMyUserInfo === userModel is_authentication = ${userModel.is_authentication}   v_explain = ${userModel.v_explain}")

                    UserModelDao.insertOrUpdate(userModel)

                    getUserInfoFromDB()
                }
            }

        })
    }


    /**
     * 11111 is the request code that links jumpToRealNamePage to onActivityResult. TAG labels the
     * log lines.
     */
    companion object {
        const val REQUEST_CODE_FOR_REAL_NAME = 11111
        const val TAG = "SecuritySettingActivity"
    }
}
