/*
 * Hosts a two-page tabbed screen. A view pager gets an adapter built from the title array, and a
 * tab mediator labels each tab from the same array by position. A right-side menu item opens a web
 * page with the rules in the web view screen.
 */
package com.melnodex.live.accountcenteer.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.UpdateVipPagerAdapter
import com.melnodex.live.activity.WebViewActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class UpdateVipActivity : BaseAct() {

    private val mVipUrl = "https://portal.example/wap/index.php?ctl=settings&act=article_show&cate_id=31"
    private val titleText = arrayOf("VIP","农场主星级")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_update_vip)
        findViewById<TextView>(R.id.tv_title_name).text = "任务中心"
        findViewById<TextView>(R.id.tv_right_menu).text = "规则"
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_right_menu).setOnClickListener { jumpToUpdateRulePage() }
        findViewById<ViewPager2>(R.id.view_pager).adapter = UpdateVipPagerAdapter(this, titleText)
        // The adapter must be set before attach is called. The label lookup indexes titleText
        // directly, so a page count above its two entries would throw.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), findViewById<ViewPager2>(R.id.view_pager)){
            tab, position -> tab.text = titleText[position]
        }.attach()
    }
    /**
     * Passes the rules address and a fixed title to the web view screen as intent extras under
     * these two keys.
     */
    fun jumpToUpdateRulePage(){
        val intent = Intent(this@UpdateVipActivity, WebViewActivity::class.java)
        intent.putExtra("extra_url", mVipUrl)
        intent.putExtra("extra_title", "升级规则")
        startActivity(intent)
    }
}
