/*
 * Shows a paged ranking list with pull-to-refresh and a header for the current user and the top
 * three. A header pull resets mCurrentPage to 1 and a footer pull advances it, and both then call
 * requestRankingList, which fetches that page and parses the JSON with Gson. Non-empty page data
 * goes to RankingListAdapter, and only page 1 also fills the header through setHeaderViewDate.
 * mCurrentPage is advanced before the request and stepped back when a response is empty, rejected
 * or failed, so the next footer pull asks for the same page again. After every success or error,
 * showEmptyView switches between the list and the empty layout and sets which pull directions are
 * allowed.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.RankingListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.growup.App_RankingInfoList
import com.melnodex.live.model.growup.RankingInfoList
import com.melnodex.live.utils.GlideUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 *   排行榜
 * */
class RankingListActivity : BaseAct() {
    /**
     * Created once in onCreate before any request is sent, so response callbacks can reach it; it
     * is nullable, so calls go through ?.
     */
    private var mRankingListAdapter: RankingListAdapter? = null
    /**
     * This is a 1-based page number. For example, if page 2 is loaded and the user pulls the
     * footer, the value becomes 3; if page 3 comes back empty, it drops back to 2.
     */
    private var mCurrentPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_ranking_list)
        findViewById<TextView>(R.id.tv_title_name).text = "榜单"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(this)
        mRankingListAdapter = RankingListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mRankingListAdapter
        // Both refresh directions share requestRankingList and differ only in how they change
        // mCurrentPage first.
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object: PullToRefreshView.OnRefreshCallback{
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                mCurrentPage = 1
                requestRankingList()
            }
            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                mCurrentPage++
                requestRankingList()
            }

        })

        // First load: mCurrentPage is still 1 here, so this fetch also fills the header.
        requestRankingList()

    }

    /**
     * Reads mCurrentPage when the response arrives, not when the call is made, so the page rules
     * below use whatever value the field holds at that moment.
     */
    private fun requestRankingList(){
        MelnoDexApi.requestRankingList(mCurrentPage, object: LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.i("OrderFragment", "requestExchangeOrderList response body "+response?.body())
                // A missing or blank body counts as no data and undoes the page advance.
                if(response == null || TextUtils.isEmpty(response.body())){
                    mCurrentPage--
                }else{
                    Log.i("OrderFragment", "requestExchangeOrderList response body "+response.body())
                    val rankingInfoList = Gson().fromJson(response.body(), App_RankingInfoList::class.java)
                    // A result that fails to parse into an object, is rejected by isNoNeedLogin,
                    // or has no result is treated the same as an empty body.
                    if(rankingInfoList == null || !isNoNeedLogin(rankingInfoList) || rankingInfoList.result == null){
                        mCurrentPage--
                    }else{

                        // Only later pages give this hint. For example, if page 3 returns 9 rows,
                        // 9 is less than 15, so the toast shows, and the 9 rows are still added
                        // below.
                        if(mCurrentPage > 1 && (rankingInfoList.result.data?.size ?: 0) < 15){
                            ToastUtils.showToast(applicationContext,getString(R.string.no_more_data))
                        }

                        // The second argument is true only for page 1, so the adapter can tell a
                        // first load from a later page.
                        if(rankingInfoList.result.data != null && rankingInfoList.result.data.size > 0){
                            mRankingListAdapter?.setData(rankingInfoList.result.data,mCurrentPage==1)

                            // The podium reads data[0] to data[2], so it is filled only from the
                            // first page, where those are the top entries.
                            if(mCurrentPage==1){
                                setHeaderViewDate(rankingInfoList.result)
                            }

                        }else{
                            // An empty page is stepped back, so the footer pull can ask for it
                            // again.
                            mCurrentPage--
                        }
                    }
                }

                // This runs for every successful callback, including the rollback cases, so the
                // layout always matches the adapter's item count.
                showEmptyView()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                showEmptyView()
                // On page 1 the counter is left as it is. On later pages the failed page is
                // stepped back and reported as no more data.
                if(mCurrentPage > 1){
                    mCurrentPage--
                    ToastUtils.showToast(applicationContext,getString(R.string.no_more_data))
                }
            }

            // Uses a safe call on the view before stopping the refresh spinner, whatever the
            // outcome of the request.
            override fun onFinish() {
                super.onFinish()
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing()
            }
        })
    }

    /**
     * Fills the current user's row from the result's rownum, nick_name and growth_value, then
     * fills podium slots 1 to 3 from the first three entries. If an entry is missing, that slot's
     * avatar, name, score and crown are made invisible. For example, with two entries, slots 1 and
     * 2 are filled and slot 3 and the copper crown are hidden.
     */
    private fun setHeaderViewDate(rankingInfoList: RankingInfoList){

        GlideUtil.loadHeadImage(rankingInfoList.head_image).into(findViewById<ShapeableImageView>(R.id.img_ranking_header))
        findViewById<TextView>(R.id.tv_ranking).text = rankingInfoList.rownum.toString()
        findViewById<TextView>(R.id.tv_tv_ranking_user_name).text = rankingInfoList.nick_name
        findViewById<TextView>(R.id.tv_user_integral).text = rankingInfoList.growth_value
        
        // If data is null, the podium views are left untouched.
        if(rankingInfoList.data != null){
            
            if(rankingInfoList.data.size > 0){
                val rankingInfo = rankingInfoList.data[0]
                GlideUtil.loadHeadImage(rankingInfo.head_image).into(findViewById<ShapeableImageView>(R.id.img_user_header_1))
                findViewById<TextView>(R.id.tv_user_name_1).text = rankingInfo.nick_name
                findViewById<TextView>(R.id.tv_integral_1).text = rankingInfo.growth_value
            }else{
                findViewById<ShapeableImageView>(R.id.img_user_header_1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_user_name_1).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_integral_1).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.img_gold_crown).visibility = View.INVISIBLE

            }
            
            if(rankingInfoList.data.size > 1){
                val rankingInfo = rankingInfoList.data[1]
                GlideUtil.loadHeadImage(rankingInfo.head_image).into(findViewById<ShapeableImageView>(R.id.img_user_header_2))
                findViewById<TextView>(R.id.tv_user_name_2).text = rankingInfo.nick_name
                findViewById<TextView>(R.id.tv_integral_2).text = rankingInfo.growth_value
            }else{
                findViewById<ShapeableImageView>(R.id.img_user_header_2).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_user_name_2).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_integral_2).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.img_silver_crown).visibility = View.INVISIBLE
            }
            
            if(rankingInfoList.data.size > 2){
                val rankingInfo = rankingInfoList.data[2]
                GlideUtil.loadHeadImage(rankingInfo.head_image).into(findViewById<ShapeableImageView>(R.id.img_user_header_3))
                findViewById<TextView>(R.id.tv_user_name_3).text = rankingInfo.nick_name
                findViewById<TextView>(R.id.tv_integral_3).text = rankingInfo.growth_value
            }else{
                findViewById<ShapeableImageView>(R.id.img_user_header_3).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_user_name_3).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_integral_3).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.img_copper_crown).visibility = View.INVISIBLE
            }
            
        }
    }

    /**
     * If the adapter or its item list is null, size is null and the list branch is taken. Only a
     * known count of zero shows the empty layout. In that state the footer pull is disabled, so
     * there is no load-more on an empty list.
     */
    private fun showEmptyView(){
        val size = mRankingListAdapter?.items?.size
        if(size != null && size == 0){
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        }else{
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_BOTH
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        }

    }
}
