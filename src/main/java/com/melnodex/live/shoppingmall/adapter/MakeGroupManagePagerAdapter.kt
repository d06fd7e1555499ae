/*
 * Builds one MakeGroupManageFragment per entry of tabTitleListL for a ViewPager2. Each fragment
 * gets an argument under tag_key_type_make_group, chosen by its page position.
 */
package com.melnodex.live.shoppingmall.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnodex.live.shoppingmall.fragment.MakeGroupManageFragment

class MakeGroupManagePagerAdapter(
    activity: FragmentActivity,
    tabTitleListL: Array<String>
) : FragmentStateAdapter(activity) {
    private val tabTitleListL: Array<String>


    override fun getItemCount(): Int {
        return tabTitleListL.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = MakeGroupManageFragment()
        val bundle = Bundle()
        // Positions map to values out of order: position 2 gets 4 and position 3 gets 3. A
        // position above 3 gets an empty bundle.
        when (position) {
            0 -> bundle.putInt("tag_key_type_make_group", 1)
            1 -> bundle.putInt("tag_key_type_make_group", 2)
            2 -> bundle.putInt("tag_key_type_make_group", 4)
            3 -> bundle.putInt("tag_key_type_make_group", 3)
        }
        fragment.setArguments(bundle)
        return fragment
    }

    init {
        this.tabTitleListL = tabTitleListL
    }
}
