/*
 * Shows a static rules screen. The toolbar gets a fixed title and a back action. A styled block is
 * then built as HTML from seven string resources and rendered into one text view.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import android.text.Html
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R

class UpdateRuleActivity : BaseAct() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_update_rule)
        findViewById<TextView>(R.id.tv_title_name).text = "升级规则"
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed(); }
        // Each level line pairs a dark label with grey text from a string resource, and ends in a
        // line break so the four levels stack.
        var ss = "<font color=\"#343434\">一星农场主：</font><font color=\"#666666\">${resources.getString(R.string.string_copy_writing_farmer_content_1)}</font><br>"
        ss += "<font color=\"#343434\">二星农场主：</font><font color=\"#666666\">${resources.getString(R.string.string_copy_writing_farmer_content_2)}</font><br>"
        ss += "<font color=\"#343434\">三星农场主：</font><font color=\"#666666\">${resources.getString(R.string.string_copy_writing_farmer_content_3)}</font><br>"
        ss += "<font color=\"#343434\">四星农场主：</font><font color=\"#666666\">${resources.getString(R.string.string_copy_writing_farmer_content_4)}</font><br>"
        // The grey font tag opened here stays open through the next two lines and closes only at
        // the end, so resources five to seven share that color.
        ss += "<font color=\"#343434\">荣誉勋章获得途径：<br></font><font color=\"#666666\">${resources.getString(R.string.string_copy_writing_farmer_content_5)}<br>"
        ss += "${resources.getString(R.string.string_copy_writing_farmer_content_6)}<br>"
        ss += "${resources.getString(R.string.string_copy_writing_farmer_content_7)}</font>"
        findViewById<TextView>(R.id.tv_farmer_content).text = Html.fromHtml(ss)
    }
}
