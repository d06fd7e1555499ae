/*
 * Shows the user's orders under three tabs plus a header with the current balance and an amount
 * derived from the exchange ratio. onCreate reads the ratio and starting tab from the intent, then
 * wires the toolbar and binds the tab layout to the pager. onResume runs getAccountInfo on every
 * visit. It fills the balance, then either divides it by the ratio or hides the ratio label. The
 * ratio is fixed for the activity's lifetime; only the balance is refetched.
 */
package com.melnodex.live.accountcenteer.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.OrderFragmentPageAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.utils.StatusBarUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * 个人订单列表
 */
class ExchangeOrderListActivity : BaseNoStatusAct() {
    private var mPosition: Int = 0
    /**
     * Nullable, but onCreate always assigns it from the extra with default 0f. A missing extra
     * therefore lands in the "≤ 0" branch and hides the label.
     */
    private var mCurrentRadio: Float? = null

    companion object {
        const val TAG_CURRENT_RADIO = "tag_current_radio"
        const val TAG_CURRENT_POSITION = "tag_current_position"
        /**
         * position picks the initial tab. ExchangeCenterActivity always passes 0.
         */
        fun gotoExchangeOrderListActivity(activity: AppCompatActivity,current_radio : Float,position : Int) {
            var mIntent = Intent(activity, ExchangeOrderListActivity::class.java)
            mIntent.putExtra(TAG_CURRENT_RADIO,current_radio)
            mIntent.putExtra(TAG_CURRENT_POSITION,position)
            activity.startActivity(mIntent)
        }
    }

    /**
     * Refetched on every resume, so the balance updates after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        getAccountInfo()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_exchange_order_list)
        mCurrentRadio = intent.getFloatExtra(TAG_CURRENT_RADIO, 0f)
        mPosition = intent.getIntExtra(TAG_CURRENT_POSITION, 0)
        StatusBarUtil.setTranslucentForImageView(this,
            0, findViewById<Toolbar>(R.id.toolbar_title))
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationIcon(R.mipmap.icon_back_white)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title_name).text = "我的订单"
        findViewById<TextView>(R.id.tv_title_name).setTextColor(Color.WHITE)
        // The pager adapter receives this same array, and setupWithViewPager takes tab labels from
        // that adapter.
        val mTitles = arrayOf<String>(
            "挂单中",
            "已完成",
            "兑入记录")
        findViewById<ViewPager>(R.id.view_pager).adapter =
            OrderFragmentPageAdapter(supportFragmentManager, mTitles)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        // false jumps to the tab without a scroll animation.
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(mPosition, false)

    }
    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object  : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // The empty branches mean null bodies, failed parses or a missing result leave the
                // header labels as they were.
                if (response == null || TextUtils.isEmpty(response.body())) {

                } else {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())

                    val model = Gson().fromJson<App_AccountInfoModel>(response.body(), App_AccountInfoModel::class.java)
                    if (model == null || !isNoNeedLogin(model)) {

                    } else {
                        if (model.result == null) {

                        } else {
                            findViewById<TextView>(R.id.tv_youth_num_value).text = "" + model.result.gold_bean
                            try {
                                // INVISIBLE keeps the label's space in the layout rather than
                                // collapsing it.
                                if (mCurrentRadio == null || mCurrentRadio!! <= 0) {

                                    findViewById<TextView>(R.id.tv_exchange_ratio).visibility = View.INVISIBLE
                                } else {
                                    // The balance is converted to Float and divided by the ratio.
                                    // For example, 300 with a ratio of 1.5 formats "200.0" into
                                    // the string resource.
                                    findViewById<TextView>(R.id.tv_exchange_ratio).text = resources.getString(
                                        R.string.string_current_exchange_num,
                                        "${model.result.gold_bean.toFloat() / mCurrentRadio!!.toFloat()}"
                                    )

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }


        })
    }
}
