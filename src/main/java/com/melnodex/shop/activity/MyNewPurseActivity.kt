/*
 * Shows the user's wallet balances and sends taps on them to transfer, exchange, top-up and
 * subsidy flows. Each onResume starts two network loads. request() stores the fetched money record
 * in userMoney, and SetView draws three balance labels from it. iniData() fetches a HuoPcModel
 * list and copies the values with ids "5" and "9" into two labels. init only sets static captions.
 * The transfer and exchange taps do nothing until request() has filled userMoney. A successful
 * exchange calls onResume again, which reloads both data sets.
 */
package com.melnodex.shop.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.dialog.DialogZhupDh
import com.melnodex.live.activity.ChongZActivity
import com.melnodex.live.activity.GrgxActivity
import com.melnodex.live.activity.HuopcActivity
import com.melnodex.live.activity.ZhuPActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.farm.bean.ExchangeBean
import com.melnodex.live.farm.bean.UserMoneyOut
import com.melnodex.live.model.HuoPcModel
import com.melnodex.live.model.UserMoney
import com.melnodex.live.network.NetWorkApi
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.luck.picture.lib.utils.ToastUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList

class MyNewPurseActivity : OkGoBaseActivity(), View.OnClickListener {
    /**
     * Every tappable view reports to this activity, so all taps are handled by the single onClick
     * switch below.
     */
    override fun initViewClick() {

        findViewById<ConstraintLayout>(R.id.constraint_jifen).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.constraint_quan).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.constraint_zhupiao).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_roupiao).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.constraint_duihuan).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_zhupiao).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sqbt).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_huopc).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_gongxian).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tv_qwgxz_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sqbt).setOnClickListener(this)
    }

    /**
     * The back arrow only finishes this activity; no result is returned to the caller.
     */
    override fun setCommonView() {
        val commonTitle: TextView = findViewById(R.id.common_title)
        commonTitle.text = "我的钱包"
        val mCmmonBack: ImageView = findViewById(R.id.common_back)
        mCmmonBack.setOnClickListener {
            finish()
        };
    }

    /**
     * SpanUtils styles the most recently appended span. So in each caption only the second line is
     * drawn at 12 sp in gray, while the first line keeps the TextView's default style.
     */
    override fun init() {
        findViewById<TextView>(R.id.tv_jifen).setText(
                SpanUtils().append("消费积分互转\n").append("3%手续费进入权证池").setFontSize(12, true)
                        .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
                        .create()
        )
        findViewById<TextView>(R.id.tv_quan).setText(
                SpanUtils().append("抵扣券互转\n").append("3%手续费进入权证池").setFontSize(12, true)
                        .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
                        .create()
        )
        findViewById<TextView>(R.id.tv_zhupiao_content).setText(
                SpanUtils().append("猪票互转\n").append("3%手续费进入权证池").setFontSize(12, true)
                        .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
                        .create()
        )
        findViewById<TextView>(R.id.tv_duihuan).setText(
                SpanUtils().append("抵扣卷兑换肉票\n").append("3%手续费进入权证池").setFontSize(12, true)
                        .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
                        .create()
        )
    }

    /**
     * Stays null until request() succeeds with status 1. While it is null, SetView draws nothing
     * and the three transfer containers and the exchange container ignore taps.
     */
    private var userMoney: UserMoney? = null

    /**
     * Each of the three labels gets a caption line, then "￥" and the amount. A null field is shown
     * as "0"; for example, a null youth_bean renders the caption and "￥0". Only the tv_roupiao
     * amount is enlarged to 22 sp, because setFontSize follows the amount span.
     */
    fun SetView() {
        if (userMoney != null) {
            if (userMoney!!.diamonds == null) {
                findViewById<TextView>(R.id.tv_roupiao).setText(
                        SpanUtils().append("肉票\n").append("￥").append("0").setFontSize(22, true)
                                .create()
                )
            } else {
                findViewById<TextView>(R.id.tv_roupiao).setText(
                        SpanUtils().append("肉票\n").append("￥").append(userMoney!!.diamonds)
                                .setFontSize(22, true).create()
                )
            }
            if (userMoney!!.youth_bean == null) {
                findViewById<TextView>(R.id.tv_zhupiao).setText(
                        SpanUtils().append("猪票\n").append("￥").append("0").create()
                )
            } else {
                findViewById<TextView>(R.id.tv_zhupiao).setText(
                        SpanUtils().append("猪票\n").append("￥").append(userMoney!!.youth_bean).create()
                )
            }
            if (userMoney!!.contribute_value == null) {
                findViewById<TextView>(R.id.tv_gongxian).setText(
                        SpanUtils().append("个人贡献值\n").append("￥").append("0").create()
                )
            } else {
                findViewById<TextView>(R.id.tv_gongxian).setText(
                        SpanUtils().append("个人贡献值\n").append("￥").append(userMoney!!.contribute_value)
                                .create()
                )
            }
        }

    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_my_new_purse
    }

    /**
     * Views not listed in this when block fall through with no action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.zmm.live.R.id.constraint_jifen -> {
                if (userMoney != null) {
                    // The three transfer containers all open TradeEachOtherActivity with the
                    // loaded userMoney. They differ only in the last argument: 0 for
                    // constraint_jifen, 1 for constraint_quan and 2 for constraint_zhupiao.
                    TradeEachOtherActivity.jumpToTradeEachOtherAct(this, userMoney!!, 0)
                }
            }
            com.zmm.live.R.id.constraint_quan -> {
                if (userMoney != null) {
                    TradeEachOtherActivity.jumpToTradeEachOtherAct(this, userMoney!!, 1)
                }
            }
            com.zmm.live.R.id.constraint_zhupiao -> {
                if (userMoney != null) {
                    TradeEachOtherActivity.jumpToTradeEachOtherAct(this, userMoney!!, 2)
                }
            }
            com.zmm.live.R.id.tv_roupiao -> {
                ActivityUtils.startActivity(ChongZActivity::class.java)
            }

            com.zmm.live.R.id.constraint_duihuan -> {
                if (userMoney != null) {
                    // The dialog is opened with mode "1". Its confirm callback hands back the
                    // entered amount and password, which go to requestExchange with 8 as the first
                    // argument.
                    DialogZhupDh(this, "", "抵扣卷兑换肉票", "1").setOnConfirmClickListener(object :
                            DialogZhupDh.OnConfirmClickListener {
                        override fun onConfirm(nums: String, password: String) {
                            MelnoDexApi.requestExchange(
                                    8, "", nums, password,
                                    object : LoadingStringCallback() {
                                        override fun onSuccess(response: Response<String>?) {
                                            // The body is parsed only when it is non-empty. The
                                            // toast then shows the response's error text whatever
                                            // the status is. Only status 1 triggers the reload
                                            // below.
                                            if (response != null && !TextUtils.isEmpty(response.body())) {
                                                val exchangeBean = Gson().fromJson<ExchangeBean>(
                                                        response.body(),
                                                        ExchangeBean::class.java
                                                )
                                                // Reload balances after a successful exchange
                                                if (exchangeBean != null && exchangeBean.status == 1) {
                                                    // Calling onResume here re-runs request() and
                                                    // iniData(), so the balances shown reflect the
                                                    // exchange.
                                                    this@MyNewPurseActivity.onResume()
                                                }
                                                ToastUtils.showToast(
                                                        this@MyNewPurseActivity.applicationContext,
                                                        exchangeBean.error
                                                )
                                            }
                                        }

                                    }
                            )
                        }
                    }).show()
                }
            }
            com.zmm.live.R.id.tv_zhupiao -> {
                ActivityUtils.startActivity(ZhuPActivity::class.java)
            }
            com.zmm.live.R.id.tv_sqbt -> {
                // Unlike the transfer and exchange taps, the subsidy dialog opens even before
                // userMoney has loaded. It uses mode "2".
                DialogZhupDh(this, "", "申请补贴", "2").setOnConfirmClickListener(object :
                        DialogZhupDh.OnConfirmClickListener {
                    override fun onConfirm(nums: String, password: String) {
                        // The server's reply string is toasted from onNext, and a failure's
                        // message is toasted from onError. Nothing on screen is refreshed
                        // afterwards.
                        NetWorkApi(this@MyNewPurseActivity).SqBt(nums, password)
                                .subscribe(object : Observer<String> {
                                    override fun onSubscribe(d: Disposable) {}
                                    override fun onError(e: Throwable) {
                                        ToastUtils.showToast(
                                                this@MyNewPurseActivity.applicationContext,
                                                e.message.toString()
                                        )
                                    }

                                    override fun onComplete() {}
                                    override fun onNext(t: String) {
                                        ToastUtils.showToast(
                                                this@MyNewPurseActivity.applicationContext,
                                                t
                                        )
                                    }

                                })
                    }
                }).show()
            }
            com.zmm.live.R.id.tv_gongxian -> {
                ActivityUtils.startActivity(GrgxActivity::class.java)
            }
            com.zmm.live.R.id.tv_qwgxz_ll -> {
                ActivityUtils.startActivity(HuopcActivity::class.java)

            }
        }
    }

    /**
     * Both loads run every time the screen becomes visible, including on return from the
     * activities started in onClick. Balances changed there therefore reappear updated.
     */
    override fun onResume() {
        super.onResume()
        request()
        iniData()
    }

    /**
     * Holds the most recent list emitted by HuoPc(). It is only read within the same onNext that
     * assigns it.
     */
    private var HuoPcModels: ArrayList<HuoPcModel>? = null

    private fun iniData() {

        val api = NetWorkApi(this)
        // onError and onComplete are empty. On a failed load the two labels keep whatever text
        // they already had.
        api.HuoPc().subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(t: Any) {
                HuoPcModels = t as ArrayList<HuoPcModel>
                // The loop runs only when IsEmpty_List returns true for the received list.
                if (IsEmpty_List(HuoPcModels)) {
                    for (i in HuoPcModels!!.indices) {
                        // Matching is by string id. If several items share id "5" or "9", the last
                        // one in the list sets the label. Items with any other id are ignored.
                        if ("5" == HuoPcModels!![i].id) {
                            findViewById<TextView>(R.id.tv_cyjf).text = HuoPcModels!![i].value
                        }
                        if ("9" == HuoPcModels!![i].id) {
                            findViewById<TextView>(R.id.tv_qwgxz).text =
                                HuoPcModels!![i].value
                        }
                    }
                }
            }

        })
    }

    /**
     * The body is parsed as UserMoneyOut. Only status 1 replaces userMoney with result.user_money
     * and redraws the labels. On any other status, an empty body or an error, userMoney keeps its
     * previous value.
     */
    fun request() {
        MelnoDexApi.requestGetUserMoney(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val purseGetBean = Gson().fromJson<UserMoneyOut>(
                            response.body(),
                            UserMoneyOut::class.java
                    )
                    if (purseGetBean.status == 1) {
                        userMoney = purseGetBean.result.user_money
                        SetView()
                    }
                }

            }

            // Only the base-class error handling runs; no message is shown here.
            override fun onError(response: Response<String>) {
                super.onError(response)

            }
        })

    }

    companion object
}
