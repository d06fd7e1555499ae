/*
 * Builds the "mine" tab: it inflates a_my_live, routes taps on its entries to other screens, and
 * refreshes the user's profile and VIP state from the server. request() runs each time this view
 * becomes visible and each time the host activity resumes. It fetches the user info and the
 * MhLqList stream in parallel. A successful user-info response stores the user through
 * UserModelDao, and initData then reads that stored user back into the labels. mUserModel is
 * filled only by initData, so taps that use it do nothing, or pass null, until one load has
 * succeeded.
 */
package com.melnodex.live.appview.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.melnodex.base.MyGloble
import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.MessageCenterAct
import com.melnodex.live.accountcenteer.activity.MoreActivity
import com.melnodex.live.activity.FkXxActivity
import com.melnodex.live.activity.LiveFollowActivity
import com.melnodex.live.activity.LiveMyFocusActivity
import com.melnodex.live.activity.LiveUserEditActivity
import com.melnodex.live.activity.LiveUserHomeReplayActivity
import com.melnodex.live.activity.MhGmLc2Activity
import com.melnodex.live.activity.MyQbActivity
import com.melnodex.live.activity.MyScActivity
import com.melnodex.live.activity.NewCkZxActivity
import com.melnodex.live.activity.SmRzActivity
import com.melnodex.live.activity.Sm_OkActivity
import com.melnodex.live.activity.VipXfActivity
import com.melnodex.live.activity.WdDdActivity
import com.melnodex.live.appview.BaseAppView
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.model.App_userinfoActModel
import com.melnodex.live.model.MhGmModel
import com.melnodex.live.model.MhJsSpModel
import com.melnodex.live.model.UserModel
import com.melnodex.live.network.NetWorkApi
import com.melnodex.live.shoppingmall.activity.AfterSalesManageActivity
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity
import com.melnodex.shop.activity.DeliveryActivity
import com.melnodex.xianrou.activity.QKMySmallVideoActivity
import com.melnodex.zdyview.BdHcUtils
import com.luck.picture.lib.utils.ToastUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.Serializable

class LiveMyView : BaseAppView, View.OnClickListener {
    private var appUserInfoActModel: App_userinfoActModel? = null
    private var mUserModel: UserModel? = null
    private var rootMineView: View? = null
    /**
     * Holds every MhLqList entry id that has already opened a MhGmLc2Activity. It lives as long as
     * this view, so an id is not opened again on later refreshes or resumes.
     */
    private val openedMhIds = HashSet<Any?>()

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    private fun initView() {
        // Inflates with no parent and without attaching, then hands the root to BaseAppView
        // through setContentView. rootMineView is kept so onFinish can find the refresh layout
        // inside it.
        rootMineView = activity.layoutInflater
            .inflate(R.layout.a_my_live, null, false)
        setContentView(rootMineView)
        findViewById<TextView>(R.id.my_name).setOnClickListener(this)
        findViewById<ImageView>(R.id.my_tx).setOnClickListener(this)
        findViewById<TextView>(R.id.my_wdqb).setOnClickListener(this)
        findViewById<TextView>(R.id.my_dzgl).setOnClickListener(this)
        findViewById<TextView>(R.id.my_mdhx).setOnClickListener(this)
        findViewById<TextView>(R.id.my_xtsz).setOnClickListener(this)
        findViewById<TextView>(R.id.my_ckzx).setOnClickListener(this)
        findViewById<TextView>(R.id.my_wdsc).setOnClickListener(this)
        findViewById<TextView>(R.id.my_kfzx).setOnClickListener(this) //客服
        findViewById<RelativeLayout>(R.id.my_dfk).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_dfh).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_dsh).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_dpj).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_tk_sh).setOnClickListener(this)
        findViewById<TextView>(R.id.my_hb).setOnClickListener(this) //回播
        findViewById<TextView>(R.id.my_gz).setOnClickListener(this) //关注
        findViewById<TextView>(R.id.my_zp).setOnClickListener(this) //视频
        findViewById<TextView>(R.id.my_fs).setOnClickListener(this) //粉丝
        findViewById<TextView>(R.id.my_smrz).setOnClickListener(this) //实名身份认证
        findViewById<TextView>(R.id.my_xtgg).setOnClickListener(this) //系统公告
        findViewById<ImageView>(R.id.my_ewm).setOnClickListener(this) //个人二维码名片
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.my_tx, R.id.my_name -> ActivityUtils.startActivity(LiveUserEditActivity::class.java)
            R.id.my_wdqb -> ActivityUtils.startActivity(MyQbActivity::class.java)
            R.id.my_wdsc -> ActivityUtils.startActivity(MyScActivity::class.java)
            R.id.my_xtgg -> ActivityUtils.startActivity(
                Intent(
                    context,
                    MessageCenterAct::class.java
                )
            )
            R.id.my_dzgl -> ActivityUtils.startActivity(ShoppingAddressActivity::class.java)
            R.id.my_hb -> activity.startActivity(
                Intent(
                    activity,
                    LiveUserHomeReplayActivity::class.java
                )
            )
            R.id.my_gz -> {
                // With no stored user the tap does nothing. Otherwise the stored user_id is passed
                // as "extra_user_id".
                val userModel1 = UserModelDao.query() ?: return
                val user_id = userModel1.user_id
                val followIntent = Intent(activity, LiveFollowActivity::class.java)
                followIntent.putExtra("extra_user_id", user_id)
                activity.startActivity(followIntent)
            }
            R.id.my_zp -> activity.startActivity(
                Intent(
                    activity,
                    QKMySmallVideoActivity::class.java
                )
            )
            R.id.my_fs -> activity.startActivity(
                Intent(
                    activity,
                    LiveMyFocusActivity::class.java
                )
            )
            R.id.my_ckzx -> ActivityUtils.startActivity(NewCkZxActivity::class.java)
            // mUserModel is null until initData has run once, so the first call can receive null.
            R.id.my_kfzx -> MyGloble.openMq(activity, mUserModel) //客服

            R.id.my_xtsz -> ActivityUtils.startActivity(MoreActivity::class.java)
            R.id.my_ewm -> {
                val ewmIntent = Intent(activity, FkXxActivity::class.java)
                // Sends the loaded user under the key "User". Before the first successful load
                // this extra is null.
                ewmIntent.putExtra("User", mUserModel as Serializable?)
                activity.startActivity(ewmIntent)
            }
            R.id.my_mdhx -> ActivityUtils.startActivity(DeliveryActivity::class.java) //门店核销
            // Does nothing until a user has been loaded. An is_authentication of 2 opens
            // Sm_OkActivity, and any other value, for example 0 or 1, opens SmRzActivity.
            R.id.my_smrz -> if (mUserModel != null) {
                if (2 == mUserModel!!.is_authentication) {
                    ActivityUtils.startActivity(Sm_OkActivity::class.java)
                } else {
                    ActivityUtils.startActivity(SmRzActivity::class.java)
                }
            }

            R.id.my_dfk, R.id.my_dfh, R.id.my_dsh, R.id.my_dpj -> //我的订单
                ActivityUtils.startActivity(WdDdActivity::class.java)
            R.id.my_tk_sh -> //售后退款
                ActivityUtils.startActivity(AfterSalesManageActivity::class.java)
        }
    }

    /**
     * Runs only after a successful user-info response has been stored. If UserModelDao has no
     * user, it returns and leaves mUserModel and the labels unchanged.
     */
    private fun initData() {
        val userModel = UserModelDao.query() ?: return
        mUserModel = userModel

        // Reads the stored user a second time, so the labels below show what UserModelDao returns
        // now.
        val userModel1 = UserModelDao.query()
        if (userModel1 != null) {
            MyGloble.Load_pictur_yuan(
                activity,
                userModel1.head_image,
                findViewById<ImageView>(R.id.my_tx)
            )
            findViewById<TextView>(R.id.my_name).text = userModel1.nick_name
            // Labels join text and count with no separator, so a video_count of 3 shows as "回播3".
            findViewById<TextView>(R.id.my_hb).text = "回播" + userModel1.video_count
            findViewById<TextView>(R.id.my_zp).text = "作品" + userModel1.n_svideo_count
            findViewById<TextView>(R.id.my_gz).text = "关注" + userModel1.focus_count
            findViewById<TextView>(R.id.my_fs).text = "粉丝" + userModel1.fans_count

            //用户等级
            findViewById<TextView>(R.id.my_vip_dj).text =
                userModel1.vip_desc + " " + userModel1.split_tag

            //到期时间
            if (1 == userModel1.is_vip) {
                // The expiry text is set only when the value is non-empty. Otherwise the label
                // keeps whatever it showed before.
                if (MyGloble.isNotEmpty(userModel1.super_card_expire_time)) {
                    findViewById<TextView>(R.id.my_vip_time_ts).text =
                        userModel1.super_card_expire_time + " 到期"
                }
                // The renewal prompt is considered only when fewer than 30 days remain. At 30 or
                // more it never opens.
                if (userModel1.super_card_expire_days < 30) {
                    // The "TiMe" entry in BdHcUtils limits the prompt to one per distinct value of
                    // MyGloble.GetTiMe(). The stored value is written before VipXfActivity starts.
                    // With 12 days left, the prompt opens once, and then stays closed until
                    // GetTiMe() returns something different from the stored value.
                    if (MyGloble.isNotEmpty(BdHcUtils.getInstance().getString("TiMe", activity))) {
                        if (!BdHcUtils.getInstance().getString("TiMe", activity)
                                .equals(MyGloble.GetTiMe())
                        ) {
                            BdHcUtils.getInstance().saveString("TiMe", MyGloble.GetTiMe(), activity)
                            val intent = Intent(activity, VipXfActivity::class.java)
                            intent.putExtra("time", userModel1.super_card_expire_time)
                            intent.putExtra("day", userModel1.super_card_expire_days.toString())
                            activity.startActivity(intent)
                        }
                    } else {
                        // With nothing stored yet, the first visit opens the prompt and records
                        // the current GetTiMe() value.
                        BdHcUtils.getInstance().saveString("TiMe", MyGloble.GetTiMe(), activity)
                        val intent = Intent(activity, VipXfActivity::class.java)
                        intent.putExtra("time", userModel1.super_card_expire_time)
                        intent.putExtra("day", userModel1.super_card_expire_days.toString())
                        activity.startActivity(intent)
                    }
                }
            } else {
                findViewById<TextView>(R.id.my_vip_time_ts).text = "暂未开通"
            }
        }
    }

    /**
     * Both requests are issued on every call. Since visibility changes and resumes each call this,
     * the two can overlap.
     */
    private fun request() {
        CommonInterface.requestMyUserInfo(object : AppRequestCallback<App_userinfoActModel?>() {
            override fun onSuccess(resp: SDResponse) {
                val actModel = this.actModel!!
                // Only status 1 updates the shared MyGloble fields, the DAO and the screen. Any
                // other status leaves the previous values in place.
                if (actModel.status == 1) {
                    appUserInfoActModel = actModel
                    MyGloble.userinfoActModel = actModel
                    MyGloble.userModel = actModel.user
                    // The user is saved before initData runs, because initData reads the user back
                    // from UserModelDao rather than from actModel.
                    UserModelDao.insertOrUpdate(actModel.user)
                    initData()
                }
            }

            override fun onError(resp: SDResponse) {
                super.onError(resp)
                LogUtils.e("错误$resp")
            }

            override fun onFinish(resp: SDResponse) {
                super.onFinish(resp)
                val swipeRefreshLayout =
                    rootMineView?.findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh)
                // Stops the pull-to-refresh spinner found in rootMineView once the user-info
                // request finishes.
                swipeRefreshLayout!!.isRefreshing = false
            }
        })

        // Each emitted list starts one MhGmLc2Activity per entry not opened before by this view.
        // Three new entries open three screens in turn.
        NetWorkApi(activity).MhLqList().subscribe(object : Observer<MhJsSpModel> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(mhJsSpModel: MhJsSpModel) {
                // An empty list opens nothing.
                if (mhJsSpModel.data.size == 0) {
                    return
                }
                for (d in mhJsSpModel.data) {
                    // HashSet.add returns false for an id it already holds. If the first emission
                    // has ids 4 and 6, two screens open. A later emission with ids 6 and 8 opens
                    // only 8.
                    if (!openedMhIds.add(d.id)) continue
                    // Copies the entry's fields into a MhGmModel. shop_logo goes to image and
                    // shop_price to price, and the model is passed under the key "MhGmModel".
                    val model = MhGmModel()
                    model.sale_price = d.sale_price
                    model.id = d.id
                    model.image = d.shop_logo
                    model.shop_name = d.shop_name
                    model.price = d.shop_price
                    model.consume = d.consume
                    val intent = Intent(context, MhGmLc2Activity::class.java)
                    intent.putExtra("MhGmModel", model as Serializable?)
                    activity.startActivity(intent)
                }
            }

            override fun onError(e: Throwable) {
                // Shows the error message as a toast. This stream does not touch the refresh
                // spinner.
                ToastUtils.showToast(context, e.message.toString())
            }

            override fun onComplete() {}
        })
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView can be an ancestor of this view, so the refresh runs only when this view
        // itself becomes VISIBLE.
        if (this == changedView && visibility == VISIBLE) {
            request()
        }
    }

    /**
     * Refreshes on every resume of the host activity, whether or not this view is showing.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        request()
    }
}
