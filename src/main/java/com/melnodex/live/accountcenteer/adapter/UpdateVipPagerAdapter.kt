/*
 * Gives ViewPager2 its tab pages: the page count follows titleArray's length, position 0 creates a
 * VipFragment and position 1 creates a FarmerFragment.
 */
package com.melnodex.live.accountcenteer.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnodex.live.accountcenteer.fragment.FarmerFragment
import com.melnodex.live.accountcenteer.fragment.VipFragment

class UpdateVipPagerAdapter(
    activity: AppCompatActivity,
    private val titleArray: Array<String>
): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return titleArray.size
    }

    /**
     * Only positions 0 and 1 produce a page. Any other position reaches !! on null and throws, so
     * titleArray is expected to hold at most two titles.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VipFragment()
            1 -> FarmerFragment()
            else -> null
        }!!
    }
}
