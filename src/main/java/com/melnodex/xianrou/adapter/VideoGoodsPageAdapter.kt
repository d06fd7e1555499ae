/*
 * Supplies one VideoGoodsFragment per title. Each fragment is told its mode through a
 * "VideoGoodsFragment" argument: position 0 gets "CHOOSE_GOODS" and every other position gets
 * "RECENTY_ADD".
 */
package com.melnodex.xianrou.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnodex.xianrou.fragment.VideoGoodsFragment

class VideoGoodsPageAdapter(activity: FragmentActivity, private val titleList : List<String>): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // The page count follows the list, so a two-title list gives two pages.
        return titleList.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            VideoGoodsFragment().apply {
                val bundle = Bundle()
                bundle.putString("VideoGoodsFragment", "CHOOSE_GOODS")
                // The mode goes in arguments rather than a constructor, so it survives when the
                // system re-creates the fragment.
                arguments = bundle
            }
        } else {
            VideoGoodsFragment().apply {
                val bundle = Bundle()
                bundle.putString("VideoGoodsFragment", "RECENTY_ADD")
                arguments = bundle
            }
        }
    }

}
