/*
 * Builds a two-tab message screen. A ViewPager2 has a FragmentStateAdapter that creates its pages
 * on demand, and TabLayoutMediator ties the pager to the TabLayout. The titles list supplies both
 * the page count and the tab labels.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.fragment.FragMessageAnnouncement
import com.melnodex.live.accountcenteer.fragment.FragMessageNotices

/**
 * 消息中心: the platform announcements (FragMessageAnnouncement) and the system notices
 * (FragMessageNotices of type 2) in two tabs.
 */
class MessageCenterAct : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_act_message_center)
        findViewById<TextView>(R.id.tv_plain_title).setText(R.string.mine_message_center)
        findViewById<TextView>(R.id.tv_plain_back).setOnClickListener { finish() }
        // The page count comes from this list, and createFragment sends every position past 0 to
        // the notices page, so a new title needs a matching branch there.
        val titles = listOf(getString(R.string.mine_platform_announcement), getString(R.string.mine_system_notices))
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) {
                    FragMessageAnnouncement()
                } else {
                    // The notices fragment gets its type through the arguments Bundle, which is
                    // kept when the system recreates the fragment.
                    FragMessageNotices().apply {
                        arguments = Bundle().apply {
                            putInt(FragMessageNotices.TAG_TYPE_MESSAGE_NOTICES, FragMessageNotices.TYPE_NOTIFICATION_2)
                        }
                    }
                }
        }
        // attach() must run after pager.adapter is set, because TabLayoutMediator refuses to
        // attach to a pager without an adapter.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
