/*
 * Builds the personal-center screen: it inflates its layout, routes each tapped entry to a screen,
 * and fills the header, balances and shop entry from three network calls. request() runs at
 * construction, when this view becomes visible and when the host activity resumes. It fires the
 * user-info call (saved through UserModelDao, then shown by initData), the balance call (shown by
 * initMoney) and the shop-detail call in check mode. Check mode only sets the tv_dprz label.
 * onClick later reads that label back, with agree_image_url and id_person from the same response,
 * to decide where the shop entry leads. The click outcome therefore depends on the latest
 * shop-detail reply.
 */
package com.melnodex.live.appview.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.melnodex.base.MyGloble
import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.MoreActivity
import com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm
import com.melnodex.live.activity.NewLoginActivity
import com.melnodex.live.activity.HuopActivity
import com.melnodex.live.activity.LiveFollowActivity
import com.melnodex.live.activity.LiveMyFocusActivity
import com.melnodex.live.activity.LiveUserEditActivity
import com.melnodex.live.activity.LiveUserHomeReplayActivity
import com.melnodex.live.activity.MyScActivity
import com.melnodex.live.activity.NewWdYqActivity
import com.melnodex.live.activity.WdDdActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.appview.BaseAppView
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.farm.bean.UserMoneyOut
import com.melnodex.live.merchants.activity.MerchantHomepageActivity
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity
import com.melnodex.live.merchants.bean.ApplyShopDetailBean
import com.melnodex.live.merchants.dialog.ApplyDialog
import com.melnodex.live.model.App_userinfoActModel
import com.melnodex.live.model.UserModel
import com.melnodex.live.model.UserMoney
import com.melnodex.live.model.withdrawal.App_BankInfoList
import com.melnodex.live.mutual.act.MutualApportionmentDetailsAct
import com.melnodex.live.mutual.act.MutualMainAct
import com.melnodex.live.mutual.act.UserAgreementActivity
import com.melnodex.live.shoppingmall.activity.AfterSalesManageActivity
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.shop.activity.AuditionActivity
import com.melnodex.shop.activity.CreateGuestActivity
import com.melnodex.shop.activity.DeliveryActivity
import com.melnodex.shop.activity.GoodsCarActivity
import com.melnodex.shop.activity.MyNewPurseActivity
import com.melnodex.shop.activity.PromotionalPointsActivity
import com.melnodex.xianrou.activity.QKMySmallVideoActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.ToastUtils

import com.melnodex.live.accountcenteer.activity.withdrawal.AddBankActivity
import com.melnodex.live.accountcenteer.activity.withdrawal.WithdrawalActivity

/**
 * 我的
 */
class LiveMainMineViewNew : BaseAppView, View.OnClickListener {
    /**
     * Filled by setMerchantsSettlement. In onClick and in click mode, an empty or null value sends
     * the user to UserAgreementActivity instead of the shop or application screens.
     */
    private var agree_image_url: String? = null
    /**
     * Holds the latest user-info model whose status was 1. It keeps its old value when a response
     * has any other status.
     */
    private var appUserInfoActModel: App_userinfoActModel? = null
    /**
     * Set from the local UserModelDao record in initData and null until that runs. The tv_lxkf and
     * tv_dprz branches can therefore see null early.
     */
    private var mUserModel: UserModel? = null
    /**
     * Overwritten with the mobile field each time the shop-detail call succeeds with status 1.
     */
    private var phone: String = ""

    /**
     * Every constructor ends in initView, so each instance inflates its layout and starts its
     * requests as soon as it is created.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    /**
     * Kept so the user-info onFinish callback can reach the swipe-refresh view through the
     * inflated root.
     */
    private var rootMineView: View? = null
    private fun initView() {
        // Inflated with no parent and attached through setContentView, so getActivity() must
        // already return the host activity when the constructor runs.
        rootMineView = getActivity().layoutInflater.inflate(R.layout.live_main_mine_view, null, false)
        setContentView(rootMineView)
        // Loading starts at construction, so the header, balances and shop label fill in without
        // waiting for a visibility change.
        request()
        // Each id registered below needs a matching branch in onClick. constraint_order has none,
        // so a tap on it reaches only super.onClick and the empty else.
        findViewById<View>(R.id.iv_head).setOnClickListener(this)
        findViewById<View>(R.id.tv_name).setOnClickListener(this)
        findViewById<View>(R.id.tv_my_pures).setOnClickListener(this)
        findViewById<View>(R.id.tv_all_order).setOnClickListener(this)
        findViewById<View>(R.id.tv_huopin).setOnClickListener(this)
        findViewById<View>(R.id.tv_car).setOnClickListener(this)
        findViewById<View>(R.id.tv_address).setOnClickListener(this)
        findViewById<View>(R.id.tv_help).setOnClickListener(this)
        findViewById<View>(R.id.tv_hexiao).setOnClickListener(this)
        findViewById<View>(R.id.tv_cost_jifen).setOnClickListener(this)
        findViewById<View>(R.id.tv_setting).setOnClickListener(this)
        findViewById<View>(R.id.tv_chuangke).setOnClickListener(this)
        findViewById<View>(R.id.tv_my_collect).setOnClickListener(this)
        findViewById<View>(R.id.constraint_order).setOnClickListener(this)
        findViewById<View>(R.id.tv_audition).setOnClickListener(this)
        findViewById<View>(R.id.tv_xiaofei).setOnClickListener(this)
        findViewById<View>(R.id.tv_dprz).setOnClickListener(this)
        findViewById<View>(R.id.iv_invite).setOnClickListener(this)
        findViewById<View>(R.id.tv_pay).setOnClickListener(this)
        findViewById<View>(R.id.tv_ship).setOnClickListener(this)
        findViewById<View>(R.id.tv_receive).setOnClickListener(this)
        findViewById<View>(R.id.tv_comment).setOnClickListener(this)
        findViewById<View>(R.id.tv_sale).setOnClickListener(this)
        findViewById<View>(R.id.tv_quan).setOnClickListener(this)
        findViewById<View>(R.id.tv_lxkf).setOnClickListener(this)
        findViewById<View>(R.id.tv_jifen).setOnClickListener(this)
        findViewById<View>(R.id.tv_hongbao).setOnClickListener(this)
        findViewById<View>(R.id.my_tv_video).setOnClickListener(this)
        findViewById<View>(R.id.my_tv_gz).setOnClickListener(this)
        findViewById<View>(R.id.my_tv_fs).setOnClickListener(this)
        findViewById<View>(R.id.my_tv_zp).setOnClickListener(this)
    }

    /**
     * super.onClick runs before the id dispatch, so any base-class handling happens first for
     * every tap.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_head, R.id.tv_name ->  // 用户详情
                ActivityUtils.startActivity(LiveUserEditActivity::class.java)

            R.id.tv_my_pures ->  // 个人钱包
                ActivityUtils.startActivity(MyNewPurseActivity::class.java)

            // The four status tabs open the same order screen as "all orders" and add no extra
            // that would tell them apart.
            R.id.tv_all_order, R.id.tv_pay, R.id.tv_ship, R.id.tv_receive, R.id.tv_comment ->  // 全部订单
                ActivityUtils.startActivity(WdDdActivity::class.java)

            R.id.tv_address ->  // 地址管理
                ActivityUtils.startActivity(ShoppingAddressActivity::class.java)

            R.id.tv_help ->  // 互助平台
                ActivityUtils.startActivity(MutualMainAct::class.java)

            R.id.tv_hexiao ->  // 核销
                ActivityUtils.startActivity(DeliveryActivity::class.java)

            R.id.tv_setting ->  // 设置
                ActivityUtils.startActivity(MoreActivity::class.java)

            R.id.tv_chuangke ->  // 创客团队
                ActivityUtils.startActivity(CreateGuestActivity::class.java)

            // Goes through the target's own jump helper with the view context, not through
            // ActivityUtils.
            R.id.tv_car ->  // 购物车
                GoodsCarActivity.jumpToGoodsCarAct(context)

            R.id.tv_audition ->  // 海选直播
                ActivityUtils.startActivity(AuditionActivity::class.java)

            R.id.tv_my_collect ->  // 我的收藏-作品
                ActivityUtils.startActivity(MyScActivity::class.java)

            R.id.tv_sale ->  // 售后管理
                ActivityUtils.startActivity(AfterSalesManageActivity::class.java)

            // These three entries start the same activity. The Intent action string is the only
            // value that differs between them.
            R.id.tv_jifen -> {  // 消费积分
                val intent2 = Intent(activity, PromotionalPointsActivity::class.java)
                intent2.action = "消费积分"
                getActivity().startActivity(intent2)
            }
            R.id.tv_hongbao -> {  // 红包
                val intent1 = Intent(activity, PromotionalPointsActivity::class.java)
                intent1.action = "红包明细"
                getActivity().startActivity(intent1)
            }
            R.id.tv_xiaofei -> {  // 消费券
                val intent = Intent(activity, PromotionalPointsActivity::class.java)
                intent.action = "消费券明细"
                getActivity().startActivity(intent)
            }
            // The bank-card lookup runs only when IsSmRz_toActivity returns true. Otherwise this
            // tap does nothing further here.
            R.id.tv_quan ->  // 抵扣券
                if (IsSmRz_toActivity(getActivity())) {
                    getBankCardList()
                }

            R.id.tv_huopin -> ActivityUtils.startActivity(HuopActivity::class.java) // 货品档案

            R.id.iv_invite ->  // 邀请码
                ActivityUtils.startActivity(NewWdYqActivity::class.java)

            R.id.my_tv_video -> ((activity)).startActivity(
                Intent(
                    activity, LiveUserHomeReplayActivity::class.java
                )
            )

            R.id.my_tv_zp -> ((activity)).startActivity(Intent(activity, QKMySmallVideoActivity::class.java)) // 作品

            // 关注
            R.id.my_tv_gz -> {
                // Returns from onClick without any feedback when no local user record exists.
                // Otherwise the stored user_id goes out as "extra_user_id".
                val userModel = UserModelDao.query() ?: return
                val userId = userModel.user_id
                val gz = Intent(activity, LiveFollowActivity::class.java)
                gz.putExtra("extra_user_id", userId)
                activity.startActivity(gz)
            }

            R.id.my_tv_fs -> activity.startActivity(Intent(activity, LiveMyFocusActivity::class.java)) // 粉丝
            // Passes mUserModel as it stands, which is still null if no user-info response has
            // reached initData yet.
            R.id.tv_lxkf -> MyGloble.openMq( // 联系客服
                activity, mUserModel
            )

            R.id.tv_cost_jifen -> activity.startActivity(
                Intent(
                    activity, MutualApportionmentDetailsAct::class.java
                )
            ) // 消费积分

            // Branches on the label's current text, set by the check-mode call or by the status-1
            // click path. Any text other than the two exact strings makes the tap do nothing.
            R.id.tv_dprz -> if (findViewById<TextView>(R.id.tv_dprz).text.toString() == "店铺入驻") {  // 店铺入驻
                // A non-empty v_explain on the cached user lets setMerchantsSettlement(false)
                // re-fetch the shop detail and route from fresh data. A null user or empty value
                // shows ApplyDialog type 3 instead.
                if (!TextUtils.isEmpty(mUserModel?.v_explain)) {
                    setMerchantsSettlement(false)
                } else {
                    ApplyDialog(context).setTvTitle("您还未实名认证，请先实名认证").setTypeView(3)
                }
            } else if (findViewById<TextView>(R.id.tv_dprz).text.toString() == "我的店铺") {
                if (TextUtils.isEmpty(agree_image_url)) { // 没有跳转到代理商界面
                    // Uses id_person from the last shop-detail reply, or an empty string if none
                    // has arrived yet.
                    UserAgreementActivity.jumpToUserAgreementAct(context, id_person ?: "", MerchantsSettlementActivity.TAG_MerchantsSettlementActivity)
                } else {
                    clickShopOrderManagePager()
                }
            }
            else -> {
            }
        }
    }

    // *********************抵扣券需提币*************************************

    private fun getBankCardList() {
        // Three outcomes reach the user: a bind-card prompt, the withdrawal screen, or nothing.
        // Nothing happens for an empty body, a parse failure, or when isNoNeedLogin returns false.
        MelnoDexApi.requestBankCardList(object : LoadingStringCallback() {
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return
                }
                // Logs the raw body under the tag "getGrowthListInfo".
                Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                try {
                    val app_bankInfoList = Gson().fromJson(response.body(), App_BankInfoList::class.java)
                    if (app_bankInfoList != null) {
                        // The card-list checks below run only when isNoNeedLogin returns true for
                        // this parsed response.
                        if (isNoNeedLogin(app_bankInfoList, getActivity())) { // 没有未登陆
                            // A null or empty card list shows the bind-card dialog. At least one
                            // card opens the withdrawal screen.
                            if (app_bankInfoList.result == null || app_bankInfoList.result.size <= 0) {
                                DialogOnlyConfirm(getActivity())
                                    .setNoticeContent("您还没有绑定银行卡")
                                    .setRightButtonText("去绑定银行卡")
                                    .setOnButtonClickListener(object : DialogOnlyConfirm.OnDialogButtonClickListener {
                                        override fun onConformClick() {
                                            // Passes 1 as the second argument to AddBankActivity's
                                            // jump helper.
                                            AddBankActivity.jumpToAddBankActivity(getActivity(), 1)
                                        }
                                    })
                                    .show()

                                return
                            }
                            // Reached only when result holds at least one card, for example a
                            // one-element list.
                            WithdrawalActivity.jumpToWithdrawalActivity(getActivity(), WithdrawalActivity.TYPE_WITHDRAWAL_USER)
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors are only printed, so a malformed body leaves the tap with no
                    // visible result.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 跳转到个店订单管理界面
     */
    fun clickShopOrderManagePager() {
        // Shared by the "我的店铺" tap and the status-1 click path, so both open the same shop screen.
        getActivity().startActivity(Intent(activity, MerchantHomepageActivity::class.java)) // 我的店铺（商家订单管理）
    }

    /**
     * Reads the local record, not the response. request saves the response user first, so this
     * shows the server's latest copy, and it returns early with nothing changed when no record
     * exists.
     */
    private fun initData() {
        val userModel = UserModelDao.query() ?: return
        mUserModel = userModel
        val userModel1 = UserModelDao.query()
        if (userModel1 != null) {
            MyGloble.Load_pictur_yuan(getActivity(), userModel1.head_image, findViewById<ImageView>(R.id.iv_head))
            findViewById<TextView>(R.id.tv_name).text = userModel1.nick_name
            // Counts are glued to the labels with a spaced bar separator. For example, video_count
            // 12 shows "回播12    |". Fans has no bar because it ends the row.
            findViewById<TextView>(R.id.my_tv_video).text = "回播" + userModel1.video_count + "    |"
            findViewById<TextView>(R.id.my_tv_zp).text = "作品" + userModel1.n_svideo_count + "    |"
            findViewById<TextView>(R.id.my_tv_gz).text = "关注" + userModel1.focus_count + "    |"
            findViewById<TextView>(R.id.my_tv_fs).text = "粉丝" + userModel1.fans_count
            findViewById<TextView>(R.id.tv_level).text = userModel1.vip_desc
        }
    }

    /**
     * Contact value from the shop-detail reply. It is passed to the agreement screen, with an
     * empty string used while it is still null.
     */
    private var id_person: String? = null

    /**
     * Each balance is concatenated ahead of a newline and its label. For example, consume "35.00"
     * shows "35.00 \n 消费积分".
     */
    private fun initMoney(userMoney1: UserMoney) {
        findViewById<TextView>(R.id.tv_quan).text = userMoney1.deduction_coupon + " \n 抵扣券"
        findViewById<TextView>(R.id.tv_jifen).text = userMoney1.consume + " \n 消费积分"
        findViewById<TextView>(R.id.tv_hongbao).text = userMoney1.red_packet + " \n 红包"
    }

    /**
     * onVisibilityChanged also fires when an ancestor's visibility changes. Comparing with this
     * limits refreshes to this view itself turning VISIBLE.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (this == changedView) if (visibility == VISIBLE) {
            request()
        }
    }

    /**
     * Resume triggers another full refresh. With the constructor and visibility hooks, the three
     * requests can run several times in a row.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        request()
    }

    /**
     * The three calls are started one after another with no dependency between them. Each callback
     * updates only its own views and fields.
     */
    private fun request() {
        CommonInterface.requestMyUserInfo(object : AppRequestCallback<App_userinfoActModel?>() {
            override fun onSuccess(resp: SDResponse) {
                // Only status 1 updates anything. Other statuses keep the previously shown data.
                if (actModel!!.status == 1) {
                    appUserInfoActModel = actModel
                    // The user is stored before initData because initData reads from UserModelDao,
                    // not from actModel.
                    UserModelDao.insertOrUpdate(actModel!!.user)
                    initData()
                }
            }

            override fun onError(resp: SDResponse) {
                super.onError(resp)
                LogUtils.e("错误$resp")
            }

            override fun onFinish(resp: SDResponse) {
                super.onFinish(resp)

                // Runs after success or error alike, so the pull-to-refresh spinner stops either
                // way. The layout must contain view_pull_to_refresh.
                rootMineView?.findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh)!!.isRefreshing = false
            }
        })

        MelnoDexApi.requestGetUserMoney(object : LoadingStringCallback() {
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                // An empty body or a status other than 1 leaves the three balance labels
                // unchanged.
                if (!TextUtils.isEmpty(response.body())) {
                    val app_cashInfoActModel = Gson().fromJson(response.body(), UserMoneyOut::class.java)
                    if (app_cashInfoActModel.status == 1) {
                        initMoney(app_cashInfoActModel.result!!.user_money)
                    }
                }
            }
        })

        // Check mode only relabels tv_dprz and never navigates, so automatic refreshes don't open
        // screens.
        setMerchantsSettlement(true)
    }

    // 店铺入驻的，商家实名认证状态接口
    private fun setMerchantsSettlement(isCheckStatus: Boolean) {

        // TypeToken keeps the full generic type through erasure, so JsonCallback can parse the
        // body as BaseResponse<ApplyShopDetailBean>.
        val type = object : TypeToken<BaseResponse<ApplyShopDetailBean>>() {}.type
        // The request is passed the tag "tag".
        MelnoDexApi.requestApplyShopDetail(object : com.melnodex.live.api.JsonCallback<BaseResponse<ApplyShopDetailBean>>(type) {
            override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<ApplyShopDetailBean>>) {
                super.onError(response)
                // Both modes show the same network-error toast, so a failed background check still
                // shows a message.
                ToastUtils.showToast(getActivity(), "网络错误")
            }

            override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<ApplyShopDetailBean>>) {
                // The three fields below are stored in both modes, so later taps use the freshest
                // values.
                if (response.body()!!.status == 1) {
                    val resultBean = response.body()!!.result
                    // 代理商背书合同是否上传
                    agree_image_url = resultBean.agree_image_url
                    // 代理商身份信息
                    id_person = resultBean.contact
                    //代理商联系方式
                    phone = resultBean.mobile
                    // In check mode, shop_detail status 1 gives "我的店铺". A missing shop_detail or
                    // any other status gives "店铺入驻".
                    if (isCheckStatus) {
                        if (resultBean.shop_detail != null && resultBean.shop_detail!!.status == 1) {
                            findViewById<TextView>(R.id.tv_dprz).text = "我的店铺"
                        } else {
                            findViewById<TextView>(R.id.tv_dprz).text = "店铺入驻"
                        }
                    } else {
                        // The click-mode order is: missing contract leads to the agreement screen,
                        // then no shop_detail leads to the application form, then the status
                        // decides between pending, shop screen and refused dialogs.
                        if (TextUtils.isEmpty(agree_image_url)) {//没有跳转到背书合同界面
                            //没有跳转到代理商界面
                            UserAgreementActivity.jumpToUserAgreementAct(context, id_person ?: "", MerchantsSettlementActivity.TAG_MerchantsSettlementActivity)
                        } else {
                            if (resultBean.shop_detail == null) { // 没有跳转到申请页面
                                // The application form gets the name, inviter mobile and mobile
                                // straight from this reply.
                                val intent = Intent(getActivity(), MerchantsSettlementActivity::class.java)
                                intent.putExtra("authentication_name", resultBean.authentication_name)
                                intent.putExtra("invite_mobile", resultBean.invite_mobile)
                                intent.putExtra("mobile", resultBean.mobile)
                                ActivityUtils.startActivity(intent)
                            } else {
                                when (resultBean.shop_detail!!.status) {
                                    // Status 0 shows the pending-review dialog, type 0. Statuses
                                    // other than 0 and 1 show the refused dialog with
                                    // refused_reason.
                                    0 -> ApplyDialog(context).setTvTitle("正在审核中").setTypeView(0)
                                    // A status of 1 in the click path relabels the entry as
                                    // "我的店铺" and opens the shop screen.
                                    1 -> {
                                        findViewById<TextView>(R.id.tv_dprz).text = "我的店铺"
                                        clickShopOrderManagePager()
                                    }
                                    else -> ApplyDialog(context).setTvTitle("审核未通过，请等待客服联系").setTvMsg(resultBean.shop_detail!!.refused_reason).setBean(resultBean).setTypeView(2)
                                }
                            }
                        }
                    }
                } else {
                    // The not-logged-in case is found by exact comparison with the server's error
                    // text. Any other error resets the label in check mode and is toasted in click
                    // mode.
                    if (response.body()!!.error.equals("用户未登陆,请先登陆.")) {
                        ActivityUtils.startActivity(NewLoginActivity::class.java)
                    } else {
                        if (isCheckStatus) {
                            findViewById<TextView>(R.id.tv_dprz).text = "店铺入驻"
                        } else {
                            ToastUtils.showToast(getActivity(), response.body()!!.error)
                        }
                    }
                }
            }
        }, "tag")
    }

}
