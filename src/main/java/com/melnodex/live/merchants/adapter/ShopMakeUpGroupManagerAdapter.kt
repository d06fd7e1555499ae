/*
 * Supplies ViewPager2 with a new ShopMakeUpGroupFragment for each tab title, and tells each one
 * through its arguments bundle which make-up type to load.
 */
package com.melnodex.live.merchants.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnodex.live.merchants.fragment.ShopMakeUpGroupFragment

class ShopMakeUpGroupManagerAdapter(activity: FragmentActivity, private val tabTitleListL: Array<String>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // The page count follows the title array, so the titles must be in the same order as the
        // positions handled in createFragment.
        return tabTitleListL.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = ShopMakeUpGroupFragment()
        val bundle = Bundle()
        // First tab uses make-up type 1, second tab type 0
        when (position) {
            0 -> {
                bundle.putInt("key_type_make_up", 1)
            }
            1 -> {
                bundle.putInt("key_type_make_up", 0)
            }
        }
        // Positions past 1 keep an empty bundle, so that fragment gets no key_type_make_up value.
        fragment.arguments = bundle
        return fragment
    }
}
