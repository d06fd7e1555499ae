/*
 * Drives a VIP membership screen. onCreate wires the views and buttons, then getVipHomeUser
 * fetches the VIP home data through CommonInterface, and setViewData switches the layout between a
 * member view and a purchase offer. The fetched bean is kept in mAppVipCenterBean, which the
 * open-VIP confirmation later reads to pick the first rule's id for buyVipHomeUser. A successful
 * purchase calls getVipHomeUser again, so the screen refreshes from the server rather than being
 * updated locally, and a success dialog is shown. When either request returns a status other than
 * 1, only the returned error message is shown.
 */
package com.melnodex.live.accountcenteer.activity

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.base.MyGloble
import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.VipCenterInterestsAdapter
import com.melnodex.live.accountcenteer.dialog.DialogBuyVip
import com.melnodex.live.accountcenteer.dialog.DialogBuyVipSuccess
import com.melnodex.live.activity.BaseWebViewActivity
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.model.account.App_VipCenterBean
import com.melnodex.live.model.account.BuyVipCallBackBean
import com.melnodex.live.utils.GlideUtil
import com.melnodex.live.utils.StatusBarUtil
import com.google.android.material.imageview.ShapeableImageView

/**
 * @Description: VIP中心
 */
class VipCenterActivity : AppCompatActivity() {
    private val mVipUrl: String =
        "https://vip.example/wap/index.php?ctl=settings&act=article_show&cate_id=30"

    private var mVipCenterInterestsAdapter: VipCenterInterestsAdapter? = null
    /**
     * Null until the first VIP home request returns status 1; while it is null, confirming the
     * purchase dialog does nothing.
     */
    var mAppVipCenterBean: App_VipCenterBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_vip_center)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)

        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        // Sizes the placeholder view to the status bar height, because the translucent status bar
        // set above lets content draw underneath it.
        findViewById<View>(R.id.view_status_bar).layoutParams.height =
            StatusBarUtil.getStatusBarHeight(this)

        // The gradient spans from y 0 to the paint's text size, so it covers roughly one line of
        // text.
        setTextViewStyles(findViewById(R.id.tv_vip_price))

        // Lays the interests out in a grid of three columns per row.
        findViewById<RecyclerView>(R.id.vip_recycler_view).layoutManager =
            GridLayoutManager(this, 3)
        mVipCenterInterestsAdapter = VipCenterInterestsAdapter(this)
        findViewById<RecyclerView>(R.id.vip_recycler_view).adapter = mVipCenterInterestsAdapter

        // The request is started before the click listeners are attached, and its result arrives
        // through a callback, so mAppVipCenterBean stays null until then.
        getVipHomeUser()

        findViewById<TextView>(R.id.btn_open_vip).setOnClickListener {
            val vip = DialogBuyVip(this@VipCenterActivity)
            vip.setOnConfirmClickListener(object : DialogBuyVip.OnConfirmClickListener {
                override fun onConfirm() {
                    // Only the first vip_rule is bought, which matches the price shown in
                    // setViewData; if the list is null or empty, the confirmation has no effect.
                    mAppVipCenterBean?.let {
                        if (it.vip_rule != null && it.vip_rule!!.size > 0)
                            buyVipHomeUser(it.vip_rule!![0].id)
                    }
                }
            })
            vip.show()
        }

        findViewById<TextView>(R.id.tv_membership_agreement).setOnClickListener {
            BaseWebViewActivity.jumpToBaseWebViewActivity(
                this,
                "会员服务协议",
                mVipUrl
            )
        }

        findViewById<TextView>(R.id.tv_vip_notice).setOnClickListener {
            val content = resources.getString(R.string.vip_center_opening_notice)
            NoticeActivity.jumpToNoticeActivity(this, "开通须知", content)
        }
    }

    /**
     * Replaces the paint's shader so the text is drawn with a vertical gradient between two
     * colours; CLAMP keeps the end colours beyond the gradient's range, and invalidate forces a
     * redraw with the new paint.
     */
    private fun setTextViewStyles(view: TextView) {
        val shader: Shader = LinearGradient(
            0f, 0f,
            0f, view.paint.textSize,
            resources.getColor(R.color.color_F7E1BF_start),
            resources.getColor(R.color.color_DC9D5E_end),
            Shader.TileMode.CLAMP
        ) //设置着色器
        view.paint.shader = shader //为TextView设置着色器
        view.invalidate() //重置TextView
    }

    /**
     * A non-empty user vip_time is treated as an active membership: the purchase views are hidden
     * and the avatar, id, VIP icon and expiry are shown, otherwise the reverse. A null bean leaves
     * every view unchanged.
     */
    private fun setViewData(mAppVipCenterBean: App_VipCenterBean?) {
        mAppVipCenterBean?.let {
            if (it.user != null && !TextUtils.isEmpty(it.user!!.vip_time)) {
                findViewById<ImageView>(R.id.img_open_vip_name).visibility = View.GONE
                findViewById<TextView>(R.id.tv_vip_notices_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_vip_price).visibility = View.GONE
                findViewById<TextView>(R.id.tv_diamonds_name).visibility = View.GONE
                findViewById<TextView>(R.id.btn_open_vip).visibility = View.GONE

                GlideUtil.loadHeadImage(it.user!!.head_image)
                    .into(findViewById<ShapeableImageView>(R.id.img_header))
                findViewById<TextView>(R.id.tv_nick_name).text = it.user!!.id
                findViewById<TextView>(R.id.tv_vip_expire_time).text = it.user!!.vip_time

                findViewById<ShapeableImageView>(R.id.img_header).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_nick_name).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_vip_icon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_expire_time_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_expire_time).visibility = View.VISIBLE
            } else {
                // The price text is "money/unit": for example, money "30" with day_num "30" gives
                // "30/月", while an unmatched day_num gives "30/".
                if (it.vip_rule?.isNotEmpty() == true) {
                    val ruleBean = it.vip_rule!![0]
                    findViewById<TextView>(R.id.tv_vip_price).text =
                        "${ruleBean?.money}/${getDayNumStr(ruleBean?.day_num!!)}"
                }
                findViewById<TextView>(R.id.tv_diamonds_name).text = it.diamonds_name
                findViewById<ImageView>(R.id.img_open_vip_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_notices_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_vip_price).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_diamonds_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_open_vip).visibility = View.VISIBLE

                findViewById<ShapeableImageView>(R.id.img_header).visibility = View.GONE
                findViewById<TextView>(R.id.tv_nick_name).visibility = View.GONE
                findViewById<ImageView>(R.id.img_vip_icon).visibility = View.GONE
                findViewById<TextView>(R.id.tv_vip_expire_time_name).visibility = View.GONE
                findViewById<TextView>(R.id.tv_vip_expire_time).visibility = View.GONE
            }
        }
    }


    /**
     * Maps only the exact strings "30" and "365" to a unit; any other value, such as "31", returns
     * an empty string.
     */
    private fun getDayNumStr(str: String): String {
        return when (str) {
            "30" -> "月"
            "365" -> "年"
            else -> ""
        }
    }

    /**
     * 获取VIP首页
     */
    private fun getVipHomeUser() {
        CommonInterface.requestVipHome(object : AppRequestCallback<App_VipCenterBean?>() {
            override fun onSuccess(resp: SDResponse) {
                // Status 1 marks success; the bean is stored before rendering so that the purchase
                // confirmation can read it.
                if (actModel!!.status == 1) {
                    mAppVipCenterBean = actModel
                    setViewData(mAppVipCenterBean)
                } else {
                    MyGloble.showMessage(actModel!!.error, this@VipCenterActivity)
                }
            }
        })
    }

    /**
     * 购买VIP
     */
    fun buyVipHomeUser(rulId: String) {
        CommonInterface.requestBuyVipHome(
            rulId,
            object : AppRequestCallback<BuyVipCallBackBean?>() {
                override fun onSuccess(resp: SDResponse) {
                    if (actModel!!.status == 1) {
                        // Refetches the home data so the view switches to the member layout based
                        // on the server's state.
                        getVipHomeUser()
                        val buySuccess = DialogBuyVipSuccess(this@VipCenterActivity)
                        buySuccess.show()
                    } else {
                        MyGloble.showMessage(actModel!!.error, this@VipCenterActivity)
                    }
                }
            })
    }

}
