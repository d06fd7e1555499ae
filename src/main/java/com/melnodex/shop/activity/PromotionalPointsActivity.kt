/*
 * Shows a paged list of account records whose kind depends on the screen title passed in as the
 * intent action. initView stores that title, and setCommonView maps it to a numeric type code, so
 * setCommonView depends on initView having run first. The shared fields page, type and is_used
 * form every request. The two tabs switch is_used, pull-to-refresh resets page, and load-more
 * advances it. Each response is parsed with Gson, which replaces or extends the adapter's list and
 * updates the total.
 */
package com.melnodex.shop.activity

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.model.account.App_BeanListModel
import com.melnodex.live.model.account.BeanContentInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zmm.live.R
import kotlinx.android.synthetic.main.activity_promotion_points.*

class PromotionalPointsActivity : OkGoBaseActivity(), OnRefreshLoadMoreListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_promotion_points
    }

    // Created in initAdapter, so it is null before then; that is why every use goes through ?.
    private var goodsAdapter: BaseQuickAdapter<BeanContentInfo, BaseViewHolder>? = null
    override fun initView() {
        super.initView()
        // The launching code must set the intent action to the title; a null action makes this
        // cast throw.
        TYPE_JF=intent.action as String
    }

    override fun initViewClick() {
        // Going back to page 1 makes getData replace the list with setNewData instead of appending
        // to the other tab's rows.
        tv_earn.setOnClickListener { v: View? ->
            is_used = 0
            page = 1
            tv_earn.isSelected = true
            tv_use.isSelected = false
            getData()
        }
        tv_use.setOnClickListener { v: View? ->
            is_used = 1
            page = 1
            tv_earn.isSelected = false
            tv_use.isSelected = true
            getData()
        }
    }

    // Sent with each request: 0 for the earn tab (the default), 1 for the use tab.
    var is_used =0
    // Stays 0 when the title matches none of the strings below.
    var type=0
    // Counts from 1; page 1 replaces the list, and any higher page appends to it.
    var page = 1
    private var TYPE_JF=""
    override fun setCommonView() {
        common_title.text=TYPE_JF
        // Titles are compared exactly; an unrecognised title leaves type at its previous value,
        // which is 0 on first entry.
        if (TYPE_JF=="推广积分"){
            type=50
        }else if (TYPE_JF=="消费积分"){
            type=13
        }else if (TYPE_JF=="消费券明细"){
            type=15
        }else if (TYPE_JF=="红包明细"){
            type=14
        }else if (TYPE_JF=="抵扣卷记录"){
            type=17
        }else if (TYPE_JF=="易贝明细"){
            type=19
        }else if (TYPE_JF=="今日盲盒收支"){
            type=51
        }else if (TYPE_JF=="本月盲盒收支"){
            type=52
        }
        common_back.setOnClickListener { finish() }
    }

    override fun init() {
        // The activity itself handles both refresh and load-more callbacks.
        refresh.setOnLoadMoreListener(this)
        refresh.setOnRefreshListener(this)
        // Starts on the earn tab to match the initial is_used of 0.
        tv_earn.isSelected = true
        tv_use.isSelected = false
        initAdapter()
        getData()
    }

    private fun initAdapter() { //初始化适配器
        goodsAdapter = object : BaseQuickAdapter<BeanContentInfo, BaseViewHolder>(R.layout.item_money) {
            override fun convert(baseViewHolder: BaseViewHolder, item: BeanContentInfo) {
                // SpanUtils styles the most recently appended span, so only the time line is grey.
                baseViewHolder.setText(R.id.tv_type, SpanUtils()
                        .append(item.remake + " \n")
                        .append(item.time)
                        .setForegroundColor(getColor(R.color.text_gray))
                        .create())
                var color = getColor(R.color.text_orange)
                // The sign prefix picks the colour, e.g. "+5" shows orange and "-3" shows green.
                color = if (item.record.startsWith("+")) {
                    getColor(R.color.text_orange)
                } else {
                    getColor(R.color.calendar_green)
                }
                baseViewHolder.setText(R.id.tv_num,
                        SpanUtils()
                                .append(item.record)
                                .setForegroundColor(color)
                                .create())
            }
        }
        rv_data.adapter = goodsAdapter
        rv_data.layoutManager = LinearLayoutManager(this)
        // Shown by the adapter whenever its list is empty.
        val inflate = LayoutInflater.from(this).inflate(R.layout.view_state_empty_content, null)
        goodsAdapter?.setEmptyView(inflate)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; onError rolls it back if the request fails.
        page++
        getData()
    }

    private fun getData() {
        MelnoDexApi.requestAccountBeanList(page,type,is_used, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.body())) {
                        Log.i("getAccountBeanList", "getAccountBeanList response body " + response.body())
                        val model = Gson().fromJson(response.body(), App_BeanListModel::class.java)
                        if (model != null && model.result != null) {
                            tv_all.text = SpanUtils().append(java.lang.String.valueOf(model.result.total_money)).append("")
                                    .setFontSize(18,true)
                                    .setForegroundColor(getColor(R.color.color_cc_f)).create()
                            // Assumes pages of 15: if page 3 returns 7 rows, the toast shows. A
                            // short first page never shows it.
                            if (page > 1 && model.result.data.size < 15) {
                                ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                            }
                            if (page == 1) {
                                goodsAdapter?.setNewData(model.result.data)
                            } else {
                                goodsAdapter?.addData(model.result.data)
                            }
                        }
                    }
                }
            }

            // Runs after success or error, so the refresh spinners always stop.
            override fun onFinish() {
                super.onFinish()
                refresh.complete()
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                // Rolls back the load-more increment so the next attempt asks for the same page
                // again: a failed page 3 becomes 2, and the retry requests 3. Page 1 is never
                // lowered.
                if (page > 1) page--
            }
        })
    }

    // Stops both the refresh and load-more indicators, whichever one triggered the request.
    fun SmartRefreshLayout.complete() {
        finishRefresh()
        finishLoadMore()
    }
}
