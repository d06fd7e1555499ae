/*
 * Backs a ViewPager2 with one MyCardListFragment per title. Each fragment is given a
 * tag_card_status value chosen by its page position.
 */
package com.melnodex.live.accountcenteer.adapter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnodex.live.accountcenteer.fragment.MyCardListFragment

class MyCardPagerAdapter(activity: AppCompatActivity, private val titleArray: Array<String>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return titleArray.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = MyCardListFragment()
        val bundle = Bundle()
        // Positions 0, 1 and 2 map to 3, 4 and 5, so a fourth title would give a fragment with no
        // status argument.
        when (position) {
            0 -> bundle.putInt("tag_card_status", 3)
            1 -> bundle.putInt("tag_card_status", 4)
            2 -> bundle.putInt("tag_card_status", 5)
        }
        fragment.arguments = bundle
        return fragment
    }
}
