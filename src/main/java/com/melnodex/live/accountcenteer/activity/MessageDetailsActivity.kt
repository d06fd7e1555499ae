/*
 * Shows one message passed as a Parcelable extra. The companion helper puts the message into the
 * intent under EXTRA_MESSAGE, the same key onCreate reads back, so callers need only an activity
 * and the message.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.melnodex.live.R
import com.melnodex.live.model.account.MessageInfo

/**
 * 消息详情: the title, time and text of the message FragMessageNotices passes.
 */
class MessageDetailsActivity : BaseAct() {

    companion object {
        const val EXTRA_MESSAGE = "extra_message"

        fun jumpToMessageDetailsActivity(activity: Activity, message: MessageInfo) {
            activity.startActivity(Intent(activity, MessageDetailsActivity::class.java).putExtra(EXTRA_MESSAGE, message))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_act_message_details)
        findViewById<TextView>(R.id.tv_plain_title).setText(R.string.mine_message_details)
        findViewById<TextView>(R.id.tv_plain_back).setOnClickListener { finish() }
        // Without the extra the screen returns here, leaving the title bar and back button working
        // and the message fields as the layout defines them.
        val message = intent.getParcelableExtra<MessageInfo>(EXTRA_MESSAGE) ?: return
        findViewById<TextView>(R.id.tv_title).text = message.title
        findViewById<TextView>(R.id.tv_add_time).text = message.add_time
        findViewById<TextView>(R.id.tv_content).text = message.content
    }
}
