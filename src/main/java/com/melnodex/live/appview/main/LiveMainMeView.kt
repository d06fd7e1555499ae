package com.melnodex.live.appview.main

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melnodex.live.accountcenteer.activity.MoreActivity
import com.melnodex.live.accountcenteer.activity.UpdateVipActivity
import com.melnodex.live.accountcenteer.activity.VipCenterActivity
import com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity
import com.melnodex.live.activity.BogoInviteCodeActivity
import com.melnodex.live.activity.ChongZActivity
import com.melnodex.live.activity.LiveAccountCenterActivity
import com.melnodex.live.activity.LiveFamilyDetailsActivity
import com.melnodex.live.activity.LiveUserProfitActivity
import com.melnodex.live.appview.BaseAppView
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.databinding.FragLiveNewTabMeBlackBinding
import com.melnodex.live.dialog.LiveAddNewFamilyDialog
import com.melnodex.live.growup.activity.GrowUpPageActivity

/**
 * The live "me" tab of FragLiveNewTabMeBlackBinding: the stored user in its header and every row's
 * click sent to a ClickClass. Rows whose screen the app opens elsewhere open it the same way; the
 * live-streaming rows (web VIP, shop, props shop, nobles, upgrade, anchor centre, distribution,
 * week star, games, guild) have no screen here.
 */
class LiveMainMeView : BaseAppView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val binding = FragLiveNewTabMeBlackBinding.inflate(LayoutInflater.from(context), this, false)
        binding.setClickUtils(ClickClass())
        binding.setUserModel(UserModelDao.query())
        setContentView(binding.root)
    }

    private fun open(target: Class<*>) {
        activity.startActivity(Intent(activity, target))
    }

    inner class ClickClass {
        fun clickMedalPager() = open(MedalPagerActivity::class.java)
        fun clickTaskCenter() = open(UpdateVipActivity::class.java)
        fun clickInvite() = open(InvitePageActivity::class.java)
        fun clickSetting() = open(MoreActivity::class.java)
        fun clickVip() = open(VipCenterActivity::class.java)
        fun clickRlLevel() = open(GrowUpPageActivity::class.java)
        fun clickInviteCode() = open(BogoInviteCodeActivity::class.java)
        fun clickWebVip() {}
        fun clickShop() {}
        fun clickToolsShop() {}
        fun clickRelPay() = open(ChongZActivity::class.java)
        fun clickRlAccout() = open(LiveAccountCenterActivity::class.java)
        fun clickRlIncome() = open(LiveUserProfitActivity::class.java)
        fun clickFamily() {
            // as the settings' 我的家族: a user with no family (family_id 0) gets the create dialog
            if (UserModelDao.query().family_id == 0) {
                LiveAddNewFamilyDialog(activity).showCenter()
            } else {
                open(LiveFamilyDetailsActivity::class.java)
            }
        }
        fun clickSociaty() {}
        fun clickNobleList() {}
        fun clickEmceeCenter() {}
        fun clickLlDistribution() {}
        fun clickLlUpgrade() {}
        fun clickWebWeekStar() {}
        fun doGameExchange() {}
        fun openGameDistributionAct() {}
    }
}
