/*
 * Builds a signing page that shows agreement text chosen by the caller tag, the ID number and the
 * current date. It collects a handwritten signature from SignatureActivity through
 * onActivityResult. On submit, the page's scroll view is captured to a PNG and saved. The image is
 * then uploaded with AliOssImageUploadUtils, and the returned URL is posted through
 * requestAddHelpProtocol with a type taken from the caller tag. A signature must be received
 * before submit does anything. After a status of 1, the screen may open a follow-up screen,
 * depending on caller and action, then closes UserAgreementActivity and itself.
 */
package com.melnodex.live.mutual

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.melnodex.library.view.AppDialogProgress
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.activity.VipFlZqActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.baidu.utils.ImageSaveUtil
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity
import com.melnodex.live.mutual.act.AddMutualMembersAct
import com.melnodex.live.mutual.act.MyMutualAct
import com.melnodex.live.mutual.act.UserAgreementActivity
import com.melnodex.live.mutual.bean.MutualHome
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.listener.OnFileUploadListenerAdapter
import com.melnodex.live.shoppingmall.tool.AliOssImageUploadUtils
import com.lzy.okgo.model.Response
import com.tencent.qcloud.xiaoshipin.videoeditor.bubble.utils.ScreenUtils

/**
 * 在线签字
 */
class SignByHelpActivity : BaseAct() {

    /**
     * initView reads id and type_from with !!, so a launch without either extra throws. Both
     * launchers set them.
     */
    lateinit var id: String
    /**
     * This stays null when the shorter launcher is used. The mutual flow then opens no follow-up
     * screen but still finishes.
     */
    var type_action: String? = null
    lateinit var type_from: String
    var mMutualHome: MutualHome? = null
    /**
     * These are the raw signature bytes from SignatureActivity. A null value blocks submission
     * with the sign_first message.
     */
    private var signBitmap: ByteArray? = null

    companion object {
        private const val TAG_PERSON_ID = "tag_person_id"
        private const val TAG_ACTION_TYPE = "tag_action_type"
        private const val TAG_MUTUALHOME = "tag_mutualhome"

        const val TAG_GO_JOIN = "tag_go_join"
        const val TAG_GO_MYMUTUAL = "tag_go_mymutual"
        private const val TAG_FROM = "tag_from"

        /**
         * Carries the action type and a MutualHome, which may be null, in the intent's extras.
         * postSignImage later uses them to choose the next screen.
         */
        fun jumpToMyMutualAct(
            activity: Context, id: String, type: String, mutualhome: MutualHome?, tag_from: String
        ) {
            val intent = Intent(activity, SignByHelpActivity::class.java)
            intent.putExtra(TAG_ACTION_TYPE, type)
            intent.putExtra(TAG_PERSON_ID, id)
            intent.putExtra(TAG_FROM, tag_from)
            val b = Bundle()
            b.putParcelable(TAG_MUTUALHOME, mutualhome)
            intent.putExtras(b)
            activity.startActivity(intent)
        }

        /**
         * Sets no action type or MutualHome, so both read back as null in initView.
         */
        fun jumpToMyMutualAct(activity: Context, id: String, tag_from: String) {
            val intent = Intent(activity, SignByHelpActivity::class.java)
            intent.putExtra(TAG_FROM, tag_from)
            intent.putExtra(TAG_PERSON_ID, id)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_sign_help)
        initView()
    }

    private fun initView() {
        id = intent.getStringExtra(TAG_PERSON_ID)!!
        type_action = intent.getStringExtra(TAG_ACTION_TYPE)
        type_from = intent.getStringExtra(TAG_FROM)!!
        mMutualHome = intent.extras?.getParcelable(TAG_MUTUALHOME)

        findViewById<View>(R.id.toolbar_title).findViewById<TextView>(R.id.tv_title_name)
            .setText(R.string.sign_online)
        // The ClickableSpan below reacts to taps only because LinkMovementMethod is installed on
        // the view.
        findViewById<TextView>(R.id.tv_sign).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_sign).text = SpanUtils().append("会员签字")
            .append("(点击此处跳转签字)").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@SignByHelpActivity,SignatureActivity::class.java)
                    // Request code 1 is not checked in onActivityResult, which accepts any
                    // returning result.
                    startActivityForResult(intent, 1)
                }

            }).create()
        // The same tag literal selects type "0" in postSignImage. Tags other than these two leave
        // tv_content with its layout text.
        if (type_from == "tag_mutualmainact") {
            findViewById<TextView>(R.id.tv_content).text =
                SpanUtils().append(getString(R.string.help_sign_protocol_title)).setBold()
                    .append(getString(R.string.help_sign_protocol)).create()
        } else if (type_from == MerchantsSettlementActivity.TAG_MerchantsSettlementActivity) {
            findViewById<TextView>(R.id.tv_content).text =
                SpanUtils().append(getString(R.string.shop_sign_protocol_title)).setBold()
                    .append(getString(R.string.shop_sign_protocol)).create()
        }

        findViewById<TextView>(R.id.tv_number).text = "身份证号:$id"
        findViewById<TextView>(R.id.tv_time).text = "日期:${TimeUtils.getNowString()}"
        findViewById<TextView>(R.id.tv_post_sign).setOnClickListener {
            if (signBitmap == null) {
                showMessage(R.string.sign_first)
            } else {
                // 截屏-》上传-》查询提交
                runCatching {
                    // The submit button and toolbar are hidden so they are not part of the
                    // captured page, then shown again. If capture or saving throws, they are
                    // shown again, the error is logged and a retry message is shown.
                    findViewById<TextView>(R.id.tv_post_sign).visibility = View.GONE
                    findViewById<View>(R.id.toolbar_title).visibility = View.GONE
                    // The file name uses the current millisecond time, so each submit attempt
                    // saves a new image.
                    val imgUri = ImageSaveUtil.saveBitmapToSDCard(
                        this, ScreenUtils.getBitmapByView(findViewById<ScrollView>(R.id.root_layout), this),
                        "${System.currentTimeMillis()}.png"
                    )
                    findViewById<TextView>(R.id.tv_post_sign).visibility = View.VISIBLE
                    findViewById<View>(R.id.toolbar_title).visibility = View.VISIBLE
                    // This runs only after the views are visible again. An exception thrown here
                    // while resolving the file or starting the upload goes to the same handler
                    // below.
                    uploadImg(UriUtils.uri2File(imgUri).absolutePath)
                }.exceptionOrNull()?.let {
                    findViewById<TextView>(R.id.tv_post_sign).visibility = View.VISIBLE
                    findViewById<View>(R.id.toolbar_title).visibility = View.VISIBLE
                    LogUtils.e(it.message)
                    showMessage("上传失败，请重试")
                }
            }
        }
        findViewById<View>(R.id.toolbar_title).findViewById<Toolbar>(R.id.toolbar_title)
            .setNavigationOnClickListener {
                onBackPressed()
            }
    }

    private fun uploadImg(imgPath: String) {
        AliOssImageUploadUtils.requestUpload(imgPath,this,object : OnFileUploadListenerAdapter(){
            override fun onUploadSuccess(imgUrlList: String) {
                postSignImage(imgUrlList)
            }

            override fun onUploadFail(msg: String) {
                // The failure path closes the wait dialog itself before showing the upload error
                // message.
                onHideDialog()
                showMessage(msg)
            }

            override fun onHideDialog() {
                AppDialogProgress.hideWaitDialog()
            }

            override fun onShowDialog() {
                AppDialogProgress.showWaitTextDialog(this@SignByHelpActivity, "正在上传图片")
            }
        })
    }

    /**
     * 上传签字
     */
    private fun postSignImage(imgPath: String) {
        val params = MelnoDexApi.appRequestParams()
        params.put("agree_image", imgPath)
        // Type "0" is used for the mutual flow and "1" for merchant settlement. Any other tag
        // sends no type.
        if (type_from == "tag_mutualmainact") {
            params.put("type", "0")
        } else if (type_from == MerchantsSettlementActivity.TAG_MerchantsSettlementActivity) {
            params.put("type", "1")
        }
        MelnoDexApi.requestAddHelpProtocol(params, object : JsonCallback<BaseResponse<String?>>() {

            override fun onSuccess(response: Response<BaseResponse<String?>>?) {
                // A null body or any status other than 1 shows the retry message and leaves the
                // screen open for another submit.
                if (response?.body()?.status == 1) {
                    if (TextUtils.equals(type_from, "tag_mutualmainact")) {
                        if (type_action == TAG_GO_JOIN) {
                            // With no name, only the success toast appears. With num_type 1,
                            // exactly 3 for now_help_num gives the toast, while 2 opens
                            // AddMutualMembersAct. num_type is read with !!, so a null value
                            // throws.
                            if (mMutualHome?.name == null) {
                                showTipsDialog()
                            } else if (mMutualHome?.name?.num_type!! == 1) {
                                val b = mMutualHome?.now_help_num == 3
                                if (b) {
                                    showTipsDialog()
                                } else {
                                    AddMutualMembersAct.jumpToAddMutualMembersAct(this@SignByHelpActivity)
                                }
                            } else {
                                AddMutualMembersAct.jumpToAddMutualMembersAct(this@SignByHelpActivity)
                            }
                        } else if (type_action == TAG_GO_MYMUTUAL) {
                            if (mMutualHome?.name != null) {
                                MyMutualAct.jumpToMyMutualAct(
                                    this@SignByHelpActivity, mMutualHome?.name!!
                                )
                            } else {
                                ActivityUtils.startActivity(VipFlZqActivity::class.java)
                            }
                        }
                        // This runs for every action type, including an unknown or null one. In
                        // that case nothing new is opened.
                        ActivityUtils.finishActivity(UserAgreementActivity::class.java)
                        finish()
                    } else {
                        ActivityUtils.finishActivity(UserAgreementActivity::class.java)
                        finish()
                        // For merchant settlement, the success toast is requested after both
                        // screens have been told to finish.
                        showTipsDialog()

                    }

                } else {
                    showMessage("上传失败，请重试")
                }
            }
        }, "")
    }

    private fun showTipsDialog() {
        ToastUtils.showLong(R.string.sign_success)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs whatever the result code is. A return with no data resets signBitmap to null,
        // so submit asks for a signature again.
        signBitmap = data?.getByteArrayExtra("bitmap")
        val bitmap = ConvertUtils.bytes2Bitmap(signBitmap)
        if (bitmap != null) {
            val matrix = Matrix()
            // Only the preview is scaled, so an 800×400 signature shows as 200×100. signBitmap
            // keeps the full-size bytes.
            matrix.setScale(0.25f, 0.25f)
            val create =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            findViewById<ImageView>(R.id.iv_sign).setImageBitmap(create)
        }
    }

}
