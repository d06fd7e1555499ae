/*
 * Builds one SeedlingFragment per title for a ViewPager2 and gives each a tag_bean_breed_num
 * argument one greater than its page index.
 */
package com.melnodex.live.accountcenteer.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnodex.live.accountcenteer.fragment.SeedlingFragment

class SeedlingFragAdapter(val context: FragmentActivity, private val titleArray: Array<String>) :
    FragmentStateAdapter(context) {

    override fun getItemCount(): Int = titleArray.size

    override fun createFragment(position: Int): Fragment {
        val bugFragment = SeedlingFragment()
        val bundle = Bundle()
        // Positions 0 to 3 map to 1 to 4; at position 4 or more the bundle stays empty and the
        // fragment gets no such key.
        when (position) {
            0 -> {
                bundle.putInt("tag_bean_breed_num", 1)
            }
            1 -> {
                bundle.putInt("tag_bean_breed_num", 2)
            }
            2 -> {
                bundle.putInt("tag_bean_breed_num", 3)
            }
            3 -> {
                bundle.putInt("tag_bean_breed_num", 4)
            }
        }
        bugFragment.arguments = bundle
        return bugFragment
    }

}
