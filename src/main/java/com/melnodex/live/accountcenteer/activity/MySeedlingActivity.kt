/*
 * Shows the user's lucky-bag totals above a four-tab pager and links to the exchange center and
 * the transaction history. onCreate wires the views and tabs. Two independent requests then fill
 * the labels: one parses App_ProfitBeanInfo into the breakdown totals, and the other parses
 * App_AccountInfoModel for the current count. Both requests are sent again in onResume, so the
 * figures are reloaded whenever the screen returns to the foreground.
 */
package com.melnodex.live.accountcenteer.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.SeedlingFragAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.account.vipcenter.App_ProfitBeanInfo
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.act_my_seedline.*

/**
 * class describe：我的福袋
 */

class MySeedlingActivity : BaseAct() {

    /**
     * titles
     */
    private val titleText = arrayOf("包养头数", "加成勋章", "部落贡献", "通证宝")

    // setContentView must run before any synthetic view is touched. The pager adapter must also be
    // set before TabLayoutMediator.attach, which needs an adapter. The same titleText array is
    // passed to SeedlingFragAdapter and used for the tab labels by position.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_seedline)
        // 标题
        tv_title_name.text = "我的福袋"
        toolbar_title.setNavigationOnClickListener {
            onBackPressed()
        }
        // 绑定适配器
        view_pager.adapter = SeedlingFragAdapter(this, titleText)
        // 与选项卡进行关联
        TabLayoutMediator(
            tab_layout,
            view_pager,
            { tab, position ->
                tab.text = titleText[position]
            }).attach()
        // 兑换通证宝
        btn_confirm.setOnClickListener {
            ExchangeCenterActivity.gotoExchangeCenterActivity(this)
        }
        // 交易明细
        tv_transaction_details.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SeedlingHistoryListActivity::class.java
                )
            )
        }
        getSeedlingPagerBeanTotal()
        getAccountInfo()
    }

    // Also runs right after onCreate and after coming back from the exchange or history screens,
    // so both totals are fetched again each time.
    override fun onResume() {
        super.onResume()
        getSeedlingPagerBeanTotal()
        getAccountInfo()
    }

    private fun getSeedlingPagerBeanTotal() {
        // Labels change only when the parsed bean passes isNoNeedLogin, has status 1 and a
        // non-null result; otherwise the previous text stays, and bean?.run skips a null parse
        // result.
        MelnoDexApi.requestSeedlingPagerBeanTotal(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                response?.run {
                    val bean = Gson().fromJson(body(), App_ProfitBeanInfo::class.java)
                    bean?.run {
                        if (isNoNeedLogin(bean)) {
                            if (status == 1 && result != null) {
                                val resultBean = result

                                // The all field fills the overall total, and the other four fields
                                // fill the per-category labels.
                                tv_total_profit_value.text = resultBean.all
                                // 包养头数
                                tv_breed_num.text = resultBean.one
                                // 加成勋章
                                tv_bonus_medal.text = resultBean.bonus
                                // 部落收益
                                tv_team_earning.text = resultBean.team
                                // 其他收益
                                tv_other_earning.text = resultBean.tong
                            }
                        }
                    }
                }
            }
        })
    }

    private fun getAccountInfo() {
        // Empty bodies are skipped before parsing, and the raw body is logged under the
        // getGrowthListInfo tag.
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                response?.run {
                    if (!TextUtils.isEmpty(body())) {
                        Log.i("getGrowthListInfo", "getGrowthListInfo response body ${body()}")
                        val accountBean = Gson().fromJson(body(), App_AccountInfoModel::class.java)
                        if (accountBean != null) {
                            if (isNoNeedLogin(accountBean)) {
                                accountBean.run {
                                    // Only youth_bean from the account result is used, shown as
                                    // the current count; a null result leaves the label unchanged.
                                    if (result != null) {
                                        // 当前的福袋数
                                        tv_current_value.text = result.youth_bean
                                    }
                                }
                            }
                        }

                    }
                }
            }
        })
    }

}
