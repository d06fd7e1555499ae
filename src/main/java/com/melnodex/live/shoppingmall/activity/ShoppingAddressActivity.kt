/*
 * Lists the user's delivery addresses: init builds the list and its click routes once, and each
 * onResume fetches the addresses as a JSON string, parses it with Gson and replaces the rows, or
 * shows the server's error text.
 */
package com.melnodex.live.shoppingmall.activity

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.melnodex.live.R
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.event.ShoppingEvent
import com.melnodex.live.shoppingmall.AddAddressActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingAddressBean
import org.greenrobot.eventbus.EventBus

/**
 * 收货地址: the user's addresses, loaded again on every resume so that those added or edited in
 * AddAddressActivity show. "新增收货地址" opens the add form, a row's "编辑" its edit form; tapping
 * a row hands that address to the order screens waiting for one (ShoppingEvent) and closes.
 */
class ShoppingAddressActivity : OkGoBaseActivity() {
    /**
     * lateinit: reading it before init assigns it throws.
     */
    private lateinit var adapter: BaseQuickAdapter<ShoppingAddressBean, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.buy_act_shopping_address

    override fun setCommonView() {
        findViewById<TextView>(R.id.common_title).text = "收货地址"
        findViewById<android.view.View>(R.id.common_back).setOnClickListener { finish() }
    }

    override fun initViewClick() {
        findViewById<TextView>(R.id.buy_tv_add_address).setOnClickListener {
            AddAddressActivity.jumpToAddAddressActivity(this, null)
        }
    }

    override fun init() {
        adapter = object : BaseQuickAdapter<ShoppingAddressBean, BaseViewHolder>(R.layout.buy_item_address) {
            override fun convert(helper: BaseViewHolder, item: ShoppingAddressBean) {
                // With is_default 1 the line reads name, two spaces, tel, two spaces, 默认; any
                // other value leaves the tag off.
                helper.setText(R.id.buy_tv_address_name, item.name + "  " + item.tel + if (item.is_default == 1) "  默认" else "")
                helper.setText(R.id.buy_tv_address_detail, item.province + item.city + item.area + item.address)
                // Taps on 编辑 go to the child-click listener set in init, not to the row's item
                // click.
                helper.addOnClickListener(R.id.buy_tv_address_edit)
            }
        }
        // The empty view shows while the list has no rows, for example after an empty reply.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_state_empty_content, null))
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(ShoppingEvent(adapter.data[position]))
            finish()
        }
        // 编辑 is the only registered child view, so any child click opens the edit form for that
        // row's address.
        adapter.setOnItemChildClickListener { _, _, position ->
            AddAddressActivity.jumpToAddAddressActivity(this, adapter.data[position])
        }
        val list = findViewById<RecyclerView>(R.id.buy_rv_address)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        MelnoDexApi.requestAddressList(tag, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                // The TypeToken keeps the generic type BaseResponse<List<ShoppingAddressBean>>,
                // which a plain class literal would lose, so result parses into address beans.
                val reply = Gson().fromJson<BaseResponse<List<ShoppingAddressBean>>>(
                    response.body(), object : TypeToken<BaseResponse<List<ShoppingAddressBean>>>() {}.type
                )
                if (reply.status == 1) {
                    // A null result becomes an empty list, so the old rows go and the empty view
                    // shows.
                    adapter.setNewData(reply.result ?: listOf())
                } else {
                    Toast.makeText(this@ShoppingAddressActivity, reply.error, Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
