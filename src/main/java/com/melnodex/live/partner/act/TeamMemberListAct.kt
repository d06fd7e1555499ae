/*
 * Lists team members page by page, with keyword search. The current page number is the shared
 * state: header refresh and the keyboard search action reset it to 1, and a footer pull advances
 * it. requestInviteList sends that page, the fixed type and the search box text. The success
 * callback passes rows to the adapter and rolls the page back whenever nothing usable came back,
 * so the next footer pull asks for the same page again. showEmptyView then switches between the
 * list and the empty layout, and onFinish ends the pull animation.
 */
package com.melnodex.live.partner.act

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_TeamMemberInfoV2List
import com.melnodex.live.partner.adapter.TeamMemberListAdapter
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class TeamMemberListAct : BaseAct() {
    private var mTeamMemberListAdapter: TeamMemberListAdapter? = null
    /**
     * Page to request next; it can drop to 0 after a failed first page and is clamped back to 1 at
     * the start of each request.
     */
    private var mCurrentPage =
        1
    /**
     * Assigned only here, so every request sends type 2.
     */
    private var mCurrentType = 2//2 默认

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_team_member_list)
        findViewById<Toolbar>(R.id.toolbar_title)
            .setNavigationOnClickListener { view: View? ->
                onBackPressed()
            }
        findViewById<TextView>(R.id.tv_title_name).setText("团队人数")
        findViewById<RecyclerView>(R.id.list_recyclerview)
            .setLayoutManager(LinearLayoutManager(this))
        mTeamMemberListAdapter = TeamMemberListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).setAdapter(mTeamMemberListAdapter)
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    mCurrentPage = 1
                    requestInviteList()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // Advanced before the request. If the page turns out empty or fails, the
                    // callbacks decrement it, for example 3 becomes 4 and returns to 3, so the
                    // next pull retries page 4.
                    mCurrentPage++
                    requestInviteList()
                }
            })
        //点击 键盘中间键 键盘搜索键
        findViewById<AppCompatEditText>(R.id.et_search_key)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Only the search action is handled and consumed; returning false for any
                    // other action leaves it to the default editor handling.
                    var isComplete = false
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //隐藏键盘
                        val inputMethod = getSystemService(Context.INPUT_METHOD_SERVICE)
                        val inputMethodManager = inputMethod as InputMethodManager
                        inputMethodManager.toggleSoftInput(
                            0,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        //请求网络
                        mCurrentPage = 1
                        requestInviteList()
                        //表明响应完成
                        isComplete = true
                    }
                    return isComplete
                }
            })
        requestInviteList()
    }

    private fun requestInviteList() {
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        // The keyword is read from the box on every request, so header refreshes and footer loads
        // also filter by whatever text is currently typed, not only the search action.
        val key_words = findViewById<AppCompatEditText>(R.id.et_search_key).getText().toString()
        MelnoDexApi.requestInviteList_v2(
            mCurrentType,
            mCurrentPage,
            key_words,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.body())) {
                            Log.i(
                                "requestInviteList_v2",
                                "requestInviteList_v2 response body " + response.body()
                            )
                            try {
                                val result = Gson().fromJson(
                                    response.body(),
                                    App_TeamMemberInfoV2List::class.java
                                )
                                if (result != null && isNoNeedLogin(result)) {
                                    if (result.result != null) {
                                        // The no-more-data toast fires only on later pages with
                                        // fewer than 15 rows; those rows are still handed to the
                                        // adapter below.
                                        if (mCurrentPage > 1) {
                                            if (result.result.data.size < 15) {//todo 看看常量替代
                                                ToastUtils.showToast(
                                                    applicationContext,
                                                    getString(R.string.no_more_data)
                                                )
                                            }
                                        }
                                        // The total is shown from every parsed result, even when
                                        // the page itself has no rows.
                                        findViewById<TextView>(R.id.tv_current_people_num).setText(
                                            result.result.total.toString()
                                        )
                                        // Page 1 is passed on even when empty, with true as the
                                        // second argument, so an empty search result still reaches
                                        // the adapter; an empty later page is dropped and the page
                                        // number stepped back.
                                        if (result.result.data != null && (result.result.data.size > 0 || mCurrentPage == 1)) {
                                            mTeamMemberListAdapter?.setData(
                                                result.result.data,
                                                mCurrentPage == 1
                                            )
                                        } else {
                                            mCurrentPage--
                                        }
                                    } else {
                                        // A missing result, a failed isNoNeedLogin check or a
                                        // parse exception all undo the page step in the same way.
                                        mCurrentPage--
                                    }
                                } else {
                                    mCurrentPage--
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mCurrentPage--
                            }
                        }
                    }
                    //控制空白页显示 和隐藏
                    showEmptyView()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after both success and error, so the refresh indicator stops in either
                    // case.
                    val view = findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    view?.stopRefreshing()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A network error on page 1 drops the page to 0; the clamp in
                    // requestInviteList restores it before the next call.
                    mCurrentPage--
                    //错误 控制--空白页显示和隐藏
                    showEmptyView()
                }
            })
    }

    /**
     * 控制空白页的显示和隐藏
     */
    private fun showEmptyView() {
        // Null when the adapter or its item list is missing, and that case is treated like a
        // non-empty list.
        val data_size = mTeamMemberListAdapter?.getItems()?.size
        if (data_size == null || data_size != 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                .setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        } else {
            // With no rows, only the header pull stays enabled, so a footer load cannot start from
            // an empty list.
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                .setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        }
    }
}
