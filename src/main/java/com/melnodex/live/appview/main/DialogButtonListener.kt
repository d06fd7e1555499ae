package com.melnodex.live.appview.main

import android.content.Intent
import android.provider.Settings
import com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm

/**
 * The mall tab's "open location service" button: opens the system location settings, whose
 * result (888) the host passes back to the tab.
 */
class DialogButtonListener(private val view: LiveMainMallView) : DialogOnlyConfirm.OnDialogButtonClickListener {
    override fun onConformClick() {
        view.activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 888)
    }
}
