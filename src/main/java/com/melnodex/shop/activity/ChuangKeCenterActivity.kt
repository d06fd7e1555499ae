/*
 * Shows the maker center: on start it fetches the user's invitation data and loads its QR image
 * into img_q_r_code. A save button hands that image view to ImgUtils.createBitmap2 and reports the
 * outcome in a toast.
 */
package com.melnodex.shop.activity

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnSaveSuccessListener
import com.melnodex.live.accountcenteer.utils.ImgUtils
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.farm.bean.ChuangKeInvateData
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.utils.GlideUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.luck.picture.lib.utils.ToastUtils

class ChuangKeCenterActivity:OkGoBaseActivity() {
    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_chuangke_center
    }

    override fun init() {
        requestData()
    }

    override fun initViewClick() {
        // The save outcome comes back through OnSaveSuccessListener: success tells the user to
        // look in the photo album, and failure shows a plain failure toast.
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            ImgUtils.createBitmap2(findViewById<ImageView>(R.id.img_q_r_code), this, object :
                    OnSaveSuccessListener {
                override fun onSuccess() {
                    ToastUtils.showToast(applicationContext, "保存邀请码成功，请到相册查看")

                }

                override fun onFail() {
                    ToastUtils.showToast(applicationContext, "保存邀请码失败")

                }

            })
        }
    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "创客中心"
        findViewById<ImageView>(R.id.common_back).setOnClickListener {
            finish()
        }
    }

    private fun requestData()
    {
        // CreatGuest is the request tag. The body is parsed into BaseResponse<ChuangKeInvateData>,
        // and only a status of 1 loads result.qr, so any other status leaves the image unchanged
        // with no message.
        MelnoDexApi.requestMyInvate("CreatGuest",MelnoDexApi.appRequestParams(),object :
                LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                val result: BaseResponse<ChuangKeInvateData> =
                        Gson().fromJson(response.body(), object : TypeToken<BaseResponse<ChuangKeInvateData>?>() {}.type)
                if (result.status == 1) {
                    GlideUtil.loadHeadImage(result.result.qr).into(findViewById<ImageView>(R.id.img_q_r_code))
                }
            }

            // Network failures show a toast after the base callback's own handling.
            override fun onError(response: Response<String>) {
                super.onError(response)
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_LONG).show()
            }
        })
    }
}
