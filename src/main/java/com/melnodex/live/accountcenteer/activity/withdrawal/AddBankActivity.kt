/*
 * Lets the user add a bank card either to their own account or to a shop, and returns RESULT_OK to
 * the caller once the server accepts it. Callers go through jumpToAddBankActivity, which opens
 * this screen only when the locally stored user has a non-empty v_explain; otherwise it offers
 * SmRzActivity. On creation the screen shows or hides the ID-card rows by card type. It then fills
 * the bank spinner from the server and pre-fills the holder name and a masked number from the
 * authentication request. Confirm validates four fields, asks for the pay password via
 * checkPayPsw, and posts to the personal or shop endpoint chosen by mBankCardType.
 */
package com.melnodex.live.accountcenteer.activity.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter

import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.CheckPasswordListener
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.activity.SmRzActivity
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.model.App_AuthentActModel
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.withdrawal.App_BankList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.act_add_bank.*

/**
 * 添加银行卡界面
 */
class AddBankActivity : BaseAct() {

    companion object {

        /** 添加银行卡返回结果code */
        const val ADD_BANK_REQUEST_CODE = 1224

        /**
         * Intent extra key carrying the card type from jumpToAddBankActivity to onCreate, where a
         * missing extra falls back to BANK_CARD_TYPE_USER.
         */
        private const val BANK_CARD_TYPE_KEY = "bank_card_type_key"

        /**
         * Personal card type, which is the only value that selects the personal endpoint and shows
         * the ID-card rows.
         */
        const val BANK_CARD_TYPE_USER = 1

        /**
         * Shop card type; in practice, any value other than BANK_CARD_TYPE_USER is handled the
         * same way as this one.
         */
        const val BANK_CARD_TYPE_SHOP = 2

        /**
         * 跳转到 添加银行卡
         * @param type BANK_CARD_TYPE_USER 个人添加银行卡 | BANK_CARD_TYPE_SHOP 店铺添加银行卡
         */
        fun jumpToAddBankActivity(activity: Activity, type: Int) {
            //判断是否实名认证
            val mUserModel = UserModelDao.query()
            // When no user is stored locally, nothing happens: no screen opens and no dialog
            // appears.
            if (mUserModel != null) {
                if (!TextUtils.isEmpty(mUserModel.v_explain)) {
                    //直接进去添加
                    val intent = Intent(activity, AddBankActivity::class.java)
                    // The caller should match ADD_BANK_REQUEST_CODE in its onActivityResult to see
                    // the RESULT_OK set after a successful add.
                    intent.putExtra(BANK_CARD_TYPE_KEY, type)
                    activity.startActivityForResult(intent, ADD_BANK_REQUEST_CODE)
                } else {   //弹框是否实名认证
                    DialogConfirm(activity)
                        .setNoticeTitle("提示")
                        .setNoticeContent("您还没有实名认证")
                        .setLeftButtonText("否")
                        .setRightButtonText("去实名")
                        .setOnButtonClickListener(object : DialogConfirm.OnDialogButtonClickListenerAdapter() {

                            override fun onRightClick() {
                                //去实名
                                val intent = Intent(activity, SmRzActivity::class.java)
                                intent.putExtra("type",0)
                                // This result goes to the calling activity, not to
                                // AddBankActivity, and the user must call jumpToAddBankActivity
                                // again afterwards.
                                activity.startActivityForResult(intent,11111)
                            }
                        })
                        .show()
                }
            }


        }
    }

    //添加类型
    private var mBankCardType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_add_bank)

        //添加银行卡类型
        mBankCardType = intent.getIntExtra(BANK_CARD_TYPE_KEY, BANK_CARD_TYPE_USER)
        //关闭
        btn_close.setOnClickListener {
            onBackPressed()
        }

        //确定
        btn_confirm.setOnClickListener {
            // Fields are checked in screen order, and the first empty one shows a toast, takes
            // focus and stops the click. TextUtils.isEmpty does not trim, so a value of only
            // spaces passes.
            val bank_user = et_bank_user.text.toString()  //持卡人姓名
            // selectedItem is null until getBankList has installed an adapter, so tapping confirm
            // before the list loads yields "" and stops at the bank check below.
            val bank_name = et_bank_of_deposit.selectedItem?.toString() ?: "" //开户银行
            val bank_card = et_bank_card_num.text.toString()
            val bank_address = et_bank_address.text.toString() //开户行地址

            if (TextUtils.isEmpty(bank_user)) {
                ToastUtils.showToast(applicationContext, "请输入持卡人姓名")
                et_bank_user.requestFocus()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(bank_name)) {
                ToastUtils.showToast(applicationContext, "请选择开户银行")
                et_bank_of_deposit.requestFocus()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(bank_card)) {
                ToastUtils.showToast(applicationContext, "请输入银行账号")
                et_bank_card_num.requestFocus()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(bank_address)) {
                ToastUtils.showToast(applicationContext, "请输入开户行地址")
                et_bank_address.requestFocus()
                return@setOnClickListener
            }

            //支付密码
            checkPayPsw(object : CheckPasswordListener {
                // The endpoint depends on mBankCardType, which was fixed in onCreate, and all four
                // field values are captured when confirm was tapped.
                override fun onPasswordInput(password: String) {
                    //个人
                    if (mBankCardType == AddBankActivity.BANK_CARD_TYPE_USER) {
                        addBankCardList(
                            bank_user,
                            bank_card,
                            bank_name,
                            bank_address,
                            password
                        )
                    } else {    //店铺
                        addShopBankCard(
                            bank_user,
                            bank_card,
                            bank_name,
                            bank_address,
                            password
                        )
                    }
                }

                override fun onNoSetPassword() {

                }
            })

        }


        // Only the personal type shows the ID-card label, field, divider and notice; the shop type
        // collapses them with GONE so they take no space.
        if (mBankCardType == BANK_CARD_TYPE_USER) {
            tv_bank_1.visibility = View.VISIBLE
            tv_bank_id_card.visibility = View.VISIBLE
            et_bank_id_card.visibility = View.VISIBLE
            line2.visibility = View.VISIBLE
            tv_notice_title.visibility = View.VISIBLE
            tv_notice.visibility = View.VISIBLE
        } else {
            tv_bank_1.visibility = View.GONE
            tv_bank_id_card.visibility = View.GONE
            et_bank_id_card.visibility = View.GONE
            line2.visibility = View.GONE
            tv_notice_title.visibility = View.GONE
            tv_notice.visibility = View.GONE
        }


        //获取银行卡列表
        getBankList()
        // This runs alongside getBankList, so either response may arrive first; the two write to
        // different views.
        requestAuth()
    }

    private fun requestAuth() {
        CommonInterface.requestAuthent(object : AppRequestCallback<App_AuthentActModel>() {
            override fun onSuccess(resp: SDResponse) {
                // On success, this fills the holder name and the ID-card field, which receives the
                // masked contact from getCardNumr rather than the raw value.
                if (actModel!!.isOk) {
                    //姓名
                    et_bank_user.setText(actModel!!.user.authentication_name)
                    //卡号,放了电话先
                    et_bank_id_card.setText(getCardNumr(actModel!!.user.contact))
                }
            }

        })
    }

    //获取遮挡后的联系方式，只显示后4位
    fun getCardNumr(str: String): String {
        //如果电话卡为空
        if (TextUtils.isEmpty(str)) {
            // Masks the value behind fourteen asterisks and keeps at most its last four
            // characters. An empty input gives eighteen asterisks. "13800001234" (11 chars) keeps
            // "1234", giving 14 asterisks + "1234", and "abc" gives 14 asterisks + "abc".
            return "**************" + "****"
        } else {
            val contactLength = str.length
            //超过4位长度
            if (contactLength > 4) {
                val substring = str.substring(contactLength - 4)
                return "**************" + substring
            } else {
                return "**************" + str
            }
        }
    }

    //添加银行卡
    fun addBankCardList(
        name: String, bank_card: String, bank_name: String, address: String, password: String
    ) {
        MelnoDexApi.requestAddBankCard(
            name, bank_card, bank_name, address, password,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // A null or empty body ends silently, with no toast, so the screen stays open
                    // and the user can tap confirm again.
                    if (response == null || TextUtils.isEmpty(response.body())) {
                        return
                    }
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        // Success needs a parsed model that passes isNoNeedLogin and has status 1;
                        // any other outcome shows the server's error text. Parse exceptions are
                        // only printed, so the user sees nothing.
                        val bankModel = Gson().fromJson(response.body(), BaseModel::class.java)
                        if (bankModel != null
                            && isNoNeedLogin(bankModel)
                            && bankModel.status == 1
                        ) {
                            ToastUtils.showToast(applicationContext, "添加银行卡成功")
                            // RESULT_OK must be set before finish() so the caller that used
                            // ADD_BANK_REQUEST_CODE receives it.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtils.showToast(applicationContext, bankModel.error)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }


            }
        )
    }

    //店铺添加银行卡
    fun addShopBankCard(
        name: String, bank_card: String, bank_name: String, address: String, password: String
    ) {
        // Follows the same response handling as addBankCardList, sending the same five values to
        // the shop endpoint instead.
        MelnoDexApi.requestAddShopBankCard(
            name, bank_card, bank_name, address, password,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response == null || TextUtils.isEmpty(response.body())) {
                        return
                    }
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val bankModel = Gson().fromJson(response.body(), BaseModel::class.java)
                        if (bankModel != null
                            && isNoNeedLogin(bankModel)
                            && bankModel.status == 1
                        ) {
                            ToastUtils.showToast(applicationContext, "添加银行卡成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtils.showToast(applicationContext, bankModel.error)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }


            }
        )
    }

    //请求银行卡列表
    private fun getBankList() {
        MelnoDexApi.requestBankList(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return
                }
                Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                try {
                    val bankListModel = Gson().fromJson(response.body(), App_BankList::class.java)
                    if (bankListModel != null
                        && isNoNeedLogin(bankListModel)
                        && bankListModel.status == 1
                    ) {

                        // Each entry in result is shown in the spinner through its toString, and
                        // that same text is read back as the bank name when confirm is tapped.
                        val adapter = ArrayAdapter(
                            this@AddBankActivity,
                            android.R.layout.simple_dropdown_item_1line,
                            android.R.id.text1,
                            bankListModel.result
                        )
                        //网络请求出银行列表
                        et_bank_of_deposit.adapter = adapter
                    } else {
                        // When the list fails, the spinner keeps no adapter, so the bank check
                        // always rejects confirm.
                        ToastUtils.showToast(applicationContext, bankListModel.error)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


        })
    }


}
