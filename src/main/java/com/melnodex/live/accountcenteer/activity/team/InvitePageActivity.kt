/*
 * Shows the user's invite page, with an avatar from the locally stored user and a QR code, invite
 * code and link fetched from the server. onCreate starts a single fetch, and its success stores
 * the result in mInviteInfo. The copy button reads that field, so it does nothing until the fetch
 * has succeeded. Long-pressing the QR image hands the view to ImgUtils to be saved as a picture,
 * with a toast reporting the outcome.
 */
package com.melnodex.live.accountcenteer.activity.team

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnSaveSuccessListener
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.accountcenteer.utils.ImgUtils
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.model.account.App_InviteInfo
import com.melnodex.live.model.account.InviteInfo
import com.melnodex.live.utils.GlideUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

class InvitePageActivity : BaseAct() {
    /**
     * This is null until getInviteInfo succeeds and is read by the copy button.
     */
    private var mInviteInfo: InviteInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_invite_page)
        findViewById<TextView>(R.id.tv_title_name).text = "我的邀请"
        val toolbar = findViewById<Toolbar>(R.id.toolbar_title)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        getInviteInfo()
        // A tap before the info has loaded, or when its url is empty, copies nothing and shows no
        // message.
        findViewById<TextView>(R.id.btn_copy_link).setOnClickListener {
            if (mInviteInfo != null) {
                if (!TextUtils.isEmpty(mInviteInfo?.url)) {
                    copyText(mInviteInfo!!.url)
                }
            }
        }

        // The avatar comes from the local user record, not from the invite response, and is
        // skipped when no user is stored.
        val userModel = UserModelDao.query()
        if (userModel != null) {
            GlideUtil.loadHeadImage(userModel.head_image)
                    .into(findViewById<ShapeableImageView>(R.id.img_user_header))
        }

        findViewById<ImageView>(R.id.img_q_r_code).setOnLongClickListener {
            // The QR ImageView itself is passed in, and the two callbacks only report the result
            // with a toast.
            ImgUtils.createBitmap2(findViewById<ImageView>(R.id.img_q_r_code) as View, this, object : OnSaveSuccessListener {
                override fun onSuccess() {
                    ToastUtils.showToast(applicationContext, "保存邀请码成功，请到相册查看")
                }

                override fun onFail() {
                    ToastUtils.showToast(applicationContext, "保存邀请码失败")
                }
            })
            // Returning false leaves the long press unconsumed, so Android treats the event as not
            // handled.
            false
        }

    }



    private fun copyText(copy: String) {
            // 获取系统剪贴板
            val clipboard = getSystemService( CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData: ClipData = ClipData.newPlainText(null, copy)
            // 把数据集设置（复制）到剪贴板
            clipboard?.setPrimaryClip(clipData)
            ToastUtils.showToast(applicationContext, "复制成功")
    }

    private fun getInviteInfo() {
        MelnoDexApi.requestInviteInfo(object: LoadingStringCallback(){

            override fun onSuccess(response: Response<String>?) {
                if (null != response && !TextUtils.isEmpty(response.body())) {
                    Log.i("getGrowthListInfo", "getGrowthListInfo response body " + response.body())
                    try {
                        val list = Gson().fromJson(response.body(), App_InviteInfo::class.java)
                        // The isNoNeedLogin check from BaseAct must also pass; if it fails,
                        // nothing on the screen changes and mInviteInfo stays null.
                        if (null != list && isNoNeedLogin(list) && null != list.result) {
                            mInviteInfo = list.result
                            GlideUtil.loadHeadImage(mInviteInfo!!.qr_url)
                                    .into(findViewById<ImageView>(R.id.img_q_r_code))

                            findViewById<TextView>(R.id.tv_my_invite_code).text = "我的邀请码：${mInviteInfo!!.invite_code}"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

}
