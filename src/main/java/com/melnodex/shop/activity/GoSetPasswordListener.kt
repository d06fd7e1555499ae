package com.melnodex.shop.activity

import android.app.Activity
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.model.account.App_PswStatus

/**
 * "去设置" of the no-trade-password notice: opens the trade-password screen with the status the
 * check returned.
 */
class GoSetPasswordListener(private val activity: Activity, private val status: App_PswStatus) :
    DialogConfirm.OnDialogButtonClickListenerAdapter() {

    override fun onRightClick() {
        TransPswSettingActivity.openTransPswSetting(activity, status.result)
    }
}
