/*
 * Runs a reservation screen where the user picks a card, a head-count option and a day, then pays
 * from one of two balances after entering a transaction password. Each time the screen resumes it
 * reloads the balances and the card and day lists into shared lists that the three adapters read
 * in place. Binding the selected card rebuilds the head-count options. Binding the selected option
 * in turn decides which days can be clicked, clears the chosen day and reprices. The reserve
 * button leads through a confirmation dialog, a balance check and a password-status request to the
 * order request, and a successful order reloads everything.
 */
package com.melnodex.live.accountcenteer.activity

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.library.view.AppDialogProgress
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.dialog.DialogConfirmOrder
import com.melnodex.live.accountcenteer.dialog.DialogPassword
import com.melnodex.live.accountcenteer.dialog.DialogTip
import com.melnodex.live.activity.BaseWebViewActivity
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.JsonCallback
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.model.account.App_AccountInfoModel
import com.melnodex.live.model.account.App_PswStatus
import com.melnodex.live.model.account.ConfirmOrderBean
import com.melnodex.live.model.account.PigDayBean
import com.melnodex.live.model.account.ReserveBean
import com.melnodex.live.model.account.ReserveCardBean
import com.melnodex.live.model.account.ReserveNumBean
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.flowlayout.FlowLayout
import com.melnodex.live.shoppingmall.flowlayout.TagAdapter
import com.melnodex.live.shoppingmall.flowlayout.TagFlowLayout
import com.melnodex.live.shoppingmall.tool.ComUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

class MyReserveActivity : OkGoBaseActivity() {
    override fun initViewClick() {
        findViewById<ImageView>(R.id.common_back).setOnClickListener {
            finish()
        }

        // The two checkboxes behave as a radio pair: a click unchecks the other box and forces
        // this one checked, so clicking the box that is already checked cannot leave both
        // unchecked. The price is then recomputed because the gold choice multiplies it by 5.
        findViewById<CheckBox>(R.id.my_reserve_youth_cb).setOnClickListener {
            findViewById<CheckBox>(R.id.my_reserve_gold_cb).isChecked = false
            findViewById<CheckBox>(R.id.my_reserve_youth_cb).isChecked = true
            setPriceView()
        }

        findViewById<CheckBox>(R.id.my_reserve_gold_cb).setOnClickListener {
            findViewById<CheckBox>(R.id.my_reserve_youth_cb).isChecked = false
            findViewById<CheckBox>(R.id.my_reserve_gold_cb).isChecked = true
            setPriceView()
        }

        findViewById<TextView>(R.id.my_reserve_tv_click).setOnClickListener {
            setReserve()
        }

        // Opens the rules page at mVipUrl in the shared web view screen.
        findViewById<TextView>(R.id.common_tv_right).setOnClickListener {
            BaseWebViewActivity.jumpToBaseWebViewActivity(this, "预约规则", mVipUrl)
        }
    }

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "预约"
        findViewById<TextView>(R.id.common_tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.common_tv_right).text = "规则"
        findViewById<TextView>(R.id.common_tv_right).setTextColor(ContextCompat.getColor(getActivity(), R.color.black))
    }

    /**
     * The adapters are created here and bound to the same list instances that the network
     * callbacks later clear and refill. Those callbacks call notify on the adapters, so the
     * adapters must exist before onResume starts the requests.
     */
    override fun init() {
        setCardView()
        setSelectNumView()
        setTgFl()
    }

    /**
     * Runs on every return to the screen, for example after the password-setting screen, so
     * balances and availability stay current; reloading the cards also resets the card, option and
     * day selections.
     */
    override fun onResume() {
        super.onResume()
        getAccountInfo()
        requestNewKeptCardList()
    }

    /**
     * Called from the checkbox clicks and each time the selected head-count option is bound, so
     * the price follows the latest card, option and payment choice.
     */
    fun setPriceView() {
        if (cardList.isEmpty()) {
            return
        }
        val s1 = if (findViewById<CheckBox>(R.id.my_reserve_gold_cb).isChecked) {
            5//5倍
        } else {
            1//1倍
        }
        // Price = card youth_bean * (selectNum + 1) * multiplier. For example, youth_bean 100 on
        // the third option paid in gold gives 100 * 3 * 5 = 1500. With no cards loaded there is no
        // price to show yet.
        val s2 = (cardList[selectCard].youth_bean * (selectNum + 1) * s1).toString()
        findViewById<TextView>(R.id.my_reserve_price_tv).text = ComUtils.getReservedDecimal(s2)
    }

    /**
     * selectCard indexes cardList and is kept in step with the isSelect flags, which mark exactly
     * one card once the list is loaded.
     */
    var cardAdapter: BaseQuickAdapter<ReserveCardBean, BaseViewHolder>? = null
    var selectCard = 0
    /**
     * Compared by identity, so cards freshly loaded from the server rebuild the options even when
     * the same position stays selected.
     */
    private var numCard: ReserveCardBean? = null

    private fun setCardView() {
        cardAdapter = object : BaseQuickAdapter<ReserveCardBean, BaseViewHolder>(R.layout.item_reserve_card_view, cardList) {
            override fun convert(helper: BaseViewHolder, item: ReserveCardBean) {
                // The first card shows the heads product as computed, while other cards pass it
                // through toInt, which drops any fraction; a product of 1.5 would read 1.5 on the
                // first card and 1 on the others.
                if (helper.layoutPosition == 0) {
                    helper.setBackgroundRes(R.id.item_bg, R.mipmap.icon_card_left)
                    helper.setText(R.id.item_tv_my_num, "已包养总头数:" + item.already_num * item.capita)
                    helper.setText(R.id.item_tv_num, "可包养总头数:" + item.number * item.capita)
                } else {
                    helper.setBackgroundRes(R.id.item_bg, R.mipmap.icon_card_right)
                    helper.setText(R.id.item_tv_my_num, "已包养总头数:" + (item.already_num * item.capita).toInt())
                    helper.setText(R.id.item_tv_num, "可包养总头数:" + (item.number * item.capita).toInt())
                }
                helper.setText(R.id.item_tv_name, item.name)
                helper.setText(R.id.item_tv_price, "产出青春豆:" + item.should_bean)
                helper.setText(R.id.item_tv_task, "任务次数:" + item.complete_num)
                if (item.isSelect) {
                    helper.setVisible(R.id.item_iv_select, true)
                    // The number options are rebuilt when a different selected card is bound. Options
                    // run from 1 to number, each worth i * capita, and the first option is
                    // preselected. For example, number 3 with capita 2 gives 2, 4 and 6 heads. If
                    // number is 0 the list is empty.
                    if (numCard !== item) {
                        numCard = item
                        numList.clear()
                        for (i in 1..item.number) {
                            val bean = ReserveNumBean()
                            bean.isSelect = i == 1
                            // The option labels follow the same rule as the card texts, keyed on
                            // selectCard rather than on the bound position, while num keeps the
                            // untruncated product for the day check.
                            if (selectCard == 0) {
                                bean.str = "" + i * item.capita
                            } else {
                                bean.str = "" + (i * item.capita).toInt()
                            }
                            bean.num = i * item.capita
                            numList.add(bean)
                        }
                        // Matches the first option being preselected above, so selectNum and the
                        // isSelect flags agree after a rebuild.
                        selectNum = 0
                        numAdapter?.notifyDataSetChanged()
                    }
                } else {
                    helper.setVisible(R.id.item_iv_select, false)
                }
                // The listener is reattached on every bind. A tap on another card moves the flag
                // and rebinds all cards, and binding the newly selected card rebuilds the options
                // for it.
                helper.getView<View>(com.zmm.live.R.id.item_rl).setOnClickListener {
                    if (helper.layoutPosition != selectCard) {
                        cardList[selectCard].isSelect = false
                        selectCard = helper.layoutPosition
                        cardList[selectCard].isSelect = true
                        cardAdapter?.notifyDataSetChanged()
                    }
                }
            }

        }
        findViewById<RecyclerView>(R.id.my_reserve_card_rv).adapter = cardAdapter
        findViewById<RecyclerView>(R.id.my_reserve_card_rv).layoutManager = GridLayoutManager(getActivity(), 2)
    }

    /**
     * selectNum is the position of the chosen option in numList; the order request sends it plus
     * one as make_num.
     */
    var numAdapter: BaseQuickAdapter<ReserveNumBean, BaseViewHolder>? = null
    var selectNum = 0
    private fun setSelectNumView() {
        numAdapter = object : BaseQuickAdapter<ReserveNumBean, BaseViewHolder>(R.layout.item_reserve_num_view, numList) {
            override fun convert(helper: BaseViewHolder, item: ReserveNumBean) {
                // Binding the selected option has side effects: it recomputes which days are
                // clickable, clears any chosen day and reprices. Any rebind of that item,
                // including after a card switch, therefore forces the day to be picked again.
                if (item.isSelect) {
                    helper.setVisible(R.id.item_iv_select, true)
                    helper.setBackgroundRes(com.zmm.live.R.id.item_rl, R.drawable.radius4_bc4ff6_bg)
                    helper.setTextColor(R.id.item_tv, ContextCompat.getColor(getActivity(), R.color.white))
                    val card = cardList[selectCard]
                    // Remaining reservations for the card are number minus already_num, and option
                    // position p is allowed only while p + 1 fits within them. For example, number
                    // 5 with already_num 3 allows positions 0 and 1, and choosing the third option
                    // marks every day unclickable.
                    val i = (card.number - card.already_num)
                    val canReserve = helper.layoutPosition + 1 <= i
                    val pickDays = pigDayList
                    val size = pickDays.size
                    if (size > 0) {
                        for (i in 0 until size) {
                            if (canReserve) {
                                // A day is clickable when the option's head count fits the heads
                                // still available that day. For example, a 4-head option disables
                                // a day with pig_num 3.
                                pickDays[i].isClick = (item.num <= pickDays[i].pig_num)
                            } else {
                                pickDays[i].isClick = (false)
                            }
                            pickDays[i].isSelect = (false)
                        }
                    }
                    // Reset because every day's isSelect flag was just cleared; setReserve refuses
                    // to continue while this is -1.
                    selectDay = -1
                    setPriceView()
                    tgAdapter?.notifyDataChanged()
                } else {
                    helper.setVisible(R.id.item_iv_select, false)
                    helper.setBackgroundRes(com.zmm.live.R.id.item_rl, R.drawable.line4_bc4ff6)
                    helper.setTextColor(R.id.item_tv, ContextCompat.getColor(getActivity(), R.color.color_333333))
                }
                helper.setText(R.id.item_tv, item.str + "头")
                // Only flags change here; the notify rebinds the options, and the bind of the
                // newly selected item updates the days and the price.
                helper.getView<View>(com.zmm.live.R.id.item_rl).setOnClickListener {
                    if (selectNum != helper.layoutPosition) {
                        numList[selectNum].isSelect = (false)
                        selectNum = helper.layoutPosition
                        item.isSelect = (true)
                        numAdapter?.notifyDataSetChanged()
                    }
                }
            }

        }
        findViewById<RecyclerView>(R.id.my_reserve_num_rv).adapter = numAdapter
        findViewById<RecyclerView>(R.id.my_reserve_num_rv).layoutManager = GridLayoutManager(getActivity(), 5)
    }

    /**
     * These lists are handed to the adapters by reference, so they are always cleared and refilled
     * in place rather than reassigned.
     */
    val pigDayList = ArrayList<PigDayBean>()
    val cardList = ArrayList<ReserveCardBean>()
    val numList = ArrayList<ReserveNumBean>()
    var selectDay = -1
    var tgAdapter: TagAdapter<PigDayBean>? = null
    private fun setTgFl() {
        tgAdapter = object : TagAdapter<PigDayBean>(pigDayList) {
            override fun getView(parent: FlowLayout?, position: Int, t: PigDayBean?): View {
                // The common container is passed only to supply layout params, with attachToRoot
                // false. The method returns a new view for each tag on every refresh.
                val inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_reserve_day_view, findViewById<RelativeLayout>(R.id.common_rl), false) as RelativeLayout
                if (t!!.isClick) {
                    if (t.isSelect) {
                        inflate.findViewById<RelativeLayout>(R.id.item_rl).setBackgroundResource(R.drawable.radius4_bc4ff6_bg)
                        inflate.findViewById<TextView>(R.id.item_time).setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                        inflate.findViewById<TextView>(R.id.item_num).setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                        inflate.findViewById<ImageView>(R.id.item_iv).visibility = View.VISIBLE
                    } else {
                        inflate.findViewById<RelativeLayout>(R.id.item_rl).setBackgroundResource(R.drawable.line4_bc4ff6)
                        inflate.findViewById<TextView>(R.id.item_time).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333))
                        inflate.findViewById<TextView>(R.id.item_num).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333))
                        inflate.findViewById<ImageView>(R.id.item_iv).visibility = View.INVISIBLE
                    }
                    // Position 0 is labelled as today's entry, so the day list is shown in server
                    // order with today first.
                    if (position == 0) {
                        inflate.findViewById<TextView>(R.id.item_num).text = "(今日)可预约" + ComUtils.getReservedDecimal(t.pig_num.toString()) + "头"
                    } else {
                        inflate.findViewById<TextView>(R.id.item_num).text = "可预约" + ComUtils.getReservedDecimal(t.pig_num.toString()) + "头"
                    }
                } else {
                    inflate.findViewById<RelativeLayout>(R.id.item_rl).setBackgroundResource(R.drawable.radius4_7fbc4ff6_bg)
                    inflate.findViewById<TextView>(R.id.item_time).setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                    inflate.findViewById<TextView>(R.id.item_num).setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                    inflate.findViewById<TextView>(R.id.item_num).text = "不可预约"
                }
                // Strips the literal "2020-" text from the date wherever it appears; dates without
                // it are shown unchanged.
                inflate.findViewById<TextView>(R.id.item_time).text = t.today_date.replace("2020-", "")
                return inflate
            }

            // A tap on an unclickable day changes no selection, but the list is still refreshed so
            // its look keeps following the data flags rather than the layout's own checked state.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                if (pigDayList[position].isClick) {
                    if (selectDay >= 0) {
                        pigDayList[selectDay].isSelect = (false)
                    }
                    pigDayList[position].isSelect = (true)
                    selectDay = position
                }
                tgAdapter?.notifyDataChanged()
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
            }
        }
        findViewById<TagFlowLayout>(R.id.my_reserve_tg).adapter = tgAdapter
    }

    private val mVipUrl: String = "https://reserve.example/wap/index.php?ctl=settings&act=article_show&cate_id=37"

    override fun getLayoutId(): Int {
        return R.layout.activity_my_reserve
    }

    private fun setReserve() {
        // A card has a default at index 0, and so does a number option when the card offers any,
        // but a day must be picked explicitly.
        if (selectDay == -1) {
            ToastUtils.showToast(getActivity(), "请选择包养日期")
            return
        }
        // numList is empty when the selected card has a number of 0, because the option loop then
        // adds nothing.
        if (numList.isEmpty()) {
            ToastUtils.showToast(getActivity(), "请选择包养头数")
            return
        }
        // The confirmation rows repeat the current choices, and the total is copied from the price
        // text rather than recomputed.
        val lists = ArrayList<ConfirmOrderBean>()
        val name = cardList[selectCard].name
        lists.add(setBean("选择的类型：", name))
        lists.add(setBean("包养头数：", numList[selectNum].str + "头"))
        lists.add(setBean("预约时间：", pigDayList[selectDay].today_date.toString()))
        // This label string is also what onOk compares against to choose the balance to check.
        val payType = if (findViewById<CheckBox>(R.id.my_reserve_gold_cb).isChecked) "猪票" else "青春豆"
        lists.add(setBean("支付方式：", payType))
        lists.add(setBean("一共支付：", findViewById<TextView>(R.id.my_reserve_price_tv).text.toString()))
        DialogConfirmOrder(getActivity(), object : DialogConfirmOrder.OnClickListener {
            override fun onOk() {
                // The formatted price text is parsed back to a Double and compared with the
                // balance loaded by getAccountInfo; tip 1 is shown for a short gold balance and
                // tip 2 for a short youth balance. An empty price text makes the tap do nothing.
                if (payType == "猪票") {
                    if (findViewById<TextView>(R.id.my_reserve_price_tv).text.toString().isNotEmpty()) {
                        if (findViewById<TextView>(R.id.my_reserve_price_tv).text.toString().toDouble() <= goldPrice) {
                            setPayPasswrod()
                        } else {//余额不足
                            DialogTip(getActivity()).show(1)
                        }
                    }
                } else {
                    if (findViewById<TextView>(R.id.my_reserve_price_tv).text.toString().isNotEmpty()) {
                        if (findViewById<TextView>(R.id.my_reserve_price_tv).text.toString().toDouble() <= youthPrice) {
                            setPayPasswrod()
                        } else {
                            DialogTip(getActivity()).show(2)
                        }
                    }
                }
            }

        }).show(lists)
    }

    /**
     * Asks the server whether a transaction password exists. A pass_status of 1 opens the password
     * dialog, whose confirm goes on to setPay; any other status offers the setting screen and
     * hands it the status result. An empty body does nothing.
     */
    fun setPayPasswrod() {
        MelnoDexApi.requestCheckPayPsw(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val tranQiCaiModel: App_PswStatus = Gson().fromJson(response.body(), App_PswStatus::class.java)
                    if (tranQiCaiModel.result.pass_status == 1) {
                        DialogPassword(getActivity()).setOnConfirmClickListener(object : DialogPassword.OnConfirmClickListener {
                            override fun onConfirm(password: String) {
                                setPay(password)
                            }
                        }).show()
                    } else {
                        //未设置交易密码
                        DialogConfirm(getActivity()).setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                                .setRightButtonText("去设置")
                                .setOnButtonClickListener(object : DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                    override fun onRightClick() {
                                        val intent = Intent(getActivity(), TransPswSettingActivity::class.java)
                                        intent.putExtra("tag_psw_status", tranQiCaiModel.result as Parcelable)
                                        startActivity(intent)
                                    }
                                }).show()
                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                ToastUtils.showToast(getActivity(), "网络错误")
            }
        })
    }

    /**
     * Builds one label and value row for the confirmation dialog.
     */
    private fun setBean(k: String, v: String): ConfirmOrderBean {
        val bean = ConfirmOrderBean()
        bean.k = k
        bean.v = v
        return bean
    }

    /**
     * A status other than 1 shows the server's error text. On success an empty or missing day list
     * or card list leaves the previous contents in place. A new card list selects the first card,
     * and its rebind rebuilds the options, since the card objects are new. That rebuild then
     * rebinds the options, which refreshes the day tags; pigDayList itself is refilled here
     * without notifying the tag adapter.
     */
    private fun requestNewKeptCardList() {
        MelnoDexApi.requestNewKeptCardList(MelnoDexApi.appRequestParams(), object : JsonCallback<BaseResponse<ReserveBean>>() {
            override fun onSuccess(response: Response<BaseResponse<ReserveBean>>?) {
                val status = response?.body()?.status
                if (status != 1) {
                    val error: String? = response?.body()?.error
                    ToastUtils.showToast(getActivity(), error)
                } else {
                    val result = response?.body()!!.result
                    if (result.pig_day != null && result.pig_day.size != 0) {
                        pigDayList.clear()
                        pigDayList.addAll(result.pig_day)
                    }
                    if (result.list != null && result.list.size != 0) {
                        cardList.clear()
                        selectCard = 0
                        cardList.addAll(result.list)
                        cardList[0].isSelect = true
                        cardAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(response: Response<BaseResponse<ReserveBean>>?) {
                super.onError(response)
                ToastUtils.showToast(getActivity(), "网络错误")
            }
        }, tag)
    }

    /**
     * Parse or number-format failures are caught and only printed, leaving the previous balances
     * and texts unchanged. Any status other than 1 is ignored silently.
     */
    private fun getAccountInfo() {
        MelnoDexApi.requestAccountInfo(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                if (!TextUtils.isEmpty(response?.body())) {
                    try {
                        val mAccountInfo = Gson().fromJson(response?.body(), App_AccountInfoModel::class.java)
                        if (mAccountInfo.status == 1) {
                            val youthBean = mAccountInfo.result.youth_bean
                            // A blank balance counts as 0.0, so the later balance check treats it
                            // as insufficient for any positive price.
                            youthPrice = if (TextUtils.isEmpty(youthBean)) 0.0 else youthBean.toDouble()
                            val goldBean = mAccountInfo.result.gold_bean
                            goldPrice = if (TextUtils.isEmpty(goldBean)) 0.0 else goldBean.toDouble()
                            findViewById<TextView>(R.id.my_reserve_youth_tv).text = ComUtils.getSpannableString("青春豆\n" + mAccountInfo.result.youth_bean, 13, 0, 3)
                            findViewById<TextView>(R.id.my_reserve_gold_tv).text = ComUtils.getSpannableString("猪票\n" + mAccountInfo.result.gold_bean, 13, 0, 3)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Both stay 0.0 until the first account response arrives, so a reservation attempted earlier
     * shows the insufficient-balance tip.
     */
    var goldPrice = 0.0
    var youthPrice = 0.0

    /**
     * Sends the current indexes' ids: type 2 for gold and 1 for youth. make_num is the 1-based
     * option position rather than the head count, so the third option sends 3 whatever its capita.
     * This relies on setReserve having ensured a day is chosen and options exist.
     */
    fun setPay(password: String) {
        val params = MelnoDexApi.appRequestParams()
        params.put("card_id", cardList[selectCard].id)
        params.put("day_id", pigDayList[selectDay].id)
        params.put("type", if (findViewById<CheckBox>(R.id.my_reserve_gold_cb).isChecked) 2 else 1)
        params.put("make_num", selectNum + 1)
        params.put("password", password)
        MelnoDexApi.requestNewKeptOrderAdd(params, object : JsonCallback<BaseResponse<ReserveBean>>() {
            override fun onSuccess(response: Response<BaseResponse<ReserveBean>>?) {
                val status = response?.body()?.status
                if (status != 1) {
                    val error: String? = response?.body()?.error
                    ToastUtils.showToast(getActivity(), error)
                } else {
                    // After success both balances and lists are reloaded, which resets the card to
                    // the first one and clears the chosen day.
                    ToastUtils.showToast(getActivity(), "预约成功")
                    getAccountInfo()
                    requestNewKeptCardList()
                }
            }

            override fun onError(response: Response<BaseResponse<ReserveBean>>?) {
                super.onError(response)
                ToastUtils.showToast(getActivity(), "网络错误")
            }

            // A wait dialog covers the request from start to finish, and onFinish hides it whether
            // the request succeeded or failed.
            override fun onStart(request: Request<BaseResponse<ReserveBean>, out Request<Any, Request<*, *>>>?) {
                super.onStart(request)
                AppDialogProgress.showWaitTextDialog(getActivity(), "")
            }

            override fun onFinish() {
                super.onFinish()
                AppDialogProgress.hideWaitDialog()
            }
        }, "dd")
    }
}
