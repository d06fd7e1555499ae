/*
 * Shows a two-tab history screen on a ViewPager2, with a notice line that changes with the
 * selected tab. The titleText array drives both the pager adapter and TabLayoutMediator, which
 * labels the tabs once attach() runs. A page-change callback picks the notice text: one message
 * for position 0 and another for any other position.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.HistoryPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 历史记录
 */
class HistoryListActivity : BaseAct() {
    /**
     * Shared by HistoryPagerAdapter and the mediator, so tab labels line up with pages by index.
     */
    private val titleText = arrayOf("已接收任务","已过期任务")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_history_list)
        findViewById<TextView>(R.id.tv_title_name).text = "历史记录"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener {
            onBackPressed()
        }
        // This first callback has an empty body. The notice is updated only by the callback
        // registered after attach().
        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
        findViewById<ViewPager2>(R.id.view_pager).adapter = HistoryPagerAdapter(
            this,titleText)
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout),findViewById<ViewPager2>(R.id.view_pager)) { tab, position ->
            tab.text = titleText[position]

        }.attach()

        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 gets the first notice. Every other position, meaning the second tab
                // here, gets the second.
                if(position == 0){
                    findViewById<TextView>(R.id.tv_notice).text = "已经完成包养任务"
                }else{
                    findViewById<TextView>(R.id.tv_notice).text = "该包养卡的预约时间到期，预约时所支付的青春豆退回到原账户"
                }
            }
        })
    }
}
