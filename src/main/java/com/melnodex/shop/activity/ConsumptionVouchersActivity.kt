/*
 * Sets up a titled screen with a back arrow, a two-tab TabLayout and a vertical RecyclerView bound
 * to a string adapter. getLayoutId, setCommonView and init override OkGoBaseActivity hooks. init
 * builds the tabs first and then creates and attaches the adapter.
 */
package com.melnodex.shop.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.baseui.OkGoBaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout

/**
 * Voucher list screen with two tabs over one list. The layout comes from com.zmm.live.R while view
 * ids come from com.melnodex.live.R.
 */
class ConsumptionVouchersActivity : OkGoBaseActivity() {

    var mCateId = ""
    /**
     * Stays null until initAdapter runs from init.
     */
    private var mAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    override fun getLayoutId() = com.zmm.live.R.layout.activity_consumption_voucher

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "${"消费券"}"
        findViewById<ImageView>(R.id.common_back).setOnClickListener { finish() }
    }

    override fun initViewClick() {

    }

    override fun init() {
        initTablayout()
        initAdapter()
    }

    private fun initTablayout() {
        val tabList = listOf("未使用", "已使用")

        // Each pass appends a new tab and then reads it back by index, so tab 0 reads "未使用" and
        // tab 1 reads "已使用". This only lines up if goods_tab has no tabs before this loop runs.
        for((index,text) in tabList.withIndex()){
            findViewById<TabLayout>(R.id.goods_tab).addTab(findViewById<TabLayout>(R.id.goods_tab).newTab())
            val tabAt = findViewById<TabLayout>(R.id.goods_tab).getTabAt(index)
            tabAt?.text = tabList[index]
        }

        findViewById<TabLayout>(R.id.goods_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        });

    }

    private fun initAdapter() {
        // Items are plain strings, and each row is inflated from item_consumption.
        mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(com.zmm.live.R.layout.item_consumption){
            override fun convert(helper: BaseViewHolder, item: String) {
            }
        }
        findViewById<RecyclerView>(R.id.rv_data).adapter = mAdapter
        // A LinearLayoutManager with this activity as context gives a vertical list.
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(this)
    }
}
