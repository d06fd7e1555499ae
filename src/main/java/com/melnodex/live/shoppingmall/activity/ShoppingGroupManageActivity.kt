/*
 * Lists group-buy orders in four tabs, one ViewPager2 page per title. TabLayoutMediator links the
 * tabs and pages so swiping and tapping stay in step.
 */
package com.melnodex.live.shoppingmall.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.shoppingmall.adapter.MakeGroupManagePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 拼团管理
 */
class ShoppingGroupManageActivity : BaseAct() {
    /**
     * Tab labels in page order. The same array goes to the pager adapter and the tab mediator, so
     * their counts and positions match.
     */
    private val titleText = arrayOf("拼团中", "待结算", "拼团失败", "往期")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_order_management)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "拼团管理"
        val pageAdapter = MakeGroupManagePagerAdapter(this, titleText)
        findViewById<ViewPager2>(R.id.view_pager).adapter = pageAdapter
        // attach() links the tab strip to the pager, and each tab takes its label from titleText
        // by page position.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), findViewById<ViewPager2>(R.id.view_pager)) { tab, position ->
            tab.text = titleText[position]
        }.attach()
    }
}
