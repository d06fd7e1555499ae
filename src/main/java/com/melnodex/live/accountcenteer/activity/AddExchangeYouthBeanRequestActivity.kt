/*
 * Lets the user post a request to buy youth beans, paid for in gold beans at a ratio the user
 * picks. It reads the held bean count and the current ratio from the launching intent and later
 * refreshes the count from the server. Two text watchers recompute the cost as quantity × ratio
 * and trim the last typed character when the cost would exceed the balance. On submit, the input
 * is checked, a pay password is requested, and the request is sent; a result dialog follows, and
 * success opens the order list and closes this screen.
 */
package com.melnodex.live.accountcenteer.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.CheckPasswordListener
import com.melnodex.live.accountcenteer.dialog.DialogForNotice
import com.melnodex.live.activity.ChongZActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.databinding.ActExchangeYouthRequestBinding
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import android.content.Intent
import kotlinx.android.synthetic.main.act_exchange_youth_request.*

/**
 * Description: 青春豆购买界面
 */
class AddExchangeYouthBeanRequestActivity :BaseNoStatusAct(){

    // Upper limit for quantity × ratio in calculationGold; set from the intent, then overwritten
    // by the account refresh in getAccountInfo.
    private var mTotalGoldBeanNum = 0f  //用户所拥有的豆数量
    // Reference ratio from the intent; the submitted ratio must stay within ±10% of it, and it is
    // passed on to the order list after success.
    private var mCurrentExchangeRatio = 0f //当前的兑换比例
    companion object{
        const val TAG  = "AddExchangeYouth"

        const val TAG_GOLD_NUM = "tag_gold_num"
        const val TAG_EXCHANGE_RATIO = "tag_exchange_ratio"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainBinding: ActExchangeYouthRequestBinding = DataBindingUtil.setContentView(this,R.layout.act_exchange_youth_request)

        // Exposes this activity to the layout as page through data binding.
        mainBinding.page = this
        mainBinding.lifecycleOwner = this

        StatusBarUtil.setTranslucentForImageView(this,0,toolbar_title)
        toolbar_title.setNavigationIcon(R.mipmap.icon_back_white)

        toolbar_title.setNavigationOnClickListener { onBackPressed() }
        tv_title_name.text = "青春豆需求"
        tv_title_name.setTextColor(Color.WHITE)


        try {
            // getFloatExtra falls back to 0 when an extra is missing, so a missing ratio or count
            // shows as 0.0.
            mTotalGoldBeanNum = intent.getFloatExtra(TAG_GOLD_NUM,0f)
            mCurrentExchangeRatio = intent.getFloatExtra(TAG_EXCHANGE_RATIO,0f)
            tv_youth_num_value.text = mTotalGoldBeanNum.toString()
            tv_ratio_value.text = mCurrentExchangeRatio.toString()
            // The notice shows how many beans the balance buys at the current ratio, e.g. 100 gold
            // beans at ratio 2 gives 50.0.
            tv_exchange_notices.text = getString(R.string.string_current_exchange_num,"${mTotalGoldBeanNum / mCurrentExchangeRatio}")
            // Prefills the user's ratio with the current ratio; the watchers are attached only
            // later, so this setText triggers no cost calculation.
            tv_user_ratio_value.setText(mCurrentExchangeRatio.toString())
        }catch (e:Exception){
            Log.e(TAG,"onCreate e : ${e.message}")
        }
        // The account request runs in the background and may update the balance and notice after
        // the screen is shown.
        getAccountInfo()
        setTextChanged()
    }


    private fun setTextChanged(){

        et_input_request_youth_num.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputes the cost from the quantity just typed and the ratio field; if either
                // field is empty, the cost shows 0.
                val userRadio = tv_user_ratio_value.text
                if (!TextUtils.isEmpty(userRadio) && !TextUtils.isEmpty(s)){
                    // Non-numeric text counts as 0, so the cost becomes 0 and passes the limit
                    // check.
                    val useRatio = userRadio.toString().toFloatOrNull() ?: 0f
                    val requestNum = s.toString().toFloatOrNull() ?: 0f
                    // When the limit is exceeded, calculationGold rewrites this same field, which
                    // fires this watcher again with the shortened text; that second pass shows the
                    // cost.
                    if (calculationGold(requestNum,useRatio,et_input_request_youth_num)){
                        tv_use_gold_num_value.text = "${requestNum * useRatio}"
                    }
                }else{
                    tv_use_gold_num_value.text = "0"
                }

            }
        })

        tv_user_ratio_value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirror of the quantity watcher: a change to the ratio recomputes the cost and
                // trims the ratio field when over the limit.
                val requestYouthNum = et_input_request_youth_num.text
                if (!TextUtils.isEmpty(requestYouthNum) && !TextUtils.isEmpty(s)){
                    val requestNum = requestYouthNum.toString().toFloatOrNull() ?: 0f
                    val userRatioValue = s.toString().toFloatOrNull() ?: 0f

                    if (calculationGold(requestNum,userRatioValue,tv_user_ratio_value)){
                        tv_use_gold_num_value.text = "${userRatioValue * requestNum}"
                    }
                }else{
                    tv_use_gold_num_value.text = "0"
                }
            }

        })
    }


    /**
     * 实时计算用户需要消耗的金额数量，一旦超过用户拥有的数量，删除最后输入的字符
     * @param requestYouthNum Float 求购数量
     * @param ratio Float 兑换比例
     * @param editText EditText 使用校验的容器控件，主要是修改金额
     * @return Boolean 兑换次数和兑换比例一旦超过限制，返回false
     */
    fun calculationGold(requestYouthNum: Float,ratio: Float,editText: EditText) : Boolean{

        // Example: with a balance of 100, a ratio of 2 and a typed quantity of "60", the cost is
        // 120 > 100. The text becomes "6", the cursor moves to its end, and false is returned. An
        // empty field returns true even when over the limit.
        if ((requestYouthNum * ratio) > mTotalGoldBeanNum){
            if (!TextUtils.isEmpty(editText.text)){
                val targetText = editText.text.subSequence(0, editText.text.lastIndex).toString()
                editText.setText(targetText)
                editText.setSelection(targetText.length)
                ToastUtils.showToast(applicationContext,"已经超过最大购买数量")
                return false
            }
        }

        return true
    }

    /**
     * 前往添加青春豆兑换需求
     */
    fun gotoAddYouthBeanExchange(){
        // Validation runs in order, and the first failing check shows a toast and stops.
        val youthNum = et_input_request_youth_num.text.toString()
        val ratioValue = tv_user_ratio_value.text.toString()
        if (TextUtils.isEmpty(youthNum)){
            ToastUtils.showToast(applicationContext,"请输入购买数量")
            return
        }else if ((youthNum.toFloatOrNull() ?: 0f) < 1f){
            ToastUtils.showToast(applicationContext,"求购青春豆数量最少1个")
            return
        }else if (TextUtils.isEmpty(ratioValue)){
            ToastUtils.showToast(applicationContext,"请输入兑换比例")
            return
        }else if (ratioValue.toFloatOrNull() == null || ratioValue.toFloat() > (mCurrentExchangeRatio * 1.1)
            || (ratioValue.toFloat() < (mCurrentExchangeRatio * 0.9))){
            ToastUtils.showToast(applicationContext,"兑换比例不得超过兑换比例±10%")
            return
        }else{
            // The request is sent only from the password callback; onNoSetPassword does nothing
            // here.
            checkPayPsw(object : CheckPasswordListener{
                override fun onPasswordInput(password: String) {
                    addYouthBeanExchange(youthNum.toFloat(),ratioValue.toFloat(),password)
                }

                override fun onNoSetPassword() {

                }
            })
        }
    }

    /**
     * 跳转到充值界面
     */
    fun gotoRechargePage(){
        startActivity(Intent(this,ChongZActivity::class.java))
    }


    /**
     * 发起添加购买青春豆
     * @param youthNum Float 购买数量
     * @param ratioValue Float 兑换比例
     * @param password String 支付密码
     */
    private fun addYouthBeanExchange(youthNum: Float,ratioValue: Float,password: String){
        MelnoDexApi.requestAddYouthBeanExchange(youthNum,ratioValue,password,object : LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // Empty or unparseable responses are ignored silently; isNoNeedLogin must pass
                // before the status is read.
                if (null != response && !TextUtils.isEmpty(response.body())){
                    val baseModel = Gson().fromJson(response.body(),BaseModel::class.java)
                    if (null != baseModel && isNoNeedLogin(baseModel)){
                        // Status 1 means success. Any other status shows the server's error text
                        // in a failure dialog, and the screen stays open.
                        if (baseModel.status == 1){
                            DialogForNotice(this@AddExchangeYouthBeanRequestActivity)
                                .setNoticeContent("交易成功")
                                .setNoticeIcon(R.mipmap.ic_success)
                                .showDelayDismiss()
                                .setOnDismissListener {
                                    // Navigation waits for the success dialog to dismiss itself,
                                    // then opens the order list with the current ratio and 2, and
                                    // closes this screen.
                                    ExchangeOrderListActivity.gotoExchangeOrderListActivity(this@AddExchangeYouthBeanRequestActivity as AppCompatActivity,mCurrentExchangeRatio,2)
                                    finish()
                                }
                        }else{
                            DialogForNotice(this@AddExchangeYouthBeanRequestActivity)
                                .setNoticeContent(baseModel.error)
                                .setNoticeIcon(R.mipmap.ic_fail)
                                .showDelayDismiss()
                                .setOnDismissListener {

                                }
                        }
                    }
                }
            }
        })
    }


    /**
     * 获取账号信息
     */
    private fun getAccountInfo() {

        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body ${response.body()}")
                    val infoModel =
                        Gson().fromJson(response.body(), App_AccountInfoModel::class.java)
                    if (null != infoModel && isNoNeedLogin(infoModel)) {
                        if (null != infoModel.result) {
                            // The server balance replaces the intent value, so later limit checks
                            // use it; the notice is recomputed with the unchanged ratio.
                            mTotalGoldBeanNum = infoModel.result!!.gold_bean.toFloat()
                            tv_youth_num_value.text = mTotalGoldBeanNum.toString()

                            tv_exchange_notices.text = getString(R.string.string_current_exchange_num,"${mTotalGoldBeanNum / mCurrentExchangeRatio}")
                        }
                    }
                }
            }
        })
    }
}
