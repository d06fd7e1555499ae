/*
 * Lists per-account profit rows in a RecyclerView and appends one summary row built from the
 * bean's totals. The rows are taken in order from cardProfitBean.affiliated, followed by a
 * CardProfitInner whose kept_id is -1. Everything is built once in onCreate and handed to
 * DialogPigProfitAdapter together with a true flag.
 */
package com.melnodex.live.accountcenteer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.adapter.DialogPigProfitAdapter
import com.melnodex.live.accountcenteer.bean.CardProfitBean
import com.melnodex.live.accountcenteer.bean.CardProfitInner

class DialogPigProfit(context: Context, private val cardProfitBean: CardProfitBean) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pig_profit)
        window!!.setBackgroundDrawable(null)
        findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // The total row copies principal, earnings and coupons from the outer bean instead of
        // summing the affiliated rows, and it leaves capita_num empty.
        val cardProfitInner = CardProfitInner()
        with(cardProfitInner) {
            kept_id = -1      //固定账户ID  -1为总计
            capita_num = ""
            principal_bean = cardProfitBean.principal_bean     //本金数量
            earnings_bean = cardProfitBean.earnings_bean     //收益数量
            coupons = cardProfitBean.coupons     //优惠券
        }
        val dataList = ArrayList<CardProfitInner>()
        dataList.addAll(cardProfitBean.affiliated)
        // The total is added after every affiliated row, so it is always the last item in the
        // list.
        dataList.add(cardProfitInner)
        val profitAdapter = DialogPigProfitAdapter(context)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = profitAdapter
        profitAdapter.setData(dataList, true)
    }
}
