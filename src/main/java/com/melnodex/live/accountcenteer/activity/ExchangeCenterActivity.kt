/*
 * Shows a paged list of exchange offers and a summary header, and is the entry point to the order
 * list, the trading screen and the new-request screen. Every load goes through
 * getYouthExchangeList, which reads the search box, requests mCurrentPage, parses the JSON with
 * Gson, fills the header labels and hands the rows to the adapter. mCurrentPage is shared state:
 * footer pulls increment it, while header pulls, search and onResume reset it to 1. Each failed or
 * empty response rolls it back. After a response, showEmptyView switches between the list and the
 * empty layout. The exchange ratio from the last successful response is forwarded to the other
 * screens.
 */
package com.melnodex.live.accountcenteer.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.accountcenteer.adapter.ExchangeYouthBeanAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_ExchangeYouthBean
import com.melnodex.live.model.account.ExchangeYouthInfo
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

/**
 * 兑换中心（部落易市）
 */
class ExchangeCenterActivity : BaseAct() {


    /**
     * Next page to request. Rollbacks keep a failed footer pull repeatable. For example, at page 2
     * a footer pull moves it to 3, and an empty row list sets it back to 2.
     */
    private var mCurrentPage = 1
    private var mExchangeYouthBeanAdapter: ExchangeYouthBeanAdapter?=null
    /**
     * Read from the TAG_GOLD_NUM extra with default 0, and only forwarded to the request screen.
     * The companion launcher sets no extra, so it stays 0 on that path.
     */
    private var mGoldBeanNum : Float = 0f
    /**
     * Stays 0 until a successful response sets it. ExchangeOrderListActivity hides its ratio label
     * when it receives a value of 0 or less.
     */
    private var mCurrentExchangeRatio : Float = 0f

    companion object {

        /**
         * Same key for the incoming extra and the one passed to
         * AddExchangeYouthBeanRequestActivity.
         */
        const val TAG_GOLD_NUM = "tag_gold_num"
        fun gotoExchangeCenterActivity(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, ExchangeCenterActivity::class.java));
        }

    }
    /**
     * Returning from another screen reloads from page 1 with whatever text is in the search box.
     * On first launch this runs after onCreate's own load.
     */
    override fun onResume() {
        super.onResume()
        mCurrentPage = 1
        getYouthExchangeList()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_exchange_youth_bean_activity)
        findViewById<TextView>(R.id.tv_title_name).text = "部落易市"
        mGoldBeanNum = intent.getFloatExtra(TAG_GOLD_NUM, 0f)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_right_menu).text = "我的订单"
        findViewById<TextView>(R.id.tv_right_menu).setOnClickListener {
            // Passes the ratio as it stands at click time, and 0 if no response has arrived yet.
            // Position 0 selects the first tab.
            ExchangeOrderListActivity.gotoExchangeOrderListActivity(this,mCurrentExchangeRatio, 0)
        }

        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(this)
        mExchangeYouthBeanAdapter = ExchangeYouthBeanAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mExchangeYouthBeanAdapter

        mExchangeYouthBeanAdapter?.setOnItemClickListener(object : OnItemClickListener<ExchangeYouthInfo> {

            override fun onItemClick(t: ExchangeYouthInfo) {
                TradingCenterActivity.jumpToTradingCenterActivity(this@ExchangeCenterActivity, t.id)
            }

        })

        findViewById<TextView>(R.id.btn_request_youth_bean).setOnClickListener {
            var mIntent =  Intent(this@ExchangeCenterActivity,AddExchangeYouthBeanRequestActivity::class.java)
            mIntent.putExtra(TAG_GOLD_NUM,mGoldBeanNum)
            // This extra uses a literal key rather than a constant, so the receiving screen must
            // read the same string.
            mIntent.putExtra("tag_exchange_ratio",mCurrentExchangeRatio)
            startActivity(mIntent)
        }

        //pull refresh
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object : PullToRefreshView.OnRefreshCallback {
            // The page is incremented before the request. onSuccess or onError undoes it if
            // nothing new arrives.
            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                //上拉加载时
                mCurrentPage++
                getYouthExchangeList()
            }

            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                //下拉时
                mCurrentPage = 1
                getYouthExchangeList()
            }

        })

        findViewById<TextView>(R.id.btn_search).setOnClickListener {

            // An empty query shows a toast and sends no request. Pull-to-refresh still loads with
            // an empty box, sending "0".
            if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.ev_search_view).text.toString())) {
                ToastUtils.showToast(applicationContext, "请输入要搜索的订单编号");
                findViewById<AppCompatEditText>(R.id.ev_search_view).requestFocus();
            } else {
                mCurrentPage = 1
                getYouthExchangeList()
            }
        }

        getYouthExchangeList()
    }
    private fun getYouthExchangeList() {
        // An empty search field is sent as "0", so every non-search load passes "0" as the order
        // number.
        var mOrderNum = findViewById<AppCompatEditText>(R.id.ev_search_view).text.toString()
        if(TextUtils.isEmpty(mOrderNum)){
            mOrderNum = "0"
        }
        // Rollbacks after a failed page 1 success can leave the counter at 0. This raises it back
        // before the request.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        MelnoDexApi.requestYouthExchangeList(mCurrentPage,mOrderNum,object  : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    mCurrentPage--
                } else {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())

                    val model = Gson().fromJson<App_ExchangeYouthBean>(response.body(), App_ExchangeYouthBean::class.java)
                    // A null model or a false result from the base-class isNoNeedLogin check
                    // counts as a failed load. The page is rolled back and no label changes.
                    if (model == null || !isNoNeedLogin(model)) {
                        mCurrentPage--
                    } else {
                        if (model?.result==null) {
                            mCurrentPage--
                        } else {
                            val result = model?.result

                            findViewById<TextView>(R.id.tv_demand_num_value).text = getString(R.string.string_bean_num, "${result?.all_youth_bean}")
                            findViewById<TextView>(R.id.tv_ratio_value).text = getString(R.string.string_bean_num, "${result?.cumulative}")
                            var mDemandQuantity = "现有<font color=\"#BC4FF6\">"+result?.total+"</font>条青春豆求购"
                            findViewById<TextView>(R.id.tv_demand_quantity).text= Html.fromHtml(mDemandQuantity)
                            findViewById<TextView>(R.id.tv_exchange_ratio).text= getString(R.string.string_exchange_ratio,
                                "${result?.exchange_proportion}")
                            // Stored so the order list and request screen get the latest server
                            // value.
                            mCurrentExchangeRatio = result?.exchange_proportion!!
                            // Page 1 never shows this toast. For example, page 3 with 7 rows shows
                            // it and still appends the 7 rows, since 7 is under 15.
                            if (mCurrentPage > 1&&(model?.result?.data?.size ?: 0)<15) {
                                ToastUtils.showToast(applicationContext, getString(R.string.string_no_more_data));
                            }
                            // The adapter changes when rows arrive, or on page 1 even with an
                            // empty list, and it is told whether this is page 1. Otherwise the
                            // page is rolled back and the list stays as it was.
                            if (model?.result?.data!=null&&(model?.result?.data!!.size>0||mCurrentPage == 1)) {
                                mExchangeYouthBeanAdapter?.setData(result?.data!!, mCurrentPage == 1)
                            }else{
                                mCurrentPage --
                            }
                        }
                    }
                }
                // Runs after every success branch, including rollbacks, so the visibility always
                // matches the adapter's current items.
                showEmptyView()
            }

            override fun onFinish() {
                super.onFinish()
                // Ends the header or footer spinner whether the request succeeded or failed.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // On page 1 the counter is kept. For a later page it is rolled back and the user
                // is told there is no more data.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                    ToastUtils.showToast(applicationContext, getString(R.string.string_no_more_data));
                }
                showEmptyView()
            }
        })
    }
    private  fun showEmptyView() {
         // Only a non-null adapter with zero items counts as empty. Empty mode allows header pulls
         // only, so footer paging is disabled until rows exist.
         if ((((mExchangeYouthBeanAdapter?.items?.size) ?: null) == 0)) {
             findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_FROM_HEADER;
             findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE;
             findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE;
        }else{
             findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_BOTH;
             findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE;
             findViewById<View>(R.id.layout_empty).visibility = View.GONE;
         }

    }

}
