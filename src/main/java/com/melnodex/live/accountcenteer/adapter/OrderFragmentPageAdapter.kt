/*
 * Feeds a ViewPager one OrderFragment per title, with the page count and tab labels taken from
 * titleList.
 */
package com.melnodex.live.accountcenteer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melnodex.live.accountcenteer.fragment.OrderFragment

class OrderFragmentPageAdapter(
    supportFragmentManager: FragmentManager,
    private val titleList: Array<String>
) :
    FragmentPagerAdapter(supportFragmentManager) {

    override fun getItem(position: Int): Fragment {
       // Page indexes start at 0 but the fragment argument starts at 1, so tab 0 gets
       // OrderFragment.getFragment(1).
       return OrderFragment.getFragment(position+1)
    }

    override fun getCount(): Int = titleList.size

    override fun getPageTitle(position: Int): CharSequence = titleList[position]

}
