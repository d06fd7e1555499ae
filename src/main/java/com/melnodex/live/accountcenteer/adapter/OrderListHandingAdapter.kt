/*
 * Lists pending exchange orders and reports a tap on each row's tvTab5 to the one registered
 * OnRevokeListener, with the order and its row position. The caller can then drop that row with
 * removeAt.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.databinding.ItemOrderListHandingBinding
import com.melnodex.live.model.account.ExchangeOrderBean

/**
 *订单列表
 */
class OrderListHandingAdapter(context: Context) :
    BaseBindingAdapter<ExchangeOrderBean, ItemOrderListHandingBinding>(context) {

    private var mOnRevokeListener: OnRevokeListener? = null

    /**
     * 设置数据
     */
    fun setData(beanContentInfoList: List<ExchangeOrderBean>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(beanContentInfoList)
    }

    /**
     * Removes only from the backing list; a position outside items makes removeAt throw
     * IndexOutOfBoundsException.
     */
    fun removeAt(position: Int){
        items.removeAt(position)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_order_list_handing
    }

    override fun onBindItem(
        binding: ItemOrderListHandingBinding?,
        item: ExchangeOrderBean?,
        position: Int
    ) {
        binding?.apply {
            exchangeOrderBean = item
            executePendingBindings()

            // The listener is read at click time, so one set after binding still gets the tap;
            // position is the one captured when this row was bound.
            tvTab5.setOnClickListener {
                mOnRevokeListener?.onRevoke(item!!, position)
            }

        }

    }

    fun setOnRevokeListener(listener: OnRevokeListener) {
        mOnRevokeListener = listener
    }


    /**
     * 撤销点击
     */
    interface OnRevokeListener {
        fun onRevoke(order: ExchangeOrderBean,position: Int)
    }

}
