/*
 * Shows a paged list of income records for one of two income types, together with a total passed
 * in by the caller. The launcher puts the type and the total into the Intent, and onCreate reads
 * them to set the titles. Every load goes through getMySeedlingList, which sends mCurrentType and
 * mCurrentPage. A header pull or onResume starts again at page 1, and a footer pull moves on by
 * one page. Each response either fills the adapter and calls hideEmptyView or calls showEmptyView,
 * while showEmptyView and onError step mCurrentPage back.
 */
package com.melnodex.live.accountcenteer.activity.team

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
import com.melnodex.live.accountcenteer.adapter.MySeedlingListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.vipcenter.App_SeedlingBeanRecordList
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class IncomeListActivity : BaseAct() {
    private var mMySeedlingListAdapter: MySeedlingListAdapter? = null

    /**
     * Page number sent with each request; it starts at 1 and is changed by the pull callbacks,
     * onResume, onError and showEmptyView.
     */
    private var mCurrentPage = 1
    private var mCurrentType = 3

    companion object {
        /**
         * This value is also the Intent extra key for the type, and it matches the literal key
         * used in gotoIncomeListActivity.
         */
        const val TAG = "MedalAdditionActivity"
        const val TAG_INCOME = "TAG_INCOME"

        /**
         * // 2家庭收益 3 部落收益
         */
        const val TAG_TYPE_TEAM = 3
        const val TAG_TYPE_DEPARTMENT = 2
        /**
         * 传递  type = 2 为家庭收益，  = 3 为部落收益
         */
        fun gotoIncomeListActivity(activity: Activity, type:Int,  incomeTotal : String) {
            val intent = Intent(activity, IncomeListActivity::class.java)
            intent.putExtra("MedalAdditionActivity", type)
            intent.putExtra("TAG_INCOME", incomeTotal)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_medal_addition)
        // A missing extra falls back to TAG_TYPE_TEAM (3), so a plain start shows the team income
        // list.
        val type = intent.getIntExtra(TAG, TAG_TYPE_TEAM)
        mCurrentType = type

        // Any type other than 2 or 3 leaves both titles as the layout set them, but the request
        // still sends that type.
        if (type == TAG_TYPE_TEAM) {
            findViewById<TextView>(R.id.tv_title_name).text = "部落收益"
            findViewById<TextView>(R.id.tv_addition_medal_name).text = "部落收益"
        } else if (type == TAG_TYPE_DEPARTMENT){
            findViewById<TextView>(R.id.tv_title_name).text = "家庭收益"
            findViewById<TextView>(R.id.tv_addition_medal_name).text = "家庭收益"
        }

        // If the extra is missing this is null, and the TextView shows nothing.
        findViewById<TextView>(R.id.tv_medal_num).text = intent.getStringExtra(TAG_INCOME)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_title)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val context = this
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        mMySeedlingListAdapter = MySeedlingListAdapter(context)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mMySeedlingListAdapter
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView) {
                mCurrentPage = 1
                getMySeedlingList()
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView) {
                // The page is advanced before the request, so a page that fails or comes back
                // empty must be stepped back afterwards.
                mCurrentPage++
                getMySeedlingList()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The first load also happens here, because onResume follows onCreate; coming back to the
        // screen reloads from page 1 and does not keep later pages.
        mCurrentPage = 1
        getMySeedlingList()
    }

    private fun getMySeedlingList() {
        MelnoDexApi.requestMySeedlingList(mCurrentType, mCurrentPage, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                Log.i("OrderFragment", "requestExchangeOrderList response body " + response?.body())
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("OrderFragment", "requestExchangeOrderList response body " + response.body())

                    val list = Gson().fromJson(response.body(), App_SeedlingBeanRecordList::class.java)
                    if (null != list && isNoNeedLogin(list) && null != list.result) {
                        if (list.result.data != null && list.result.data.size > 0) {
                            // The second argument is true only for page 1, which lets the adapter
                            // tell a fresh list from a further page.
                            mMySeedlingListAdapter?.setData(list.result.data, mCurrentPage == 1)
                            hideEmptyView()
                            // A full page is taken to hold 15 records. For example, page 3
                            // returning 7 records shows the "no more data" toast, but page 3
                            // returning 15 does not.
                            if (mCurrentPage > 1 && list.result.data.size < 15) {
                                ToastUtils.showToast(applicationContext, getString(R.string.str_no_more_data))
                            }
                        } else {
                            showEmptyView()
                        }
                    } else {
                        showEmptyView()
                    }
                } else {
                    showEmptyView()
                }

            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // A failed footer request gives the page back so the next pull asks for it again.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Stops the refresh indicator once the request ends, after either success or
                // error.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.stopRefreshing()
            }
        })
    }

    private fun showEmptyView() {

        val emptyVisibility = findViewById<View>(R.id.layout_empty)?.visibility
        // The empty layout is shown only when it is hidden now and either this is page 1 or the
        // adapter holds no items, so an empty later page keeps the records already listed.
        if (emptyVisibility != null && emptyVisibility == View.GONE) {
            if (mCurrentPage == 1 || mMySeedlingListAdapter?.items?.size == 0) {
                // Footer pulls are turned off while the empty layout is showing; hideEmptyView
                // turns them back on.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_FROM_HEADER
                findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
                findViewById<View>(R.id.layout_empty)?.visibility = View.VISIBLE
            }
        }
        // An empty later page means the end has been passed. For example, a footer pull to page 4
        // that returns nothing sets the page back to 3, so the next footer pull asks for page 4
        // again.
        if (mCurrentPage > 1) {
            mCurrentPage--
            ToastUtils.showToast(applicationContext, getString(R.string.str_no_more_data))
        }
    }


    private fun hideEmptyView() {
        val emptyVisibility = findViewById<View>(R.id.layout_empty)?.visibility
        // This only acts while the empty layout is showing, so repeated successful loads leave the
        // pull mode alone.
        if (emptyVisibility != null && emptyVisibility == View.VISIBLE) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh)?.mode = PullToRefreshView.Mode.PULL_BOTH
            findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty)?.visibility = View.GONE
        }
    }

}
