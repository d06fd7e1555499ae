package com.melnodex.live.mutual.act

import android.content.Context
import android.content.Intent
import com.melnodex.live.activity.BaseWebViewActivity

/**
 * 会员公约 / 计划章程 / 重疾计划: the plan's article pages, a screen that the code only starts by name.
 * It shows the page of the "protocol_url" extra under the given title.
 */
class MemberAgreementActivity : BaseWebViewActivity() {
    companion object {
        fun jumpToMemberAgreementActivity(context: Context, title: String, vararg extras: Pair<String, String>) {
            val intent = Intent(context, MemberAgreementActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            extras.forEach { intent.putExtra(it.first, it.second) }
            intent.putExtra(EXTRA_URL, intent.getStringExtra("protocol_url"))
            context.startActivity(intent)
        }
    }
}
