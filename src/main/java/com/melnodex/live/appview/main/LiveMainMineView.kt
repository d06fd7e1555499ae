/*
 * Renders the account page as a BaseAppView: the layout is inflated and bound with this view as
 * its mineView variable, a four-column tool grid is filled from mineViewToolBeanList, and click
 * methods open other screens. Whenever the view turns visible, the host activity resumes or the
 * user pulls to refresh, five independent requests run, and their callbacks write straight into
 * the views. The tool list is rebuilt in a fixed order: setMerchantsSettlement(true) picks the
 * store or settlement entry, setAdapterData rebuilds the defaults plus that entry, and
 * getIsRegionServer then appends one region entry. Tool taps rely on fields those responses filled
 * in earlier.
 */
package com.melnodex.live.appview.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.melnodex.base.MyGloble
import com.melnodex.hybrid.http.AppRequestCallback
import com.melnodex.hybrid.http.adapter.SDResponse
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.DynamicActivity
import com.melnodex.live.accountcenteer.activity.MessageCenterAct
import com.melnodex.live.accountcenteer.activity.MoreActivity
import com.melnodex.live.accountcenteer.activity.MyPVActivity
import com.melnodex.live.accountcenteer.activity.VipCenterActivity
import com.melnodex.live.accountcenteer.activity.deposit.DepositPagerListActivity
import com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity
import com.melnodex.live.accountcenteer.activity.team.InvitePageActivity
import com.melnodex.live.accountcenteer.bean.App_ChargeAccount
import com.melnodex.live.accountcenteer.bean.App_SignResults
import com.melnodex.live.activity.LiveAccountCenterActivity
import com.melnodex.live.activity.LiveFollowActivity
import com.melnodex.live.activity.NewLoginActivity
import com.melnodex.live.activity.LiveMyFocusActivity
import com.melnodex.live.activity.LiveUserEditActivity
import com.melnodex.live.activity.LiveUserHomeActivity
import com.melnodex.live.activity.LiveUserHomeReplayActivity
import com.melnodex.live.activity.SignInActivity
import com.melnodex.live.adapter.LiveMainMineViewToolAdapter
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.appview.BaseAppView
import com.melnodex.live.activity.SmRzActivity
import com.melnodex.live.activity.Sm_OkActivity
import com.melnodex.live.common.CommonInterface
import com.melnodex.live.dao.UserModelDao
import com.melnodex.live.databinding.FragLiveMainMineViewBinding
import com.melnodex.shop.activity.MyNewPurseActivity
import com.melnodex.live.farm.bean.RegionBeanOut
import com.melnodex.live.listener.OnItemClickListener
import com.melnodex.live.merchants.activity.MakeGroupAwardActivity
import com.melnodex.live.merchants.activity.MerchantHomepageActivity
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity
import com.melnodex.live.merchants.activity.MyRegionalServiceActivity
import com.melnodex.live.merchants.activity.RegionalServiceProvidersActivity
import com.melnodex.live.merchants.bean.ApplyShopDetailBean
import com.melnodex.live.merchants.dialog.ApplyDialog
import com.melnodex.live.model.App_userinfoActModel
import com.melnodex.live.model.BaseModel
import com.melnodex.live.model.MineViewToolBean
import com.melnodex.live.model.UserModel
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.growup.App_GrowthRecord
import com.melnodex.live.mutual.act.MutualApportionmentDetailsAct
import com.melnodex.live.mutual.act.MutualMainAct
import com.melnodex.live.mutual.act.MyCommissionAct
import com.melnodex.live.mutual.act.UserAgreementActivity
import com.melnodex.live.partner.act.PartnerHomerAct
import com.melnodex.live.shoppingmall.activity.ActShoppingChampion
import com.melnodex.live.shoppingmall.activity.AfterSalesManageActivity
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity
import com.melnodex.live.shoppingmall.activity.ShoppingEvaluateCenterActivity
import com.melnodex.live.shoppingmall.activity.ShoppingGroupManageActivity
import com.melnodex.live.shoppingmall.activity.ShoppingOrderManagementActivity
import com.melnodex.live.shoppingmall.activity.WeeklyAwardActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.utils.GlideUtil
import com.melnodex.xianrou.activity.QKMySmallVideoActivity
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import java.lang.reflect.Type

/**
 * Uses the activity supplied by BaseAppView both to inflate its own layout and as the context for
 * every screen it starts, so the view must be built inside an activity.
 */
class LiveMainMineView : BaseAppView {
    /**
     * TAG is only used by the growth-info logs; the other requests log under literal tag strings.
     */
    companion object {
        /**
         * tag
         */
        const val TAG: String = "LiveMainMineView"
    }

    /**
     * Set once in initView and never cleared; the binding's mineView variable points back to this
     * view.
     */
    private var viewBinding: FragLiveMainMineViewBinding? = null
    /**
     * Holds the last user-info response whose status was 1, and stays null until then. While it is
     * null, the real-name tool (id 10) does nothing and jumpToMoreSetting sends a null extra.
     */
    private var appUserInfoActModel: App_userinfoActModel? = null
    /**
     * Filled in initView and rebuilt by setAdapterData. The same list instance is handed to
     * LiveMainMineViewToolAdapter, so every change to it must be followed by notifyDataSetChanged
     * to reach the grid.
     */
    private lateinit var mineViewToolBeanList: ArrayList<MineViewToolBean>
    /**
     * 工具适配器
     */
    private lateinit var liveMainMineViewToolAdapter: LiveMainMineViewToolAdapter
    //我的页面的根布局
    private var rootMineView: View? = null

    /**
     * Loaded from UserModelDao only by setViewDate, which runs after a successful user-info
     * request. Tool 0 reads v_explain from it, so before the first load that tool takes the
     * not-verified branch.
     */
    private var mUserModel: UserModel? = null

    //加入合作协议图片
    private var agree_image_url: String? = null
    //合作沟通人id
    private var id_person:String? = null
    //合作沟通人手机号码
    private var phone = ""

    /**
     * Each of the three constructors calls initView after super, so the layout, grid and click
     * listener exist as soon as the view is constructed, whichever constructor the inflater uses.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }
    /**
     * The order matters. The layout is inflated without a parent and attached by setContentView
     * only after the binding is made. The grid gets its layout manager before its adapter, and the
     * click listener reads mineViewToolBeanList at tap time, so later rebuilds of the list are
     * seen.
     */
    private fun initView() {
        rootMineView =
            activity.layoutInflater.inflate(R.layout.frag_live_main_mine_view, null, false)
        viewBinding = DataBindingUtil.bind(rootMineView!!)
        viewBinding!!.mineView = this
        setContentView(rootMineView)

        // The spinner colour and the refresh listener are set on the same SwipeRefreshLayout. A
        // pull runs loadPageInfo, and only request()'s onFinish turns the spinner off again, so
        // the spinner follows the user-info request alone.
        rootMineView?.findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh)!!.setColorSchemeColors(resources.getColor(R.color.color_rank_tv_CC45FF))
        rootMineView?.findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh)!!.setOnRefreshListener {
            loadPageInfo()
        }

        // Four columns. With the 15 default tools, one store or settlement tool and one region
        // tool, the 17 entries fill five rows, with 4, 4, 4, 4 and 1 cells.
        findViewById<RecyclerView>(R.id.recycler_view_tool).layoutManager = GridLayoutManager(activity, 4)

        // At first the grid shows only the 15 defaults. The store or settlement tool and the
        // region tool appear only after the setMerchantsSettlement(true) response reaches
        // setAdapterData.
        mineViewToolBeanList = ArrayList()

        with(mineViewToolBeanList) {
            clear()
            addDefaultToolItem(mineViewToolBeanList)
        }
        // 加载适配器
        liveMainMineViewToolAdapter = LiveMainMineViewToolAdapter(activity, mineViewToolBeanList)
        findViewById<RecyclerView>(R.id.recycler_view_tool).adapter = liveMainMineViewToolAdapter

        // The position is looked up in the current list, and dispatch uses the entry's toolsId,
        // not its position, so reordering addDefaultToolItem does not change what a tool does. A
        // toolsId with no branch below, such as 2, 11 or 18, is ignored.
        liveMainMineViewToolAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                when ((mineViewToolBeanList[position] as MineViewToolBean).toolsId) {
                    ///商家入驻
                    0 -> {
                        //判断是否实名认证
                        if (TextUtils.isEmpty(mUserModel?.v_explain)){
                            ApplyDialog(context).setTvTitle("您还未实名认证，请先实名认证").setTypeView(3)
                        }else{
                            // With false, setMerchantsSettlement opens the agreement page, the
                            // settlement form or a status dialog once its response arrives,
                            // instead of only refreshing the tool list.
                            setMerchantsSettlement(false)
                        }
                    }
                    //我的店铺
                    1 -> {
                        //判断是否实加入合作协议
                        if (TextUtils.isEmpty(agree_image_url)){
                            UserAgreementActivity.jumpToUserAgreementAct(
                                    context,
                                    id_person ?: "",
                                    MerchantsSettlementActivity.TAG_MerchantsSettlementActivity
                            )
                        }else{
                            clickShopOrderManagePager()
                        }
                    }
                    //拼团管理
                    3 -> clickGroupManagerActivity()
                    // Id 4 opens the full order list.
                    4 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        ShoppingOrderManagementActivity::class.java
                                )
                        )
                    }
                    //预计拼团奖励
                    5 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        MakeGroupAwardActivity::class.java
                                )
                        )
                    }
                    //地址管理
                    6 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        ShoppingAddressActivity::class.java
                                )
                        )
                    }
                    //评价管理
                    7 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        ShoppingEvaluateCenterActivity::class.java
                                )
                        )
                    }
                    //退换售后
                    8 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        AfterSalesManageActivity::class.java
                                )
                        )
                    }
                    //冠军奖
                    9 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        ActShoppingChampion::class.java
                                )
                        )
                    }
                    //实名认证
                    10 -> {
                        // Needs a successful user-info response first; until then the tap is
                        // ignored. is_authentication chooses the screen and is also sent on as the
                        // "type" extra, so the screen opened receives the same value.
                        if (appUserInfoActModel != null) {
                            // 2 is a verified identity: it is shown; otherwise the real-name wizard opens
                            val type = appUserInfoActModel?.user!!.is_authentication
                            var intent = Intent(activity, if (type == 2) Sm_OkActivity::class.java else SmRzActivity::class.java)
                            intent.putExtra("type", type)
                            activity.startActivity(intent)
                        }
                    }
                    //周周乐活动
                    12 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        WeeklyAwardActivity::class.java
                                )
                        )
                    }
                    //我的动态
                    13 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        DynamicActivity::class.java
                                )
                        )
                    }
                    //帮扶中心
                    14 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        MutualMainAct::class.java
                                )
                        )
                    }
                    //我的佣金
                    15 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        MyCommissionAct::class.java
                                )
                        )
                    }
                    //账号安全
                    16 -> {
                        activity.startActivity(
                                Intent(
                                        activity,
                                        LiveAccountCenterActivity::class.java
                                )
                        )
                    }
                    //我的钱包
                    17 -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                MyNewPurseActivity::class.java
                            )
                        )
                    }

                    //我的推广
                    19 -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                FarmPageActivity::class.java
                            )
                        )
                    }

                    //区域服务商审核中
                    20 -> {

                        // Id 20 is only added when is_region() returned 0. Tapping it shows a
                        // message and opens nothing.
                        MyGloble.showMessage("正在审核中",context)
                    }

                    //去设置区域服务商
                    21 -> {
                        // Id 21 comes from is_region() 1 and opens the regional service setup
                        // screen.
                        activity.startActivity(
                            Intent(
                                activity,
                                MyRegionalServiceActivity::class.java
                            )
                        )
                    }
                    //区域服务商页面
                    22 -> {

                        // Id 22 comes from is_region() 2 or 3. phone is the mobile number from the
                        // last shop-detail response, and is an empty string if none has arrived
                        // yet.
                        RegionalServiceProvidersActivity.jumpToRegionalServiceProvidersActivity(activity,phone)
                    }

                }
            }
        })

    }
    //初始化页面
    private fun loadPageInfo(){
        //获取用户信息
        request()
        //获取金豆信息
        getAccountInfo()
        //获取签到状态
        requestSignStatus()
        //获取商家合作人状态
        requestChargeAccount()
        //获取用户合作状态
        setMerchantsSettlement(true)

    }

    /**
     * 进程和前台 会运行 onVisibilityChanged
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Calls super first, then reloads.
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires when an ancestor's visibility changes, and then
        // changedView is that ancestor. Comparing it to this view limits reloading to this view
        // itself becoming VISIBLE. Nothing removes duplicates, so showing the view and resuming
        // the activity together send each request twice.
        if (this == changedView && visibility == View.VISIBLE) {
            loadPageInfo()
        }
    }

    /**
     * 前台会运行 onActivityResumed
     */
    override fun onActivityResumed(activity: Activity) {
        // Reloads on every resume of the host activity, whether or not this view is currently
        // visible.
        super.onActivityResumed(activity)
        loadPageInfo()
    }
    //设置工具适配器的数据
    private fun setAdapterData(isStore:Boolean){
        // Rebuilds from an empty list on every call, so repeated refreshes never duplicate
        // entries. Example: a store whose review passed gets the 15 defaults plus "我的店铺" (id 1) as
        // the 16th cell. The old region entry is dropped too and returns only when the
        // getIsRegionServer response adds it.
        mineViewToolBeanList.clear()
        addDefaultToolItem(mineViewToolBeanList)
        if (isStore){
            mineViewToolBeanList.add(MineViewToolBean(1, R.mipmap.ic_tool_store_manage, "我的店铺"))
        }else{
            mineViewToolBeanList.add(MineViewToolBean(0, R.mipmap.ic_tool_business_settlement, "商家入驻"))
        }
        // Notifies before the region request is sent, so the grid briefly shows 16 cells, then 17
        // once the region response arrives.
        liveMainMineViewToolAdapter.notifyDataSetChanged()
        // Must come after the list rebuild. Its callback appends to the rebuilt list, and a
        // rebuild made afterwards would wipe the region entry again.
        getIsRegionServer()

    }

    /**
     * The insertion order is the grid order, and ids do not follow position. Example: the first
     * cell is the wallet (id 17) and the fourth is group management (id 3). Ids 12 and 16 share
     * the same icon.
     */
    private fun addDefaultToolItem(mineViewToolBeanList: ArrayList<MineViewToolBean>) {
        mineViewToolBeanList.add(MineViewToolBean(17, R.mipmap.my_purse, "我的钱包"))
        mineViewToolBeanList.add(MineViewToolBean(14, R.mipmap.ic_mututal, "帮扶中心"))
        mineViewToolBeanList.add(MineViewToolBean(15, R.mipmap.ic_commission, "我的佣金"))
        mineViewToolBeanList.add(MineViewToolBean(3, R.mipmap.ic_tool_make_group, "拼团管理"))
        mineViewToolBeanList.add(MineViewToolBean(4, R.mipmap.ic_tool_order_all, "全部订单"))
        mineViewToolBeanList.add(MineViewToolBean(5, R.mipmap.ic_tool_make_group_award, "拼团奖励"))
        mineViewToolBeanList.add(MineViewToolBean(6, R.mipmap.ic_tool_address, "地址管理"))
        mineViewToolBeanList.add(MineViewToolBean(7, R.mipmap.ic_tool_evaluated, "评价管理"))
        mineViewToolBeanList.add(MineViewToolBean(8, R.mipmap.ic_tool_after_sale, "退换售后"))
        mineViewToolBeanList.add(MineViewToolBean(9, R.mipmap.ic_tool_champion, "冠军奖"))
        mineViewToolBeanList.add(MineViewToolBean(10, R.mipmap.ic_tool_real_name, "实名认证"))
        mineViewToolBeanList.add(MineViewToolBean(12, R.mipmap.ic_tool_weekly, "周周乐"))
        mineViewToolBeanList.add(MineViewToolBean(16, R.mipmap.ic_tool_weekly, "账号安全"))
        mineViewToolBeanList.add(MineViewToolBean(13, R.mipmap.ic_dynamic, "我的动态"))
        mineViewToolBeanList.add(MineViewToolBean(19, R.mipmap.my_popularize, "我的推广"))
    }
    /**
     * isStore selects one of two modes. With true, from loadPageInfo or after an approved review,
     * only the tool list is refreshed. With false, from a tap on the settlement tool, the response
     * decides which screen or dialog opens. Both modes first store agree_image_url, id_person and
     * phone from the result.
     */
    private fun setMerchantsSettlement(isStore:Boolean){
        // The TypeToken keeps the generic BaseResponse<ApplyShopDetailBean> type, so JsonCallback
        // can parse the nested result.
        val type: Type = object : TypeToken<BaseResponse<ApplyShopDetailBean>>() {}.type
        MelnoDexApi.requestApplyShopDetail(object : JsonCallback<BaseResponse<ApplyShopDetailBean>>(type) {
            override fun onError(response: Response<BaseResponse<ApplyShopDetailBean>>) {
                super.onError(response)
                // A network error shows a toast-style message in both modes, and leaves the tool
                // list and the stored fields as they were.
                MyGloble.showMessage("网络错误",context)
            }
            override fun onSuccess(response: Response<BaseResponse<ApplyShopDetailBean>>) {
                // Only status 1 carries a usable result; any other status goes to the failure
                // branch at the bottom.
                if (response.body().status == 1) {
                    var result = response.body().result
                    //加入合作协议图片
                    agree_image_url = result.agree_image_url
                    //合作沟通人id
                    id_person = result.contact
                    //合作沟通人手机号码
                    phone = result.mobile
                    if (isStore){//仅刷新工具列表
                        // Only shop_detail.status 1 earns the store tool. Example: status 0, still
                        // under review, adds the settlement tool, and tapping it later ends in the
                        // under-review dialog.
                        if (result.shop_detail != null && result.shop_detail.status == 1){//入驻审核通过
                            setAdapterData(true)
                        }else{
                            setAdapterData(false)
                        }
                    }else{
                        // The agreement check comes before the shop-detail check, so a user who
                        // has not agreed is always sent to the agreement page first, passing
                        // id_person or an empty string.
                        if (TextUtils.isEmpty(agree_image_url)){
                            //跳转用户合作协议
                            UserAgreementActivity.jumpToUserAgreementAct(
                                    context,
                                    id_person ?: "",
                                    MerchantsSettlementActivity.TAG_MerchantsSettlementActivity
                            )
                        }else{
                            // With no shop_detail, the settlement form opens with the name,
                            // inviter mobile and mobile from this same response as extras.
                            if (result.shop_detail == null) {//未填写入驻资料
                                val intent = Intent(
                                        activity,
                                        MerchantsSettlementActivity::class.java
                                )
                                //设置认证名称
                                intent.putExtra("authentication_name", result.authentication_name)
                                //设置邀请人手机号码
                                intent.putExtra("invite_mobile", result.invite_mobile)
                                //设置手机号码
                                intent.putExtra("mobile", result.mobile)
                                ActivityUtils.startActivity(intent)
                            } else {//已填写入驻资料
                                // The review status picks the dialog. 0 builds a pending dialog
                                // with type view 0, 1 switches to list-refresh mode, and any other
                                // value builds a rejection dialog with type view 2 carrying
                                // refused_reason and the whole result.
                                when (result.shop_detail.status) {
                                    0 ->{//审核中
                                        ApplyDialog(context).setTvTitle("正在审核中").setTypeView(0)
                                    }
                                    1 ->{//审核通过
                                        // An approved shop opens nothing here. A second request in
                                        // list-refresh mode replaces the settlement tool with the
                                        // store tool.
                                        setMerchantsSettlement(true)
                                    }
                                    else ->{//审核未通过
                                        ApplyDialog(context).setTvTitle("审核未通过，请等待客服联系").setTvMsg(result.shop_detail.refused_reason).setBean(result).setTypeView(2)
                                    }
                                }
                            }
                        }
                    }
                }else{ //操作失败
                    // In list-refresh mode a failed response falls back to the settlement tool, so
                    // the grid never keeps a stale store entry. In navigation mode the server's
                    // error text is shown instead.
                    if (isStore){//仅刷新工具列表
                        setAdapterData(false)
                    }else{
                        MyGloble.showMessage(response.body().error,context)
                    }
                }
            }
        }, "tag")
    }

    /**
     * Reads the user back from UserModelDao instead of the response object. If the DAO returns
     * null, the elvis return runs before the assignment, so mUserModel and all the views keep
     * their previous values.
     */
    private fun setViewDate() {
        mUserModel = UserModelDao.query() ?: return

        // is_vip 1 shows the level label and any other value hides it. The label text itself is
        // written later by getGrowthInfo.
        when(mUserModel?.is_vip){

            1 -> {
                rootMineView?.findViewById<TextView>(R.id.tv_level_vip)?.visibility = View.VISIBLE
            }

            else -> {
                rootMineView?.findViewById<TextView>(R.id.tv_level_vip)?.visibility = View.GONE
            }

        }

       // The growth request is only sent from here, so the level name and shopper badge refresh
       // only after a successful user-info response with a stored user.
       getGrowthInfo()



        // The head image is loaded through GlideUtil into the ShapeableImageView header.
        GlideUtil.loadHeadImage(mUserModel?.head_image).into(rootMineView?.findViewById<ShapeableImageView>(R.id.img_ranking_header)!!)
        rootMineView?.findViewById<TextView>(R.id.tv_user_name)?.text = mUserModel?.nick_name
        // An empty or null signature is replaced by a fixed placeholder text.
        rootMineView?.findViewById<TextView>(R.id.tv_introduce)?.text =
            if (TextUtils.isEmpty(mUserModel?.signature)) {
                "TA好像忘记写签名了"
            } else {
                mUserModel?.signature
            }

        // The four counters are written with toString() on the model fields.
        rootMineView?.findViewById<TextView>(R.id.tv_small_video_num)?.text = mUserModel?.n_svideo_count.toString()
        rootMineView?.findViewById<TextView>(R.id.tv_video_num)?.text = mUserModel?.video_count.toString()

        rootMineView?.findViewById<TextView>(R.id.tv_focus_count)?.text = mUserModel?.focus_count.toString()
        rootMineView?.findViewById<TextView>(R.id.tv_fans_count)?.text = mUserModel?.fans_count.toString()

        // The same v_explain field decides whether tool 0 asks for real-name verification. A
        // non-empty value is both shown here and lets the settlement flow continue.
        if (!TextUtils.isEmpty(mUserModel?.v_explain)) {
            rootMineView?.findViewById<TextView>(R.id.tv_v_explain)?.visibility = View.VISIBLE
            rootMineView?.findViewById<TextView>(R.id.tv_v_explain)?.text = mUserModel?.v_explain
        } else {
            rootMineView?.findViewById<TextView>(R.id.tv_v_explain)?.visibility = View.GONE
        }

        // 0 hides the icon, and 1 and 2 show it and set its image. Any other value leaves the icon
        // as it was.
        when (mUserModel?.sex) {
            0 -> {
                findViewById<ImageView>(R.id.iv_global_male).visibility = View.GONE
            }

            1 -> {
                findViewById<ImageView>(R.id.iv_global_male).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_global_male).setImageResource(
                    R.drawable.ic_global_male
                )
            }

            2 -> {
                findViewById<ImageView>(R.id.iv_global_male).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_global_male).setImageResource(
                    R.drawable.ic_global_female
                )
            }
        }


    }

    /**
     * Has no caller in this class. Binding this view as mineView in initView lets layout
     * expressions reach public methods like this one.
     */
    fun jumpToBeVip(){
        activity.startActivity(
            Intent(
                activity, VipCenterActivity::class.java
            )
        )
    }
    /**
     * 进入邀请页
     */
    fun clickInvitePage() {
        val intent =
            Intent(activity, InvitePageActivity::class.java)
        activity.startActivity(
            intent
        )
    }

    /**
     * 进入设置页
     */
    fun jumpToMoreSetting() {
        val intent = Intent(
            activity, MoreActivity::class.java
        )
        // Sends the last user-info response to the settings screen; it is null if no response with
        // status 1 has arrived.
        intent.putExtra("tag_user_info", appUserInfoActModel)
        activity.startActivity(
            intent
        )
    }

    /**
     * 进入个人主页
     */
    fun clickFlHead() {
        val intent = Intent(
            activity, LiveUserHomeActivity::class.java
        )
        // user_id comes from the cached mUserModel, so before setViewDate has run the extra is
        // null.
        intent.putExtra("extra_user_id", mUserModel?.user_id)
        activity.startActivity(
            intent
        )
    }


    /**
     * 进入我的短视频页面
     */
    fun clickLlSmallVideo() {
        var intent = Intent(
            activity, QKMySmallVideoActivity::class.java
        )
        activity.startActivity(
            intent
        )
    }

    /**
     * 进入我的关注页面
     */
    fun clickLlMyFocus() {
        // Queries UserModelDao afresh instead of using mUserModel, and does nothing when no user
        // is stored.
        val model = UserModelDao.query() ?: return
        var id = model.user_id
        var intent = Intent(
                activity, LiveFollowActivity::class.java
        )
        intent.putExtra("extra_user_id", id)
        activity.startActivity(
                intent
        )
    }

    /**
     * 我的粉丝
     */
    fun clickLlMyFans() {
        // Opens LiveMyFocusActivity with no extras.
        var intent = Intent(
            activity, LiveMyFocusActivity::class.java
        )
        activity.startActivity(
            intent
        )
    }

    /**
     * 进入回播列表
     */
    fun clickRlVideo() {
        var intent = Intent(
            activity, LiveUserHomeReplayActivity::class.java
        )
        activity.startActivity(
            intent
        )
    }

    /**
     * 进入我的拼团页
     */
    fun clickGroupManagerActivity() {
        activity.startActivity(Intent(activity, ShoppingGroupManageActivity::class.java))
    }
    /**
     * 进入店铺管理页
     */
    fun clickShopOrderManagePager() {
        activity.startActivity(Intent(activity, MerchantHomepageActivity::class.java))
    }

    /**
     * 点击 修改用户信息
     */
    fun clickIvRemark() {
        var intent = Intent(
            activity, LiveUserEditActivity::class.java
        )
        activity.startActivity(
            intent
        )
    }

    /**
     * 点击 消息
     */
    fun clickJumpToMessagePage() {
        activity.startActivity(Intent(
                activity,
                MessageCenterAct::class.java
        ))
    }

    /**
     * 点击 帮扶分红
     */
    fun clickJumpToMutualApportionmentDetails(){
        activity.startActivity(Intent(
                activity,
                MutualApportionmentDetailsAct::class.java
        ))
    }

    /**
     * 进入签到页
     */
    fun clickJumpToSignInPage(){
        // Does not open the sign-in page directly. The page opens only when requestSign's response
        // has type 1 or 2.
        requestSign()
    }

    fun gotoMyPv(){
        activity.startActivity(Intent(activity,MyPVActivity::class.java))
    }

    fun gotoPartnerActivity(){
        activity.startActivity(Intent(activity,PartnerHomerAct::class.java))
    }

    /**
     * 金豆
     */
    fun gotoBeanListActivity(pageType: Int) {
    }
    /**
     * 代金券跳转充值页
     */
    fun gotoDepositPager(){
        // Passes the fixed value 4 to the deposit page's jump helper.
        DepositPagerListActivity.jumpToDepositPager(activity,4)
    }
    //网络请求=====================================
    /**
     * 请求用户信息
     */
    private fun request() {
        // Runs the user-info request and handles the two stages of its result below.
        CommonInterface.requestMyUserInfo(object :
            AppRequestCallback<App_userinfoActModel>() {
            override fun onSuccess(resp: SDResponse) {
                // Status 1 stores the response, persists the user and redraws the header, in that
                // order. setViewDate reads from UserModelDao, so calling it before insertOrUpdate
                // would show the previously stored user.
                if (actModel!!.status == 1) {
                    appUserInfoActModel = actModel
                    UserModelDao.insertOrUpdate(actModel!!.user)
                    setViewDate()
                }
            }

            // The only place the pull-to-refresh spinner is cleared. Because it sits in onFinish,
            // the spinner is cleared after this request ends, whatever its status.
            override fun onFinish(resp: SDResponse) {
                super.onFinish(resp)
                rootMineView?.findViewById<SwipeRefreshLayout>(R.id.view_pull_to_refresh)!!.isRefreshing = false
            }
        })
    }

    /**
     * 获取成长值信息
     */
    private fun getGrowthInfo() {
        // Parses the raw string with Gson into App_GrowthRecord. The response only changes the
        // level label and the shopper badge when result is non-null and isNoNeedLogin passes.
        MelnoDexApi.requestGrowthInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null) {
                    Log.i(TAG, "---------->  getGrowthInfo  == " + response.body())
                    if (!TextUtils.isEmpty(response.body())) {
                        var gsonInstance = Gson()
                        val responseCartActModel =
                            gsonInstance.fromJson(response.body(), App_GrowthRecord::class.java)
                        if (responseCartActModel.result != null) {
                            if (isNoNeedLogin(responseCartActModel)) {

                                // Writes the growth level name into tv_level_vip. Whether that
                                // label is visible is decided separately by is_vip in setViewDate.
                                rootMineView?.findViewById<TextView>(R.id.tv_level_vip)?.text = responseCartActModel.result.name

                                    // A level above 0 shows the badge icon and its title, and 0 or
                                    // below hides both. Levels 1 to 6 each have their own icon and
                                    // title, and anything higher falls to the else branch.
                                    // Example: level 8 shows the level-6 icon and the title "董事".
                                    if (responseCartActModel.result.shoppers_level > 0) {// >0 显示导购等级，否则隐藏
                                        rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.visibility = View.VISIBLE
                                        rootMineView?.findViewById<TextView>(R.id.tv_shoppers_level_name)?.visibility = View.VISIBLE
                                        when (responseCartActModel.result.shoppers_level) {
                                            1 -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_1)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "准导购"
                                            }

                                            2 -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_2)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "银牌导购"
                                            }

                                            3 -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_3)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "金牌导购"
                                            }

                                            4 -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_4)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "砖石导购"
                                            }

                                            5 -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_5)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "至尊导购"
                                            }

                                            6 -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_6)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "董事"
                                            }

                                            else -> {
                                                rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.setImageResource(R.mipmap.ic_shopper_level_6)
                                                findViewById<TextView>(R.id.tv_shoppers_level_name).text = "董事"
                                            }

                                        }
                                    } else {
                                        rootMineView?.findViewById<ImageView>(R.id.img_shoppers_level)?.visibility = View.GONE
                                        rootMineView?.findViewById<TextView>(R.id.tv_shoppers_level_name)?.visibility = View.GONE
                                    }

                            }
                        }
                    } else {
                        // An empty body is only logged; the badge keeps its earlier state.
                        Log.e(TAG, "requestGrowthInfo response body is null")
                    }
                } else {
                    Log.e(TAG, "requestGrowthInfo response is null")
                }
            }
        })
    }
    /**
     * 返回 false 表示用户未登录
     */
    fun isNoNeedLogin(model: BaseModel): Boolean {
        if (!TextUtils.isEmpty(model.error)) {
            if (model.error.contains("用户未登陆,请先登陆.")) {
                val intent =
                    Intent(activity, NewLoginActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                return false
            }
        }
        return true
    }


    /**
     * Fills the gold bean, youth bean and coupon totals as plain text. Parsing and view updates
     * sit inside try/catch, so a malformed body is printed and the old values stay on screen.
     */
    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {

                    Log.i(
                        "requestAccountInfo",
                        "requestAccountInfo response body " + response.body()
                    )
                    try {

                        val gsonInstance = Gson()
                        val responseCartActModel =
                            gsonInstance.fromJson(
                                response.body(),
                                App_AccountInfoModel::class.java
                            )
                        if (responseCartActModel != null) {
                            if (isNoNeedLogin(responseCartActModel)) {
                                // The three labels change only when the login check passes and
                                // result is present, and the strings are shown exactly as
                                // received.
                                if (responseCartActModel.result != null) {

                                    findViewById<TextView>(R.id.tv_gold_bean_value).text =
                                        responseCartActModel.result.gold_bean

                                    findViewById<TextView>(R.id.tv_youth_bean_value).text =
                                        responseCartActModel.result.youth_bean

                                    findViewById<TextView>(R.id.tv_coupon_bean_value).text =
                                        responseCartActModel.result.coupons
                                }
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        })
    }

    /**
     * 获取区域服务商状态，按状态添加对应的工具项
     */
    private fun getIsRegionServer() {

        // Replaces any earlier region entry in the adapter's data, which is mineViewToolBeanList
        // itself, with one based on the server state.
        MelnoDexApi.is_region_server(object : LoadingStringCallback() {

            // Works only on a non-empty body; parse errors are caught and printed below, leaving
            // the list as it was.
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {

                    Log.i(
                        "getIsRegionServer",
                        "getIsRegionServer response body " + response.body()
                    )
                    try {

                        val gsonInstance = Gson()
                        val responseCartActModel =
                            gsonInstance.fromJson(
                                response.body(),
                                RegionBeanOut::class.java
                            )

                        // Because every refresh starts another region request, two responses can
                        // land on the same list. Removing ids 20 to 22 first keeps at most one
                        // region tool.
                        liveMainMineViewToolAdapter.data.removeAll { it is MineViewToolBean && it.toolsId in 20..22 }
                        // Maps the server's region state to a tool id. 0 adds id 20 (under
                        // review), 1 adds id 21 (setup screen), and 2 or 3 add id 22 (service
                        // page). Any other value adds nothing, so the region tool is simply gone.
                        when(responseCartActModel.result.is_region()) {
                            0-> {
                                liveMainMineViewToolAdapter.data.add(MineViewToolBean(20, R.mipmap.regional_service, "区域服务商"))
                            }
                           1 -> {
                               liveMainMineViewToolAdapter.data.add(MineViewToolBean(21, R.mipmap.regional_service, "区域服务商"))
                            }
                           2,3 -> {
                               liveMainMineViewToolAdapter.data.add(MineViewToolBean(22, R.mipmap.regional_service, "区域服务商"))
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The additions in onSuccess do not notify the adapter themselves. Notifying once the
            // request ends makes the grid pick up the add, or the removal.
            override fun onFinish() {
                super.onFinish()
                liveMainMineViewToolAdapter.notifyDataSetChanged()
            }
        })
    }





    /**
     * 提交签到信息
     */
    private fun requestSign() {

        // Submits the sign-in and acts on result.type when status is 1 and the login check passes.
        // Type 1 opens SignInActivity. Type 2 shows a success message, sets the label to "已签到" and
        // then opens SignInActivity. Any other type shows an unknown-error message. A status other
        // than 1 shows the server's error text.
        MelnoDexApi.requestSign( object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {

                    Log.i(
                        "requestExchangeBean",
                        "requestExchangeBean response body " + response.body()
                    )

                    val gsonInstance = Gson()
                    val responseCartActModel = gsonInstance.fromJson(
                        response.body(),
                        App_SignResults::class.java
                    )

                    if (responseCartActModel != null) {
                        if (isNoNeedLogin(responseCartActModel)) {
                            if (responseCartActModel.status == 1) {

                                when(responseCartActModel.result.type) {

                                    1 -> {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                SignInActivity::class.java
                                            )
                                        )
                                    }
                                    2 -> {
                                        MyGloble.showMessage("签到成功", context)
                                        // The label is only updated on type 2. For type 1 the
                                        // label keeps whatever requestSignStatus last wrote.
                                        findViewById<AppCompatTextView>(R.id.tv_sign_status).text = "已签到"
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                SignInActivity::class.java
                                            )
                                        )
                                    }
                                    else ->{
                                        MyGloble.showMessage("签到未知错误", context)
                                    }

                                }
                            }else{
                                MyGloble.showMessage(responseCartActModel.error, context)
                            }


                        }

                    }


                }


            }
        })
    }
    /**
     * 请求签到提交状态
     */
    private fun requestSignStatus() {

        // The type values read the other way from requestSign. Here type 1 writes "已签到" and type 2
        // writes "签到". Other types leave the label unchanged, and a status other than 1 shows the
        // server's error text.
        MelnoDexApi.requestSignStatus(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {

                if (response != null && !TextUtils.isEmpty(response.body())) {

                    Log.i(
                        "requestExchangeBean",
                        "requestExchangeBean response body " + response.body()
                    )

                    val gsonInstance = Gson()
                    val responseCartActModel = gsonInstance.fromJson(
                        response.body(),
                        App_SignResults::class.java
                    )

                    if (responseCartActModel != null) {
                        if (isNoNeedLogin(responseCartActModel)) {
                            if (responseCartActModel.status == 1) {

                                when(responseCartActModel.result.type) {

                                    1 -> {
                                        findViewById<AppCompatTextView>(R.id.tv_sign_status).text = "已签到"
                                    }

                                    2 -> {
                                        findViewById<AppCompatTextView>(R.id.tv_sign_status).text = "签到"
                                    }



                                }
                            }else{
                                MyGloble.showMessage(responseCartActModel.error, context)
                            }


                        }

                    }


                }


            }
        })
    }

    /**
     * 请求当前账户是否渠道
     */
    private fun requestChargeAccount() {
        // The account-state request drives only the partner background image. result.status 1
        // shows it and 2 hides it, and other values leave it as it was. A response status other
        // than 1 shows the server's error text. This runs on every reload, so the image follows
        // the latest response.
        MelnoDexApi.requestChargeAccount( object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {

                    Log.i(
                        "requestChargeAccount",
                        "requestChargeAccount response body " + response.body()
                    )

                    val gsonInstance = Gson()
                    val responseCartActModel = gsonInstance.fromJson(
                        response.body(),
                        App_ChargeAccount::class.java
                    )

                    if (responseCartActModel != null) {
                        if (isNoNeedLogin(responseCartActModel)) {
                            if (responseCartActModel.status == 1) {

                                when(responseCartActModel.result.status) {

                                    1 -> {

                                        findViewById<ImageView>(R.id.img_bg_partner).visibility = View.VISIBLE

                                    }

                                    2 -> {

                                        findViewById<ImageView>(R.id.img_bg_partner).visibility = View.GONE

                                    }



                                }
                            }else{
                                MyGloble.showMessage(responseCartActModel.error, context)
                            }


                        }

                    }


                }
            }
        })
    }

}
