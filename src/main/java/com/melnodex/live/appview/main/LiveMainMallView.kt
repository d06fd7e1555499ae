/*
 * Home mall screen built as a BaseAppView. It inflates one layout, fills a fixed ten-entry
 * shortcut grid and a two-column product grid, and wires their taps to other activities. On
 * construction it also requests location permissions and configures a location client whose
 * listener writes the city to the address label and to MyGloble. It also loads message titles into
 * a rolling announcement view and opens a promotion screen for each item that Syjump returns.
 * Product data is fetched by requestData whenever the view becomes visible or its activity
 * resumes, and scan and settings results come back through onActivityResult, keyed by request
 * code.
 */
package com.melnodex.live.appview.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface.OnKeyListener
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ActivityUtils
import com.melnodex.base.MyGloble
import com.melnodex.library.common.SDActivityManager
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.MessageCenterAct
import com.melnodex.live.accountcenteer.dialog.DialogOnlyConfirm
import com.melnodex.live.activity.NewLoginActivity
import com.melnodex.live.activity.NewVipFlActivity
import com.melnodex.live.activity.SmZfActivity
import com.melnodex.live.activity.SyHdTsActivity
import com.melnodex.live.activity.VipSheYActivity
import com.melnodex.live.activity.YsYhActivty
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.appview.BaseAppView
import com.melnodex.live.farm.bean.MenuBean
import com.melnodex.live.merchants.activity.ScanningPageActivity
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.SmZfModel
import com.melnodex.live.model.SyhdModel
import com.melnodex.live.model.account.App_MessageInfoList
import com.melnodex.live.model.account.MessageInfo
import com.melnodex.live.network.NetWorkApi
import com.melnodex.live.shoppingmall.activity.ShoppingDirectSearchActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean
import com.melnodex.live.shoppingmall.bean.ShoppingMallListBean
import com.melnodex.live.utils.GlideUtils
import com.melnodex.live.utils.GpsUtil
import com.melnodex.live.view.UpRollView
import com.melnodex.shop.activity.DeliveryActivity
import com.melnodex.shop.activity.GoodsDetailsActivity
import com.melnodex.shop.activity.GoodsTypeActivity
import com.melnodex.shop.activity.ShopRankActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

class LiveMainMallView : BaseAppView {
    private var menuAdapter: BaseQuickAdapter<MenuBean, BaseViewHolder>? = null
    private var goodsAdapter: BaseQuickAdapter<ShoppingMallBean, BaseViewHolder>? = null
    /**
     * Created lazily from the host activity on first use. The listener, the permission callback,
     * the address tap and the settings return all start or stop this same client.
     */
    val mLocationClient: LocationClient by lazy { LocationClient(activity) }
    /**
     * Sets the address label and stores province and city in MyGloble, then stops the client so
     * each start yields at most one accepted fix. A null location is ignored and leaves the client
     * running.
     */
    private val myListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) {
                return
            }
            findViewById<TextView>(R.id.tv_dz).setText(location.city)
            MyGloble.setProvince(location.province)
            MyGloble.setcity(location.city)
            mLocationClient.stop()
        }
    }
    private val permissionsResult: PermissionsResult by lazy {
        PermissionsResult(activity)
    }

    /**
     * Every constructor ends in initView, so the layout, adapters, permission request and network
     * calls run once per instance, whichever inflation path creates it.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    @SuppressLint("MissingInflatedId")
    private fun initView() {
        // The layout must be attached before the init calls below, because each of them looks up
        // its views with findViewById.
        setContentView(activity.layoutInflater.inflate(R.layout.layout_live_main_mall, null, false))
        initmenu()
        initGoods()
        checkPermission()
        // Only registers the listener and options here. The client itself is started later by the
        // permission callback, a tap on the address label, or a return with request code 888.
        initLocation()
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            ActivityUtils.startActivity(
                Intent(
                    context,
                    ShoppingDirectSearchActivity::class.java
                )
            )
        }
        findViewById<ImageView>(R.id.iv_member).setOnClickListener {
            ActivityUtils.startActivity(Intent(context, VipSheYActivity::class.java))
        }
        // A tap asks for a fresh fix, and the listener stops the client again once it arrives.
        findViewById<TextView>(R.id.tv_dz).setOnClickListener {
            mLocationClient.start()
        }
        findViewById<LinearLayout>(R.id.ll_sys).setOnClickListener {
            var intent = Intent(activity, ScanningPageActivity::class.java)
            // scan result comes back in onActivityResult
            activity.startActivityForResult(intent, 8564)

        }
        MyGloble.iniBanner(
            findViewById(R.id.home_banner),
            sdBaseActivity as AppCompatActivity?
        )
        // The rolling announcement is built only when the reply parses, isNoNeedLogin passes and
        // the list is non-empty. Otherwise the view stays as inflated, and a not-logged-in error
        // sends the user to the login screen instead.
        MelnoDexApi.requestMessageList(1, 1, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i("requestShopOrderList", "getAccountBeanList response body " + response.body())
                    val model: App_MessageInfoList? = Gson().fromJson(response.body(), App_MessageInfoList::class.java)
                    if (model != null && isNoNeedLogin(model)) {
                        if (model.result != null) {
                            val data = model.result.data
                            if (data != null && data.size > 0) {
                                iniUpRollView(data)
                            }
                        }
                    }
                }
            }
        })
        // Each entry in the returned list starts its own SyHdTsActivity, so three entries open
        // three screens in list order. An empty list opens none, and an error is shown as a toast.
        NetWorkApi(activity).Syjump().subscribe(object : Observer<ArrayList<SyhdModel>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(model: ArrayList<SyhdModel>) {
                if (model.size != 0) {
                    for (model in model) {
                        var intent = Intent(activity, SyHdTsActivity::class.java)
                        intent.putExtra("model", model)
                        activity.startActivity(intent)
                    }

                }
            }

            override fun onError(e: Throwable) {
                ToastUtils.showToast(context, e.message.toString())
            }

            override fun onComplete() {
            }

        })
    }

    private fun initmenu() {
        // Ten fixed entries, each taking its title and icon from the matching string and mipmap
        // resources. Their order must stay aligned with the position switch in the click listener
        // below.
        var menuList = mutableListOf<MenuBean>()
        menuList.add(
            MenuBean(
                context.getString(R.string.menu1),
                context.resources.getDrawable(R.mipmap.menu1)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu2),
                context.resources.getDrawable(R.mipmap.menu2)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu3),
                context.resources.getDrawable(R.mipmap.menu3)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu4),
                context.resources.getDrawable(R.mipmap.menu4)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu5),
                context.resources.getDrawable(R.mipmap.menu5)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu6),
                context.resources.getDrawable(R.mipmap.menu6)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu7),
                context.resources.getDrawable(R.mipmap.menu7)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu8),
                context.resources.getDrawable(R.mipmap.menu8)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu9),
                context.resources.getDrawable(R.mipmap.menu9)
            )
        )
        menuList.add(
            MenuBean(
                context.getString(R.string.menu10),
                context.resources.getDrawable(R.mipmap.menu10)
            )
        )
        menuAdapter = object : BaseQuickAdapter<MenuBean, BaseViewHolder>(
            R.layout.layout_menu,
            menuList
        ) {
            override fun convert(baseViewHolder: BaseViewHolder, item: MenuBean) {
                baseViewHolder.setText(com.zmm.live.R.id.tv_title, item.title)
                baseViewHolder.setImageDrawable(R.id.iv, item.icon)
            }
        }
        findViewById<RecyclerView>(R.id.rv_menu).setAdapter(menuAdapter)
        // Five columns, so the ten entries fill exactly two rows.
        findViewById<RecyclerView>(R.id.rv_menu).setLayoutManager(GridLayoutManager(context, 5))
        menuAdapter?.setNewData(menuList)
        // Dispatches on list position, not on the bean, so a position without a branch starts
        // nothing. Category entries pass a fixed type string to GoodsTypeActivity.
        menuAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> GoodsTypeActivity.jumpToGoodsTypeAct(context, "10")
                1 -> ActivityUtils.startActivity(YsYhActivty::class.java)
                3 -> GoodsTypeActivity.jumpToGoodsTypeAct(context, "4")
                4 -> ActivityUtils.startActivity(DeliveryActivity::class.java)
                5 -> ActivityUtils.startActivity(NewVipFlActivity::class.java)
                6 -> GoodsTypeActivity.jumpToGoodsTypeAct(context, "6")
                7 -> GoodsTypeActivity.jumpToGoodsTypeAct(context, "8")
                8 -> ActivityUtils.startActivity(ShopRankActivity::class.java)
                9 -> GoodsTypeActivity.jumpToGoodsTypeAct(context, "7")

            }
        })

    }

    fun initGoods() {
        // Created without data; rows arrive later through setNewData in requestData.
        goodsAdapter = object : BaseQuickAdapter<ShoppingMallBean, BaseViewHolder>(R.layout.layout_goods) {
            override fun convert(baseViewHolder: BaseViewHolder, item: ShoppingMallBean) {
                // Names shorter than 10 characters show in full, and longer ones keep the first 8
                // plus two dots. A 12-character name becomes 8 characters followed by "..", while
                // a 9-character name stays whole.
                val title = if (item.shop_name.length < 10) {
                    item.shop_name
                } else {
                    item.shop_name.substring(0, 8) + ".."
                }
                GlideUtils.loadLiveToView(item.shop_logo, baseViewHolder.getView(R.id.iv_goods))
                baseViewHolder.setText(com.zmm.live.R.id.tv_name, title)
                baseViewHolder.setText(R.id.tv_ysnumber, "已售" + item.sales_num)
                baseViewHolder.setText(R.id.tv_jg, "￥" + item.shop_price)
            }
        }
        goodsAdapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            val model = baseQuickAdapter.data[position] as ShoppingMallBean
            GoodsDetailsActivity.jumpToGoodsDetailsAct(context, model.id)
        }
        findViewById<RecyclerView>(R.id.rv_goods).setAdapter(goodsAdapter)
        findViewById<RecyclerView>(R.id.rv_goods).setLayoutManager(GridLayoutManager(context, 2))
    }

    private fun initLocation() {
        mLocationClient.registerLocationListener(myListener)
        val option = LocationClientOption()
        // High-accuracy mode with GPS on, bd09ll coordinates and address lookup enabled, so the
        // listener receives province and city along with the fix.
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.setCoorType("bd09ll")
        option.scanSpan = 0
        option.isOpenGps = true
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        // 5 * 60 * 1000 gives 300000 ms, a five-minute Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        option.setEnableSimulateGps(false)
        option.setNeedNewVersionRgc(true)
        option.isNeedAddress = true
        mLocationClient.locOption = option
    }

    private fun checkPermission() {
        // The permission list comes from MyGloble, and OpenPermission requests all of it in one
        // call.
        val allPermission = MyGloble.GetMapPermission()
        OpenPermission(allPermission)
    }

    fun OpenPermission(permissionsList: List<String>) {
        // sdBaseActivity is cast to FragmentActivity because that is the host type passed to
        // PermissionX.init.
        PermissionX.init(sdBaseActivity as FragmentActivity).permissions(permissionsList).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                mLocationClient.start()
            } else {
                val dialog: DialogOnlyConfirm
                dialog = DialogOnlyConfirm(activity).setNoticeContent("请打开启位置服务，获取精准定位").setRightButtonText("去设置")
                dialog.setOnButtonClickListener(DialogButtonListener(this))
                dialog.setCanceledOnTouchOutside(false)
                // Returning true for the back key consumes it, so together with the outside-touch
                // setting the dialog can only be closed through its button.
                dialog.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
                dialog.show()
            }
        }
    }

    private fun requestData() {
        // Asks for the first page with four items. The reply's name fills the tv_need label, and
        // its data replaces the product grid.
        val p = MelnoDexApi.appRequestParams()
        p.put("page", 1)
        p.put("page_size", 4)
        MelnoDexApi.requestProductHome("LiveShoppingMallView", p, object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val mGson = Gson()
                val type = object : TypeToken<BaseResponse<ShoppingMallListBean>>() {}.type
                val response: BaseResponse<ShoppingMallListBean> = mGson.fromJson(response.body(), type)
                // Only status 1 updates the UI; any other status leaves the previous title and
                // items in place.
                if (response.status == 1) {
                    findViewById<TextView>(R.id.tv_need).setText(response.result!!.name)
                    if (goodsAdapter != null) {
                        goodsAdapter?.setNewData(response.result!!.data)
                    }
                }
            }
        })
    }

    private fun iniUpRollView(data: List<MessageInfo>) {
        // Creates one single-line TextView per message, ellipsized at the end and kept in list
        // order, and hands them to UpRollView.
        val mViews: MutableList<View> = ArrayList<View>()
        for (i in data.indices) {
            val tv = TextView(context)
            tv.isSingleLine = true
            tv.maxLines = 1
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setTextColor(context.getColor(R.color.black))
            tv.setText(data[i].title)
            mViews.add(tv)
        }
        findViewById<UpRollView>(R.id.tv_announcement).setViews(mViews)
        findViewById<UpRollView>(R.id.tv_announcement).setOnItemClickListener(object : UpRollView.OnItemClickListener {
            // Every item opens the message center, whatever its position; the position and view
            // arguments are not used.
            override fun onItemClick(position: Int, view: View?) {
                ActivityUtils.startActivity(
                    Intent(
                        context,
                        MessageCenterAct::class.java
                    )
                )
            }
        })
    }

    /**
     * Returns false only when the model's error contains the fixed not-logged-in text. In that
     * case it first launches the login screen in a new, cleared task from the last tracked
     * activity; if that activity is null the launch is skipped, but false is still returned. An
     * empty or any other error returns true.
     */
    fun isNoNeedLogin(model: BaseModel): Boolean {
        if (!TextUtils.isEmpty(model.error)) {
            val error = model.error
            if (error.contains("用户未登陆,请先登陆.")) {
                val intent = Intent(context, NewLoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (SDActivityManager.getInstance().getLastActivity() != null) {
                    SDActivityManager.getInstance().getLastActivity().startActivity(intent)
                }
                return false
            }
        }
        return true
    }

    override fun onActivityResult(
        activitys: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(activitys, requestCode, resultCode, data)
        // 8564 is the code the scan button passes to startActivityForResult, and 888 triggers a
        // location restart.
        when (requestCode) {
            // back from the location settings
            888 -> {
                // Location restarts only if GPS is now on; otherwise the user gets a toast.
                if (GpsUtil.isOPen(activity)) {
                    mLocationClient.start()
                } else {
                    ToastUtils.showToast(activity, "请开启GPS")
                }
            }
            // back from the scanner
            8564 -> {
                // Only an OK result carrying a non-empty code string is handled. A cancel or empty
                // data does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    var result = data?.getStringExtra("tag_canning_code_result")
                    if (MyGloble.isNotEmpty(result)) {
                        try {
                            // The scanned text is parsed as SmZfModel JSON and passed to
                            // SmZfActivity. If parsing throws, the raw text is shown as a toast
                            // instead.
                            var model = Gson().fromJson(result, SmZfModel::class.java)
                            var intent = Intent(activity, SmZfActivity::class.java)
                            intent.putExtra("SmZfModel", model)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtils.showToast(activity, result)
                        }
                    }
                }
            }

        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Reacts only when this view itself becomes visible, not to visibility changes of an
        // ancestor, and reloads the product list each time.
        if (this === changedView && visibility == View.VISIBLE) {
            requestData()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Refetches products on every resume of the host, so the grid reloads whenever the user
        // comes back to the activity.
        requestData()
    }


}
