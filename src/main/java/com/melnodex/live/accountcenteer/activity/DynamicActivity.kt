/*
 * Shows the act_dynamic layout under a translucent status bar, and its back image calls
 * onBackPressed.
 */
package com.melnodex.live.accountcenteer.activity

import android.os.Bundle
import com.melnodex.live.R
import com.melnodex.live.utils.StatusBarUtil
import kotlinx.android.synthetic.main.act_dynamic.*

class DynamicActivity : BaseNoStatusAct() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_dynamic)
        StatusBarUtil.setTranslucentForImageView(this,0,null)

        img_back.setOnClickListener {
            onBackPressed()
        }
    }
}
