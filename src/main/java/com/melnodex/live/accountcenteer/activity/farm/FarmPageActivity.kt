package com.melnodex.live.accountcenteer.activity.farm

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.activity.UpgradeConditionsActivity
import com.melnodex.live.accountcenteer.activity.team.IncomeListActivity
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity
import com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity
import com.melnodex.live.databinding.ActFarmPageBinding

/**
 * 我的推广: a screen the code only starts by name (mine tab grid id 19); it binds ActFarmPageBinding,
 * whose click slots call the jump methods below, and opens the team pages.
 */
class FarmPageActivity : BaseAct() {
    private var mBinding: ActFarmPageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_farm_page)
        mBinding?.farmPage = this
        findViewById<TextView>(R.id.tv_title_name).text = "我的推广"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
    }

    fun jumpToInvitePage() {
        startActivity(Intent(this, InvitePageActivity::class.java))
    }

    fun jumpToTeamFirstLevelPage() {
        TeamFirstLevelPageActivity.gotoTeamFirstLevelPageActivity(this, TeamFirstLevelPageActivity.TYPE_FIRST_LEVEL)
    }

    fun jumpToTeamSecondLevelPage() {
        TeamFirstLevelPageActivity.gotoTeamFirstLevelPageActivity(this, TeamFirstLevelPageActivity.TYPE_SECOND_LEVEL)
    }

    fun jumpToUpgradeConditionsPage() {
        startActivity(Intent(this, UpgradeConditionsActivity::class.java))
    }

    fun gotoIncomeListForTeamActivity() {
        IncomeListActivity.gotoIncomeListActivity(this, IncomeListActivity.TAG_TYPE_TEAM, mBinding?.tvIncome2?.text?.toString() ?: "")
    }

    fun gotoIncomeListForDepartmentActivity() {
        IncomeListActivity.gotoIncomeListActivity(this, IncomeListActivity.TAG_TYPE_DEPARTMENT, mBinding?.tvIncome1?.text?.toString() ?: "")
    }
}
