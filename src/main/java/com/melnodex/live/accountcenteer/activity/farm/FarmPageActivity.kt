/*
 * Shows the promotion page through data binding. The layout gets this activity as farmPage for its
 * click handlers. A FarmerMaster request fills the team, department and star-level variables when
 * it replies. The public jump and goto methods open the invite, team-level, upgrade and income
 * pages.
 */
package com.melnodex.live.accountcenteer.activity.farm

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.activity.UpgradeConditionsActivity
import com.melnodex.live.accountcenteer.activity.team.IncomeListActivity
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity
import com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity
import com.melnodex.live.accountcenteer.bean.App_FarmerMaster
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.databinding.ActFarmPageBinding

/**
 * 我的推广: a screen the code only starts by name (mine tab grid id 19); it binds ActFarmPageBinding,
 * whose click slots call the jump methods below, and opens the team pages. Its figures (the star
 * level, the department's and the team's) are the user's FarmerMaster.
 */
class FarmPageActivity : BaseAct() {
    private var mBinding: ActFarmPageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_farm_page)
        // The layout can call the methods below only through this variable, so they must keep
        // their names and stay public.
        mBinding?.farmPage = this
        findViewById<TextView>(R.id.tv_title_name).text = "我的推广"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        MelnoDexApi.requestFarmerMaster(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // Gson returns null for a null string, so a missing body or result stops here and
                // leaves the bound variables at their defaults.
                val master = Gson().fromJson(response?.body(), App_FarmerMaster::class.java)?.result ?: return
                mBinding?.team = master.team
                mBinding?.department = master.department
                mBinding?.stars = master.farmer_level
            }
        })
    }

    fun jumpToInvitePage() {
        startActivity(Intent(this, InvitePageActivity::class.java))
    }

    fun jumpToTeamFirstLevelPage() {
        // Both team pages use one screen, told apart by the level type constant.
        TeamFirstLevelPageActivity.gotoTeamFirstLevelPageActivity(this, TeamFirstLevelPageActivity.TYPE_FIRST_LEVEL)
    }

    fun jumpToTeamSecondLevelPage() {
        TeamFirstLevelPageActivity.gotoTeamFirstLevelPageActivity(this, TeamFirstLevelPageActivity.TYPE_SECOND_LEVEL)
    }

    fun jumpToUpgradeConditionsPage() {
        startActivity(Intent(this, UpgradeConditionsActivity::class.java))
    }

    fun gotoIncomeListForTeamActivity() {
        // Passes the text tvIncome2 shows at click time, so the value depends on what the binding
        // has displayed so far; with no binding it passes an empty string.
        IncomeListActivity.gotoIncomeListActivity(this, IncomeListActivity.TAG_TYPE_TEAM, mBinding?.tvIncome2?.text?.toString() ?: "")
    }

    fun gotoIncomeListForDepartmentActivity() {
        IncomeListActivity.gotoIncomeListActivity(this, IncomeListActivity.TAG_TYPE_DEPARTMENT, mBinding?.tvIncome1?.text?.toString() ?: "")
    }
}
