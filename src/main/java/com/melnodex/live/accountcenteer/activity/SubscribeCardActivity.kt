/*
 * Books a card: the screen shows the card passed in through the intent and checks the number of
 * bookings entered. It asks the server whether a trade password is set. If one is set, it shows
 * the cost and head count in a confirm dialog, then a password dialog, and finally sends the
 * booking. On a successful booking it returns RESULT_OK to the caller, which starts it through
 * gotoSubscribeCardActivity with request code 112. Without a trade password, the user is sent to
 * the password setting screen instead.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogForNotice
import com.melnodex.live.accountcenteer.dialog.DialogPassword
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.model.account.vipcenter.SubscribeCard
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

/**
 * 预约开卡
 */
class SubscribeCardActivity : BaseAct() {

    /**
     * Card read from the intent in onCreate; the code unwraps it with !! throughout, so the screen
     * requires it to be present.
     */
    private var mSubscribeCard: SubscribeCard? = null
    /**
     * Bean balance text passed in by the caller and shown unchanged.
     */
    private var mYouthBeanNum = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_subscribe_card)
        findViewById<Toolbar>(R.id.toolbar_title)
            .setNavigationOnClickListener { onBackPressed() }

        mSubscribeCard = intent.getParcelableExtra(TAG_SUBSCRIBE_INFO)
        // The !! means the activity fails at start if it is opened without this extra, which
        // gotoSubscribeCardActivity always supplies.
        mYouthBeanNum = intent.getStringExtra(TAG_YOUTH_BEAN_NUM)!!

        findViewById<TextView>(R.id.tv_title_name).text = "预约${mSubscribeCard?.name}"
        findViewById<TextView>(R.id.tv_youth_bean_number).text = mYouthBeanNum
        findViewById<TextView>(R.id.tv_subscribe_youth_bean).text = resources.getString(R.string.string_card_need_youth_bean_num, mSubscribeCard!!.youth_bean)
        findViewById<TextView>(R.id.tv_remaining_num).text = resources.getString(R.string.string_remaining_num, mSubscribeCard!!.remaining_num)
        findViewById<TextView>(R.id.tv_make_bean).text = resources.getString(R.string.string_bean_num, mSubscribeCard!!.make_bean)

        findViewById<TextView>(R.id.btn_confirm)
            .setOnClickListener {
                val remainingNum =  findViewById<EditText>(R.id.et_remaining_num).text
                if (TextUtils.isEmpty(remainingNum)) {
                    ToastUtils.showToast(applicationContext, "请输入预约次数")
                    findViewById<EditText>(R.id.et_remaining_num).requestFocus()
                } else {
                    // Empty input is rejected above, and a count below 1 is rejected below. Text
                    // that is not a number in Int range is treated as exceeding the card.
                    val count = remainingNum.toString().toIntOrNull()
                    if (count == null || count > mSubscribeCard!!.remaining_num) {
                        ToastUtils.showToast(applicationContext, "预约次数不能超过卡剩余次数")
                        findViewById<EditText>(R.id.et_remaining_num).requestFocus()
                    } else if (count <= 0) {
                        ToastUtils.showToast(applicationContext, "请输入预约次数")
                        findViewById<EditText>(R.id.et_remaining_num).requestFocus()
                    } else {
                        // Passes the raw text instead of count; later steps parse it again for the
                        // cost and head count and send it unchanged to the server.
                        requestCheckPayPsw(remainingNum.toString())
                    }
                }
            }
    }

    /**
     * First step of the booking chain. Nothing is shown if the body is empty or the parsed status
     * is missing or needs login, and the later dialogs only open when pass_status is 1.
     */
    private fun requestCheckPayPsw(remainingNum: String) {
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (TextUtils.isEmpty(response.body())) {
                    return
                }
                Log.i("requestCheckPayPsw", "requestCheckPayPsw response body ${response.body()}")
                val appPswStatus = Gson().fromJson(response.body(), App_PswStatus::class.java)
                if (appPswStatus != null && isNoNeedLogin(appPswStatus) && appPswStatus.result != null) {
                    // A pass_status of 1 means a trade password exists. Any other value leads to
                    // the setup dialog below instead of the booking.
                    if (appPswStatus.result.pass_status == 1) {
                        // Cost is make_bean times the booking count as a Float, so it shows with a
                        // decimal. For example, 10 and 3 give 30.0.
                        val makeNum = mSubscribeCard!!.make_bean.toFloat() * remainingNum.toFloat()
                        val sb = StringBuilder().apply {
                            append("确认使用$makeNum")
                            append("青春豆<br>")
                            append("预约 <font color=\"#9866F6\">《")
                            append(mSubscribeCard?.name)
                            append("》</font> ")
                            // Head count is capita times the booking count. For example, capita 2
                            // and 3 bookings show 6.
                            append("包养头数 <font color=\"#9866F6\">${mSubscribeCard!!.capita * remainingNum.toInt()}</font>")
                        }
                        // The text holds font tags, so Html.fromHtml renders the card name and
                        // head count in colour.
                        DialogConfirm(this@SubscribeCardActivity)
                            .setLeftButtonText("取消")
                            .setRightButtonText("确定")
                            .setNoticeTitle("提示")
                            .setNoticeContent(Html.fromHtml(sb.toString()))
                            .setOnButtonClickListener(object :
                                DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                override fun onRightClick() {
                                    // The password is only asked for after the cost has been
                                    // confirmed, and is passed straight on with the card id and
                                    // count.
                                    DialogPassword(this@SubscribeCardActivity)
                                        .setOnConfirmClickListener(object :
                                            DialogPassword.OnConfirmClickListener {
                                            override fun onConfirm(password: String) {
                                                subscribeMakeAppointment(
                                                    mSubscribeCard!!.id,
                                                    remainingNum,
                                                    password
                                                )
                                            }
                                        }).show()
                                }
                            }).show()
                    } else {
                        DialogConfirm(this@SubscribeCardActivity)
                            .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                            .setRightButtonText("去设置")
                            .setOnButtonClickListener(object :
                                DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                override fun onRightClick() {
                                    // Hands the password status result to the setting screen; the
                                    // booking is not resumed from here.
                                    TransPswSettingActivity.openTransPswSetting(
                                        this@SubscribeCardActivity as AppCompatActivity,
                                        appPswStatus.result
                                    )
                                }
                            }).show()
                    }
                }
            }
        })
    }

    /**
     * Sends the booking and reports the result in a notice dialog. An empty body or a reply
     * needing login ends quietly with no dialog.
     */
    fun subscribeMakeAppointment(cardId: Int, makeNum: String, password: String) {
        MelnoDexApi.requestSubscribeMakeAppointment(cardId, makeNum, password,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response == null || TextUtils.isEmpty(response.body())) {
                        return
                    }
                    Log.i(
                        "getKeptCardList",
                        "requestSubscribeCardList response body ${response.body()}"
                    )
                    val baseModel = Gson().fromJson(response.body(), BaseModel::class.java)
                    if (baseModel != null && isNoNeedLogin(baseModel)) {
                        // Status 1 is success. Only then does the screen set RESULT_OK and close
                        // itself when the notice dismisses.
                        if (baseModel.status == 1) {
                            DialogForNotice(this@SubscribeCardActivity)
                                .setNoticeContent("预约成功").setNoticeIcon(R.mipmap.ic_success)
                                .showDelayDismiss()
                                .setOnDismissListener {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                        } else {
                            // On failure the server's error text is shown, and the screen stays
                            // open so the user can try again.
                            DialogForNotice(this@SubscribeCardActivity).setNoticeContent(baseModel.error)
                                .setNoticeIcon(R.mipmap.ic_fail)
                                .showDelayDismiss()
                        }
                    }

                }
            })
    }


    companion object {

        private const val TAG_SUBSCRIBE_INFO = "tag_subscribe_info"
        private const val TAG_YOUTH_BEAN_NUM = "tag_youth_bean_num"
        fun gotoSubscribeCardActivity(
            activity: AppCompatActivity,
            subscribeCard: SubscribeCard,
            youthBeanNum: String
        ) {
            val intent = Intent(activity, SubscribeCardActivity::class.java)
            intent.putExtra(TAG_SUBSCRIBE_INFO, subscribeCard)
            intent.putExtra(TAG_YOUTH_BEAN_NUM, youthBeanNum)
            // Started for a result, so the caller gets RESULT_OK through request code 112 once a
            // booking succeeds.
            activity.startActivityForResult(intent, 112)
        }
    }
}
