/*
 * Sets up a goods-picking screen with a back button, a title, two tabs and a search box. The same
 * titles list sizes the pager adapter and labels the tabs, so the tabs and pages stay in step.
 * Search text is not handed to the pages directly; it is posted on the default EventBus as a
 * StringEvent tagged TYPE_VIDEO_GOODS_SEARCH, which subscribers can pick up.
 */
package com.melnodex.xianrou.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.xianrou.adapter.VideoGoodsPageAdapter
import com.melnodex.xianrou.common.StringEvent
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zmm.live.R

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class VideoAddGoodsActivity : BaseAct() {
    /**
     * This must be assigned in initView before the adapter and the tab mediator read it.
     */
    lateinit var titles: List<String>

    companion object{
        // Tag that marks search-text events, so subscribers can tell them apart from other
        // StringEvent posts.
        const val TYPE_VIDEO_GOODS_SEARCH = "video_goods_search"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_addgoods)
        initView()

    }

    private fun initView() {
        titles = listOf(getString(R.string.choose_goods), getString(R.string.recently_added))
        findViewById<View>(com.melnodex.live.R.id.common_rl)
            .findViewById<View>(com.melnodex.live.R.id.common_rl)
            .findViewById<ImageView>(com.melnodex.live.R.id.common_back)
            .setOnClickListener {
                this.finish()
            }
        findViewById<View>(com.melnodex.live.R.id.common_rl)
            .findViewById<View>(com.melnodex.live.R.id.common_rl)
            .findViewById<TextView>(com.melnodex.live.R.id.common_title)
            .setText(R.string.add_goods)

        val mPageAdapter = VideoGoodsPageAdapter(this, titles)
        findViewById<ViewPager2>(com.melnodex.live.R.id.viewPager).adapter = mPageAdapter
        // The lambda labels each tab by its index in titles: index 0 gets choose_goods and index 1
        // gets recently_added.
        TabLayoutMediator(findViewById(com.melnodex.live.R.id.tab_layout), findViewById(com.melnodex.live.R.id.viewPager)) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // The text must stay unchanged for 800 ms before a value is emitted, so typing "abc"
        // quickly yields one event. RxBinding also emits the current text as soon as it
        // subscribes, so the starting text is posted once too.
        RxTextView.textChanges(findViewById<EditText>(com.melnodex.live.R.id.et_search)).debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    EventBus.getDefault().post(StringEvent(TYPE_VIDEO_GOODS_SEARCH,it.toString()))
                }
    }
}
