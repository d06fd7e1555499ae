/*
 * Shows an invitation dialog whose avatar view gets the given member's head image through
 * GlideUtil, plus a close icon that only dismisses it. The member is fixed at construction, so
 * every show of one instance displays the same person.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import com.melnodex.live.R
import com.melnodex.live.model.WdSyModel
import com.melnodex.live.utils.GlideUtil
import com.google.android.material.imageview.ShapeableImageView

class DialogForInvite(context: Context, private val memberInfo: WdSyModel.WdSyItemModel) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_for_invite)
        window!!.setBackgroundDrawable(null)
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        GlideUtil.loadHeadImage(memberInfo.head_image).into(findViewById<ShapeableImageView>(R.id.img_user_header))
    }
}
