/*
 * Shows one goods type's products as a two-column grid under category tabs. The type string
 * arrives as an intent extra. init sets the header for that type and requests the categories. The
 * category callback builds the tabs and loads the first category. Each tab switch, pull-refresh or
 * load-more calls requestProductHomeFee with the shared mCateId and page. For type "4", the
 * exchange button's dialog quantity leads to requestData, which fetches the product detail and
 * opens order confirmation.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.melnodex.base.MyGloble
import com.melnodex.library.view.AppDialogProgress
import com.melnodex.live.R
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.farm.bean.UserStats
import com.melnodex.live.shoppingmall.bean.App_ClassifyInfo
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ClassifyInfo
import com.melnodex.live.shoppingmall.bean.CurrencyBean
import com.melnodex.live.shoppingmall.bean.CurrencyListBean
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean
import com.melnodex.live.shoppingmall.bean.ShoppingNormBean
import com.melnodex.zdyview.NewShoppingPayDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_goods_type.*

class GoodsTypeActivity : OkGoBaseActivity(), OnRefreshLoadMoreListener {
    override fun getLayoutId() = R.layout.activity_goods_type

    var goods_type = "" // 商品类型
    // Empty until initTablayout assigns the first category's id. It is replaced on each tab
    // selection and read both by the product request and by the price label in the adapter.
    var mCateId = "" //分类id
    // One-based page number. Tab selection and pull-refresh reset it to 1, and load-more
    // increments it before requesting.
    var page = 1
    internal var goodsAdapter: BaseQuickAdapter<CurrencyListBean, BaseViewHolder>? = null
    // Overwritten on every successful product response, and becomes null when that response has no
    // result.
    internal var userStats: UserStats? = null
    override fun init() {
        refresh.setOnLoadMoreListener(this)
        refresh.setOnRefreshListener(this)
        common_back.setOnClickListener {
            finish()
        }
        // The !! throws if the extra is absent. jumpToGoodsTypeAct always supplies it.
        goods_type = intent.getStringExtra(TAG_GOODS_TYPE)!!
        // Types "4", "5" and "7" share one banner image, and "6" and "10" share another. Only "8"
        // swaps the banner for a static background and a pink root. Any other value leaves the
        // views as the layout defines them.
        when (goods_type) {
            "4" -> {
                common_title.text = "兑换生态"
                goods_bg.visibility = View.GONE
                goods_banner.visibility = View.VISIBLE
                MyGloble.iniBanner2(goods_banner, this, R.mipmap.bg_exchange_youth_bean)
            }
            "5" -> {
                common_title.text = "VIP福利专区"
                goods_bg.visibility = View.GONE
                goods_banner.visibility = View.VISIBLE
                MyGloble.iniBanner2(goods_banner, this, R.mipmap.bg_exchange_youth_bean)
            }
            "6" -> {
                common_title.text = "积分福利"
                goods_bg.visibility = View.GONE
                goods_banner.visibility = View.VISIBLE
                MyGloble.iniBanner2(goods_banner, this, R.mipmap.tcgx_bg)
            }
            "10" -> {
                common_title.text = "刚需直购"
                goods_bg.visibility = View.GONE
                goods_banner.visibility = View.VISIBLE
                MyGloble.iniBanner2(goods_banner, this, R.mipmap.tcgx_bg)
            }
            "7" -> {
                common_title.text = "反向定制"
                goods_bg.visibility = View.GONE
                goods_banner.visibility = View.VISIBLE
                MyGloble.iniBanner2(goods_banner, this, R.mipmap.bg_exchange_youth_bean)
            }
            "8" -> {
                common_title.text = "联创福利"
                goods_bg.visibility = View.VISIBLE
                goods_banner.visibility = View.GONE
                goods_bg.background = getDrawable(R.mipmap.hehuoren)
                root_layout.setBackgroundColor(getColor(R.color.color_pink))
            }
        }
        // Products are never requested here. Loading starts only from the category callback
        // through initTablayout, and the product callback reaches goodsAdapter through a null-safe
        // call.
        requestProductCate()
        initAdapter()
    }

    private fun initAdapter() {
        goodsAdapter =
                object : BaseQuickAdapter<CurrencyListBean, BaseViewHolder>(R.layout.item_menu_goods) {
                    override fun convert(helper: BaseViewHolder, item: CurrencyListBean) {
                        MyGloble.Load_pictur_yj(this@GoodsTypeActivity, item.shop_logo, helper.getView(R.id.iv_img), 8)
                        helper.setText(R.id.tv_name, item.shop_name)
                        // Only type "4" shows the exchange button and labels the price with a unit
                        // chosen by the current mCateId. For a category id outside "1", "2", "3"
                        // and "12", no price text is set in this pass.
                        if (goods_type == "4") {
                            helper.setVisible(R.id.tv_exchange, true)
                            when (mCateId) {
                                "1" -> helper.setText(R.id.tv_jg, "${item.shop_price} 红包")
                                "2" -> helper.setText(R.id.tv_jg, "${item.shop_price} 猪票")
                                "3" -> helper.setText(R.id.tv_jg, "${item.shop_price} 消费券")
                                "12" -> helper.setText(R.id.tv_jg, "${item.shop_price} 肉票")
                            }
                        } else {
                            helper.setText(R.id.tv_jg, "福利价￥ ${item.shop_price}")
                        }
                        // The listener is attached for every type. A null quantity from the dialog
                        // is ignored; otherwise the quantity string goes to requestData with the
                        // item id.
                        helper.getView<TextView>(R.id.tv_exchange).setOnClickListener {
                            NewShoppingPayDialog(this@GoodsTypeActivity, item).setListener(
                                    object : NewShoppingPayDialog.OnOkClickListener {
                                        override fun onOk(number: String?) {
                                            if (number != null) {
                                                requestData(item.id,number)
                                            }
                                        }
                                    }
                            ).show()
                        }
                    }
                }
        rv_goods.adapter = goodsAdapter
        rv_goods.layoutManager = GridLayoutManager(this, 2)
        // Item taps open the detail page for every type except "4", whose items are used only
        // through the exchange button.
        goodsAdapter?.
                setOnItemClickListener { adapter, _, position ->
                    if (!TextUtils.equals(goods_type, "4")) {
                        val bean = adapter.data[position] as CurrencyListBean
                        GoodsDetailsActivity.jumpToGoodsDetailsAct(this, bean.id)
                    }
                }
    }

    /**
     * 获取兑换商品分类。
     */
    private fun requestProductCate() {
        // An empty body or a null result shows a message and builds no tabs, so no product request
        // follows. A status other than 1 is ignored without a message.
        MelnoDexApi.requestProductCate(
                goods_type,
                object : LoadingStringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        val gson = Gson()
                        if (TextUtils.isEmpty(response.body())) {
                            showMessage("分类信息获取失败，请稍后重试")
                            return
                        }
                        val info = gson.fromJson(response.body(), App_ClassifyInfo::class.java)
                        if (info.status == 1) {
                            if (info.result == null) {
                                showMessage("分类信息获取失败，请稍后重试")
                                return
                            }
                            initTablayout(info.result)
                        }
                    }

                    override fun onError(response: Response<String>) {
                        showMessage("网络错误")
                    }
                },
                tag
        )
    }

    // Tabs are created in list order, and the first category becomes mCateId. The listener is
    // registered only after all tabs exist, so TabLayout's automatic selection of the first added
    // tab fires no callback, and the explicit call at the end loads that category once. With an
    // empty list there are no tabs, and the request goes out with an empty cate_id.
    private fun initTablayout(types: List<ClassifyInfo>) {
        types.forEachIndexed { index, classifyInfo ->
            if (index == 0) {
                mCateId = types[index].id.toString()
            }
            goods_tab.addTab(goods_tab.newTab())
            goods_tab.getTabAt(index)?.text = types[index].cate_name
        }
        goods_tab.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // The tab position indexes straight into types. Code 0 shows the wait dialog and
                // replaces the list with page 1 of the new category.
                mCateId = types[tab.position].id.toString()
                page = 1
                requestProductHomeFee(0)
            }

            override fun onTabUnselected(tab: Tab) {}
            override fun onTabReselected(tab: Tab) {}
        })
        requestProductHomeFee(0)
    }

    /**
     * 根据分类获取商品。
     */
    private fun requestProductHomeFee(isRequestCode: Int) {
        LogUtils.e("mCateId==$mCateId")
        val params = MelnoDexApi.appRequestParams()
        params.put("cate_id", mCateId)
        params.put("page", page)
        // The goods type is sent under is_purchase, so the product list is filtered by both type
        // and category.
        params.put("is_purchase", goods_type)
        params.put("page_size", 15)
        val type = object : TypeToken<BaseResponse<CurrencyBean>>() {

        }.type
        MelnoDexApi.requestProductHomeFee(
                params,
                object : JsonCallback<BaseResponse<CurrencyBean>>(type) {
                    override fun onSuccess(response: Response<BaseResponse<CurrencyBean>>) {
                        if (response.body().status == 1) {
                            val result = response.body().result
                            // An empty page is reported only for load-more. Codes 0 and 1 pass
                            // result?.data straight to setNewData, which may be null.
                            if (isRequestCode == 2) {
                                if (result == null || result.data == null || result.data.size == 0) {
                                    showMessage("没有更多商品了")
                                } else {
                                    goodsAdapter?.addData(result.data)
                                }
                            } else {
                                goodsAdapter?.setNewData(result?.data)
                            }
                            userStats = result?.userStats
                        } else {
                            // A status other than 1 shows the server's error text and leaves the
                            // list unchanged.
                            showMessage(response.body().error)
                        }
                    }

                    override fun onStart(request: Request<BaseResponse<CurrencyBean>, out Request<*, *>>) {
                        super.onStart(request)
                        if (isRequestCode == 0) AppDialogProgress.showWaitTextDialog((activity), "")
                    }

                    override fun onError(response: Response<BaseResponse<CurrencyBean>>) {
                        super.onError(response)
                        showMessage("网络错误")
                    }

                    // Runs after both success and error. It hides the wait dialog even when code 1
                    // or 2 never showed it, and ends whichever refresh or load-more animation is
                    // running.
                    override fun onFinish() {
                        super.onFinish()
                        AppDialogProgress.hideWaitDialog()
                        refresh.complete()
                    }
                },
                tag
        )
    }

    /**
     * 完成刷新
     */
    fun SmartRefreshLayout.complete() {
        finishRefresh()
        finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestProductHomeFee(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment happens before the request, so the request carries the next page.
        page++
        requestProductHomeFee(2)
    }

    // Fetches the full detail of one product so that order confirmation receives a complete bean
    // rather than the list item. num must parse as an integer, or toInt throws
    // NumberFormatException. The product's norm list must have at least one entry.
    private fun requestData(goods_id: String,num: String) {
        val params1 = MelnoDexApi.appRequestParams()
        params1.put("product_id", goods_id)
        val type =
                object :
                        TypeToken<BaseResponse<ShoppingDetailsBean?>?>() {

                }.type
        MelnoDexApi.requestProductDetail(
                tag,
                params1,
                object : JsonCallback<BaseResponse<ShoppingDetailsBean?>?>(type) {
                    override fun onSuccess(response: Response<BaseResponse<ShoppingDetailsBean?>?>) {
                        response.body()?.run {
                            if (status == 1) {
                                val bean = response.body()?.result
                                bean?.run {
                                    // Inside bean?.run these assignments mutate the detail bean
                                    // itself. The first norm becomes the chosen spec and the
                                    // dialog quantity becomes choose_num, and the bean is then
                                    // passed as a single-item list.
                                    chooseNorm = norm[0] as ShoppingNormBean?
                                    choose_num = num.toInt()
                                    ConfirmOrderActivity.jumpToConfirmOrderActivity(this@GoodsTypeActivity, listOf(bean))
                                }
                            } else {
                                // A status other than 1 shows the server error as a long toast. A
                                // null body or null result does nothing.
                                Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
        )
    }

    // Both hooks are required by OkGoBaseActivity, but this screen wires its clicks in init and
    // initAdapter.
    override fun initViewClick() {}
    override fun setCommonView() {}

    companion object {
        private const val TAG_GOODS_TYPE = "goods_type"

        /**
         * 分类商品主页界面（红包商品、消费券商品、提货等）
         *
         * @param activity
         * @param goods_type 商品类型
         */
        @JvmStatic
        fun jumpToGoodsTypeAct(activity: Context, goods_type: String) {
            // Stores the type under the same key that init reads with !!, so starting through this
            // method always satisfies that read.
            val intent = Intent(activity, GoodsTypeActivity::class.java)
            intent.putExtra(TAG_GOODS_TYPE, goods_type)
            activity.startActivity(intent)
        }
    }
}
