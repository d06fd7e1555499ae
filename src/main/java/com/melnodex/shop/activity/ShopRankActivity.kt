/*
 * Shows a ranked list of shops near the device, with call, map-navigation and go-to-shop actions
 * on each row. init builds the list adapter, configures the location client and then asks for
 * location permission. If permission is granted and location service is on, one location fix is
 * taken and its callback stores the coordinates and requests the shop list. If permission is
 * refused, or location is still off after returning from settings, the list is requested with the
 * current coordinates. latitude and longitude are shared state: the location listener writes them,
 * and both the list request and each row's navigation click read them.
 */
package com.melnodex.shop.activity

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.melnodex.base.MyGloble
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.shoppingmall.activity.ShopMerchandiseActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean
import com.melnodex.live.shoppingmall.bean.ShoppingMallListBean
import com.melnodex.live.utils.GlideUtils
import com.melnodex.live.utils.GpsUtil
import com.melnodex.live.utils.PermissionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm
import com.luck.picture.lib.utils.ToastUtils
import com.zmm.live.R

class ShopRankActivity:OkGoBaseActivity() {

    /**
     * Created in iniAdapter; the list request fills it with setNewData, so it must exist before
     * any response arrives.
     */
    private var shopAdapter: BaseQuickAdapter<ShoppingMallBean, BaseViewHolder>? = null
    /**
     * Built lazily on the application context; it is first touched in initLocation, which
     * registers the listener and options before checkPermission can start it.
     */
    val mLocationClient: LocationClient by lazy {
        LocationClient(applicationContext)
    }
    /**
     * Stays 0.0 until a fix arrives, so a request made after a refused permission sends lat 0.0
     * and lng 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    override fun getLayoutId(): Int {
        return R.layout.activity_shop_rank
    }

    override fun setCommonView() {
        findViewById<TextView>(com.melnodex.live.R.id.common_title).text="门店排行"
        findViewById<ImageView>(com.melnodex.live.R.id.common_back).setOnClickListener { finish() }

    }

    override fun initViewClick() {

    }

    /**
     * Order matters: the adapter must exist before a response can be shown, and the client must be
     * configured before the permission callback may start it.
     */
    override fun init() {
        iniAdapter()
        initLocation()
        checkPermission()
    }

    private fun iniAdapter() {
shopAdapter=object:BaseQuickAdapter<ShoppingMallBean,BaseViewHolder>(R.layout.a_mdph_item){
    // Binds one shop row. Position-dependent styling is recomputed on every bind because rows are
    // recycled.
    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: ShoppingMallBean
    ) {
        GlideUtils.loadHeadImgToView(
            item!!.shop_logo,
            baseViewHolder!!.getView(R.id.item_direct_img)
        )
        baseViewHolder.setText(
            R.id.item_direct_tv_title,
            item.shop_name
        )
        // Only an exact empty string hides the view; INVISIBLE keeps its space so the row layout
        // does not shift.
        if ("" == item.mobile) {
            baseViewHolder.getView<TextView>(R.id.tv_distance).visibility =
                View.INVISIBLE
        } else {
            baseViewHolder.getView<TextView>(R.id.tv_distance).visibility =
                View.VISIBLE
            baseViewHolder.setText(
                R.id.tv_distance,
                item.mobile
            )
        }
        baseViewHolder.getView<TextView>(R.id.tv_distance)
            .setOnClickListener {
                Call_phone(item.mobile)
            }
        // Region parts are joined with no separators, then the range is appended; for example, a
        // range of 2.5 ends the text with " | 2.5km".
        baseViewHolder.setText(
            R.id.tv_address,
            item.province +
                    item.city + item.area + item.address + " | " + item.range + "km"
        )
        baseViewHolder.getView<TextView>(R.id.tv_address)
            .setOnClickListener {
                // Passes the device position as strings alongside the shop's lat and lng and its
                // joined address, which omits the range suffix.
                MyGloble.MapDh(
                    this@ShopRankActivity,
                    latitude.toString(),
                    longitude.toString(),
                    "",
                    item.lat,
                    item.lng,
                    item.province + item.city + item.area + item.address
                )
            }
        baseViewHolder.getView<TextView>(R.id.go_shop)
            .setOnClickListener {
                // The shop screen receives the shop id and contact_mobile, not the mobile field
                // shown on the row.
                val intent = Intent(
                    getActivity(),
                    ShopMerchandiseActivity::class.java
                )
                intent.putExtra(
                    "shopId",
                    item.id
                )
                intent.putExtra(
                    "mobile",
                    item.contact_mobile
                )
                startActivity(intent)
            }
        // The rank is the adapter position plus one, so the first row shows "1".
        baseViewHolder.setText(
            R.id.tv_num,
            "${baseViewHolder.adapterPosition + 1}"
        )

        // The first three positions get shop_rank_bg and every other row gets shop_rank_bg1; the
        // text colour is the same in both branches, so only the background differs.
        when (baseViewHolder.adapterPosition) {
            0, 1, 2 -> {
                baseViewHolder.getView<TextView>(R.id.tv_num)
                    .setTextColor(getColor(R.color.color_ffb400))
                baseViewHolder.getView<TextView>(R.id.tv_num)
                    .background = getDrawable(R.mipmap.shop_rank_bg)
            }
            else -> {
                baseViewHolder.getView<TextView>(R.id.tv_num)
                    .setTextColor(getColor(R.color.color_ffb400))
                baseViewHolder.getView<TextView>(R.id.tv_num)
                    .background = getDrawable(R.mipmap.shop_rank_bg1)
            }
        }
    }
}
        findViewById<RecyclerView>(com.melnodex.live.R.id.rv_shop).adapter=shopAdapter
        findViewById<RecyclerView>(com.melnodex.live.R.id.rv_shop).layoutManager=
            LinearLayoutManager(this)
        // Shown by the adapter while its data is empty, including before the first response
        // arrives.
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.view_state_empty_content,
            null
        );
        shopAdapter?.setEmptyView(emptyView)
    }

    private fun initLocation() {

        // The listener is registered before the options are set and before start, so the first fix
        // is not missed.
        mLocationClient.registerLocationListener(myListener);
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy;//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.coorType = "bd09ll";//可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(0);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.isOpenGps = true;//可选，默认false,设置是否使用gps
        option.isLocationNotify = true
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setWifiCacheTimeOut(5 * 60 * 1000);//可选，如果设置了该接口，首次启动定位时，会先判断当前WIFI是否超出有效期，若超出有效期，会先重新扫描WIFI，然后定位
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * 定位
     */
    private fun checkPermission() {
        // Both coarse and fine location are requested together in one check.
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionUtil.getInstance().chekPermissions(
            this@ShopRankActivity,
            permissions,
            permissionsResult
        )
    }

    /**
     * Receives the outcome of checkPermission; each branch either starts locating or loads the
     * list, so the screen is always filled one way or the other.
     */
    private val permissionsResult: PermissionUtil.IPermissionsResult = object : PermissionUtil.IPermissionsResult {
        override fun passPermissons() {
            // Permission alone is not enough: if system location is off, a dialog sends the user
            // to the settings screen instead of starting the client.
            if (PermissionUtil.isLocationServiceEnable(baseContext)) {
                //开始定位
                mLocationClient.start();
            } else {
                val onlyConfirm =
                    DialogOnlyConfirm(this@ShopRankActivity).setNoticeContent("请打开启位置服务，获取精准定位")
                        .setRightButtonText("去设置")
                onlyConfirm.setOnButtonClickListener(object : DialogOnlyConfirm.OnDialogButtonClickListener{
                    override fun onConformClick() {
                            // Request code 888 is matched in onActivityResult, which re-checks GPS
                            // when the user comes back.
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivityForResult(intent, 888)
                    }
                })
                // The dialog cannot be closed by an outside touch, and the key listener consumes
                // back-key events, so the settings button is its only exit.
                onlyConfirm.setCanceledOnTouchOutside(false)
                onlyConfirm.setOnKeyListener{ dialog, keyCode, event ->
                    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                onlyConfirm.show()
            }
        }

        // Without permission the list is still loaded, using the default coordinates.
        override fun forbitPermissons() {
            requestShopListData()
            ToastUtils.showToast(applicationContext, "权限被阻止，可能会使你无法正常使用该软件的部分功能！");
        }
    }

    /**
     * 定位
     *
     */
    private val myListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        // With a scan span of 0, a single fix is expected. A null location falls back to 0.0, and
        // every callback triggers a new list request.
        override fun onReceiveLocation(location: BDLocation?) {
            latitude = location?.latitude?:0.0
            longitude = location?.longitude?:0.0
            LogUtils.e("经纬度"+latitude+"===="+longitude)
            requestShopListData()
       }

        // This callback and the ones below only log and change no state.
        override fun onConnectHotSpotMessage(s: String?, i: Int) {
            super.onConnectHotSpotMessage(s, i)
            LogUtils.e("onConnectHotSpotMessage"+s)

        }

        override fun onLocDiagnosticMessage(i: Int, i1: Int, s: String?) {
            super.onLocDiagnosticMessage(i, i1, s)
            LogUtils.e("onLocDiagnosticMessage"+s)

        }

        override fun onReceiveLocString(locString: String?) {
            super.onReceiveLocString(locString)
            LogUtils.e("onReceiveLocString"+locString)
        }

        override fun onReceiveVdrLocation(location: BDLocation?) {
            super.onReceiveVdrLocation(location)
            LogUtils.e("onReceiveVdrLocation")
        }
    }

    /**
     * Requests a single page of up to 100 shops, sorted by the server around the current lat and
     * lng.
     */
    fun requestShopListData(){
        val params = MelnoDexApi.appRequestParams()
        params.put("page", 1)
        params.put("page_size", 100)
        params.put("lat", latitude)
        params.put("lng", longitude)
        MelnoDexApi.requestShopList("ShopListData", params, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val gson = Gson()
                val type =
                    object : TypeToken<BaseResponse<ShoppingMallListBean>>() {}.type
                val listResponse =
                    gson.fromJson<BaseResponse<ShoppingMallListBean>>(response!!.body(), type)
                // Any status other than 1 leaves the current list unchanged and shows no message.
                if (listResponse.status == 1){
                    shopAdapter?.setNewData(listResponse.result.data)
                }
            }

            // Network failures show a long toast and keep whatever rows were already displayed.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                Toast.makeText(getActivity(),"网络错误",Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * On return from the settings screen, locating starts if GPS is now on; otherwise the list
     * loads with the coordinates already held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 888) {
            if (GpsUtil.isOPen(applicationContext)) {
                //开始定位
                mLocationClient.start()
            }else{
                requestShopListData()
            }
        }
    }

    override fun onDestroy() {
        // The listener is removed before the client is stopped, so no late fix can call
        // requestShopListData on a destroyed activity.
        mLocationClient.unRegisterLocationListener(myListener)
        mLocationClient.stop()
        super.onDestroy()
    }
}
