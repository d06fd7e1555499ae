/*
 * Shows one kind of team money record, recharge or withdrawal, chosen by an int extra that the
 * companion's jump method puts into the launching intent. onCreate reads that type, sets the title
 * and the label of the running total, builds the adapter for the type and loads page 1. Paging
 * uses a shared page counter: header refresh resets it to 1, and a footer pull advances it. The
 * success and error callbacks step it back whenever a page brings no rows, so the next pull asks
 * for the same page. showEmptyView switches between the list and the empty layout after each
 * response.
 */
package com.melnodex.live.partner.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.partner.adapter.TeamRecordListAdapter
import com.melnodex.live.partner.bean.App_ChargeRecordBeanList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class TeamRechargeOrWithdrawalAct : BaseAct() {
    private var mCurrentPage = 1
    /**
     * Overwritten from the intent in onCreate before any request uses it.
     */
    private var mCurrentRecordType = RECORD_TYPE_RECHARGE
    private var mTeamRecordListAdapter: TeamRecordListAdapter? = null

    companion object {
        const val RECORD_TYPE_RECHARGE = 1//充值记录
        const val RECORD_TYPE_WITHDRAWAL = 2//提现记录
        /**
         * Private key, so other classes can only set it through jumpToTeamRechargeOrWithdrawalAct.
         */
        private const val RECORD_TYPE = "record_type"

        @JvmStatic
        fun jumpToTeamRechargeOrWithdrawalAct(
            activity: Activity,
            recordType: Int
        ) {
            val intent = Intent(activity, TeamRechargeOrWithdrawalAct::class.java)
            // Takes any int; only 1 and 2 get a title in onCreate.
            intent.putExtra(RECORD_TYPE, recordType)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_team_recharge_withdrawal)
        //默认展示充值记录
        findViewById<Toolbar>(R.id.toolbar_title)
            .setNavigationOnClickListener { view: View? ->
                onBackPressed()
            }
        // A missing extra falls back to recharge.
        mCurrentRecordType = intent.getIntExtra(RECORD_TYPE, RECORD_TYPE_RECHARGE)
        when (mCurrentRecordType) {
            RECORD_TYPE_RECHARGE -> {
                findViewById<TextView>(R.id.tv_title_name).setText("充值")
                findViewById<TextView>(R.id.tv_current_record_name).setText("累计充值")
            }

            RECORD_TYPE_WITHDRAWAL -> {
                findViewById<TextView>(R.id.tv_title_name).setText("提现")
                findViewById<TextView>(R.id.tv_current_record_name).setText("累计提现")
            }

            else -> {
                // Any other value closes the screen.
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.list_recyclerview)
            .setLayoutManager(LinearLayoutManager(this))
        // The adapter is built with the same record type that every request sends.
        mTeamRecordListAdapter = TeamRecordListAdapter(this, mCurrentRecordType)
        findViewById<RecyclerView>(R.id.list_recyclerview).setAdapter(mTeamRecordListAdapter)
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
            .setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
                override fun onRefreshingFromHeader(view: PullToRefreshView) {
                    mCurrentPage = 1
                    requestInviteList()
                }

                override fun onRefreshingFromFooter(view: PullToRefreshView) {
                    // For example, page 2 becomes 3, and an empty or failed page 3 brings it back
                    // to 2.
                    mCurrentPage++
                    requestInviteList()
                }
            })
        requestInviteList()
    }

    private fun requestInviteList() {
        // Brings the counter back from 0, which happens when the first page fails or comes back
        // empty.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        // Sends the record type chosen in onCreate together with the page; unlike the member list,
        // there is no keyword.
        MelnoDexApi.requestChargeRecordList(
            mCurrentRecordType,
            mCurrentPage,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.body())) {
                            Log.i(
                                "requestChargeRecordList",
                                "requestChargeRecordList response body " + response.body()
                            )
                            try {
                                val result = Gson().fromJson(
                                    response.body(),
                                    App_ChargeRecordBeanList::class.java
                                )
                                // A null parse, a failed isNoNeedLogin check, a null result or an
                                // exception all step the counter back, so the pull that caused it
                                // can be repeated.
                                if (result != null && isNoNeedLogin(result)) {
                                    if (result.result != null) {
                                        if (mCurrentPage > 1) {
                                            // On pages after the first, fewer than 15 rows shows
                                            // the no-more-data toast, while those rows are still
                                            // added.
                                            if (result.result.data.size < 15) {//todo 看看常量替代
                                                ToastUtils.showToast(
                                                    applicationContext,
                                                    getString(R.string.no_more_data)
                                                )
                                            }
                                        }
                                        // total_money is written from every parsed result, before
                                        // the row check.
                                        findViewById<TextView>(R.id.tv_current_record_total_value).setText(
                                            result.result.total_money.toString()
                                        )
                                        // Only non-empty pages reach the adapter, with true on
                                        // page 1; an empty first page leaves the previous rows in
                                        // place and drops the counter to 0.
                                        if (result.result.data != null && result.result.data.size > 0) {
                                            mTeamRecordListAdapter?.setData(
                                                result.result.data,
                                                mCurrentPage == 1
                                            )
                                        } else {
                                            mCurrentPage--
                                        }
                                    } else {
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
                    // Stops the pull indicator after success and error alike.
                    super.onFinish()
                    val view = findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                    view?.stopRefreshing()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Undoes the page step of the failed request.
                    mCurrentPage--
                    //错误 控制--空白页显示和隐藏
                    showEmptyView()
                }
            })
    }

    private fun showEmptyView() {
        val data_size = mTeamRecordListAdapter?.getItems()?.size
        // An unknown size counts as non-empty; zero rows hide the list, show the empty layout and
        // allow only header pulls.
        if (data_size == null || data_size != 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                .setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)
                .setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        }
    }
}
