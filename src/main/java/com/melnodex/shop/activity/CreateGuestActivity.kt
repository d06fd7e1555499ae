/*
 * Shows the 创客中心 summary (avatar, name with referrer, level, promotion order count and points) and
 * routes seven text buttons to other screens. init starts requestCreatGuest. On status 1 the
 * result is cached in chuangKeData and drawn by initData. The 服务 button first asks
 * is_region_server and picks a destination from is_region. One of those branches reads the cached
 * chuangKeData, so it needs the first request to have succeeded. Both requests parse their JSON
 * with Gson inside their callbacks.
 */
package com.melnodex.shop.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.R
import com.melnodex.live.activity.CkZxActivity
import com.melnodex.live.activity.FhZxActivity
import com.melnodex.live.activity.NewWdYqActivity
import com.melnodex.live.activity.WdSyActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.farm.bean.ChuangKeData
import com.melnodex.live.farm.bean.RegionBeanOut
import com.melnodex.live.merchants.activity.MyRegionalServiceActivity
import com.melnodex.live.merchants.activity.RegionalServiceProvidersActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.utils.GlideUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

class CreateGuestActivity : OkGoBaseActivity(), View.OnClickListener {
    override fun getLayoutId() = com.zmm.live.R.layout.activity_creat_guest
    /**
     * Null until requestData gets status 1. getIsRegionServer reads phone from it.
     */
    var chuangKeData: ChuangKeData? = null
    /**
     * The activity is the single click listener for all seven buttons, and onClick dispatches by
     * view id.
     */
    override fun initViewClick() {
        findViewById<TextView>(R.id.tv_fuwu).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_jifen_details).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_details).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_lianchuang).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sheyuan).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_invite).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_fenhong).setOnClickListener(this)
    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "${"创客中心"}"
        findViewById<ImageView>(R.id.common_back).setOnClickListener { finish() }
    }

    override fun init() {
        requestData()
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            com.zmm.live.R.id.tv_jifen_details -> {
                // The label travels as the Intent action, not as an extra.
                var intent = Intent(getActivity(), PromotionalPointsActivity::class.java)
                intent.action = "推广积分"
                startActivity(intent)
            }
            com.zmm.live.R.id.tv_order_details -> {
                // ActivityUtils starts the screen with no extras.
                ActivityUtils.startActivity(PromotionOrderActivity::class.java)
            }
            com.zmm.live.R.id.tv_lianchuang -> {
                ActivityUtils.startActivity(CkZxActivity::class.java)
            }
            com.zmm.live.R.id.tv_sheyuan -> {
                ActivityUtils.startActivity(WdSyActivity::class.java)
            }
            com.zmm.live.R.id.tv_invite -> {
                ActivityUtils.startActivity(NewWdYqActivity::class.java)
            }
            com.zmm.live.R.id.tv_fuwu -> {
                // The destination depends on a server round trip, so nothing opens until that call
                // returns.
                getIsRegionServer()
            }
            com.zmm.live.R.id.tv_fenhong -> {
                ActivityUtils.startActivity(FhZxActivity::class.java)
            }
        }
    }

    private fun getIsRegionServer() {
        MelnoDexApi.is_region_server(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    // Parsing and branching share one try, so any exception is printed and the tap
                    // has no visible effect.
                    try {
                        var bean = Gson().fromJson<RegionBeanOut>(
                            response.body(),
                            RegionBeanOut::class.java
                        )
                        // is_region 0 shows an under-review toast, 1 opens
                        // MyRegionalServiceActivity, and 2 or 3 open the providers screen with the
                        // cached phone. Any other value does nothing.
                        if (bean.result.is_region == 0) {
                            //审核中
                            ToastUtils.showToast(applicationContext,"正在审核中")

                        } else if (bean.result.is_region == 1) {
                            getActivity().startActivity(
                                Intent(
                                    getActivity(),
                                    MyRegionalServiceActivity::class.java
                                )
                            )
                        } else if (bean.result.is_region == 2 || bean.result.is_region == 3) {
                            // If the guest data never loaded, for example because its status was
                            // not 1, a 2 or 3 answer opens nothing.
                            if (chuangKeData != null)
                                RegionalServiceProvidersActivity.jumpToRegionalServiceProvidersActivity(
                                    getActivity(),
                                    chuangKeData!!.phone
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun requestData() {
        MelnoDexApi.requestCreatGuest("CreatGuest",
            MelnoDexApi.appRequestParams(),
            object : LoadingStringCallback() {
                // The anonymous TypeToken subclass keeps the generic argument, so result is built
                // as ChuangKeData instead of a plain map.
                override fun onSuccess(response: Response<String>) {
                    var data = Gson().fromJson<BaseResponse<ChuangKeData>>(
                        response.body(), object : TypeToken<BaseResponse<ChuangKeData>>() {

                        }.type
                    )
                // Any other status leaves chuangKeData null (or at its earlier value) and leaves
                // the views unfilled.
                if (data.status == 1){
                        chuangKeData = data.result
                        initData(data.result)
                    }
                }

                // The base error handling runs first, and then a long network-error toast is
                // shown.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_LONG).show()
                }

            })
    }

    private fun initData(itemData: ChuangKeData) {
        if (itemData != null){
            // GlideUtils loads head_image into the avatar view.
            GlideUtils.loadHeadImgToView(itemData.head_image,findViewById<ImageView>(R.id.iv_head))
            // The 14sp size applies only to the referrer line, the last append, while the nickname
            // line keeps the default size.
            findViewById<TextView>(R.id.tv_name).text = SpanUtils()
                .append("${itemData.nick_name} \n")
                .append("推荐人: ${itemData.invite_name}")
                .setFontSize(14, true)
                .create()
            // service_lv is shown as given, with no formatting.
            findViewById<TextView>(R.id.tv_level).text = itemData.service_lv
            // The size and orange colour apply only to the count, the last append. For
            // invite_order_count = 5, the label line stays default and "5" appears at 18sp in
            // orange.
            findViewById<TextView>(R.id.promotion_order).text = SpanUtils()
                .append("推广订单 \n")
                .append("${itemData.invite_order_count}")
                .setFontSize(18, true)
                .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_orange))
                .create()
            // consume is appended as it comes, and only that value gets the 18sp orange style.
            findViewById<TextView>(R.id.promotion_jifen).text = SpanUtils()
                .append("推广积分 \n")
                .append(itemData.consume)
                .setFontSize(18, true)
                .setForegroundColor(resources.getColor(com.zmm.live.R.color.text_orange))
                .create()
        }
    }
}
