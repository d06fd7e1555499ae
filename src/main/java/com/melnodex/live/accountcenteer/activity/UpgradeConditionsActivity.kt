/*
 * Shows the upgrade conditions for the current account: a header with name, conditions and tip,
 * and a list of up to three condition rows, each marked met or showing what is still needed. init
 * wires a list adapter over the shared mData list and fires one request. The callback shows a wait
 * dialog, and on a status of 1 passes the result to setView, which refills mData in place and
 * refreshes the adapter. Any other status shows the server's error text as a toast instead.
 */
package com.melnodex.live.accountcenteer.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.library.view.AppDialogProgress
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.model.account.CommonUpgradeConditionsBean
import com.melnodex.live.model.account.UpgradeConditionsBean
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import java.util.ArrayList

class UpgradeConditionsActivity : OkGoBaseActivity() {

    /**
     * Backing list shared by reference with mAdapter. setView changes it in place, so swapping in
     * a new list object would leave the adapter showing stale rows.
     */
    private val mData = ArrayList<CommonUpgradeConditionsBean>()
    /**
     * Created in init before the request starts, so setView can rely on it being set.
     */
    private var mAdapter: BaseQuickAdapter<CommonUpgradeConditionsBean, BaseViewHolder>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_upgrade_conditions
    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "升级条件"
    }

    override fun initViewClick() {
        findViewById<ImageView>(R.id.common_back).setOnClickListener { finish() }
        findViewById<ShapeableImageView>(R.id.upgrade_conditions_img).setOnClickListener {
            startActivity(Intent(this, InvitePageActivity::class.java))
        }
    }

    override fun init() {
        mAdapter = object : BaseQuickAdapter<CommonUpgradeConditionsBean,BaseViewHolder>
            (R.layout.item_upgrade_conditions_view, mData) {
            override fun convert(baseViewHolder: BaseViewHolder, item: CommonUpgradeConditionsBean) {
                baseViewHolder.setText(R.id.item_tv_title, item.name)
                baseViewHolder.setText(R.id.item_tv_msg, item.conditions_name)
                item.let {
                    // Met conditions show the check area and hide the shortfall text, while unmet
                    // ones show the upgrade text instead. Both branches set both views, so a
                    // reused holder never keeps the other row's state.
                    if (it.isStatus){
                        baseViewHolder.setVisible(R.id.item_rl_yes, true)
                        baseViewHolder.setVisible(R.id.item_tv_no, false)
                        baseViewHolder.setText(R.id.item_tv_no,"")
                    }else{
                        baseViewHolder.setVisible(R.id.item_rl_yes, false)
                        baseViewHolder.setVisible(R.id.item_tv_no, true)
                        baseViewHolder.setText(R.id.item_tv_no,it.upgrade)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.upgrade_conditions_rv).adapter = mAdapter
        findViewById<RecyclerView>(R.id.upgrade_conditions_rv).layoutManager = LinearLayoutManager(getActivity())
        findViewById<RecyclerView>(R.id.upgrade_conditions_rv).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The request runs last so the adapter and layout manager already exist when any result
        // arrives.
        requestNewKeptUpgradeConditions()
    }

    private fun requestNewKeptUpgradeConditions(){
        MelnoDexApi.requestNewKeptUpgradeConditions(object :
            JsonCallback<BaseResponse<UpgradeConditionsBean>>() {
            override fun onSuccess(response: Response<BaseResponse<UpgradeConditionsBean>>?) {
                val code = response?.body()?.status
                // Anything but status 1, including a missing body or a missing status, counts as
                // failure and shows the body's error text.
                if (null == code || code != 1) {
                    ToastUtils.showToast(
                        getActivity(),
                        response?.body()?.error
                    )
                }else{
                    val result = response.body()!!.result
                    setView(result)
                }
            }

            override fun onError(response: Response<BaseResponse<UpgradeConditionsBean>>?) {
                super.onError(response)
                ToastUtils.showToast(
                    getActivity(),
                    "网络错误"
                )
            }

            // The wait dialog shown here is hidden in onFinish, which OkGo runs after either
            // success or error.
            override fun onStart(request: Request<BaseResponse<UpgradeConditionsBean>, out Request<Any, Request<*, *>>>?) {
                super.onStart(request)
                AppDialogProgress.showWaitDialog(getActivity())
            }

            override fun onFinish() {
                super.onFinish()
                AppDialogProgress.hideWaitDialog()
            }

        }, tag)
    }


    private fun setView(bean: UpgradeConditionsBean){
        findViewById<TextView>(R.id.upgrade_conditions_title).text = bean.name
        findViewById<TextView>(R.id.upgrade_conditions_msg).text = bean.conditions
        findViewById<TextView>(R.id.upgrade_conditions_tip).text = "*" + bean.upgrade
        // Rows are rebuilt in a fixed order of department, pig and star, and null entries are
        // skipped. For example, with pig null the list holds two rows, department then star.
        mData.clear()
        bean.department?.let { mData.add(it) }
        bean.pig?.let { mData.add(it) }
        bean.star?.let { mData.add(it) }
        // A full refresh is used because the whole list content was replaced.
        mAdapter!!.notifyDataSetChanged()
    }
}
