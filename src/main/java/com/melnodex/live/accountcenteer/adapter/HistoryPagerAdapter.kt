/*
 * Backs a ViewPager2 whose page count is the length of titleArray. It creates one FragmentHistory
 * per page, with an int argument stored under the key FragmentHistory.
 */
package com.melnodex.live.accountcenteer.adapter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnodex.live.accountcenteer.fragment.FragmentHistory

class HistoryPagerAdapter(activity: AppCompatActivity, private val titleArray: Array<String>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return titleArray.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = FragmentHistory()
        val bundle = Bundle()
        // Page 0 passes 1 and page 1 passes 2, while any further page gets an empty bundle.
        when (position) {
            0 -> bundle.putInt("FragmentHistory", 1)
            1 -> bundle.putInt("FragmentHistory", 2)
        }
        fragment.arguments = bundle
        return fragment
    }
}
