/*
 * Shows the card wallet as three swipeable tabs, plus a total count fetched from the server.
 * onCreate reads the starting tab index from a string extra, attaches MyCardPagerAdapter to the
 * ViewPager2, links the TabLayout titles through TabLayoutMediator, jumps to the chosen tab and
 * then requests the total. jumpToMyCardListActivity is the entry point that supplies that extra.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.MyCardPagerAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.vipcenter.App_PigNumInfo
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.act_my_card_list.*

class MyCardListActivity : BaseAct(){
    private var mCurrentPosition = 0
    // Tab titles in page order (in progress, settled, expired); the adapter receives this array,
    // and the mediator labels tab position n with titleText[n].
    private val titleText =
        arrayOf("进行中", "已结算", "已过期")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_card_list)
        findViewById<TextView>(R.id.tv_title_name).text = "我的卡包"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        // The !! throws when the extra is missing, so callers need to go through
        // jumpToMyCardListActivity; an empty string picks tab 0, and a non-numeric string throws
        // in toInt.
        val stringExtra = intent.getStringExtra(
            TAG_CURRENT_POSITION
        )!!
        mCurrentPosition = if (TextUtils.isEmpty(stringExtra)) 0 else stringExtra.toInt()
        view_pager!!.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
        })
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        view_pager!!.adapter = MyCardPagerAdapter(this, titleText)
        TabLayoutMediator(
            tab_layout, view_pager
        ) { tab, position -> tab.text = titleText[position] }.attach()
        // Jumps without animation, e.g. extra "2" opens the third tab directly.
        view_pager!!.setCurrentItem(mCurrentPosition, false)
        getTotalPigNum()
    }

    private fun getTotalPigNum() {
        MelnoDexApi.requestTotalPigNum(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null) {
                    val model =
                        Gson().fromJson(response.body(), App_PigNumInfo::class.java)
                    // Gson returns null for a null body, so this check covers that case too; the
                    // count is shown only for status 1 with a result.
                    if (model != null && isNoNeedLogin(model)) {
                        if (model.status == 1 && model.result != null) {
                            tv_youth_bean.text =
                                model.result.pig_num.toString()
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val TAG_CURRENT_POSITION = "tag_current_position"

        /**
         * The position travels as a string and is parsed back to an Int in onCreate.
         */
        fun jumpToMyCardListActivity(
            activity: Activity,
            position: String
        ) {
            val intent =
                Intent(activity, MyCardListActivity::class.java)
            intent.putExtra(TAG_CURRENT_POSITION, position)
            activity.startActivity(intent)
        }
    }
}
