/*
 * Shows the group-buy details for one order that arrives as a parcelable extra.
 * jumpToShopMakeUpDetailsActivity stores the order under TAG_SHOP_ORDER_BEAN, onCreate reads it
 * back into mShopOrderBean, and getShopMakeUpDetail requests the details by the order's id. A
 * successful response flows into setView, which fills in the header fields and status badge and
 * then calls initMemberList to build the member grid.
 */
package com.melnodex.live.merchants.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.bean.App_ShopMakeUpBean
import com.melnodex.live.merchants.bean.ShopMakeUpBean
import com.melnodex.live.merchants.bean.ShopOrderBean
import com.melnodex.live.shoppingmall.adapter.GroupMemberListAdapter
import com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo
import com.melnodex.live.utils.GlideUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

/**
 * <商家拼团商品详情Activity>
 *
 */
class ShopMakeUpDetailsActivity : BaseAct() {
    /**
     * Read once in onCreate; getShopMakeUpDetail needs its id for the request.
     */
    private var mShopOrderBean: ShopOrderBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_shop_make_up_details)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "拼团商品"
        mShopOrderBean = intent.getParcelableExtra(TAG_SHOP_ORDER_BEAN)
        if (mShopOrderBean == null) finish()
        getShopMakeUpDetail()
    }

    /**
     * 设置界面数据
     *
     * @param shopMakeUpBean
     */
    private fun setView(shopMakeUpBean: ShopMakeUpBean) {
        GlideUtil.loadHeadImage(shopMakeUpBean.product_logo)
            .into(findViewById<ShapeableImageView>(R.id.img_goods_img))
        findViewById<TextView>(R.id.tv_goods_name).text = shopMakeUpBean.product_name
        findViewById<TextView>(R.id.tv_norm_name_value).text = shopMakeUpBean.getNorm_name()
        findViewById<TextView>(R.id.tv_sales_volumes_value).text = shopMakeUpBean.num.toString()
        findViewById<TextView>(R.id.tv_goods_price_num).text =
            shopMakeUpBean.getTotal_price().toString()
        // Statuses 1 to 4 each pick a badge image; any other value leaves the layout's image in
        // place.
        when (shopMakeUpBean.status) {
            1 -> findViewById<ImageView>(R.id.img_make_up_status).setImageResource(
                R.mipmap.ic_make_up_ing
            )

            2 -> findViewById<ImageView>(R.id.img_make_up_status).setImageResource(
                R.mipmap.ic_make_up_check
            )

            3 -> findViewById<ImageView>(R.id.img_make_up_status).setImageResource(
                R.mipmap.ic_make_up_success
            )

            4 -> findViewById<ImageView>(R.id.img_make_up_status).setImageResource(
                R.mipmap.ic_make_up_fail
            )
        }
        findViewById<TextView>(R.id.tv_add_time).text = "创建时间:" + shopMakeUpBean.add_time
        findViewById<TextView>(R.id.tv_over_time).text = "结束时间:" + shopMakeUpBean.end_time
        // Grey labels surround a highlighted count, which is pt_list's size, or 0 when pt_list is
        // null; with 3 members the text reads 当前拼团人数为 3 人.
        val addTemp = (("<font color=\"#999999\">当前拼团人数为 </font>"
                + "<font color=\"#E4007F\">"
                + (shopMakeUpBean.pt_list?.size ?: 0) + "</font>")
                + " <font color=\"#999999\">人</font>"
                )
        // Html.fromHtml turns the font tags into colored text spans.
        findViewById<TextView>(R.id.tv_current_add_num).text = Html.fromHtml(addTemp)
        initMemberList(shopMakeUpBean)
    }

    private fun initMemberList(shopMakeUpBean: ShopMakeUpBean) {
        val members = ArrayList<OrderGroupMemberInfo>()
        // Real members go in first, so any filler entries added below always come after them in
        // the grid.
        if (shopMakeUpBean.pt_list != null) members.addAll(shopMakeUpBean.pt_list)

        // Pads the grid up to getPt_num() slots with filler entries, each built with -1. With
        // pt_num 5 and 2 members, 3 fillers are added, giving 5 cells. No padding happens when
        // pt_list is null or already holds at least pt_num entries.
        if (shopMakeUpBean.pt_list != null && shopMakeUpBean.getPt_num() > shopMakeUpBean.pt_list.size) {
            for (i in 1..(shopMakeUpBean.getPt_num() - shopMakeUpBean.pt_list.size)) {
                val info = OrderGroupMemberInfo(-1)
                members.add(info)
            }
        }
        val memberListAdapter = GroupMemberListAdapter(this)
        // The column count is pt_num capped at 5: pt_num 3 gives one row of 3, and pt_num 8 gives
        // 5 columns over two rows.
        findViewById<RecyclerView>(R.id.group_member_list).layoutManager =
            GridLayoutManager(this, if (shopMakeUpBean.getPt_num() < 5) shopMakeUpBean.getPt_num() else 5)
        findViewById<RecyclerView>(R.id.group_member_list).adapter = memberListAdapter
        memberListAdapter.setData(members)
    }

    /**
     * 获取拼团详情
     */
    private fun getShopMakeUpDetail() {
        MelnoDexApi.requestShopMakeUpDetail(
            mShopOrderBean!!.id, object : LoadingStringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    if (response != null && !TextUtils.isEmpty(response.body())) {
                        Log.i(
                            "requestShopMakeUpDetail",
                            "requestShopMakeUpDetail response body " + response.body()
                        )
                        val actModel: App_ShopMakeUpBean = Gson().fromJson(
                            response.body(),
                            App_ShopMakeUpBean::class.java
                        )
                        // Status 1 with a result fills in the screen, and any other status shows
                        // the server's error text. A response that fails isNoNeedLogin does
                        // nothing here.
                        if (actModel != null && isNoNeedLogin(actModel)) {
                            if (actModel.status == 1) {
                                if (actModel.result != null) {
                                    setView(actModel.result)
                                }
                            } else {
                                ToastUtils.showToast(
                                    applicationContext,
                                    actModel.error
                                )
                            }
                        }
                    }
                }
            })
    }

    companion object {
        private const val TAG_SHOP_ORDER_BEAN = "tag_shop_order_bean"
        /**
         * Entry point for other screens: the order goes in under TAG_SHOP_ORDER_BEAN, the key that
         * onCreate reads with getParcelableExtra.
         */
        fun jumpToShopMakeUpDetailsActivity(activity: Activity, shopOrderBean: ShopOrderBean) {
            val intent = Intent(activity, ShopMakeUpDetailsActivity::class.java)
            intent.putExtra(TAG_SHOP_ORDER_BEAN, shopOrderBean)
            activity.startActivity(intent)
        }
    }
}
