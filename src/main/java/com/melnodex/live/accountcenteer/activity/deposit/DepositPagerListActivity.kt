/*
 * Shows a paged list for one bean type, chosen by the type extra that jumpToDepositPager passes,
 * along with the account's total for that type. onCreate requests the account info for the header
 * value and page 1 of the list. A pull from the header resets mCurrentPage to 1, and a pull from
 * the footer increments it before calling getAccountBeanList. Page 1 data is passed to the adapter
 * flagged as the first page. An empty or failed later page steps mCurrentPage back by one.
 * showEmptyView and hideEmptyView switch between the list and the empty layout and change which
 * pull directions are allowed.
 */
package com.melnodex.live.accountcenteer.activity.deposit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct
import com.melnodex.live.accountcenteer.adapter.DepositBeanListAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.databinding.ActDepositPagerListBinding
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.AccountCenterInfo
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.account.App_BeanListModel
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class DepositPagerListActivity : BaseNoStatusAct() {
    /**
     * Created in onCreate before any request is made, which the !! in getAccountBeanList relies
     * on.
     */
    private var mDepositBeanListAdapter: DepositBeanListAdapter ?=null
    /**
     * The 1-based index of the page being requested. A footer pull advances it before the request,
     * and the failure and empty paths move it back.
     */
    private var mCurrentPage:Int = 1
    /**
     * Defaults to BEAN_TYPE_COUPONS when the extra is missing. It is sent with each page request
     * and decides both the titles and the header field.
     */
    private var mCurrentBeanType:Int = BEAN_TYPE_COUPONS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding: ActDepositPagerListBinding =
            DataBindingUtil.setContentView(this, R.layout.act_deposit_pager_list)
        binding.setActivity(this)
        val activity = this
        findViewById<Toolbar>(R.id.toolbar_title).apply {
            setNavigationIcon(R.mipmap.icon_back_white)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }
        mCurrentBeanType = intent.getIntExtra(TAG_TYPE,BEAN_TYPE_COUPONS)
        findViewById<TextView>(R.id.tv_title_name).apply {
            setTextColor(Color.WHITE)
        }
        StatusBarUtil.setTranslucentForImageView(activity, 0, findViewById<Toolbar>(R.id.toolbar_title))
        // Only BEAN_TYPE_COUPONS gets the first set of titles. BEAN_TYPE_PASS_CARD, like any other
        // value, gets the second set.
        if (mCurrentBeanType == BEAN_TYPE_COUPONS){
            findViewById<TextView>(R.id.tv_title_name).setText("消费券")
            findViewById<TextView>(R.id.tv_consumer_name).setText("消费券")
        }else{
            findViewById<TextView>(R.id.tv_title_name).setText("记账券")
            findViewById<TextView>(R.id.tv_consumer_name).setText("记账券")
        }
        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager = LinearLayoutManager(this)
        mDepositBeanListAdapter = DepositBeanListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mDepositBeanListAdapter
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object :PullToRefreshView.OnRefreshCallback{
            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                // Incremented before the request so that getAccountBeanList asks for the next
                // page. For example, after pages 1 and 2 have loaded, a footer pull requests page
                // 3.
                mCurrentPage++
                getAccountBeanList()
            }

            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                // A header pull starts again at page 1, which also makes the setData call below
                // pass true as its second argument.
                mCurrentPage = 1
                getAccountBeanList()
            }
        })
        // The two requests are independent, and neither one waits for the other's result.
        getAccountInfo()
        getAccountBeanList()
    }

    /**
     * The header shows either coupons or charge_account depending on mCurrentBeanType, matching
     * the titles set in onCreate.
     */
    private fun setView(centerInfo: AccountCenterInfo) {
        if (mCurrentBeanType == BEAN_TYPE_COUPONS) {
            findViewById<TextView>(R.id.tv_consumer_value).setText(centerInfo.coupons)
        }else{
            findViewById<TextView>(R.id.tv_consumer_value).setText(centerInfo.charge_account)
        }
    }

    /**
     * 获取账户信息
     */
    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val model = Gson().fromJson(
                            response!!.body(), App_AccountInfoModel::class.java
                        ) //把response的body交给Gson
                        // The model is applied only when isNoNeedLogin(model) returns true and it
                        // carries a result.
                        if (model != null && isNoNeedLogin(model)) {
                            if (model.result != null) {
                                //设置页面数据
                                setView(model.result)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 获取券列表数据
     */
    private fun getAccountBeanList() {
        // Sends mCurrentPage and mCurrentBeanType with the values they hold when the call is made.
        MelnoDexApi.requestAccountBeanList(mCurrentPage,mCurrentBeanType,object :LoadingStringCallback(){
            override fun onSuccess(response: Response<String>?) {
                Log.i("getAccountBeanList", "getAccountBeanList response body ")
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("getAccountBeanList", "getAccountBeanList response body " + response.body())
                    val model = Gson().fromJson(
                        response!!.body(), App_BeanListModel::class.java
                    ) //把response的body交给Gson
                    if (model != null && isNoNeedLogin(model)) {
                        if (model.result != null) {
                            if (model.result.data != null && model.result.data.size > 0) {
                                // The second argument is true only for page 1, which covers the
                                // first load and every header refresh, and false for pages added
                                // from the footer.
                                mDepositBeanListAdapter!!.setData(model.result.data,mCurrentPage == 1)
                                hideEmptyView()
                                // A later page with fewer than 15 items counts as the last one.
                                // For example, page 3 returning 7 items shows the no-more-data
                                // toast, while page 1 returning 7 items shows nothing.
                                if (mCurrentPage > 1 && model.result.data.size < 15){
                                    ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                                }
                            } else {
                                // An empty page also goes through showEmptyView. For a later page
                                // that only steps mCurrentPage back, and the list stays visible.
                                showEmptyView()
                            }
                        } else {
                            showEmptyView()
                            Log.e("TotalGrowUpDataActivity", "getAccountBeanList response body is null")
                        }
                    }
                } else {
                    showEmptyView()
                    Log.e("TotalGrowUpDataActivity", "getAccountBeanList response is null")
                }
            }

            // A failed later page steps the counter back, so the next footer pull asks for it again.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Stops the pull indicator once the request ends, whether it succeeded or failed.
                findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
            }

        })
    }

    /**
     * 显示空布局。
     */
    private fun showEmptyView() {
        //如果空试图没有显示的话。
        if (findViewById<View>(R.id.layout_empty).visibility == View.GONE && mCurrentPage == 1) {
            // The empty layout is shown only for page 1, and only when it is currently hidden.
            // Pulling is then limited to the header, so the user can refresh but cannot load more.
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_FROM_HEADER
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        }
        // For a later page the counter moves back by one. For example, with pages 1 and 2 loaded,
        // a footer pull asks for page 3; if that page comes back empty, mCurrentPage returns to 2
        // and the toast appears.
        if (mCurrentPage > 1) {
            mCurrentPage --
            ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
        }
    }
    /**
     * 隐藏空布局。
     */
    private fun hideEmptyView() {
        // Once data arrives after the empty layout was shown, the list comes back and both pull
        // directions are allowed again.
        if (findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode = PullToRefreshView.Mode.PULL_BOTH
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_empty).visibility = View.GONE
        }

    }
    companion object{
        private const val TAG_TYPE = "tag_type"
        /**
         * These are the type codes sent to the server. Any value other than BEAN_TYPE_COUPONS is
         * given the second set of titles.
         */
        const val BEAN_TYPE_PASS_CARD = 5
        const val BEAN_TYPE_COUPONS = 4

        /**
         * Puts the type under TAG_TYPE, which onCreate reads back into mCurrentBeanType.
         */
        fun jumpToDepositPager(activity: Context, type:Int){
            var intent = Intent(activity, DepositPagerListActivity::class.java)
            intent.putExtra(TAG_TYPE,type)
            activity.startActivity(intent)
        }
        const val TAG = "DepositPagerList"
    }
}
