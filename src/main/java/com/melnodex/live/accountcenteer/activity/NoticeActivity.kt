/*
 * Shows a single notice's title and body, passed in through Intent extras. jumpToNoticeActivity
 * opens the screen with both extras set, and onCreate reads them back by the same keys. The status
 * bar is made translucent, and a placeholder view is sized to the status bar height so the content
 * starts below it.
 */
package com.melnodex.live.accountcenteer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.melnodex.live.R
import com.melnodex.live.utils.StatusBarUtil
import kotlinx.android.synthetic.main.act_vip_center_opening_notice.*

/**
 * class describe：通知公告详情页面
 */

class NoticeActivity : AppCompatActivity() {

    /**
     * 内容标签
     */
    companion object{
        /**
         * These extra keys are shared by jumpToNoticeActivity and onCreate, so changing one side
         * alone breaks the other.
         */
        const val TAG_NOTICES_CONTENT = "tag_notices_content"
        const val TAG_NOTICES_TITLE = "tag_notices_title"
        fun jumpToNoticeActivity(activity: Activity, title: String, content: String){
            val intent = Intent(activity,NoticeActivity::class.java)
            intent.putExtra(TAG_NOTICES_TITLE, title)
            intent.putExtra(TAG_NOTICES_CONTENT,content)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_vip_center_opening_notice)
        // 状态栏透明
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        // 动态设置隐私状态栏的高度
        view_status_bar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        // A missing or empty content extra leaves the text view with whatever the layout defines.
        val notices = intent.getStringExtra(TAG_NOTICES_CONTENT)

        // 通知公告内容
        if (!TextUtils.isEmpty(notices)) {
            tv_notices_content.text = notices
        }

        // A missing or empty title falls back to 详情.
        val noticesTitle = intent.getStringExtra(TAG_NOTICES_TITLE)
        // 通知公告标题
        if (!TextUtils.isEmpty(noticesTitle)) {
            tv_title_name.text = noticesTitle
        }else {
            tv_title_name.text = "详情"
        }

        toolbar_title.setNavigationOnClickListener {
          onBackPressed()
        }
    }

}
