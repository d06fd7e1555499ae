/*
 * Shows one product's details, looked up by the goods id passed in the Intent. init builds the
 * tabs and reads the extras, then requestData fetches the product, and on success initdata fills
 * the shop header, buy buttons, HTML description, banner, spec lines, address, comments and
 * collect/follow icons. mShoppingDetailsBean is the shared state: most click handlers check it
 * before acting, and setBaseInfomation redraws the price and reward lines whenever the pay dialog
 * picks a spec index. Collect and follow state sit in is_collect and is_shop_gz; they start from
 * the server's values and flip locally after each successful add_collect.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import cn.bingoogolapple.bgabanner.BGABanner
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect
import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.SpanUtils
import com.melnodex.base.MyGloble
import com.melnodex.live.R
import com.melnodex.live.activity.SpHbActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.shoppingmall.activity.ShopMerchandiseActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean
import com.melnodex.live.shoppingmall.dialog.ShoppingPayDialog
import com.melnodex.live.utils.GlideUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Screen whose views come from getLayoutId, with the title bar set in setCommonView and listeners
 * attached in initViewClick, all as hooks of OkGoBaseActivity.
 */
class GoodsDetailsActivity : OkGoBaseActivity() {
    private lateinit var goods_id: String
    private lateinit var type: String
    /**
     * Spec index last chosen in the pay dialog, so the dialog reopens on that spec; it starts at
     * 0, the spec initdata shows first.
     */
    private var selectIndex=0
    /**
     * 1 when the product is collected, else 0; set from the server in initdata and flipped by
     * add_collect with lx 1.
     */
    var is_collect = 0
    /**
     * 1 when the shop is followed, else 0; set from the server in initdata and flipped by
     * add_collect with any other lx.
     */
    var is_shop_gz = 0

    /**
     * Filled from the product's video field in initdata and read when the video tab is tapped.
     */
    private var videoUrl: String? = null
    /**
     * Built once in setBGABannerView and reused for later data.
     */
    private var mBgBanner: BGABanner.Adapter<ImageView, String>? = null
    /**
     * Built once with the adapter; the picture and video tabs move it in and out of
     * video_relative.
     */
    private var shoppingDetailsBanner: BGABanner? = null

    var mShoppingDetailsBean: ShoppingDetailsBean? = null
    var mWebView: WebView? = null
    private var shoppingPayDialog: ShoppingPayDialog? = null

    /**
     * Attaches every click listener; most handlers do nothing until requestData has stored the
     * product bean.
     */
    override fun initViewClick() {
        // One player instance is reused by every tap on the video tab, so repeated taps rebuild
        // nothing.
        val std = JzvdStd(this)
        findViewById<TextView>(R.id.tv_video).setOnClickListener {
            // Both views are removed before the player is added at index 0, so the media slot
            // holds one of them beneath the other children; re-adding a view that still has a
            // parent would throw IllegalStateException.
            findViewById<RelativeLayout>(R.id.video_relative).removeView(shoppingDetailsBanner)
            findViewById<RelativeLayout>(R.id.video_relative).removeView(std)
            findViewById<RelativeLayout>(R.id.video_relative).addView(std, 0)
            std.setUp(videoUrl, "商品")
        }
        findViewById<TextView>(R.id.tv_pic).setOnClickListener {
            findViewById<RelativeLayout>(R.id.video_relative).removeView(shoppingDetailsBanner)
            findViewById<RelativeLayout>(R.id.video_relative).removeView(std)
            findViewById<RelativeLayout>(R.id.video_relative).addView(shoppingDetailsBanner, 0)
        }
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // buying now orders one, unless the spec dialog chose a quantity
            if (mShoppingDetailsBean != null)
                ConfirmOrderActivity.jumpToConfirmOrderActivity(this, listOf(mShoppingDetailsBean!!.apply { if (choose_num == 0) choose_num = 1 }))
        }
        findViewById<TextView>(R.id.tv_add_car).setOnClickListener {
            // On each spec choice the callback redraws the spec lines first, then stores the index
            // that the next opening passes to shows.
            ShoppingPayDialog(this,mShoppingDetailsBean,{
                setBaseInfomation(it)
                selectIndex=it
            },0,true,"").shows(selectIndex)
        }
        findViewById<TextView>(R.id.iv_car).setOnClickListener {
            GoodsCarActivity.jumpToGoodsCarAct(this)
        }
        // Opens the shop page with the shop id and contact mobile; iv_shop below does the same.
        findViewById<TextView>(R.id.iv_go_shop).setOnClickListener {
            if (mShoppingDetailsBean != null) {
                val intent = Intent(getActivity(), ShopMerchandiseActivity::class.java)
                intent.putExtra("shopId", mShoppingDetailsBean!!.getShop_id())
                intent.putExtra("mobile", mShoppingDetailsBean!!.getContact_mobile())
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.iv_shop).setOnClickListener {
            if (mShoppingDetailsBean != null) {
                val intent = Intent(getActivity(), ShopMerchandiseActivity::class.java)
                intent.putExtra("shopId", mShoppingDetailsBean!!.getShop_id())
                intent.putExtra("mobile", mShoppingDetailsBean!!.getContact_mobile())
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_clooect).setOnClickListener {
            if (mShoppingDetailsBean != null)
                // The goods id with lx 1 makes add_collect flip the product's collect icon.
                add_collect(goods_id, "收藏", 1)
        }
        findViewById<TextView>(R.id.tv_schb).setOnClickListener {
            if (mShoppingDetailsBean != null) {
                val intent = Intent(getActivity(), SpHbActivity::class.java)
                // The cast needs ShoppingDetailsBean to implement Serializable; otherwise it
                // throws ClassCastException.
                intent.putExtra("ShoppingDetails", mShoppingDetailsBean as Serializable)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_fengx).setOnClickListener {
            MyGloble.fx(getActivity(),if(mShoppingDetailsBean!=null) "${mShoppingDetailsBean?.getShop_name() ?:"123"}海报" else "123海报","请生成海报")
        }
        findViewById<TextView>(R.id.iv_shop_gz).setOnClickListener {
            if (mShoppingDetailsBean != null)
                // Follow uses the same endpoint as collect, sending the shop id instead of the
                // goods id, and lx 2 selects the follow icon branch.
                add_collect(mShoppingDetailsBean!!.getShop_id(), "关注", 2)
        }
    }

    /**
     * Hands the image URLs to the banner and puts the banner at index 0 of video_relative, the
     * slot the video tab also uses.
     */
    private fun setBGABannerView(imgs: List<String>) {
        // The second list passed to setData has one blank entry per image, so it matches imgs in
        // length.
        imgs.map { "" }.also { images ->
            if (mBgBanner == null) {
                mBgBanner =
                    BGABanner.Adapter<ImageView, String> { banner, itemView, model, position ->
                        itemView.scaleType = ImageView.ScaleType.FIT_XY;
                        // Every page is stretched to fill its item view and loaded by URL through
                        // GlideUtils.
                        GlideUtils.loadLiveToView(model, itemView)
                    }
                shoppingDetailsBanner = BGABanner(this, null)
            }
            shoppingDetailsBanner?.apply {
                setAdapter(mBgBanner)
                setData(imgs, images)
                setTransitionEffect(TransitionEffect.Alpha)
                setDelegate(BGABanner.Delegate<ImageView, String> { banner, itemView, model, position -> })
            }
        }
        // Added with no prior removeView, so each call adds the banner here.
        findViewById<RelativeLayout>(R.id.video_relative).addView(shoppingDetailsBanner, 0)

    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "商品详情"
        findViewById<ImageView>(R.id.common_back).setOnClickListener { finish() }
    }

    /**
     * Order matters: tabs and listener first, then the extras, then the network request whose
     * reply fills the views.
     */
    override fun init() {
        // One tab per entry of the goods string array, titled with that entry.
        val goodStr = resources.getStringArray(com.zmm.live.R.array.goods)
        goodStr.forEachIndexed { index, info ->
            findViewById<TabLayout>(R.id.goods_tab).addTab(findViewById<TabLayout>(R.id.goods_tab).newTab())
            findViewById<TabLayout>(R.id.goods_tab).getTabAt(index)?.text = goodStr[index]
        }
        findViewById<TabLayout>(R.id.goods_tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Position 0 scrolls to the top and position 1 to the top offset of rv_details, the
            // WebView holder; other positions do nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_UP)
                    }
                    1 -> {
                        findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(
                            0,
                            findViewById<RelativeLayout>(R.id.rv_details).top
                        )
                    }
                }

            }
        })
     // When the screen was opened by the two-argument jumpToGoodsDetailsAct, no TYPE extra exists,
     // the !! throws, and the empty catch leaves constraint_bot at its layout visibility. A type
     // equal to the literal MhSpLbActivity hides the bottom bar; any other non-empty type shows
     // it.
     try {
         type = intent.getStringExtra(TYPE)!!
         if(MyGloble.isNotEmpty(type)){
             if("MhSpLbActivity".equals(type)){
                 findViewById<LinearLayout>(R.id.constraint_bot).visibility=View.GONE
             }else{
                 findViewById<LinearLayout>(R.id.constraint_bot).visibility=View.VISIBLE
             }
         }
     }catch (e:Exception){}
        // Both jump helpers put this extra; opening the screen without it throws here.
        goods_id = intent.getStringExtra(TAG_GOODS_ID)!!
        requestData()
    }

    /**
     * Fetches the product by goods_id. Status 1 stores the result and calls initdata; any other
     * status shows the server's error; a null body does nothing.
     */
    private fun requestData() {
        val params = MelnoDexApi.appRequestParams().apply {
            put("product_id", goods_id)
        }
        object : TypeToken<BaseResponse<ShoppingDetailsBean>>() {}.type.also { type ->
            MelnoDexApi.requestProductDetail(tag, params, object :
                JsonCallback<BaseResponse<ShoppingDetailsBean>>(type) {
                override fun onSuccess(response: Response<BaseResponse<ShoppingDetailsBean>>) {
                    response.body()?.let { it ->
                        when (it.status) {
                            1 -> {
                                mShoppingDetailsBean = response.body().result
                                initdata()
                            }
                            else -> Toast.makeText(getActivity(), it.error, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Calls the add-collect endpoint with code and the type string s. On status 1 it flips the
     * flag chosen by lx and redraws that icon. The new state is derived locally, not read from the
     * reply; for example, is_collect 0 with a success becomes 1 and shows the collect icon.
     */
    private fun add_collect(code: String, s: String, lx: Int) {
        val params = MelnoDexApi.appRequestParams().apply {
            put("code", code)
            put("type", s)
        }
        object : TypeToken<BaseResponse<String>>() {}.type.also { type ->
            MelnoDexApi.requestAddCollect(tag, params, object : JsonCallback<BaseResponse<String>>(type) {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    response.body()?.let { it ->
                        when (it.status) {
                            1 -> {
                                if (1 == lx) {
                                    var mipmap = com.zmm.live.R.mipmap.not_collect
                                    is_collect = if (is_collect == 1) 0 else 1
                                    if (is_collect == 1) {
                                        mipmap = com.zmm.live.R.mipmap.collect
                                    }
                                    val drawable =
                                        resources.getDrawable(mipmap)
                                    // setCompoundDrawables draws a drawable with the bounds it
                                    // already has, so bounds are set to its minimum size first;
                                    // without them the icon would not appear.
                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                                    findViewById<TextView>(R.id.tv_clooect).setCompoundDrawables(null, drawable, null, null);
                                } else {
                                    var mipmap = com.zmm.live.R.mipmap.gz1
                                    is_shop_gz = if (is_shop_gz == 1) 0 else 1
                                    if (is_shop_gz == 1) {
                                        mipmap = com.zmm.live.R.mipmap.gz2
                                    }
                                    val drawable =
                                        resources.getDrawable(mipmap)
                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                                    findViewById<TextView>(R.id.iv_shop_gz).setCompoundDrawables(
                                        null,
                                        drawable,
                                        null,
                                        null
                                    );
                                }
                            }
                            else -> Toast.makeText(getActivity(), it.error, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Fills the screen from the stored bean; does nothing if it is null.
     */
    private fun initdata() {

        mShoppingDetailsBean?.let {
            // pay_type 3 with is_purchase "10" hides add-to-cart and restyles buy; pay_type 3 with
            // any other is_purchase shows add-to-cart; every other pay_type hides it.
            // setBaseInfomation(0) below can hide it again: pay_type 3 with is_purchase "9" first
            // shows the button here, then hides it there.
            when (it.pay_type) {
                3 -> {
                    if ("10".equals(it.is_purchase)) {
                        findViewById<TextView>(R.id.tv_buy).background =
                            getDrawable(com.zmm.live.R.drawable.zhut_bg_20)
                        findViewById<TextView>(R.id.tv_add_car).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_add_car).visibility = View.VISIBLE
                    }
                }
                else -> {
                    findViewById<TextView>(R.id.tv_buy).background =
                        getDrawable(com.zmm.live.R.drawable.zhut_bg_20)
                    findViewById<TextView>(R.id.tv_add_car).visibility = View.GONE
                }

            }
            GlideUtils.loadHeadImgToView(it.shop_img, findViewById(R.id.iv_logo))
            findViewById<TextView>(R.id.tv_name).text = it.shop_title
            findViewById<TextView>(R.id.tv_sale_num).text =
                getString(com.zmm.live.R.string.monthly_sales) + "  ${it.month_sale}"

            setWebView(it.content)
            // The banner is filled before setBaseInfomation, so it is already in place when the
            // spec lines are drawn.
            setBGABannerView(it.images.asList())
            // Spec 0 is shown first, matching the starting selectIndex.
            setBaseInfomation(0)
            setAddress()
            findViewById<TextView>(R.id.tv_comments_num).text = SpanUtils()
                .append(getString(com.zmm.live.R.string.comments))
                .append("  ${it.comment_count}")
                .setFontSize(12, true)
                .setForegroundColor(resources.getColor(com.zmm.live.R.color.color_999999))
                .create()

            findViewById<TextView>(R.id.tv_comments_rate).text =
                getString(com.zmm.live.R.string.comments_rate) + " ${it.good_comment}"
            val list = it.comment_list
            // Only the first comment is shown; with none, its text and avatar are hidden.
            if (list.isNotEmpty()) {
                val entity = it.comment_list[0]
                findViewById<TextView>(R.id.tv_comment_content).text = entity.content
                GlideUtils.loadHeadImgToView(entity.head_image, findViewById(R.id.iv_head))
            } else {
                findViewById<TextView>(R.id.tv_comment_content).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_head).visibility = View.GONE
            }
            videoUrl = it.video
            var mipmap = com.zmm.live.R.mipmap.not_collect
            // Seeding is_collect and is_shop_gz from the server lets later add_collect toggles
            // start from the real state.
            is_collect = it.collect
            if (it.collect == 1)
                mipmap = com.zmm.live.R.mipmap.collect
            val drawable =
                resources.getDrawable(mipmap)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            findViewById<TextView>(R.id.tv_clooect).setCompoundDrawables(null, drawable, null, null);

            mipmap = com.zmm.live.R.mipmap.gz1
            is_shop_gz = it.follow;
            if (is_shop_gz == 1) {
                mipmap = com.zmm.live.R.mipmap.gz2
            }
            val drawable1 =
                resources.getDrawable(mipmap)
            drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
            findViewById<TextView>(R.id.iv_shop_gz).setCompoundDrawables(null, drawable1, null, null);

        }
    }

    /**
     * Draws the lines that depend on the chosen spec and stores that spec as chooseNorm on the
     * bean. norm must hold an entry at selectIndex, or the lookup throws.
     */
    private fun setBaseInfomation(selectIndex: Int) {
        mShoppingDetailsBean?.apply {
            norm[selectIndex].also { data ->
                chooseNorm = data
                findViewById<TextView>(R.id.tv_price).text = data.price
                // Each reward amount gets its own label, shown only when above 0 and hidden
                // otherwise, so stale values from an earlier spec do not stay visible.
                if (data.integral > 0) {
                    findViewById<TextView>(R.id.goods_xfjf).text = "消费积分${data.integral}"
                    findViewById<TextView>(R.id.goods_xfjf).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.goods_xfjf).visibility = View.GONE
                }
                if (data.hostag > 0) {
                    findViewById<TextView>(R.id.goods_zp).text = "猪票${data.hostag}"
                    findViewById<TextView>(R.id.goods_zp).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.goods_zp).visibility = View.GONE
                }
                if (data.yibei > 0) {
                    findViewById<TextView>(R.id.goods_yb).text = "易贝${data.yibei}"
                    findViewById<TextView>(R.id.goods_yb).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.goods_yb).visibility = View.GONE
                }
                if (data.contribute_value > 0) {
                    findViewById<TextView>(R.id.goods_gxz).text = "贡献值${data.contribute_value}"
                    findViewById<TextView>(R.id.goods_gxz).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.goods_gxz).visibility = View.GONE
                }
                if (data.freezing_pig_value > 0) {
                    findViewById<TextView>(R.id.goods_djzp).text = "冻结猪票${data.freezing_pig_value}"
                    findViewById<TextView>(R.id.goods_djzp).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.goods_djzp).visibility = View.GONE
                }
                if (data.red_bag > 0) {
                    findViewById<TextView>(R.id.goods_hb).text = "红包${data.red_bag}"
                    findViewById<TextView>(R.id.goods_hb).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.goods_hb).visibility = View.GONE
                }
                // For is_purchase "9" add-to-cart is always hidden and buy restyled; the end-time
                // line shows only when pid is not "0". Any other is_purchase hides the end-time
                // line.
                if ("9".equals(is_purchase)) {
                    if (!"0".equals(pid)) {
                        findViewById<TextView>(R.id.tv_jztime).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_jztime).text = pt_endtime + " 拼团截至"
                    }
                    findViewById<TextView>(R.id.tv_add_car).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_buy).background = getDrawable(com.zmm.live.R.drawable.zhut_bg_20)
                } else findViewById<TextView>(R.id.tv_jztime).visibility = View.GONE

                // A postage of exactly "0" shows the free-shipping string; any other value is
                // shown with a yen sign, so "12" becomes ￥12.
                findViewById<TextView>(R.id.tv_fee).text =
                    getString(com.zmm.live.R.string.express_delivery) + "  " + (if (TextUtils.equals(
                            data.postage,
                            "0"
                        )
                    ) getString(com.zmm.live.R.string.free_shipping) else "￥${data.postage}")
                findViewById<TextView>(R.id.tv_choose).text =
                    getString(com.zmm.live.R.string.choosed) + "  ${data.norm_name}"
                findViewById<TextView>(R.id.sp_name).text = mShoppingDetailsBean!!.shop_name
                findViewById<TextView>(R.id.sp_kc).text =
                    "库存: ${mShoppingDetailsBean!!.inventory}"
                findViewById<TextView>(R.id.sp_scj).text = "市场价" + data.market_price
                // Replaces the paint flags with strike-through and anti-aliasing, so the market
                // price is drawn crossed out.
                findViewById<TextView>(R.id.sp_scj).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    /**
     * Writes the delivery line only when address_info is present; otherwise the view keeps its
     * layout text.
     */
    private fun setAddress() {
        mShoppingDetailsBean?.apply {
            address_info?.let { address ->
                findViewById<TextView>(R.id.tv_address).text =
                    "送至  ${address.province}${address.city}${address.area}${address.address}"
            }
        }
    }

    /**
     * Clearing rv_details first means a new call replaces the previous WebView instead of stacking
     * another.
     */
    private fun setWebView(data: String) {
        findViewById<RelativeLayout>(R.id.rv_details).removeAllViews()
        mWebView = WebView(getActivity())
        if (mWebView != null) {
            val settings = mWebView!!.getSettings()
            settings.setLoadWithOverviewMode(true)
            mWebView!!.setVerticalScrollBarEnabled(false)
            mWebView!!.setHorizontalScrollBarEnabled(false)
            settings.setTextSize(WebSettings.TextSize.NORMAL)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            mWebView!!.getSettings().setJavaScriptEnabled(true)
            // With a plain WebViewClient, links in the description open inside this WebView, not
            // in an outside browser.
            mWebView!!.setWebViewClient(WebViewClient())
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            // The HTML fragment is wrapped in a page whose style forces every img to full width
            // and whose body has no margin, so images fit the column.
            mWebView!!.loadDataWithBaseURL(
                null,
                "<html><head><style>img{width:100%  !important;}</style></head><body style='margin:0;padding:0'>$data</body></html>",
                "text/html",
                "utf-8",
                null
            )
            findViewById<RelativeLayout>(R.id.rv_details).addView(mWebView)
        }
    }

    /**
     * Shared Intent keys and start helpers; every caller must supply a goods id.
     */
    companion object {
        const val TYPE = "TYPE"
        const val TAG_GOODS_ID = "goods_id"
        @JvmStatic
        fun jumpToGoodsDetailsAct(activity: Context, goods_id: String,type:String) {
            val intent = Intent(activity, GoodsDetailsActivity::class.java)
            intent.putExtra(TAG_GOODS_ID, goods_id)
            intent.putExtra(TYPE, type)
            activity.startActivity(intent)
        }
        @JvmStatic
        fun jumpToGoodsDetailsAct(activity: Context, goods_id: String) {
            val intent = Intent(activity, GoodsDetailsActivity::class.java)
            intent.putExtra(TAG_GOODS_ID, goods_id)
            activity.startActivity(intent)
        }
    }

    /**
     * Layout comes from the com.zmm.live resources, like the drawables and strings used above.
     */
    override fun getLayoutId(): Int =
        com.zmm.live.R.layout.activity_goods

}
