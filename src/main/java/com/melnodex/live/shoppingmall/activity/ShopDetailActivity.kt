/*
 * Shows one shop's details. It fetches the shop by the id in the launching intent, fills the logo,
 * name, address and phone views, and renders the shop's HTML description in a WebView. Meanwhile
 * it requests a single Baidu location fix, and the listener stores the user's coordinates and
 * address in fields. The go button combines those fields with the fetched shop coordinates in a
 * bottom dialog, so it waits until both the fix and the fetch have arrived. The location client
 * starts in onCreate and is unregistered and stopped in onDestroy.
 */
package com.melnodex.live.shoppingmall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.location.LocationClientOption.LocationMode
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.dialog.BottomLocationDialog
import com.melnodex.live.shoppingmall.bean.App_ShopDetailBean
import com.melnodex.live.shoppingmall.bean.LocationMap
import com.melnodex.live.shoppingmall.bean.ShopDetailBean
import com.melnodex.live.utils.GlideUtils
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_shop_detail.*
import kotlinx.android.synthetic.main.activity_shop_detail.view.*

class ShopDetailActivity : BaseAct() {

    // Stays 0.0 until the listener reports; the go button treats 0.0 in either coordinate as no
    // fix yet.
    private var blatitude = 0.0
    private var blongitude = 0.0

    // Assigned only in the request callback, so readers must check isInitialized first.
    private lateinit var shopDetail: ShopDetailBean

    //定位客户端
    val mLocationClient: LocationClient by lazy {
        // Lazy, so the client is built on first use in initLocation, with the application context
        // rather than the activity.
        LocationClient(applicationContext)
    }
    private var baddress = ""
    // A null location resets both coordinates to 0.0, which the go button rejects, while baddress
    // keeps its earlier value.
    private val myListener = object : BDAbstractLocationListener() {
        //定位请求回调函数
        override fun onReceiveLocation(location: BDLocation?) {
            blatitude = location?.getLatitude() ?: 0.0 //获取纬度信息
            blongitude = location?.getLongitude() ?: 0.0 //获取经度信息
            if (location != null) {
                // orEmpty turns a missing street address into an empty string.
                baddress = location.address.address.orEmpty()
            }
        }
    }
    private lateinit var id:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_detail)
        // The !! throws if the activity is started without a SHOP_ID extra;
        // jumpToMemberShopDetailActivity always puts one.
        id = intent.getStringExtra(SHOP_ID)!!
        toolbar_title.tv_title_name.text = "店家详情"
        toolbar_title.toolbar_title.setNavigationOnClickListener {
            onBackPressed()
        }

        // The fetch and the location fix run independently and may finish in either order; the go
        // button checks for both.
        requestData()

        tv_go.setOnClickListener {
            // Compares exactly with 0.0, the value both fields hold before any fix or after a null
            // one.
            if (blatitude == 0.0 || blongitude == 0.0) {
                ToastUtils.showToast(applicationContext, "请打开GPS或走到开旷地方后重试")
                return@setOnClickListener
            }
            // The fetch may still be pending, or may have returned without a result.
            if (!::shopDetail.isInitialized) {
                return@setOnClickListener
            }
            val parseDouble: Double = shopDetail.lat.toDouble()
            val parseDouble1: Double = shopDetail.lng.toDouble()
            // Argument order is user latitude, user longitude, shop latitude, shop longitude, user
            // address, shop address.
            val locationMap: LocationMap = LocationMap(
                blatitude,
                blongitude,
                parseDouble,
                parseDouble1,
                baddress,
                shopDetail.address
            )
            BottomLocationDialog(this, locationMap).showBottom()
        }
        initLocation()
    }

    private fun initLocation() {
        // The listener is registered before start, so the first fix is delivered to it.
        mLocationClient.registerLocationListener(myListener)
        val option = LocationClientOption()
        option.locationMode = LocationMode.Hight_Accuracy
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll")
        //可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.scanSpan = 0
        //可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.isOpenGps = true
        //可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true)
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(false)
        //可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false)
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        //可选
//如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false)
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        option.isNeedNewVersionRgc = true
        //可选，设置是否需要最新版本的地址信息。默认需要，即参数为true
        mLocationClient.setLocOption(option)
        // Called after setLocOption so this request uses the options above.
        mLocationClient.start()
    }

    override fun onDestroy() {
        // Removing the listener first means no later callback writes into this finishing
        // activity's fields.
        mLocationClient.unRegisterLocationListener(myListener)
        mLocationClient.stop()
        super.onDestroy()
    }

    // Wraps the shop's HTML fragment in a minimal page whose CSS forces every img to full width,
    // then loads it.
    private fun setWebView(result: String) {
        val webSettings = webView.settings
        // 设置自适应屏幕
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        //垂直滚动
        webView.isVerticalScrollBarEnabled = false
        //水平滚动
        webView.isHorizontalScrollBarEnabled = false
        webSettings.textSize = WebSettings.TextSize.NORMAL
        // 设置允许JS弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 设置与Js交互的权限
        webSettings.javaScriptEnabled = true
        // 设置不用系统浏览器打开,直接显示在当前Webview
        webView.webViewClient = WebViewClient()
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        // The fragment is inserted as-is, so its own markup renders inside the body.
        val webHead: StringBuilder = StringBuilder()
        webHead.append(
            "<html><head>"
                    + "<style>"
                    + "img{"
                    + "width:100% " + " !important;" + "}" + "</style>"
                    + "</head>"
                    + "<body style='margin:0;padding:0'>"
                    + result
                    + "</body>"
                    + "</html>"
        )
        // A null base URL leaves relative links and image paths in the fragment without a base to
        // resolve against.
        webView.loadDataWithBaseURL(null, webHead.toString(), "text/html", "utf-8", null)
    }

    // The callback parses the body with Gson into App_ShopDetailBean and fills the views only when
    // every check passes; otherwise the layout defaults stay.
    private fun requestData() {
        MelnoDexApi.requestShopDetail(
            id,
            object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    if (response == null || TextUtils.isEmpty(response.body())) {
                        return
                    }
                    try {
                        val data =
                            Gson().fromJson<App_ShopDetailBean>(
                                response.body(),
                                App_ShopDetailBean::class.java
                            ) ?: return
                        // Continues only if BaseAct's isNoNeedLogin accepts the parsed response.
                        if (!isNoNeedLogin(data)) {
                            return
                        }
                        if (data.result == null) {
                            return
                        }
                        // From here on, the go button can build its dialog.
                        shopDetail = data.result
                        GlideUtils.loadLiveToView(shopDetail.shop_logo, iv_logo)
                        tv_name.text = shopDetail.shop_name
                        var address = "暂未获取到地址"
                        // With province A, city B, area C and address D, the text shown is ABCD,
                        // with no separators; an empty area keeps the placeholder.
                        if (!TextUtils.isEmpty(shopDetail.area)) {
                            address =
                                shopDetail.province + shopDetail.city + shopDetail.area + shopDetail.address
                        }
                        tv_address.text = address
                        tv_phone.text = shopDetail.mobile
                        val details = shopDetail.shop_details
                        setWebView(details)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    companion object {
        /**
         * Extra key shared by the launcher below and onCreate.
         */
        const val SHOP_ID = "SHOP_ID"
        /**
         * 店铺详情
         * @param activity
         * @param id 店铺id
         */
        @JvmStatic
        fun jumpToMemberShopDetailActivity(
            activity: Activity,
            id: String
        ) {
            val intent = Intent(activity, ShopDetailActivity::class.java)
            intent.putExtra(ShopDetailActivity.SHOP_ID, id)
            activity.startActivity(intent)
        }
    }
}
