/*
 * Lists completed exchange orders through data binding, giving each row its ExchangeOrderBean and
 * the adapter's orderType. The layout's attributes then call setYouthBean, which picks the amount
 * a text view shows from orderType and the view's flag.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melnodex.live.R
import com.melnodex.live.databinding.ItemOrderListCompleteBinding
import com.melnodex.live.model.account.ExchangeOrderBean

/**
 *订单列表
 */
class OrderListCompleteAdapter(context: Context,private val orderType: Int) :
    BaseBindingAdapter<ExchangeOrderBean, ItemOrderListCompleteBinding>(context) {

    /**
     * 设置数据
     */
    fun setData(beanContentInfoList: List<ExchangeOrderBean>, isFirstPage: Boolean) {
        // A first page replaces the list; later pages append.
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(beanContentInfoList)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_order_list_complete
    }

    override fun onBindItem(
        binding: ItemOrderListCompleteBinding?,
        item: ExchangeOrderBean?,
        position: Int
    ) {
        binding?.apply {
            exchangeOrderBean = item
            // The label selects the adapter's constructor value; the left side is the binding's
            // variable of the same name.
            this.orderType = this@OrderListCompleteAdapter.orderType
            executePendingBindings()
        }

    }

    companion object{
        @JvmStatic
        @BindingAdapter("second_view","third_view","orderType","item")
        fun setYouthBean(view: TextView, second_view: Boolean,third_view:Boolean, orderType: Int, item: ExchangeOrderBean){
            // orderType 2 swaps the two amounts: with second_view true, type 2 shows
            // buy_youth_bean and any other type shows pay_gold_bean; with second_view false the
            // choice reverses.
            if (second_view){
                if (orderType == 2){
                    view.text=item.buy_youth_bean
                }else{
                    view.text=item.pay_gold_bean
                }
            }else{
                if (orderType == 2){
                    view.text=item.pay_gold_bean
                }else{
                    view.text=item.buy_youth_bean
                }
            }
        }



    }

}
