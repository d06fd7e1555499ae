/*
 * Shows the partner area screen. onCreate inflates a data-binding layout, gives the binding this
 * activity, sets the title and then fetches the partner summary once. When that request succeeds
 * with status 1, the parsed result is stored in the binding's chargeHome variable, which the
 * layout reads. The four jump methods open the team member list, the record screen in recharge or
 * withdrawal mode, and the invite page.
 */
package com.melnodex.live.partner.act

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.databinding.ActPartnerHomerBinding
import com.melnodex.live.partner.bean.App_ChargeHome
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class PartnerHomerAct : BaseAct() {
    /**
     * Nullable because it is only set in onCreate; every later use goes through ?.let, so a
     * missing binding skips the update instead of throwing.
     */
    private var mActPartnerHomerBinding: ActPartnerHomerBinding? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActPartnerHomerBinding = DataBindingUtil.setContentView(
            this,
            R.layout.act_partner_homer
        )
        mActPartnerHomerBinding?.let {
            // Exposes this activity to the layout as its activity variable.
            it.activity = this
        }
        findViewById<Toolbar>(R.id.toolbar_title)
            .setNavigationOnClickListener { view: View? ->
                onBackPressed()
            }
        findViewById<TextView>(R.id.tv_title_name).setText("合伙人专区")
        // Runs after the binding is assigned, so the callback always has a binding to write into.
        requestChargeHome()
    }

    //团队成员
    fun jumpToTeamMemberListAct() {
        startActivity(
            Intent(
                this,
                TeamMemberListAct::class.java
            )
        )
    }

    //充值列表
    fun jumpToRechargeListAct() {
        // Both record entries open the same screen and differ only in the record type extra; that
        // screen finishes itself for any other value.
        TeamRechargeOrWithdrawalAct.jumpToTeamRechargeOrWithdrawalAct(
            this,
            TeamRechargeOrWithdrawalAct.RECORD_TYPE_RECHARGE
        )
    }

    //提现
    fun jumpToWithdrawalListAct() {
        TeamRechargeOrWithdrawalAct.jumpToTeamRechargeOrWithdrawalAct(
            this,
            TeamRechargeOrWithdrawalAct.RECORD_TYPE_WITHDRAWAL
        )
    }

    //查看邀请码
    fun jumpToInvitePageActivity() {
        startActivity(Intent(this, InvitePageActivity::class.java))
    }

    /**
     * 用户合伙人数据
     */
    private fun requestChargeHome() {
        MelnoDexApi.requestChargeHome(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.body())) {
                        Log.i(
                            "requestChargeHome",
                            "requestChargeHome response body " + response.body()
                        )
                        try {
                            val result = Gson().fromJson(
                                response.body(),
                                App_ChargeHome::class.java
                            )
                            // Any other status, a null result, a failed isNoNeedLogin check or a
                            // parse exception leaves chargeHome as it was, so the screen keeps its
                            // previous or default values.
                            if (result != null && isNoNeedLogin(result)) {
                                if (result.status == 1 && result.result != null) {
                                    mActPartnerHomerBinding?.let {
                                        it.chargeHome = result.result
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }
}
