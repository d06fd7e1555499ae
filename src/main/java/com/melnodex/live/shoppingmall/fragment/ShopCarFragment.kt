/*
 * Shows a shopping cart as a list bound to the shared companion list shops, where the user changes
 * quantities, ticks goods, clears the cart or goes to checkout with the ticked goods. add() merges
 * goods into shops from anywhere and fires shopsLiveData, and while the view exists the observer
 * set up in obserData redraws the adapter and calls setNum. setNum recomputes the footer totals
 * and check_num, which the checkout button reads, so each change to quantities or ticks is
 * followed by a setNum call. onViewCreated runs initAdapter first, because obserData's callback
 * and the list listeners use shopCarAdapter.
 */
package com.melnodex.live.shoppingmall.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.melnodex.library.utils.SDNumberUtil
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.dialog.DialogConfirm
import com.melnodex.live.accountcenteer.fragment.BaseFrag
import com.melnodex.live.shoppingmall.activity.ShoppingPayActivity
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean
import com.melnodex.live.shoppingmall.tool.SingleLiveEvent
import com.melnodex.live.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import com.luck.picture.lib.utils.ToastUtils
import java.io.Serializable

class ShopCarFragment : BaseFrag() {

    lateinit var shopCarAdapter: BaseQuickAdapter<ShoppingDetailsBean, BaseViewHolder>
    /**
     * Sum of choose_num over ticked goods, rebuilt by each setNum call; the checkout button stays
     * blocked while it is 0.
     */
    var check_num = 0

    companion object {
        /**
         * Tells an open cart that add() changed it, so obserData redraws it.
         */
        @JvmField
        val shopsLiveData = SingleLiveEvent<ShoppingDetailsBean>()
        /**
         * The cart's goods: shops lives in the companion, so add-to-cart fills it whether or not a
         * cart screen is open, and every cart view shows it.
         */
        @JvmField
        val shops: MutableList<ShoppingDetailsBean> = ArrayList()

        /** Merges the added goods into the cart and tells an open cart. */
        @JvmStatic
        fun add(it: ShoppingDetailsBean) {
            // Goods match when both shop_id and chooseNorm.id are equal. For example, a cart row
            // with shop_id "a", norm id 3 and choose_num 2, plus added goods of the same pair with
            // choose_num 1, gives one row with choose_num 3 and no new row.
            var isHave = false
            for (shopg in shops) {
                if (TextUtils.equals(shopg.shop_id, it.shop_id) && shopg.chooseNorm.id == it.chooseNorm.id) {
                    shopg.choose_num = shopg.choose_num + it.choose_num
                    isHave = true
                }
            }
            if (!isHave){
                shops.add(it)
            }
            shopsLiveData.value = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_car, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        obserData()
        requireView().findViewById<ImageView>(R.id.common_back).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.common_title).setText("购物车")
        setNum()
        // Select-all writes the same tick into every item, then rebinds all rows so each row
        // checkbox shows the new value.
        requireView().findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, b ->
            for (shopg in shops) {
                shopg.check = b
            }
            shopCarAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<TextView>(R.id.tv_clear_car).setOnClickListener {
            // With an empty list it only shows a toast; otherwise the list is cleared only after
            // the right-hand button of the confirm dialog is pressed.
            if (shops.isEmpty()) {
                ToastUtils.showToast(activity, "您的购物车已经是空的啦")
            } else {
                DialogConfirm(requireContext()).setNoticeTitle("提示")
                    .setNoticeContent("确定清空购物车吗?")
                    .setLeftButtonText("否")
                    .setRightButtonText("确定")
                    .setOnButtonClickListener(object : DialogConfirm.OnDialogButtonClickListenerAdapter() {
                        override fun onRightClick() {
                            shops.clear()
                            shopCarAdapter.notifyDataSetChanged()
                        }
                    }).show()

            }
        }
        requireView().findViewById<TextView>(R.id.tv_billing).setOnClickListener {
            // check_num comes from the last setNum run, so this is 0 when nothing is ticked or the
            // ticked goods all have choose_num 0.
            if (check_num == 0) {
                ToastUtils.showToast(activity, "您还没选择商品")
            } else {
                val selectShops = ArrayList<ShoppingDetailsBean>()
                for (mutableListOf in shops) {
                    if (mutableListOf.check) {
                        selectShops.add(mutableListOf)
                    }
                }
                val intent = Intent(getContext(),ShoppingPayActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("shoppingType", 0)
                // viewType is read from the first item of the whole cart, not from the selection.
                intent.putExtra("viewType", shops[0].is_purchase)
                // The selection travels as one Serializable ArrayList under shoppingDetailsBeans,
                // with shoppingType fixed at 0.
                bundle.putSerializable("shoppingDetailsBeans", selectShops as Serializable)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun initAdapter() {
        shopCarAdapter = object :
            BaseQuickAdapter<ShoppingDetailsBean, BaseViewHolder>(R.layout.item_shop_car, shops) {
            // Binds one row. Goods whose is_purchase equals "7" show ten_num and a ten_price tip;
            // all others show choose_num.
            override fun convert(helper: BaseViewHolder, item: ShoppingDetailsBean) {
                GlideUtils.loadLiveToView(
                    item.shop_logo,
                    helper.getView<ImageView>(R.id.item_direct_img)
                )
                helper.setText(R.id.item_direct_tv_title, item.shop_name)
                helper.setText(R.id.tv_specs, "规格:" + item.chooseNorm.norm_name)
                if (TextUtils.equals(item.is_purchase, "7")) {
                    helper.setText(R.id.shopping_pay_et, item.ten_num.toString())
                    val format = String.format(
                        getString(R.string.ten_price1), item.ten_price
                    )
                    helper.setText(R.id.tv_tips, format)
                } else {
                    helper.setText(R.id.shopping_pay_et, item.choose_num.toString())
                }
                helper.setText(com.zmm.live.R.id.tv_price, item.chooseNorm.price)
                helper.addOnClickListener(R.id.shopping_pay_iv_click_add)
                helper.addOnClickListener(R.id.shopping_pay_iv_click_delete)
                helper.setChecked(R.id.rb_shop, item.check)
                val subscribe =
                    RxTextView.textChanges(helper.getView<TextView>(R.id.shopping_pay_et))
                // Each bind subscribes to the quantity field's text changes. When the shown text
                // is "0", the item is dropped from shops. Posting the refresh defers it until
                // after convert returns, rather than redrawing the list from inside a bind.
                subscribe.subscribe { cs: CharSequence ->
                    if (TextUtils.equals(cs.toString(), "0")) {
                        shops.remove(item)
                        Handler().post {
                            notifyDataSetChanged()
                        }
                    }
                    setNum()
                }
                val checkBox = helper.getView<CheckBox>(R.id.rb_shop)
                // Ticking a row updates the item, the totals and, through changeAllCheck, the
                // select-all box.
                checkBox.setOnCheckedChangeListener { _, b ->
                    item.check = b
                    setNum()
                    changeAllCheck()
                }
            }

        }

        shopCarAdapter?.setEmptyView(
            LayoutInflater.from(getContext())
                .inflate(R.layout.view_dynamic_state_empty_content, null)
        )
        // Plus raises ten_num for "7" goods and choose_num for others; minus lowers the same field
        // but stops at 0. When a quantity reaches 0, the rebind below writes "0" into the field,
        // and the text-change subscription in convert then removes the item.
        shopCarAdapter?.setOnItemChildClickListener { _, view, position ->
            val get = shops[position]
            when (view.id) {
                R.id.shopping_pay_iv_click_add -> {
                    if (TextUtils.equals(get.is_purchase, "7")) {
                        get.ten_num = get.ten_num + 1
                    } else {
                        get.choose_num = get.choose_num + 1
                    }
                    setNum()
                }
                R.id.shopping_pay_iv_click_delete -> {
                    if (TextUtils.equals(get.is_purchase, "7")) {
                        if (get?.ten_num!! > 0) {
                            get.ten_num = get.ten_num - 1
                        }
                    } else {
                        if (get?.choose_num!! > 0) {
                            get.choose_num = get.choose_num - 1
                        }
                    }
                    setNum()
                }
            }
            shopCarAdapter.notifyDataSetChanged()
        }
        // The adapter holds shops itself, so changes made in add() or in the listeners appear
        // after a notifyDataSetChanged call.
        requireView().findViewById<RecyclerView>(R.id.recycle_car).setAdapter(shopCarAdapter)
        requireView().findViewById<RecyclerView>(R.id.recycle_car)
            .setLayoutManager(LinearLayoutManager(getContext()))
    }

    override fun onResume() {
        super.onResume()
        // Registers the redraw observer again on each resume. It is tied to viewLifecycleOwner, so
        // it goes away when the view is destroyed.
        obserData()
    }

    private fun obserData() {
        // Fires after add(); the event value is ignored because the whole shops list is redrawn.
        shopsLiveData.observe(viewLifecycleOwner, Observer {
            shopCarAdapter.notifyDataSetChanged()
            setNum()
            LogUtils.e("数量"+ shops.size)
        })
    }

    /**
     * num sums choose_num over all goods, ticked or not. price and check_num count only ticked
     * goods. A ticked ordinary item with shop_price "5.5" and choose_num 2 adds 11.0. A ticked "7"
     * item with ten_price "2", ten_num 3 and shop_price "10" adds 2×3 + 10 = 16.0.
     */
    private fun setNum() {
        var num = 0
        check_num = 0
        var price = 0.0
        for (mutableListOf in shops) {
            num += mutableListOf.choose_num
            if (mutableListOf.check) {
                price = if (TextUtils.equals(mutableListOf.is_purchase, "7")) {
                    val add1 = SDNumberUtil.add(
                        price, SDNumberUtil.multiply(
                            mutableListOf.ten_price.toDouble(), mutableListOf.ten_num.toDouble()
                        )
                    )
                    // For "7" goods, shop_price is added once, not multiplied by any count.
                    SDNumberUtil.add(add1, mutableListOf.shop_price.toDouble())
                } else SDNumberUtil.add(
                    price, SDNumberUtil.multiply(
                        mutableListOf.shop_price.toDouble(), mutableListOf.choose_num.toDouble()
                    )
                )
                check_num += mutableListOf.choose_num
            }
        }
        requireView().findViewById<TextView>(R.id.tv_num).setText(
            SpanUtils().append("共")
                .append(num.toString()).setForegroundColor(resources.getColor(R.color.shop_car))
                .append("件商品").create()
        )
        // The total is shown as the raw double with no rounding applied here.
        requireView().findViewById<TextView>(R.id.tv_price).text = "合计:￥${price}"
        //改变结算的数目
        requireView().findViewById<TextView>(R.id.tv_billing).text = SpanUtils().append("结算($check_num)")
            .create()

    }

    //检查全选按钮的状态
    private fun changeAllCheck() {
        // On an empty list flag stays true, so select-all is turned on. This method only ever
        // turns the box on, and doing so fires the select-all listener, which ticks every item and
        // rebinds the list.
        var flag = true
        for (mutableListOf in shops) {
            if (!mutableListOf.check) {
                flag = false
            }
        }
        if (flag){
            requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = flag
        }
    }
}
