/*
 * Shows one group-buy order. The group id from the launch helper is read in onCreate and used to
 * request the details. The JSON reply is parsed and used first to fill the member grid and then to
 * set up the rest of the page. The status value in the reply drives the layout: 1 shows a
 * countdown and the invite button, 2 and 3 show the winner and the item bought, and 4 shows a
 * failure message. mOrderGroupDetails keeps the last parsed reply so that later clicks on the
 * description and the invite button can read the product id and share data. The recommendation
 * view and the countdown are released in onDestroy.
 */
package com.melnodex.live.shoppingmall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.iwgang.countdownview.CountdownView

import com.melnodex.hybrid.model.SdkShareModel
import com.melnodex.hybrid.umeng.UmengSocialManager
import com.melnodex.library.utils.SDToast
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.activity.LiveMainActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.shoppingmall.adapter.GroupMemberListAdapter
import com.melnodex.live.shoppingmall.bean.App_OrderGroupDetails
import com.melnodex.live.shoppingmall.bean.OrderGroupDetails
import com.melnodex.live.shoppingmall.bean.OrderGroupMemberInfo
import com.melnodex.live.shoppingmall.view.RecommendView
import com.melnodex.live.utils.GlideUtil
import com.melnodex.shop.activity.GoodsDetailsActivity
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import java.text.SimpleDateFormat

/**
 * 拼团详情
 */
class ShoppingGroupDetailsActivity : BaseAct(), View.OnClickListener {

    /**
     * Starts this screen with the group id stored under TAG_ORDER_GROUP_INFO, which onCreate reads
     * back; the same constant also serves as the log tag for the countdown.
     */
    companion object {
        private const val TAG_ORDER_GROUP_INFO = "tag_order_group_info"

        fun jumpToShoppingGroupDetailsActivity(activity: Activity, orderGroupId: String) {
            val intent = Intent(activity, ShoppingGroupDetailsActivity::class.java)
            intent.putExtra(TAG_ORDER_GROUP_INFO, orderGroupId)
            activity.startActivity(intent)
        }
    }

    /**
     * Created the first time setRecommendView runs, which happens only for statuses other than 2
     * and 3; later calls reuse it.
     */
    private var mRecommendView: RecommendView? = null

    private var mOrderGroupId: String? = null
    /**
     * Holds the last parsed details and stays null until a reply arrives, so clicks before then
     * read null product and share fields.
     */
    private var mOrderGroupDetails: OrderGroupDetails? = null
    private var mGroupMemberListAdapter: GroupMemberListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_shopping_group_details)
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_title_name).text = "拼团详情"

        mOrderGroupId = intent.getStringExtra(TAG_ORDER_GROUP_INFO)
        // Without an id there is nothing to request, so the screen closes before any request is
        // sent or any listener is set.
        if (mOrderGroupId.isNullOrEmpty()){
            finish()
            return
        }
        getGroupDetailsInfo()
        setListener()
    }

    private fun formatTimeToLong(oldTime: String) :Long {
        return try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = formatter.parse(oldTime)
            date.time
        }catch (e: Exception){
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    private fun setListener() {
        // Only the description text and the two buttons are routed to onClick, which picks its
        // branch by view id.
        findViewById<TextView>(R.id.tv_goods_describe).setOnClickListener(this)
        findViewById<Button>(R.id.btn_back_to_home).setOnClickListener(this)
        findViewById<Button>(R.id.btn_invite_friends).setOnClickListener(this)
        findViewById<CountdownView>(R.id.countdown_view).setOnCountdownEndListener {
        }
    }

    private fun getGroupDetailsInfo() {
        // An empty body is ignored, and parse or view errors are caught and printed, so the screen
        // simply stays unfilled. The reply must pass isNoNeedLogin and carry a non-null result.
        // The member grid is built before setViewDate, so it is still set if a later view update
        // throws.
        MelnoDexApi.requestOrderGroupDetails(mOrderGroupId, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return
                }
                var data = response.body()
                Log.i("getOrderGroupList", "getOrderGroupList response body " + data)
                try {
                    val app = Gson().fromJson(data, App_OrderGroupDetails::class.java)
                    if (app == null || !isNoNeedLogin(app)) return
                    if (app.result == null) return
                    //成员列表
                    initMemberList(app.result)
                    //刷新数据
                    setViewDate(app.result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setViewShowForCountDown(groupStatus: OrderGroupDetails) {
        // Status 1 (titled 拼团中 in setViewDate) shows the countdown and invite button and hides the
        // status and notice texts; every other status does the reverse.
        if (groupStatus.status == 1) {
            findViewById<TextView>(R.id.tv_group_status).visibility = View.GONE
            findViewById<TextView>(R.id.tv_notices).visibility = View.GONE
            findViewById<Button>(R.id.btn_invite_friends).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_count_down).visibility = View.VISIBLE

            val currentTime = System.currentTimeMillis()
            // end_time is read by its digit count. A 10-digit value is taken as seconds and
            // multiplied by 1000, a 13-digit value as milliseconds, and any other length gives 0.
            // For example, a seconds value 3,600 past now yields a diff of 3,600,000 ms.
            val diffTime = if (groupStatus.end_time.toString().length == 10){
                groupStatus.end_time * 1000 - currentTime
            }else if(groupStatus.end_time.toString().length == 13){
                groupStatus.end_time - currentTime
            }else 0L
            Log.i(TAG_ORDER_GROUP_INFO, " TAG_ORDER_GROUP_INFO diffTime "+diffTime)
            if (diffTime > 0){
                //大于 1 天显示 天
                if (diffTime > 1000 * 60 * 60 * 24){
                    findViewById<CountdownView>(R.id.countdown_view).customTimeShow(true,true, true, true, false)
                }else{
                    findViewById<CountdownView>(R.id.countdown_view).customTimeShow(false,true, true, true, false)
                }
            }
            // Started with the computed diff even when it is zero or negative.
            findViewById<CountdownView>(R.id.countdown_view).start(diffTime)
        } else {
            findViewById<TextView>(R.id.tv_group_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_notices).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_count_down).visibility = View.GONE
            findViewById<Button>(R.id.btn_invite_friends).visibility = View.GONE
        }
    }

    private fun setViewDate(orderGroupDetails: OrderGroupDetails) {
        mOrderGroupDetails = orderGroupDetails
        setViewShowForCountDown(orderGroupDetails)
        // Statuses 2 and 3 (待结算 and 往期) show the item bought and the expected reward. Any other
        // status shows the product name and similar products instead.
        if (orderGroupDetails.status != 3 && orderGroupDetails.status != 2) {
            findViewById<TextView>(R.id.tv_goods_describe).text = orderGroupDetails.name
            findViewById<LinearLayout>(R.id.layout_goods_describe).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.item_shopping_recommend_rl).visibility = View.VISIBLE
            setRecommendView()
            findViewById<LinearLayout>(R.id.layout_participate).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_goods_describe).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.item_shopping_recommend_rl).visibility = View.GONE
            val ptGood = orderGroupDetails.pt_good
            // Without pt_good the notice is hidden here. The is_show branch below only sets its
            // text or hides it again, so it stays hidden.
            if (ptGood != null){
                findViewById<LinearLayout>(R.id.layout_participate).visibility = View.VISIBLE
                GlideUtil.loadHeadImage(ptGood.product_logo).into(findViewById<ShapeableImageView>(R.id.img_goods_img))
                findViewById<TextView>(R.id.tv_goods_tag).text = ptGood.norm_name
                findViewById<TextView>(R.id.tv_goods_num).text = "数量：${ptGood.num}"
                findViewById<TextView>(R.id.tv_goods_name).text = ptGood.product_name
            }else{
                findViewById<LinearLayout>(R.id.layout_participate).visibility = View.GONE
                findViewById<TextView>(R.id.tv_notices).visibility = View.GONE
            }
            // is_show picks the reward line: 1 shows the reward field and 2 shows pt_good's
            // total_price. Any other value, or 2 without pt_good, hides the notice.
            if (orderGroupDetails.is_show == 1) {
                findViewById<TextView>(R.id.tv_notices).text = "预计获取猪票:${orderGroupDetails.reward}"
            } else if(orderGroupDetails.is_show == 2 && ptGood != null){
                findViewById<TextView>(R.id.tv_notices).text = "预计获取PV值:${ptGood.total_price}"
            }else findViewById<TextView>(R.id.tv_notices).visibility = View.GONE
        }
        // Sets title and notice texts by status. A status outside 1 to 4 leaves the texts as the
        // layout and the earlier steps left them.
        when(orderGroupDetails.status) {
            1 -> {
                findViewById<TextView>(R.id.tv_title_name).text = "拼团中"
                // Html.fromHtml renders the font tags, so the remaining count appears in a
                // different colour from the text around it.
                val countHtml = "<font color=\"#171717\">还差</font><font color=\"#E4007F\">${orderGroupDetails.remaining_num}</font> <font color=\"#171717\">人，赶紧邀请好友来拼团吧 </font>"
                findViewById<TextView>(R.id.tv_group_notices).text =  Html.fromHtml(countHtml)
                findViewById<LinearLayout>(R.id.layout_group_rule).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title_name).text = "待结算"
                // The winner name comes from getCurrentWinUserName; if no member qualifies, the
                // name part is empty.
                findViewById<TextView>(R.id.tv_group_status).text = "恭喜 ${getCurrentWinUserName(orderGroupDetails.pt_list)} 中奖"
                findViewById<TextView>(R.id.tv_group_notices).text = "未中奖者所支付的猪票将原路退还"
                findViewById<LinearLayout>(R.id.layout_group_rule).visibility = View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.tv_title_name).text = "往期"
                findViewById<TextView>(R.id.tv_group_status).text = "恭喜 ${getCurrentWinUserName(orderGroupDetails.pt_list)} 中奖"
                findViewById<TextView>(R.id.tv_group_notices).text = "未中奖者所支付的猪票将原路退还"
                findViewById<LinearLayout>(R.id.layout_group_rule).visibility = View.GONE
            }
            4 -> {
                //拼团失败
                findViewById<TextView>(R.id.tv_title_name).text = "拼团失败"
                findViewById<TextView>(R.id.tv_group_status).text = "拼团时间结束"
                findViewById<TextView>(R.id.tv_notices).text = "本次拼团在规定时间未满人员"
                val countHtml = "<font color=\"#666666\">温馨提示：本次拼团还差</font><font color=\"#E4007F\">${orderGroupDetails.remaining_num}</font> <font color=\"#666666\">人就成功，下次加油！</font>"
                findViewById<TextView>(R.id.tv_group_notices).text =  Html.fromHtml(countHtml)
                findViewById<LinearLayout>(R.id.layout_group_rule).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the nick name of the first member, in list order, whose status is above 3, or an
     * empty string if no member's is.
     */
    private fun getCurrentWinUserName(groupMemberList: List<OrderGroupMemberInfo>): String {
        groupMemberList.forEach {
            if (it.status > 3) {
                return it.nick_name
            }
        }
        return ""
    }

    private fun initMemberList(orderGroupDetails: OrderGroupDetails) {
        val groupMemberList = mutableListOf<OrderGroupMemberInfo?>()
        orderGroupDetails.pt_list?.let { groupMemberList.addAll(it) }
        // Pads the list up to num with placeholder members built with -1, so the grid shows one
        // cell per place in the group. For num 5 and 3 members, 2 placeholders are added. When
        // pt_list is null nothing is added and the list is empty.
        if (orderGroupDetails.pt_list != null && orderGroupDetails.num > orderGroupDetails.pt_list.size){
            for (index in 1..orderGroupDetails.num - orderGroupDetails.pt_list.size ){
                groupMemberList.add(OrderGroupMemberInfo(-1))
            }
        }
        // A new adapter is created and attached on every call.
        mGroupMemberListAdapter = GroupMemberListAdapter(this)
        // The column count is num capped at 5: a group of 3 gets 3 columns, and a group of 8 gets
        // 5 columns over two rows.
        findViewById<RecyclerView>(R.id.group_member_list).layoutManager = GridLayoutManager(this, if (orderGroupDetails.num < 5) orderGroupDetails.num else 5)
        findViewById<RecyclerView>(R.id.group_member_list).adapter = mGroupMemberListAdapter
        mGroupMemberListAdapter?.setData(groupMemberList)
    }

    private fun setRecommendView() {
        // The first call builds the view on the recommend container; later calls only ask the
        // existing view to request data again.
        if (mRecommendView == null) {
            mRecommendView = RecommendView(
                this,
                findViewById<RelativeLayout>(R.id.item_shopping_recommend_rl),
                "相似产品",
                true
            )
        } else {
            mRecommendView!!.requestData()
        }
    }

    /**
     * Cancels the recommendation requests and stops the countdown so neither keeps running after
     * the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRecommendView?.clearHttp()
        findViewById<CountdownView>(R.id.countdown_view)?.stop()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.zmm.live.R.id.tv_goods_describe -> {
                val intent = Intent(this, GoodsDetailsActivity::class.java)
                // The product id is converted with toInt; if the details have not loaded, the
                // extra is null.
                intent.putExtra("goods_id", mOrderGroupDetails?.product_id?.toInt())
                startActivity(intent)
            }
            com.zmm.live.R.id.btn_back_to_home -> {
                // Opens the main screen at index 2 and then closes this one.
                val intent = Intent(this, LiveMainActivity::class.java)
                intent.putExtra(LiveMainActivity.INDEX_FOR_KEY, 2)
                intent.addFlags(0)
                startActivity(intent)
                finish()
            }
            com.zmm.live.R.id.btn_invite_friends -> {
                // Every share field except share_key comes from share_good of the loaded details
                // and is null if the details or share_good are missing.
                val shareModel = SdkShareModel();
                shareModel.share_content = mOrderGroupDetails?.share_good?.desc
                shareModel.share_title = mOrderGroupDetails?.share_good?.shop_name
                shareModel.share_imageUrl = mOrderGroupDetails?.share_good?.shop_logo
                shareModel.share_key = "pt_share"
                shareModel.share_url = mOrderGroupDetails?.share_good?.share_url
                openShare(shareModel)
            }
        }
    }

    /**
     * Each share result is shown as a toast that starts with the platform name; the start callback
     * does nothing.
     */
    private fun openShare(model: SdkShareModel) {
        val share_title = model.share_title
        val share_content = model.share_content
        val share_imageUrl = model.share_imageUrl
        val share_url = model.share_url
        val share_key = model.share_key
        UmengSocialManager.openShare(
            share_title,
            share_content,
            share_imageUrl,
            share_url,
            this,
            object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(platform: SHARE_MEDIA) {
                    SDToast.showToast(platform.toString() + " 分享成功啦")
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    SDToast.showToast(platform.toString() + " 分享失败啦")
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    SDToast.showToast(platform.toString() + " 分享取消了")
                }
            })
    }

}
