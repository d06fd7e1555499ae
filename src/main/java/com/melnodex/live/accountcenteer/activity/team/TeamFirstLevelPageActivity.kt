/*
 * Shows a paged, pull-to-refresh list of team members for one of two levels, chosen by an int
 * extra, and fetches each page through MelnoDexApi into TeamLevelListAdapter. onCreate sets titles
 * and search visibility by level, wires the list and refresh callbacks, then loads the first page.
 * Header pull and the search button reset mCurrentPage to 1, while footer pull advances it, and
 * all of them go through searchInviteList into requestInviteList. The response handler passes rows
 * to the adapter and rolls mCurrentPage back by one when a load fails or brings no usable rows,
 * then showEmptyView toggles between the list and the empty layout.
 */
package com.melnodex.live.accountcenteer.activity.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.adapter.TeamLevelListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.databinding.ActTeamFirstLevelBinding
import com.melnodex.live.model.account.App_TeamMemberInfoV2List
import com.melnodex.live.model.account.TeamMemberInfoV2
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class TeamFirstLevelPageActivity : BaseAct() {

    private var mActTeamFirstLevelBinding: ActTeamFirstLevelBinding? = null

    // 使用一个列表list来显示
    private var mTeamLevelListAdapter: TeamLevelListAdapter? = null
    /**
     * 当前遍历到第几页, 起始页从1开始, 滚动到底部时+1
     */
    private var mCurrentPage: Int = 1
    /**
     * Holds TYPE_FIRST_LEVEL or TYPE_SECOND_LEVEL and is sent to the adapter and with every
     * request.
     */
    private var mCurrentType:Int = TYPE_FIRST_LEVEL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mActTeamFirstLevelBinding = DataBindingUtil.setContentView(this, R.layout.act_team_first_level)
        mActTeamFirstLevelBinding?.activity = this
        mActTeamFirstLevelBinding?.lifecycleOwner = this@TeamFirstLevelPageActivity

        // The extra key is TAG, and a missing extra means first level; any other value matches
        // neither branch, so the title, label and search layout keep their layout defaults.
        val type:Int = intent.getIntExtra(TAG,TYPE_FIRST_LEVEL)
        mCurrentType = type
        if(mCurrentType == TYPE_FIRST_LEVEL){
            //一级按钮点击进来的页面
            findViewById<TextView>(R.id.tv_title_name).text = "家庭人数"
            findViewById<TextView>(R.id.tv_current_people_name).text = "家庭人数"
            // Search is only shown for the first level, but searchInviteList still reads the
            // keyword from this field when it is hidden.
            findViewById<ConstraintLayout>(R.id.layout_search).visibility = View.VISIBLE
        }else if(mCurrentType == TYPE_SECOND_LEVEL){
            //二级按钮点击进来的页面
            findViewById<TextView>(R.id.tv_title_name).text = "部落人数"
            findViewById<TextView>(R.id.tv_current_people_name).text = "部落人数"
            findViewById<ConstraintLayout>(R.id.layout_search).visibility = View.GONE
        }

        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { v->
            onBackPressed()
        }

        // 创建列表
        with(findViewById<RecyclerView>(R.id.list_recyclerview)){
            layoutManager = LinearLayoutManager(this@TeamFirstLevelPageActivity)
            mTeamLevelListAdapter = TeamLevelListAdapter(this@TeamFirstLevelPageActivity,mCurrentType)
            adapter = mTeamLevelListAdapter
            // Item clicks reach this listener and are ignored.
            mTeamLevelListAdapter?.setOnItemClickListener(object : OnItemClickListener<TeamMemberInfoV2>{
                override fun onItemClick(obj: TeamMemberInfoV2) {

                }

            })
        }

        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView) {
                mCurrentPage = 1
                searchInviteList()
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView) {
                // Advances before the request; a failed or empty page rolls it back, e.g. page 3
                // returning no rows goes back to 2, so the next footer pull asks for 3 again.
                mCurrentPage += 1
                searchInviteList()
            }
        })

        findViewById<TextView>(R.id.btn_search).setOnClickListener { v ->
            mCurrentPage = 1
            searchInviteList()
        }

        // The first load relies on mCurrentPage starting at 1.
        searchInviteList()
    }

    fun searchInviteList(){
        // The keyword is read fresh on each call, so footer paging uses whatever text is in the
        // field now, not the text from the last search press.
        val keyword = findViewById<AppCompatEditText>(R.id.et_search_key).text.toString()
        requestInviteList(keyword)
    }

    /**
     * Only clears the field and does not reload the list.
     */
    fun cleanSearchContent() {
        findViewById<AppCompatEditText>(R.id.et_search_key).setText("")
    }


    private fun requestInviteList(keyword:String){
        // A failed first-page load drops the page from 1 to 0. This clamp makes the next request
        // ask for page 1 again.
        if(mCurrentPage < 1){
            mCurrentPage = 1;
        }
        MelnoDexApi.requestInviteList_v2(mCurrentType,mCurrentPage,keyword,object :LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // A null response or empty body skips parsing and goes straight to showEmptyView
                // without touching mCurrentPage.
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo","getGrowthListInfo response body " + response.body())
                    try {
                        val json = Gson().fromJson<App_TeamMemberInfoV2List>(response.body(),App_TeamMemberInfoV2List::class.java)
                        // Rows are used only when the JSON parses and passes isNoNeedLogin;
                        // otherwise the page is rolled back.
                        if(json != null && isNoNeedLogin(json)){
                            var list = json.result
                            if(list != null){
                                if(mCurrentPage > 1){
                                    // Beyond page 1, a page shorter than 15 rows shows the
                                    // no-more-data toast, and its rows are still handed to the
                                    // adapter below.
                                    if(list.data.size < 15){
                                        ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                                    }
                                }
                                // The total count is updated from every parsed result, even when
                                // it carries no rows.
                                findViewById<TextView>(R.id.tv_current_people_num).text = list.total.toString()
                                // Page 1 always reaches the adapter, even when empty, with the
                                // flag true; a later page with no rows is not passed on and rolls
                                // the page back.
                                if(list.data != null && (list.data.size > 0 || mCurrentPage == 1)){
                                    mTeamLevelListAdapter?.setData(list.data, mCurrentPage == 1)
                                }else{
                                    mCurrentPage -= 1
                                }
                            }else{
                                mCurrentPage -= 1
                            }
                        }else{
                            mCurrentPage -= 1
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                        mCurrentPage -= 1
                    }

                }
                // Runs after every success callback, whether or not the body parsed.
                showEmptyView()
            }

            override fun onFinish() {
                super.onFinish()
                // Stops the header or footer spinner once the request ends.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // An error rolls the page back the same way a bad or empty response does.
                mCurrentPage -= 1
                showEmptyView()
            }

        })
    }

    /**
     * 如果数据为空, 显示空的页面.
     */
    private fun showEmptyView() {
        // When the adapter is null the comparison is false, so the else branch runs; an empty list
        // allows only header pull, so the footer cannot ask for a next page of nothing.
        if (mTeamLevelListAdapter?.items?.size == 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_BOTH
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        }
    }

    companion object {
        /**
         * Also serves as the intent extra key for the level type.
         */
        private const val TAG:String ="TeamFirstLevel"
        const val TYPE_FIRST_LEVEL:Int = 1
        const val TYPE_SECOND_LEVEL:Int = 2

        /**
         * The type should be TYPE_FIRST_LEVEL or TYPE_SECOND_LEVEL; it is read back in onCreate.
         */
        fun gotoTeamFirstLevelPageActivity(activity:Activity,type:Int){
            val intent:Intent = Intent(activity,TeamFirstLevelPageActivity::class.java)
            intent.putExtra(TAG,type)
            activity.startActivity(intent)
        }
    }
}
