/*
 * Shows the help-program application explanation screen and links out from it: the right menu
 * opens the application record list, the details button opens ApplyResourcesPageAct, the
 * highlighted text opens a web article, and the action button pops up DialogForAddMutualInfo.
 */
package com.melnodex.live.mutual.act

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.activity.BaseWebViewActivity
import com.melnodex.live.mutual.dialog.DialogForAddMutualInfo
import com.melnodex.live.mutual.listener.OnDialogMutualListener
import com.melnodex.live.utils.SpannableUtils
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.act_mutual_apply_desc.*

class MutualApplyDescAct : BaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_mutual_apply_desc)
        tv_title_name.text = "申请说明"
        tv_right_menu.text = "申请记录"
        imgBack.setOnClickListener { this.onBackPressed() }
        tv_right_menu.setOnClickListener {
            startActivity(Intent(this, MutualApplyRecordListAct::class.java))
        }
        findViewById<TextView>(R.id.btn_details).setOnClickListener {
            startActivity(Intent(this, ApplyResourcesPageAct::class.java))
        }
        // highLight is given the text view, the full text, the highlight color and a click action;
        // the action opens the program details web page with its title.
        SpannableUtils.highLight(findViewById(R.id.tv_real_info_notices),
            "帮扶范围要求符合帮扶条件的重疾病,查看详情",resources.getColor(R.color.color_00BAFF)){
            BaseWebViewActivity.jumpToBaseWebViewActivity(this,"帮扶计划详情","https://app.example/wap/index.php?ctl=settings&act=article_show&cate_id=41")
        }
        findViewById<Button>(R.id.btn_action).setOnClickListener {
            // The dialog's listener object overrides no members of OnDialogMutualListener, so this
            // screen does not react to anything the dialog reports.
            XPopup.Builder(this)
                .asCustom(DialogForAddMutualInfo(this, object : OnDialogMutualListener {}))
                .show()
        }
    }

}
