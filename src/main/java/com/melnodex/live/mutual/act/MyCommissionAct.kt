/*
 * Shows the user's commission balance and a paged list of commission records, and lets the user
 * withdraw commission or exchange it through a dialog. onCreate wires the buttons and the
 * pull-to-refresh view, then loads the first page and the balance. The page counter mCurrentPage
 * is shared by the refresh callbacks, getAccountBeanList and every reload path. A successful
 * exchange, or any screen returning RESULT_OK, resets the counter to 1 and reloads both the list
 * and the balance. After each list response, showEmptyView switches between the list and the empty
 * layout.
 */
package com.melnodex.live.mutual.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.CheckPasswordListener
import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogExchangeForTopClose
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.activity.SmRzActivity
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.account.App_BeanListModel
import com.melnodex.live.mutual.adapter.CommissionListAdapter
import com.melnodex.live.utils.StatusBarUtil
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.sd.lib.pulltorefresh.FPullToRefreshView
import com.sd.lib.pulltorefresh.PullToRefreshView

class MyCommissionAct : BaseNoStatusAct() {

    /**
     * One-based number of the last list page requested. The footer callback raises it before
     * requesting, and every failed or empty response lowers it again, so it settles on the last
     * page that actually returned rows.
     */
    private var mCurrentPage = 1
    private var mCommissionListAdapter: CommissionListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_commission)

        findViewById<TextView>(R.id.tv_title_name).setText("我的佣金")
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.toolbar_title))
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_cash).setOnClickListener {
            // A click does nothing when no user is stored. Withdrawal opens only when v_explain is
            // non-empty; otherwise a confirm dialog whose right button opens SmRzActivity is
            // shown.
            val user = UserModelDao.query()
            user ?: return@setOnClickListener
            if (!TextUtils.isEmpty(user.v_explain)) {
                val intent = Intent(this, CommissionWithdrawalAct::class.java)
                // onActivityResult ignores the request code, so a RESULT_OK from this screen (996)
                // or from SmRzActivity (11111) reloads the list and balance alike.
                startActivityForResult(intent, 996)
            } else {
                DialogConfirm(this).setNoticeTitle("提示")
                    .setNoticeContent("您还没有实名认证")
                    .setLeftButtonText("否")
                    .setRightButtonText("去实名")
                    .setOnButtonClickListener(object :
                        DialogConfirm.OnDialogButtonClickListenerAdapter() {
                        override fun onRightClick() {
                            val intent = Intent(this@MyCommissionAct, SmRzActivity::class.java)
                            intent.putExtra("type", 0)
                            startActivityForResult(intent, 11111)
                        }
                    }).show()
            }
        }

        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The dialog's total is copied from the balance label as currently displayed. It
            // therefore reflects the last successful getAccountInfo, or the layout's initial text
            // if none has arrived yet.
            val dialogExchangeForTopClose = DialogExchangeForTopClose(this).setNoticeTitle("佣金兑换猪票")
                .setTotalName("我的佣金：")
                .setBeanName("佣金")
                .setTotalValue(findViewById<TextView>(R.id.tv_money_value).text.toString())
                .setBeanNumHint("请输入兑出佣金")
                .setCurrentName("该兑换获得猪票：")
                .setChargeInfo("兑换费用3%（暂不收取）")
                .setScalingValue("1")
                .setOnButtonClickListener(object :
                    DialogExchangeForTopClose.OnDialogButtonClickListener {
                    override fun onConfirmClick(beanNum: String) {
                        // checkPayPsw comes from the base class. The exchange is sent only from
                        // onPasswordInput, with the amount typed into the dialog and the entered
                        // password.
                        checkPayPsw(object : CheckPasswordListener {
                            override fun onPasswordInput(password: String) {
                                // 10: the type of the commission records (getAccountBeanList)
                                requestExchangeBean(beanNum, 10, password)
                            }

                            override fun onNoSetPassword() {
                            }
                        })

                    }

                })
            dialogExchangeForTopClose.show()
        }


        findViewById<RecyclerView>(R.id.list_recyclerview).layoutManager =
            LinearLayoutManager(this)

        mCommissionListAdapter = CommissionListAdapter(this)
        findViewById<RecyclerView>(R.id.list_recyclerview).adapter = mCommissionListAdapter
        // Footer pulls load the next page and header pulls restart from page 1. Both rely on
        // getAccountBeanList to roll the counter back when nothing new arrives.
        findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).setOnRefreshCallback(object :
            PullToRefreshView.OnRefreshCallback {
            override fun onRefreshingFromFooter(view: PullToRefreshView?) {
                mCurrentPage++
                getAccountBeanList()
            }

            override fun onRefreshingFromHeader(view: PullToRefreshView?) {
                mCurrentPage = 1
                getAccountBeanList()
            }

        })

        getAccountBeanList()
        getAccountInfo()
    }

    /**
     * 兑换猪票
     */
    private fun requestExchangeBean(money: String, type: Int, pwd: String) {
        MelnoDexApi.requestExchangeBean(
            money,
            type,
            pwd,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // A null or empty body ends the callback silently, with no message and no
                    // reload.
                    response ?: return
                    if (TextUtils.isEmpty(response.body())) {
                        return
                    }
                    Log.i("requestExchangeBean", "requestExchangeBean response body ${response.body()}")
                    val model =
                        Gson().fromJson(response.body(), BaseModel::class.java)
                    if (model != null && isNoNeedLogin(model)) {
                        // Status 1 counts as success, and any other status shows the server's
                        // error text. On success the list restarts at page 1 and the balance is
                        // refetched, since the exchange changes both.
                        if (model.status == 1) {
                            showMessage("兑换成功")
                            mCurrentPage = 1
                            getAccountBeanList()
                            getAccountInfo()
                        } else {
                            showMessage(model.error)
                        }
                    }
                }
            })
    }

    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                response ?: return
                if (TextUtils.isEmpty(response.body())) {
                    return
                }
                Log.i("getAccountInfo", "requestAccountInfo response body ${response.body()}")
                // A malformed body makes Gson throw. The catch keeps the screen running and leaves
                // the balance label unchanged.
                try {
                    val model =
                        Gson().fromJson(response.body(), App_AccountInfoModel::class.java)
                    if (model != null && model.result != null) {
                        findViewById<TextView>(R.id.tv_money_value)
                            .setText(model.result.commission_money)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * 获取账户流水列表
     */
    private fun getAccountBeanList() {
        // onError can drive the counter to 0, for example when the first page fails (1 - 1 = 0).
        // This clamp makes the next request ask for page 1 again.
        if (mCurrentPage < 1) {
            mCurrentPage = 1
        }
        // Type 10: the commission records. A later page with fewer than ten rows raises the toast below.
        MelnoDexApi.requestAccountBeanList(
            mCurrentPage,
            10,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.i("getAccountBeanList", "getAccountBeanList response body ")
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        Log.i(
                            "getAccountBeanList",
                            "getAccountBeanList response body ${response.body()}"
                        )
                        val model =
                            Gson().fromJson(response.body(), App_BeanListModel::class.java)
                        if (model != null && isNoNeedLogin(model)) {
                            if (model.result != null) {
                                // Both totals are written only when total_amount is non-empty, so
                                // with_money is not shown if total_amount is missing.
                                if (!TextUtils.isEmpty(model.result.total_amount)) {
                                    findViewById<TextView>(R.id.tv_account_total_integral)
                                        .setText(model.result.total_amount.toString())
                                    findViewById<TextView>(R.id.tv_withdrawal_amount_value)
                                        .setText(model.result.with_money.toString())
                                }
                                // Example: on page 3, a response of 4 rows shows the toast, still
                                // hands the rows to the adapter, and leaves the counter at 3. A
                                // response of 0 rows shows the toast and drops the counter to 2,
                                // so the next footer pull asks for page 3 again. Page 1 never
                                // shows this toast.
                                if (mCurrentPage > 1 && (model.result.data == null || model.result.data.size < 10)) {
                                    ToastUtils.showToast(applicationContext, getString(R.string.no_more_data))
                                }
                                if (model.result.data != null && model.result.data.size > 0) {
                                    if (null != mCommissionListAdapter) {
                                        // The second argument is true only for page 1, which
                                        // separates a fresh load from a later page.
                                        mCommissionListAdapter!!.setData(
                                            model.result.data,
                                            mCurrentPage == 1
                                        )
                                    }
                                } else {
                                    // Each branch that yields no rows lowers the counter, undoing
                                    // the footer's increment. After a header pull it may reach 0,
                                    // which the clamp at the start of the next request restores to
                                    // 1.
                                    mCurrentPage--
                                }
                            } else {
                                mCurrentPage--
                            }
                        } else {
                            mCurrentPage--
                        }
                    } else {
                        mCurrentPage--
                    }
                    // Runs after every success callback, including the failure branches above, so
                    // the empty layout matches whatever the adapter holds now.
                    showEmptyView()
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A network error rolls the page counter back too, and updates the empty state.
                    mCurrentPage--
                    showEmptyView()
                }

                // Stops the refresh indicator once the request ends, whether it succeeded or
                // failed.
                override fun onFinish() {
                    super.onFinish()
                    findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).stopRefreshing()
                }
            })
    }

    private fun showEmptyView() {
        // If the adapter is null, the comparison is null == 0, which is false, so the list branch
        // runs. An empty list allows only pull-from-header, since there is no next page to load.
        if (mCommissionListAdapter?.items?.size == 0) {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode =
                PullToRefreshView.Mode.PULL_FROM_HEADER
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_empty).visibility = View.VISIBLE
        } else {
            findViewById<FPullToRefreshView>(R.id.view_pull_to_refresh).mode =
                PullToRefreshView.Mode.PULL_BOTH
            findViewById<RecyclerView>(R.id.list_recyclerview).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_empty).visibility = View.GONE
        }
    }

    /**
     * Any request code is accepted; only RESULT_OK triggers a reload of page 1 and the balance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1
            getAccountBeanList()
            getAccountInfo()
        }
    }
}
