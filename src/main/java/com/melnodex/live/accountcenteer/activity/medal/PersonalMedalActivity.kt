/*
 * Static screen that inflates the personal medal layout, sets the title and makes the toolbar
 * navigation icon act as back; it loads no data and reads no Intent extras, and MedalPagerActivity
 * opens it without any.
 */
package com.melnodex.live.accountcenteer.activity.medal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct

class PersonalMedalActivity : BaseAct() {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_personal_medal)
        findViewById<TextView>(R.id.tv_title_name)
            .setText("个人勋章")
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener(
            View.OnClickListener { onBackPressed() }
        )
    }
}
