/*
 * Shows the after-sales stages as swipeable tabs: ViewPager2 builds each stage's fragment on
 * demand, and TabLayoutMediator names each tab from the same titles array.
 */
package com.melnodex.live.shoppingmall.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.shoppingmall.fragment.AfterSalesManageFragment

/**
 * 售后管理: one AfterSalesManageFragment per after-sales stage (申请售后, 商家处理, 物流处理,
 * 售后记录 = types 1 to 4), as tabs.
 */
class AfterSalesManageActivity : BaseAct() {
    /**
     * The order of these titles fixes the stage numbers, so reordering them changes which type
     * each tab's fragment gets.
     */
    private val titleText = arrayOf("申请售后", "商家处理", "物流处理", "售后记录")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_order_management)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "售后管理"
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titleText.size

            override fun createFragment(position: Int): Fragment = AfterSalesManageFragment().apply {
                // Positions start at 0 and stage types start at 1, so the third tab (position 2)
                // gets type 3.
                arguments = bundleOf(AfterSalesManageFragment.KEY_FOR_TYPE to position + 1)
            }
        }
        // attach needs the pager to have its adapter already, because the mediator builds the tabs
        // from the adapter's item count.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = titleText[position]
        }.attach()
    }
}
