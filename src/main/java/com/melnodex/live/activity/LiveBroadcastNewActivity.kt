/*
 * Shows a two-column grid of live rooms under a banner header, with pull-to-refresh. init styles
 * the system bars, wires the title and back button, builds the header, then loads data. Every
 * load, whether from init or from a swipe, goes through requestData. requestData fills mListModel,
 * passes the response model to the header and refreshes the adapter.
 */
package com.melnodex.live.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.library.view.SDRecyclerView
import com.melnodex.live.R
import com.melnodex.live.adapter.LiveMainTabRecommendAdapter
import com.melnodex.live.appview.LiveTabHotHeaderView
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.model.Index_indexActModel
import com.melnodex.live.model.LiveBannerModel
import com.melnodex.live.model.LiveRoomModel
import com.gyf.immersionbar.ImmersionBar

class LiveBroadcastNewActivity : OkGoBaseActivity() {

    lateinit var mHeaderView: LiveTabHotHeaderView
    var mSex: Int = 0
    private val mListModel: MutableList<LiveRoomModel> = ArrayList()
    /**
     * Lazy, so the adapter is first built inside init, when activity is available.
     */
    private val mAdapter: LiveMainTabRecommendAdapter by lazy {
        LiveMainTabRecommendAdapter(
            mListModel,
            activity
        )
    }
    /**
     * A val fixed at 1, so every successful response clears the list first; a refresh replaces the
     * rows instead of appending to them.
     */
    val page: Int = 1
    val mCity: String = "0"

    override fun init() {
        ImmersionBar.with(activity).reset()
        ImmersionBar.with(activity)
            .transparentNavigationBar()
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.black)
            .fullScreen(false)
            .init()

        val findViewById =
            findViewById<View>(R.id.common_rl).findViewById<TextView>(R.id.common_title)
        findViewById.setText(R.string.live_plaza)

        findViewById<View>(R.id.common_rl).findViewById<ImageView>(R.id.common_back)
            .setOnClickListener {
                finish()

            }

        findViewById<SDRecyclerView>(R.id.rv_content).setGridVertical(2)
        findViewById<SDRecyclerView>(R.id.rv_content).setAdapter(mAdapter)

        findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh).setColorSchemeResources(R.color.color_zt)
        findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh)
            .setOnRefreshListener {
                requestData()
            }
        // The header must exist before requestData runs, because onSuccess calls
        // mHeaderView.setData, and reading a lateinit before assignment throws.
        addHeaderView()
        requestData()
    }

    private fun addHeaderView() {
        mHeaderView = LiveTabHotHeaderView(activity)
        // parseType can return null; for such a banner the click starts nothing.
        mHeaderView.setBannerItemClickCallback { _, item: LiveBannerModel, _ ->
            var intent: Intent? = item.parseType(activity)
            if (null != intent) {
                activity.startActivity(intent)
            }
        }
        mAdapter.addHeaderView(mHeaderView)
        mAdapter.setHasHead(true)
    }

    private fun requestData() {

        CommonInterface.requestIndex(page, 0, 0, "0", object :
            AppRequestCallback<Index_indexActModel>() {
            override fun onSuccess(resp: SDResponse) {
                // actModel comes from the callback base class, and the !! turns a missing model
                // into a NullPointerException. A response that is not ok leaves the list and
                // header untouched.
                if (actModel!!.isOk()) {
                    if (page == 1) {
                        mListModel.clear()
                    }
                    mListModel.addAll(actModel!!.getList())
                    mHeaderView.setData(actModel)
                    mAdapter.setPageAndType(1, page, mSex, mCity)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onFinish(resp: SDResponse) {
                // Stops the pull-to-refresh spinner for any response that reaches onFinish, then
                // lets the base callback do its own handling.
                findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh).isRefreshing = false
                super.onFinish(resp)
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_livebroadcast_new
    }

    override fun setCommonView() {

    }

    override fun initViewClick() {

    }


}
