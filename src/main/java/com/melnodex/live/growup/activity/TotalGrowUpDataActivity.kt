/*
 * Shows a paged list of all growth records, asking the server with type 0 rather than the 1 or 2
 * the introduce and group screen sends. The header shows the total passed in by the caller.
 * mCurrentPage is shared between the pull callbacks, which reset it to 1 or advance it, and
 * getGrowthListInfo, which sends it. showEmptyView and onError move it back after an empty or
 * failed later page. Unlike the introduce and group screen, every parsed result reaches the
 * adapter before the emptiness check, so the adapter receives even an empty page.
 */
package com.melnodex.live.growup.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.growup.adapter.AdapterGrowthTotal
import com.melnodex.live.model.growup.App_TotalGrowthInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class TotalGrowUpDataActivity : AppCompatActivity() {
    companion object {
        const val TAG = "TotalGrowUpDataActivity"
    }

    /**
     * Nullable and assigned in onCreate before the first request; the callback reaches it through
     * a safe call.
     */
    private var mAdapterGrowthTotal: AdapterGrowthTotal? = null

    /**
     * 1-based page index, changed only by the pull callbacks and the two rollbacks.
     */
    private var mCurrentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_grow_up_total)
        // This local String shadows Activity.intent. It holds the text GrowUpPageActivity put
        // under TAG, and it is null, leaving the header blank, when launched without it.
        val intent = intent.getStringExtra(TAG)
        findViewById<TextView>(R.id.tv_total_growth_value).text = intent
        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager =
            LinearLayoutManager(this);
        mAdapterGrowthTotal = AdapterGrowthTotal(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mAdapterGrowthTotal

        findViewById<TextView>(R.id.tv_title_name).text = "总值"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationIcon(R.mipmap.icon_back_black)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }

        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object :
            PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                // A header pull always restarts at page 1, so setData gets true as its second
                // argument.
                mCurrentPage = 1;
                getGrowthListInfo()
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                // Advances before the request. An empty answer or an error moves it back through
                // showEmptyView or onError.
                mCurrentPage++
                getGrowthListInfo()
            }
        })
        // Initial load of page 1.
        getGrowthListInfo()
    }

    private fun getGrowthListInfo() {

        // Type 0 is passed where the introduce and group screen passes 1 or 2.
        MelnoDexApi.requestGrowthListInfo(mCurrentPage, 0, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {

                // A null response or blank body takes the empty path, which on a later page also
                // rolls the counter back.
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    var totalGrowthInfo = Gson().fromJson<App_TotalGrowthInfo>(response.body(),App_TotalGrowthInfo::class.java)

                    // A parsed object without a result is treated like an empty list, without
                    // calling the adapter.
                    if (totalGrowthInfo == null || totalGrowthInfo!!.result == null) {
                        showEmptyView()
                        Log.e(
                            TotalGrowUpDataActivity.TAG,
                            "getGrowthListInfo response body is null"
                        )
                    } else {

                        // setData runs before the emptiness check, so the adapter also receives an
                        // empty list, for which a missing one stands.
                        mAdapterGrowthTotal?.setData(
                            totalGrowthInfo!!.result!!.data.orEmpty(), mCurrentPage == 1
                        )
                        // The check reads the raw list, so an absent or empty page shows the empty
                        // layout even though the adapter was already called above.
                        if (totalGrowthInfo!!.result!!.data != null
                            && totalGrowthInfo!!.result!!.data!!.size > 0
                        ) {
                            hideEmptyView()
                            // For example, page 2 returning 6 rows: the rows are kept, a toast
                            // appears and the counter stays at 2, so the next footer pull asks for
                            // page 3.
                            if (mCurrentPage > 1 && totalGrowthInfo!!.result!!.data!!.size < 15) {
                                ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                            }
                        } else {
                            // On page 1 the empty layout replaces the list; on a later page the
                            // list stays visible and the counter steps back.
                            showEmptyView()
                        }
                    }
                } else {
                    showEmptyView()
                    Log.e(
                        TotalGrowUpDataActivity.TAG,
                        "getGrowthListInfo response is null"
                    )
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // A failed footer pull for page 3 returns the counter to 2. A failed first-page
                // load stays at 1.
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after success or error, so the pull indicator always stops when a request
                // ends.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
            }

        })
    }

    /**
     * On page 1 this swaps the list for the empty layout and limits pulls to the header.
     * hideEmptyView restores header and footer pulls. On later pages it rolls the counter back one, e.g.
     * from 4 to 3.
     */
    private fun showEmptyView() {
        // The GONE check keeps a repeated empty first page from setting the same mode and
        // visibilities again.
        if (findViewById<View>(R.id.layout_empty).visibility == View.GONE && mCurrentPage == 1) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setMode(PullToRefreshView.Mode.PULL_FROM_HEADER)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        }
        if (mCurrentPage > 1) {
            mCurrentPage -= 1
            ToastUtils.showToast(applicationContext, "没有更多数据了")
        }
    }

    private fun hideEmptyView() {
        // Acts only while the empty layout is visible, so routine page loads leave the pull mode
        // alone.
        if (findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        }
    }
}
