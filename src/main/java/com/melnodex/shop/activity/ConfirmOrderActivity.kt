/*
 * Shows a checkout screen for goods passed in through the intent extras. The user picks express
 * delivery or self pickup and one of two payment options, and the order is submitted after a
 * payment-password check. init reads the serialized goods list and binds the list view. Each
 * onResume refetches the address list and the balances, and the balance callback sets paytype and
 * redraws the total through updateTotalPrice. addressId is written by GetAddress, the delivery
 * radio listener and the ShoppingEvent subscriber. On confirm, payNeedPayPassword shows a password
 * dialog, then add builds the comma-joined order strings before setPay sends them.
 */
package com.melnodex.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.base.MyGloble
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogPassword
import com.melnodex.live.activity.ChongZActivity
import com.melnodex.live.activity.NewLoginActivity
import com.melnodex.live.activity.VipSheYActivity
import com.melnodex.live.activity.WdDdActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.event.ShoppingEvent
import com.melnodex.live.event.ShoppingFinishEvent
import com.melnodex.live.farm.bean.UserMoneyOut
import com.melnodex.live.model.MhgzModel
import com.melnodex.live.model.UserMoney
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.network.NetWorkApi
import com.melnodex.live.shoppingmall.activity.ShoppingAddressActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingAddressBean
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean
import com.melnodex.live.utils.GlideUtils
import com.melnodex.live.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus in init and unregisters in onDestroy, so ShoppingEvent posts reach it
 * only while it exists.
 */
class ConfirmOrderActivity : OkGoBaseActivity() {
    /**
     * Built once in initAdapter and given the same list held in shoppingDetailsBeans.
     */
    private var orderAdapter: BaseQuickAdapter<ShoppingDetailsBean, BaseViewHolder>? = null
    /**
     * Read from the intent extras in init. Its element 0 decides the balance labels, the currency
     * in the total and the points share. SetMoneyView, updateTotalPrice and getOrderParams index
     * it without a size check, so at least one item is expected.
     */
    private var shoppingDetailsBeans: List<ShoppingDetailsBean>? = null
    /**
     * Holds the last address list from GetAddress and stays null until that request succeeds.
     */
    private var ShoppingAddressBeans: List<ShoppingAddressBean>? = null
    /**
     * The points share for combined payment, set only in SetMoneyView when the first item's
     * getIs_purchase() is "10". Otherwise it keeps 0.0, and updateTotalPrice treats 0.0 as
     * single-currency pricing.
     */
    var sp_xfjf = 0.0
    /**
     * Balances from GetUser_Money, null until that request succeeds. The labels fall back to 0
     * while it is null.
     */
    private var userMoney: UserMoney? = null
    /**
     * Must equal the literal key used in jumpToConfirmOrderActivity, or init finds no goods.
     */
    private val TAG_GOODS = "shoppingDetailsBeans"

    // 物流方式 1：快递 2：自取
    var logistics_type = 2
    /**
     * Sent as pay_type. It starts at 3, is overwritten from the first item's pay_type in
     * SetMoneyView, and becomes 10 when the combined option is chosen.
     */
    var paytype = 3
    private val PAY_TYPE_GOLD = 1
    private val PAY_TYPE_COUPON = 3
    private val PAY_TYPE_Integral = 4
    val PAY_TYPE_LIANGPIAO = 5
    /**
     * An empty string means no address is chosen. The confirm button refuses express delivery in
     * that state, and self pickup sends it empty.
     */
    var addressId = ""
    /**
     * productIds, nomIds, shopping_nums, types, ten_num and order_rules are rebuilt by
     * getOrderParams before each submit. Each holds one entry per item, in list order, separated
     * by commas.
     */
    var productIds = ""
    /*** 多个SKU  */
    var nomIds = ""
    var shopping_nums = ""
    var types = ""
    var ten_num = ""
    var order_rules = ""
    override fun initViewClick() {
        // Only opens the picker. The chosen address comes back through onRefreshEvent, and
        // onResume also reloads the list.
        findViewById<View>(R.id.tv_address).setOnClickListener { startActivity(Intent(this, ShoppingAddressActivity::class.java)) }
        findViewById<RadioGroup>(R.id.shopping_distribution).setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                // Express delivery shows the address row and tries to restore a default address
                // from the cached list.
                com.zmm.live.R.id.r_btn_logistics -> {
                    logistics_type = 1
                    findViewById<View>(R.id.tv_address).visibility = View.VISIBLE
                    // When IsEmpty_List returns true for the cached list, every entry with
                    // is_default == 1 is applied in turn, so the last one wins. Otherwise the
                    // address is cleared.
                    if (IsEmpty_List(ShoppingAddressBeans)) {
                        for (first in ShoppingAddressBeans!!.indices) {
                            if (ShoppingAddressBeans!![first].is_default == 1) {
                                SetAddressView(ShoppingAddressBeans!![first])
                            }
                        }
                    } else {
                        addressId = ""
                        findViewById<TextView>(R.id.tv_address).text = ""
                    }
                    // Switching delivery recomputes the total, keeping the points share when
                    // combined payment is selected.
                    updateTotalPrice(if (paytype == 10) sp_xfjf else 0.0)
                }
                // Self pickup hides and clears the address, so setPay sends an empty address_id
                // and the total leaves out postage.
                com.zmm.live.R.id.r_btn_self_pickup -> {
                    logistics_type = 2
                    findViewById<View>(R.id.tv_address).visibility = View.GONE
                    addressId = ""
                    findViewById<TextView>(R.id.tv_address).text = ""
                    updateTotalPrice(if (paytype == 10) sp_xfjf else 0.0)
                }
                else -> {
                }
            }
        }
        // Two payment choices: 10 means the main balance plus consumption points, priced with
        // sp_xfjf subtracted, and 3 means a single balance with no points share.
        findViewById<RadioGroup>(R.id.shopping_pay_rl_type).setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                com.zmm.live.R.id.r_btn_we_chat_pay -> {
                    paytype = 10
                    updateTotalPrice(sp_xfjf)
                }
                com.zmm.live.R.id.r_btn_gold_bean_pay -> {
                    paytype = 3
                    updateTotalPrice(0.0)
                }
                else -> {
                }
            }
        }
        // Express delivery without an address stops here with a toast. Everything else goes on to
        // the password check with the paytype current at click time.
        findViewById<View>(R.id.tv_confirm).setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(addressId) && logistics_type == 1) {
                Toast.makeText(this, "请选择地址", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            payNeedPayPassword(paytype)
        }
    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "确认订单"
        findViewById<View>(R.id.common_back).setOnClickListener { view: View? -> finish() }
    }

    /**
     * The goods extra is required. The unchecked cast throws if the extra is missing, so the
     * screen is meant to be opened through jumpToConfirmOrderActivity.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        shoppingDetailsBeans = intent.extras?.getSerializable(TAG_GOODS) as List<ShoppingDetailsBean>
        initAdapter()
    }

    /**
     * Refreshing here means that returning from the address, top-up or VIP screens redraws the
     * address, balances and total.
     */
    override fun onResume() {
        super.onResume()
        GetAddress()
        GetUser_Money()
    }

    private fun GetAddress() {
        MelnoDexApi.requestAddressList("ConfirmOrderActivity",object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                // A null body or a null result takes the else branch below and is treated like an
                // empty list.
                val baseResponse = Gson().fromJson<BaseResponse<List<ShoppingAddressBean>>>(
                    response.body(), object : TypeToken<BaseResponse<List<ShoppingAddressBean>>>() {}.type
                )
                ShoppingAddressBeans = baseResponse?.result
                // The default address is filled in only for express delivery with no address picked
                // yet. If several entries have is_default == 1, the last one in the list wins.
                if (baseResponse != null && ShoppingAddressBeans != null && ShoppingAddressBeans!!.size != 0) {
                    if (logistics_type == 1 && TextUtils.isEmpty(addressId)) {
                        for (first in ShoppingAddressBeans!!.indices) {
                            if (ShoppingAddressBeans!![first].is_default == 1) {
                                SetAddressView(ShoppingAddressBeans!![first])
                            }
                        }
                    }
                } else {
                    //   显示无地址提示
                    if (logistics_type == 1) ToastUtils.showToast(applicationContext, "你暂无收获地址,请先增加再购物")
                    // With no addresses, any previously shown address is dropped. The toast
                    // appears only under express delivery, where an address is required.
                    addressId = ""
                    findViewById<TextView>(R.id.tv_address).text = ""
                }
            }
        })
    }

    /**
     * Stores the id used as address_id and shows province, city, area and street joined with no
     * separator.
     */
    private fun SetAddressView(shoppingAddress: ShoppingAddressBean) {
        addressId = shoppingAddress.id
        findViewById<TextView>(R.id.tv_address).text =
            ("" + shoppingAddress.province + shoppingAddress.city
                    + shoppingAddress.area + shoppingAddress.address)
    }

    /**
     * Only a non-empty body with status 1 updates the balances. Any other reply leaves the
     * previous userMoney and labels in place.
     */
    private fun GetUser_Money() {
        MelnoDexApi.requestGetUserMoney(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val userMoneyOut = Gson().fromJson(response.body(), UserMoneyOut::class.java)
                    if (userMoneyOut.status == 1) {
                        userMoney = userMoneyOut.result.user_money
                        SetMoneyView()
                    }
                }
            }
        })
    }

    /**
     * Picks the balance label from the first item's pay_type: 1, 5 and 6 each show their own
     * balance. Any other value forces paytype to PAY_TYPE_COUPON (3) and shows the diamonds
     * balance.
     */
    private fun SetMoneyView() {
        shoppingDetailsBeans?.let { list ->
            paytype = list[0].pay_type
            if (list[0].pay_type == 1) {
                findViewById<RadioButton>(R.id.r_btn_gold_bean_pay).text =
                    ("猪票余额:  " + (userMoney?.youth_bean ?: 0))
            } else if (list[0].pay_type == 5) {
                findViewById<RadioButton>(R.id.r_btn_gold_bean_pay).text =
                    ("红包余额:  " + (userMoney?.red_packet ?: 0))
            } else if (list[0].pay_type == 6) {
                findViewById<RadioButton>(R.id.r_btn_gold_bean_pay).text =
                    ("消费券余额:  " + (userMoney?.consumer_coupon ?: 0))
            } else {
                paytype = PAY_TYPE_COUPON
                findViewById<RadioButton>(R.id.r_btn_gold_bean_pay).text =
                    ("肉票余额:  " + (userMoney?.diamonds ?: 0))
            }
            if ("10" == list[0].getIs_purchase()) {
                try {
                    // If consume is missing, the labels below are not touched and the combined
                    // option keeps its previous visibility.
                    var consume: Double? = null
                    if (userMoney != null && userMoney!!.consume != null) {
                        consume = userMoney!!.consume!!.toDouble()
                    }
                    // The points share is the product, from Utils.multiply, of the first item's
                    // chosen norm price and "0.1". Other items do not add to it.
                    sp_xfjf = Utils.multiply(list[0].chooseNorm.price, "0.1")
                    if (consume != null) {
                        findViewById<RadioButton>(R.id.r_btn_gold_bean_pay).text = ("肉票支付  肉票余额："
                                + (userMoney?.diamonds ?: 0))
                        // The combined option is hidden when the points balance cannot cover the
                        // share. For example, consume 3.0 against a share of 5.0 hides it.
                        if (consume < sp_xfjf) {
                            findViewById<View>(R.id.r_btn_we_chat_pay).visibility = View.GONE
                        } else {
                            findViewById<RadioButton>(R.id.r_btn_we_chat_pay).text =
                                ("肉票+消费积分支付    消费积分余额: "
                                        + (userMoney?.consume ?: 0))
                            findViewById<View>(R.id.r_btn_we_chat_pay).visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Combined pricing is used only if that button is both checked and visible. A hidden
            // but checked button falls back to single pricing, though paytype keeps the value set
            // above.
            if (findViewById<RadioButton>(R.id.r_btn_we_chat_pay).isChecked
                && findViewById<View>(R.id.r_btn_we_chat_pay).visibility == View.VISIBLE) {
                paytype = 10
                updateTotalPrice(sp_xfjf)
            } else {
                updateTotalPrice(0.0)
            }
        }
    }

    /**
     * Sums each line's price times quantity into total and adds each line's postage once into
     * allFreight. The text then depends on xfjf, logistics_type and the first item's pay_type.
     */
    private fun updateTotalPrice(xfjf: Double) {
        if (shoppingDetailsBeans != null) {
            var total = 0.0
            var allFreight = 0.0 // 累计邮费
            for (shoppingDetailsBean in shoppingDetailsBeans!!) {
                val shoppData = shoppingDetailsBean.chooseNorm
                val costPrice = shoppData.price
                val goodsNum = shoppingDetailsBean.choose_num.toString()
                val expressPrice = shoppData.postage
                // Quantity multiplies only the price. Postage is multiplied by "1", so it counts
                // once per line whatever the quantity.
                val goodsTotal = Utils.multiply(costPrice, goodsNum)
                val freightTotal = Utils.multiply(expressPrice, "1")
                // Example: lines of 10 x 2 with postage 5 and 3 x 1 with postage 0 give total 23
                // and allFreight 5.
                total = Utils.add(goodsTotal, total) // 累计总价
                allFreight = Utils.add(freightTotal, allFreight) // 累计邮费
            }
            if (xfjf == 0.0) {
                // Express delivery adds postage. For pay_type 1, 5 and 6 the postage is shown as a
                // separate diamonds amount; otherwise it is added into one diamonds figure, 28 in
                // the example above.
                if (logistics_type == 1) {
                    if (shoppingDetailsBeans!![0].pay_type == 1) {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 猪票" + total + " 肉票" + allFreight)
                    } else if (shoppingDetailsBeans!![0].pay_type == 5) {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 红包" + total + " 肉票" + allFreight)
                    } else if (shoppingDetailsBeans!![0].pay_type == 6) {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 消费券" + total + " 肉票" + allFreight)
                    } else {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 肉票" + (total + allFreight))
                    }
                } else {
                    // Self pickup shows only the goods total, with no postage.
                    if (shoppingDetailsBeans!![0].pay_type == 1) {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 猪票" + total)
                    } else if (shoppingDetailsBeans!![0].pay_type == 5) {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 红包" + total)
                    } else if (shoppingDetailsBeans!![0].pay_type == 6) {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 消费券" + total)
                    } else {
                        findViewById<TextView>(R.id.tv_all_price).setText("总计: 肉票$total")
                    }
                }
            } else {
                // The combined branch always includes postage, even for self pickup, and subtracts
                // the points share. With total 23, postage 5 and share 2.3, it shows 25.7 in
                // diamonds plus 2.3 in points.
                findViewById<TextView>(R.id.tv_all_price).setText("总计: 肉票" + (total + allFreight - xfjf) + " 消费积分" + xfjf)
            }
        }
    }

    /**
     * Each row shows the shop, the logo, the product name, the chosen norm name, the quantity, and
     * the price with postage.
     */
    private fun initAdapter() {
        orderAdapter = object : BaseQuickAdapter<ShoppingDetailsBean, BaseViewHolder>(com.zmm.live.R.layout.order_item) {
            override fun convert(helper: BaseViewHolder, item: ShoppingDetailsBean) {
                val data = item.chooseNorm
                helper.setText(com.zmm.live.R.id.tv_shop, item.shop_title)
                GlideUtils.loadHeadImgToView(item.shop_logo, helper.getView(com.zmm.live.R.id.iv_pic))
                helper.setText(com.zmm.live.R.id.order_tv_name, item.shop_name)
                helper.setText(com.zmm.live.R.id.order_tv_gg, "规格: ${data.norm_name}")
                helper.setText(com.zmm.live.R.id.order_tv_sl, "数量: ${item.choose_num}")
                // An empty postage or "0" is labelled as free shipping. Anything else is shown as
                // given.
                val yf =
                    if (MyGloble.isNotEmpty(data.postage) && "0" != data.postage) "邮费: ${data.postage}" else "包邮"
                // The grey colour set after the second append applies only to the postage line, so
                // the price keeps the default colour.
                helper.setText(
                    com.zmm.live.R.id.tv_price,
                    SpanUtils()
                        .append("￥ " + data.price)
                        .append("\n" + yf)
                        .setForegroundColor(resources.getColor(com.zmm.live.R.color.color_999999))
                        .create()
                )
            }
        }
        orderAdapter?.setNewData(shoppingDetailsBeans)
        // The adapter is attached before the layout manager. Both must be set before the list can
        // lay out its rows.
        findViewById<RecyclerView>(R.id.rv_goods).adapter = orderAdapter
        findViewById<RecyclerView>(R.id.rv_goods).layoutManager = LinearLayoutManager(this)
    }

    /**
     * Runs on the main thread because it touches views. A null bean is ignored and leaves the
     * current address as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: ShoppingEvent) {
        if (event.bean != null) {
            SetAddressView(event.bean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Checks whether a payment password exists. Status 1 with pass_status 1 opens the password
     * dialog, which calls add. Status 1 with any other pass_status prompts the user to set a
     * password first. A non-1 status shows the server error.
     */
    private fun payNeedPayPassword(payType: Int) {
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val password = Gson().fromJson(response.body(), App_PswStatus::class.java)
                    if (password.status == 1) {
                        if (password.result.pass_status == 1) {
                            DialogPassword(this@ConfirmOrderActivity)
                                .setOnConfirmClickListener(object : DialogPassword.OnConfirmClickListener {
                                    override fun onConfirm(password: String) {
                                        add(password, payType)
                                    }
                                }).show()
                        } else {
                            DialogConfirm(this@ConfirmOrderActivity)
                                .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                                .setRightButtonText("去设置")
                                .setOnButtonClickListener(GoSetPasswordListener(this@ConfirmOrderActivity, password)).show()
                        }
                    } else {
                        ToastUtils.showToast(applicationContext, password.error)
                        // Only this exact server message sends the user to login. The two flags
                        // clear the task, so the login screen starts a fresh task.
                        if ("用户未登陆,请先登陆." == password.error) {
                            // Replaces this activity's own intent property rather than a local
                            // variable.
                            intent = Intent(this@ConfirmOrderActivity, NewLoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * getOrderParams must run before setPay, because setPay reads the strings it fills in.
     */
    fun add(password: String, payType: Int) {
        getOrderParams()
        setPay(password, payType)
    }

    /**
     * 商品ID 商品数量拼接
     */
    private fun getOrderParams() {
        // Clears the strings so that a second submit after a failed order does not append to the
        // old values.
        productIds = ""
        nomIds = ""
        shopping_nums = ""
        types = ""
        ten_num = ""
        order_rules = ""
        // Throws if the goods list is null.
        for (i in shoppingDetailsBeans!!.indices) {
            val bean = shoppingDetailsBeans!![i]
            productIds += bean.chooseNorm.product_id + ","
            nomIds += bean.chooseNorm.id + ","
            shopping_nums += bean.choose_num.toString() + ","
            ten_num += bean.ten_num.toString() + ","
            order_rules += bean.order_rules + ","
            types += bean.is_purchase + ","
        }
        // Drops the trailing comma, so ids 12 and 15 become "12,15". An empty goods list would
        // make substring(0, -1) throw.
        productIds = productIds.substring(0, productIds.length - 1)
        nomIds = nomIds.substring(0, nomIds.length - 1)
        shopping_nums = shopping_nums.substring(0, shopping_nums.length - 1)
        types = types.substring(0, types.length - 1)
        ten_num = ten_num.substring(0, ten_num.length - 1)
        order_rules = order_rules.substring(0, order_rules.length - 1)
    }

    /**
     * Sends every field from the strings built by getOrderParams. The remark is read from the text
     * box at send time.
     */
    private fun setPay(payCode: String, payType: Int) {
        val params = MelnoDexApi.appRequestParams()
        params.put("product_id", productIds)
        params.put("norm_id", nomIds)
        params.put("shopping_num", shopping_nums)
        // The password is left out when empty.
        if (!TextUtils.isEmpty(payCode)) {
            params.put("password", payCode)
        }
        params.put("address_id", addressId)
        params.put("type", types)
        params.put("pay_type", payType)
        params.put("ten_num", ten_num)
        params.put("order_rules", order_rules)
        params.put("order_type", logistics_type)
        params.put("remark", findViewById<EditText>(R.id.et_remark).text.toString())
        // 拼团
        if ("9" == types) {
            // types equals "9" only for a single item whose is_purchase is 9, because two or more
            // items always produce a comma. A pid of "0" is sent as an empty string.
            if ("0" == shoppingDetailsBeans?.get(0)?.pid) params.put("pid", "") else params.put("pid", shoppingDetailsBeans?.get(0)?.pid)
            // The group-buy order goes through NetWorkApi's observable instead of requestAddOrder.
            // On success it closes GoodsDetailsActivity, opens WdDdActivity and finishes this
            // screen. Errors only show the exception message.
            NetWorkApi(this).YsYgPt(params).subscribe(object : Observer<MhgzModel> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    ToastUtils.showToast(applicationContext, e.message.toString())
                }

                override fun onComplete() {}
                override fun onNext(t: MhgzModel) {
                    ToastUtils.showToast(applicationContext, "拼团成功")
                    ActivityUtils.finishActivity(GoodsDetailsActivity::class.java)
                    getActivity().startActivity(Intent(getActivity(), WdDdActivity::class.java))
                    this@ConfirmOrderActivity.finish()
                }
            })
            // Returning here keeps the group-buy order from also being sent as a normal order.
            return
        }
        // Status 1 is success. Status 3 shows the error and opens ChongZActivity. Status 4 shows
        // the error and opens VipSheYActivity. Any other status only shows the error.
        MelnoDexApi.requestAddOrder(tag, params, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    val setPayResponse = Gson().fromJson<BaseResponse<Any>>(response.body(), object : TypeToken<BaseResponse<Any>>() {}.type)
                    if (setPayResponse.status == 1) {
                        Toast.makeText(this@ConfirmOrderActivity, "购买成功", Toast.LENGTH_LONG).show()
                        // Posts ShoppingFinishEvent and the string "goods_car" so that other
                        // subscribers can react to the purchase, then closes the product screen
                        // and opens WdDdActivity.
                        EventBus.getDefault().post(ShoppingFinishEvent())
                        EventBus.getDefault().post("goods_car")
                        ActivityUtils.finishActivity(GoodsDetailsActivity::class.java)
                        getActivity().startActivity(Intent(getActivity(), WdDdActivity::class.java))
                        finish()
                    } else if (setPayResponse.status == 3) {
                        Toast.makeText(this@ConfirmOrderActivity, setPayResponse.error, Toast.LENGTH_LONG).show()
                        val intent = Intent(this@ConfirmOrderActivity, ChongZActivity::class.java)
                        startActivity(intent)
                    } else if (setPayResponse.status == 4) {
                        Toast.makeText(this@ConfirmOrderActivity, setPayResponse.error, Toast.LENGTH_LONG).show()
                        val intent = Intent(this@ConfirmOrderActivity, VipSheYActivity::class.java)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this@ConfirmOrderActivity, setPayResponse.error, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@ConfirmOrderActivity, "数据解析出错", Toast.LENGTH_LONG).show()
                }
            }

            // Calls the base onError first and then shows a network-error toast. The screen stays
            // open, so the user can confirm again.
            override fun onError(response: Response<String>) {
                super.onError(response)
                Toast.makeText(this@ConfirmOrderActivity, "网络错误", Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_confirm_order
    }

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException before the activity starts. The key matches TAG_GOODS.
     */
    companion object {
        @JvmStatic
        fun jumpToConfirmOrderActivity(activity: Context, shoppingDetailsBeans: List<ShoppingDetailsBean>) {
            val intent = Intent(activity, ConfirmOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("shoppingDetailsBeans", shoppingDetailsBeans as Serializable)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
