/*
 * Shows the details of one buy request, lets the user sell either youth bean or mung bean against
 * it, previews the resulting amounts and submits the trade after a pay-password check. onCreate
 * reads the buy id, and each onResume fetches the request; a successful response goes through
 * setDate and then setViewDate. Radio-group changes and edits to the amount field both end in
 * calculation, which reads the shared mBuyDetailBean. Submitting runs in this order: local
 * validation, requestCheckPayPsw, a second-confirm dialog, a password dialog, then getExchangeBuy,
 * which opens the order list after a success notice.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogForNotice
import com.melnodex.live.accountcenteer.dialog.DialogForSecondConfirm
import com.melnodex.live.accountcenteer.dialog.DialogPassword
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.App_BuyDetailBean
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.model.account.BuyDetailBean
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

import java.math.BigDecimal
import java.text.DecimalFormat

class TradingCenterActivity : BaseAct() {
    /**
     * Stays null until the first detail response is parsed. calculation and getUnitPrice check for
     * null first, so the preview stays at its earlier or default values until the data arrives.
     */
    private var mBuyDetailBean: BuyDetailBean? = null
    /**
     * Holds the request id read from the intent. -1 means the extra was missing.
     */
    var mBuyId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_trading_center)
        findViewById<TextView>(R.id.tv_title_name).text = "部落易市"
        val toolbar = findViewById(R.id.toolbar_title) as Toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // A missing extra yields -1 and the screen closes. finish() does not return from onCreate,
        // so the listeners below are still attached.
        mBuyId = intent.getIntExtra(TAG_BUY_ID, -1)
        if (mBuyId < 0) {
            finish()
        }

        // Switching between the two types relabels the fields, shows or hides the extra rows and
        // recomputes the preview.
        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, checkedId ->
            setViewDate()
        }

        // Rejects an empty amount, an amount at or below zero, or an amount above the requested
        // quantity of the selected type. For example, with youth_bean 50, an input of "60" gets
        // the "more than requested" toast. Text that toFloat cannot parse throws and is only
        // printed by the catch, so the user sees nothing.
        findViewById<TextView>(R.id.btn_confirm_request_youth_bean).setOnClickListener {
            var s = findViewById<AppCompatEditText>(R.id.et_cash_out_value).getText().toString()
            // Strips every character at or below a space from both ends, the same rule Java's
            // String.trim uses.
            s = s.trim { it <= ' ' }
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToast(applicationContext, "请输入兑出数量")
                findViewById<AppCompatEditText>(R.id.et_cash_out_value).requestFocus()
            } else {
                try {
                    val f = s.toFloat()
                    var f1 = 0f
                    if (findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked()) {
                        f1 = mBuyDetailBean?.youth_bean!!.toFloat()
                    } else {
                        f1 = mBuyDetailBean?.mung_bean!!.toFloat()
                    }
                    if (f <= 0) {
                        ToastUtils.showToast(applicationContext, "兑出数量不能小于等于0个")
                        findViewById<AppCompatEditText>(R.id.et_cash_out_value).requestFocus()
                        return@setOnClickListener
                    }
                    if (f > f1) {
                        ToastUtils.showToast(applicationContext, "兑出数量不能大于求购数量")
                        findViewById<AppCompatEditText>(R.id.et_cash_out_value).requestFocus()
                        return@setOnClickListener
                    }
                    // Passes the trimmed text rather than the parsed float, so the later dialogs
                    // and the request carry the amount exactly as typed.
                    requestCheckPayPsw(s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        // Fires on every change, including the setText in setDate, so the preview follows both
        // typing and refreshed data.
        findViewById<AppCompatEditText>(R.id.et_cash_out_value).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculation()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * In youth-bean mode the price is unit_price times 1. Otherwise it is scaled by
     * commission/100. For example, unit_price 2 and commission 80 give a rate of 0.8, and multiply
     * returns "1.6000".
     */
    private fun getUnitPrice(): String {
        var mSubmitPrice = "0"
        if (mBuyDetailBean != null) {
            var rebateRate = 1f
            if (!findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked()) {
                rebateRate = mBuyDetailBean?.commission!!.toFloat() / 100
            }
            mSubmitPrice = multiply(mBuyDetailBean?.unit_price!!, rebateRate.toString() + "")
        }
        return mSubmitPrice
    }

    /**
     * Stores the response first, so the text watcher's calculation triggered by setText below
     * already sees the new data. The amount field is prefilled with the full requested quantity of
     * the selected type.
     */
    private fun setDate(buyDetailBean: BuyDetailBean) {
        mBuyDetailBean = buyDetailBean
        findViewById<TextView>(R.id.tv_current_buy_youth_bean_value).text = buyDetailBean.youth_bean.toString()
        if (findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked()) {
            findViewById<AppCompatEditText>(R.id.et_cash_out_value).setText(buyDetailBean.youth_bean.toString())
            findViewById<TextView>(R.id.tv_current_hold_value).setText(buyDetailBean.user_youth_bean.toString())
        } else {
            findViewById<AppCompatEditText>(R.id.et_cash_out_value).setText(buyDetailBean.mung_bean.toString())
            findViewById<TextView>(R.id.tv_current_hold_value).setText(buyDetailBean.mung_bean.toString())
        }
        findViewById<AppCompatEditText>(R.id.et_cash_out_value).requestFocus()
        // Moves the caret to the end of the prefilled number so typing continues after it.
        findViewById<AppCompatEditText>(R.id.et_cash_out_value).setSelection(findViewById<AppCompatEditText>(R.id.et_cash_out_value).text.toString().trim { it <= ' ' }.length)
        findViewById<TextView>(R.id.tv_user_ratio_value).text = buyDetailBean.unit_price.toString()
        findViewById<TextView>(R.id.tv_current_vip_value).text = buyDetailBean.name
        findViewById<TextView>(R.id.tv_vip_cash_out_ratio_value).text = buyDetailBean.commission.toString() + "%"
        val decimalFormat = DecimalFormat("#.##")
        // The second placeholder is (1 − mung_bean_proportion) × 100, cut to at most two decimals
        // by "#.##". For example, a proportion of 0.5 gives "50.0000", which is shown as "50%".
        findViewById<TextView>(R.id.tv_out_notices).text = resources.getString(R.string.string_out_notices,"10%", decimalFormat.format(multiply((1f - buyDetailBean.mung_bean_proportion!!).toString(), "100").toFloat()) + "%")
        // Runs once more after every field is filled, so the preview matches the final state.
        calculation()
    }

    /**
     * In youth mode, the total is amount × unit_price. In mung mode, cashRebate is amount ×
     * commission/100, which is split into a coupon share (1 − proportion) and a discount share
     * (proportion), and the total is discount × unit_price. For example, amount 100, commission
     * 80, proportion 0.5 and unit_price 2 give cashRebate 80.0000, coupon 40.0000, discount
     * 40.0000 and total 80.0000.
     */
    private fun calculation() {
        var s = findViewById<AppCompatEditText>(R.id.et_cash_out_value).getText().toString()
        s = s.trim { it <= ' ' }
        // The exact text "0" and text that is not a complete number, such as a lone ".", are
        // short-circuited here. Values like "0.0" fall through to the arithmetic and also produce
        // zero.
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, "0") || s.toBigDecimalOrNull() == null) {
            findViewById<TextView>(R.id.tv_use_gold_num_value).text = "0"
            findViewById<TextView>(R.id.tv_coupon_value).text = "0"
        } else {
            // With no data loaded yet, both result fields keep whatever they last showed.
            if (mBuyDetailBean != null) {
                if (findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked()) {
                    findViewById<TextView>(R.id.tv_use_gold_num_value).text = multiply(s, mBuyDetailBean!!.unit_price.toString() + "")
                } else {
                    //返利补贴
                    val cashRebate =  multiply(s, divide(mBuyDetailBean!!.commission.toString() + "", "100"))
                    //优惠券
                    findViewById<TextView>(R.id.tv_coupon_value).text =
                        multiply(cashRebate, subtract("1", mBuyDetailBean!!.mung_bean_proportion.toString() + ""))
                    //折扣豆
                    val discount = multiply(cashRebate, mBuyDetailBean!!.mung_bean_proportion!!.toString() + "")
                    findViewById<TextView>(R.id.tv_use_gold_num_value).text = multiply(discount, mBuyDetailBean!!.unit_price.toString() + "")
                }
            }
        }
    }

    /**
     * Truncates the product toward zero to four decimals, so 1.23456 becomes 1.2345 and -1.23456
     * becomes -1.2345. A non-numeric argument makes the BigDecimal constructor throw, which is why
     * calculation filters its input with toBigDecimalOrNull first.
     */
    private fun multiply(value1: String, value2: String): String {
        val mBigDecimal1 = BigDecimal(value1)
        val mBigDecimal2 = BigDecimal(value2)
        return mBigDecimal1.multiply(mBigDecimal2).setScale(4, BigDecimal.ROUND_DOWN).toString()
    }

    /**
     * Uses divide without a scale, which throws ArithmeticException for a quotient that does not
     * terminate, such as dividing by 3. The only call passes "100", which always terminates.
     */
    private fun divide(value1: String, value2: String): String {
        val mBigDecimal1 = BigDecimal(value1)
        val mBigDecimal2 = BigDecimal(value2)
        return mBigDecimal1.divide(mBigDecimal2).setScale(4, BigDecimal.ROUND_DOWN).toString()
    }

    /**
     * Uses the same four-decimal truncation as multiply, so the coupon share derived from it stays
     * consistent with the other values.
     */
    private fun subtract(value1: String, value2: String): String {
        val mBigDecimal1 = BigDecimal(value1)
        val mBigDecimal2 = BigDecimal(value2)
        return mBigDecimal1.subtract(mBigDecimal2).setScale(4, BigDecimal.ROUND_DOWN).toString()
    }

    /**
     * The vip, coupon and ratio rows are visible only in mung-bean mode, because only that mode
     * computes them. The method ends by recomputing the preview under the new mode.
     */
    private fun setViewDate() {
        if (findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked()) {
            findViewById<TextView>(R.id.tv_current_hold_name).text = "当前青春豆数量："
            if (mBuyDetailBean != null) {
                findViewById<TextView>(R.id.tv_current_hold_value).text = mBuyDetailBean?.user_youth_bean.toString() + ""
            }
            findViewById<TextView>(R.id.tv_cash_out_name).text = "兑出青春豆数量："

            findViewById<LinearLayout>(R.id.layout_vip).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_coupon).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_vip_cash_out_ratio).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_current_hold_name).text = "当前豆苗数量："
            if (mBuyDetailBean != null) {
                findViewById<TextView>(R.id.tv_current_hold_value).text = mBuyDetailBean?.mung_bean.toString() + ""
            }
            findViewById<TextView>(R.id.tv_cash_out_name).text = "兑出豆苗数量："

            findViewById<LinearLayout>(R.id.layout_vip).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_coupon).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_vip_cash_out_ratio).visibility = View.VISIBLE
        }
        calculation()
    }

    /**
     * Refetches every time the screen comes back, for example from the password-setting screen.
     * Because setDate runs again, any amount the user typed is replaced by the full requested
     * quantity.
     */
    override fun onResume() {
        super.onResume()
        getExchangeCenterBuyDetail(mBuyId)
    }

    //获取求购详情
    private fun getExchangeCenterBuyDetail(buy_id: Int) {
        // The body must be non-empty, parse to an App_BuyDetailBean, pass isNoNeedLogin and carry
        // a result before anything is shown. setDate runs before setViewDate so the hold value has
        // data to read.
        MelnoDexApi.requestExchangeCenterBuyDetail(buy_id, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    val bean = Gson().fromJson(response.body(), App_BuyDetailBean::class.java)
                    if (bean != null && isNoNeedLogin(bean) && bean.result != null) {
                        setDate(bean.result!!)
                        setViewDate()
                    }
                }
            }
        })
    }

    //兑换青春豆1，豆苗2
    internal fun getExchangeBuy(buy_id: Int, type: Int, password: String, buy_youth_bean: String) {
        // A status of 1 counts as success. Any other parsed response shows its error text in a
        // failure notice.
        MelnoDexApi.requestExchangeBuy(buy_id, type, password, buy_youth_bean, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    val bean = Gson().fromJson(response.body(), BaseModel::class.java)
                    if (bean != null && bean.status == 1) {
                        // Reads the price when the trade succeeds, so the dismiss listener passes
                        // the value from that moment to the order list.
                        val buy_price = mBuyDetailBean?.unit_price!!.toFloat()
                        val dialogForNotice = DialogForNotice(this@TradingCenterActivity).setNoticeContent("交易已成功").setNoticeIcon(R.mipmap.ic_success).showDelayDismiss()
                        dialogForNotice.setOnDismissListener {
                            ExchangeOrderListActivity.gotoExchangeOrderListActivity(this@TradingCenterActivity, buy_price, 2)
                        }
                    } else {
                        DialogForNotice(this@TradingCenterActivity).setNoticeContent(bean!!.error).setNoticeIcon(R.mipmap.ic_fail).showDelayDismiss()
                    }
                }
            }
        })
    }

    /**
     * A pass_status of 1 leads to the confirm and password dialogs. Any other status offers a
     * shortcut to the password-setting screen with the returned status object.
     */
    private fun requestCheckPayPsw(buy_youth_bean: String) {
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    Log.i("requestCheckPayPsw", "requestCheckPayPsw response body " + response.body())
                    val pswStatus = Gson().fromJson(response.body(), App_PswStatus::class.java)
                    if (pswStatus != null && isNoNeedLogin(pswStatus) && pswStatus.result != null) {
                        if (pswStatus.result?.pass_status == 1) {
                            // The first line shows the total currently displayed in
                            // tv_use_gold_num_value, so it reflects the last calculation rather
                            // than a fresh one.
                            DialogForSecondConfirm(this@TradingCenterActivity)
                                    .setNoticeFirst(resources.getString(R.string.string_deal_gold_bean_num, findViewById<TextView>(R.id.tv_use_gold_num_value).text.toString().trim { it <= ' ' }))
                                    .setNoticeSecond(resources.getString(
                                        if (findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked())
                                            R.string.string_deal_youth_bean_num else R.string.string_deal_seedling_bean_num,
                                        buy_youth_bean))
                                    .setOnDialogButtonClickListener(object : DialogForSecondConfirm.OnDialogButtonClickListener {
                                        override fun onConfirm() {
                                            DialogPassword(this@TradingCenterActivity)
                                                    .setOnConfirmClickListener(object : DialogPassword.OnConfirmClickListener {
                                                        override fun onConfirm(password: String) {

                                                            // The type (1 youth, 2 mung) comes from the radio
                                                            // state when the password is confirmed, while the
                                                            // amount is the string captured when the button was
                                                            // pressed.
                                                            getExchangeBuy(mBuyId,
                                                                if (findViewById<RadioButton>(R.id.r_btn_youth_bean).isChecked()) 1 else 2,
                                                                    password, buy_youth_bean)
                                                        }
                                                    }).show()
                                        }
                                    }).show()
                        } else {
                            DialogConfirm(this@TradingCenterActivity)
                                .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                                .setRightButtonText("去设置")
                                .setOnButtonClickListener(object : DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                    override fun onRightClick() {
                                        TransPswSettingActivity.openTransPswSetting(this@TradingCenterActivity, pswStatus.result!!)
                                    }
                                }).show()
                        }
                    }
                }
            }
        })
    }

    companion object {

        /**
         * Passed to startActivityForResult when this screen is opened.
         */
        private const val REQUEST_CODE = 1001
        const val TAG = "GoldBeanListActivity"

        /**
         * Extra key shared by jumpToTradingCenterActivity and onCreate. The two must match, or
         * onCreate sees -1 and closes.
         */
        private const val TAG_BUY_ID = "tag_buy_id"

        /**
         * Opens the screen for one buy request. Any id below zero makes it close at once.
         */
        fun jumpToTradingCenterActivity(activity: Activity, buyId: Int) {
            val intent = Intent(activity, TradingCenterActivity::class.java)
            intent.putExtra(TAG_BUY_ID, buyId)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

}
