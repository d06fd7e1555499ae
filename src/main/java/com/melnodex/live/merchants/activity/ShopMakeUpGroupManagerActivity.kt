/*
 * Hosts a two-tab pager of group-buy pages, one for current group buys and one for past ones.
 * ShopMakeUpGroupManagerAdapter and the TabLayoutMediator share titleText, so each tab's label is
 * taken by position from the same array the adapter receives.
 */
package com.melnodex.live.merchants.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.merchants.adapter.ShopMakeUpGroupManagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * <商家拼团管理Activity>
 *
 */
class ShopMakeUpGroupManagerActivity : BaseAct() {
    private val titleText = arrayOf("正在拼团", "往期拼团")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_shop_make_up_group)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "拼团管理"
        val myFragmentStateAdapter = ShopMakeUpGroupManagerAdapter(this, titleText)
        findViewById<ViewPager2>(R.id.view_pager).adapter = myFragmentStateAdapter
        // attach() links the tabs to the pages so that tapping and swiping stay in step; the
        // pager's adapter has to be set before this call.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tab_layout),
            findViewById<ViewPager2>(R.id.view_pager)
        ) { tab, position -> tab.text = titleText[position] }.attach()
    }
}
