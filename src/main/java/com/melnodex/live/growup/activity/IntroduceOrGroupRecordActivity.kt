/*
 * Lists paged growth records of one of two kinds, introduce (1) or group (2), chosen by the int
 * extra under TYPE_KEY, under a header showing the total passed in by the caller. mCurrentPage is
 * the shared state: header pulls reset it to 1, footer pulls advance it, and getGrowthListInfo
 * sends it with the type to the server. The callback either hands the rows to the adapter, with a
 * flag that is true only for page 1, or shows the empty layout. showEmptyView and onError step the
 * counter back, so an empty or failed later page is asked for again. onFinish stops the pull
 * animation once the request ends.
 */
package com.melnodex.live.growup.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.growup.adapter.AdapterIntroduceOrGroupRecord
import com.melnodex.live.model.growup.App_TotalGrowthInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView
import android.os.Bundle

class IntroduceOrGroupRecordActivity : BaseAct() {
    companion object {
        const val TAG = "IntroduceOrGroupRecord"
        const val TYPE_KEY = "TotalGrowUpDataActivity"
        const val TYPE_VALUE_GROUP = 2
        const val TYPE_VALUE_INTRODUCE = 1
    }

    /**
     * Holds the group type until onCreate reads the extra.
     */
    private var mCurrentTypeValue = TYPE_VALUE_GROUP
    private var mAdapterIntroduceOrGroupRecord: AdapterIntroduceOrGroupRecord? = null
    /**
     * 1-based page index. Only the pull callbacks and the two rollbacks change it.
     */
    private var mCurrentPage = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_grow_up_introduce_group_record)
        // A missing extra yields TYPE_VALUE_GROUP, so a caller that passes no type gets the group
        // list.
        mCurrentTypeValue = intent.getIntExtra(TYPE_KEY, TYPE_VALUE_GROUP)
        // This local String shadows Activity.intent inside onCreate. If the caller passed nothing,
        // it is null and the header value stays blank.
        val intent = intent.getStringExtra(TAG)
        findViewById<TextView>(R.id.tv_total_growth_value).text = intent
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }

        // Any value other than 2 takes the introduce branch, so an unexpected type is styled as
        // introduce but still sent as is to the server.
        if (mCurrentTypeValue == TYPE_VALUE_GROUP) {
            findViewById<ConstraintLayout>(R.id.layout_title).background =
                resources.getDrawable(R.mipmap.bg_growth_group_title, null)
            findViewById<TextView>(R.id.tv_total_growth_name).text =
                resources.getString(R.string.string_growth_group)
            findViewById<TextView>(R.id.tv_title_name).text =
                resources.getString(R.string.string_growth_group)
        } else {
            findViewById<ConstraintLayout>(R.id.layout_title).background =
                resources.getDrawable(R.mipmap.bg_growth_introduce_title, null)
            findViewById<TextView>(R.id.tv_total_growth_name).text =
                resources.getString(R.string.string_growth_introduce)
            findViewById<TextView>(R.id.tv_title_name).text =
                resources.getString(R.string.string_growth_introduce)
        }

        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager =
            LinearLayoutManager(this);
        mAdapterIntroduceOrGroupRecord = AdapterIntroduceOrGroupRecord(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter =
            mAdapterIntroduceOrGroupRecord

        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object :
            PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                // A header pull always restarts at page 1, so the next setData gets true as its
                // second argument.
                mCurrentPage = 1;
                getGrowthListInfo()
            }

            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                // The counter advances before the request. An empty answer (showEmptyView) or an
                // error (onError) moves it back.
                mCurrentPage++
                getGrowthListInfo()
            }
        })
        // Initial load of page 1 for the chosen type.
        getGrowthListInfo()

    }

    private fun getGrowthListInfo() {
        Log.e(TAG,"getGrowthListInfo mCurrentTypeValue =  "+mCurrentTypeValue+"  mCurrentPage = "+mCurrentPage)
        MelnoDexApi.requestGrowthListInfo(mCurrentPage, mCurrentTypeValue,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    // A null response or blank body takes the empty path, which on a later page
                    // also rolls the counter back.
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                        var totalGrowthInfo = Gson().fromJson<App_TotalGrowthInfo>(
                            response.body(),
                            App_TotalGrowthInfo::class.java
                        )

                        // A parsed object without a result counts as empty, with the same page
                        // rollback.
                        if (totalGrowthInfo == null || totalGrowthInfo!!.result == null) {
                            showEmptyView()
                        } else {
                            // Both branches format the same total and num values; only the string
                            // resource differs by type.
                            if (mCurrentTypeValue == TYPE_VALUE_GROUP) {
                                findViewById<TextView>(R.id.tv_record_total).text = resources.getString(
                                    R.string.string_growth_group_record, totalGrowthInfo!!.result?.total,
                                    totalGrowthInfo!!.result.num
                                )
                            } else {
                                findViewById<TextView>(R.id.tv_record_total).text = resources.getString(
                                    R.string.string_growth_introduce_record, totalGrowthInfo!!.result?.total,
                                    totalGrowthInfo!!.result.num
                                )
                            }

                            // Only a non-empty list reaches the adapter, with true as the second
                            // argument only on page 1.
                            if (totalGrowthInfo!!.result.data != null
                                && totalGrowthInfo!!.result.data.size > 0
                            ) {
                                hideEmptyView()
                                mAdapterIntroduceOrGroupRecord?.setData(
                                    totalGrowthInfo!!.result.data, mCurrentPage == 1
                                )
                                // For example, page 3 returning 9 rows: the rows go to the adapter
                                // and a toast appears, but the counter stays at 3, so the next
                                // footer pull asks for page 4.
                                if (mCurrentPage > 1 && totalGrowthInfo!!.result.data.size < 15) {
                                    ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                                }
                            } else {
                                // The adapter is not called here, so whatever rows it already
                                // holds stay behind the empty layout.
                                showEmptyView()
                            }
                        }
                    } else {
                        showEmptyView()
                        Log.e("getGrowthListInfo", "getGrowthListInfo response is null" + mCurrentPage)
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A failed footer pull for page 4 returns the counter to 3. A failed page-1
                    // load leaves it at 1.
                    if (mCurrentPage > 1) {
                        mCurrentPage -= 1
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after success or error, so the pull indicator never stays spinning once
                    // a request ends.
                    findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                }

            })
    }

    /**
     * On page 1 this swaps the list for the empty layout and allows header pulls only.
     * hideEmptyView restores header and footer pulls. On a later page it moves the counter back, e.g. an
     * empty page 3 returns to 2, so the next footer pull asks for page 3 again.
     */
    private fun showEmptyView() {
        // The GONE check means a repeated empty page-1 result leaves the views and pull mode as
        // they already are.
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
        // Acts only while the empty layout is showing, so ordinary page loads do not reset the
        // pull mode each time.
        if (findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setMode(PullToRefreshView.Mode.PULL_BOTH)
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        }
    }
}
