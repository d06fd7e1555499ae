/*
 * Creates or edits a shipping address: the activity runs in edit mode when a ShoppingAddressBean
 * arrives in its extras, and in add mode otherwise. setCommonView reads that bean and builds the
 * city picker, init prefills the form from it, and initViewClick wires up the area picker and the
 * confirm button. The picker writes strProvince, strCity and strDistrict, and the confirm handler
 * sends these with the typed fields to either the add request or the edit request. On a response
 * with status 1 the activity finishes; otherwise the server's error text is shown in a toast.
 */
package com.melnodex.live.shoppingmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import com.melnodex.live.R
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.baseui.OkGoBaseActivity
import com.melnodex.live.shoppingmall.bean.BaseResponse
import com.melnodex.live.shoppingmall.bean.ShoppingAddressBean
import com.melnodex.live.shoppingmall.view.CityPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import java.io.Serializable

class AddAddressActivity : OkGoBaseActivity() {

    private var mPicker: CityPickerView?=null
    private var cityConfig: CityConfig?=null
    /**
     * Holds the province, city and district chosen in the picker or copied from the bean being
     * edited. An empty strProvince blocks saving.
     */
    var strProvince = ""
    var strCity = ""
    var strDistrict = ""
    /**
     * Non-null only in edit mode; it selects the title, the prefill, and which request the confirm
     * button sends.
     */
    private var shoppingAddressBean: ShoppingAddressBean? = null

    override fun getLayoutId(): Int {
        return R.layout.actvity_add_address
    }

    /**
     * Prefills only when setCommonView has already stored the bean, so that method must run before
     * this one.
     */
    override fun init() {

        if (shoppingAddressBean != null){
            findViewById<EditText>(R.id.et_name).setText(shoppingAddressBean?.name)
            findViewById<EditText>(R.id.et_phone).setText(shoppingAddressBean?.tel)
            findViewById<TextView>(R.id.et_area).setText(shoppingAddressBean?.province +" "+ shoppingAddressBean?.city+" "+ shoppingAddressBean?.area)
            // The !! operators require province, city and area to be non-null in an edited
            // address; a null value throws here.
            strProvince = shoppingAddressBean?.province!!
            strCity = shoppingAddressBean?.city!!
            strDistrict = shoppingAddressBean?.area!!
            findViewById<EditText>(R.id.et_detail_address).setText(shoppingAddressBean?.address)
            // The default switch and its label are hidden when editing, so the is_default choice
            // is only offered for new addresses.
            findViewById<TextView>(R.id.tv_default).visibility = View.GONE
            findViewById<Switch>(R.id.cb_default).visibility = View.GONE
        }
    }

    override fun initViewClick() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val mName = findViewById<EditText>(R.id.et_name).text.toString()
            val mPhone = findViewById<EditText>(R.id.et_phone).text.toString()
            val mAddress = findViewById<EditText>(R.id.et_detail_address).text.toString()
            // Province is the only region field checked, since the picker and the prefill both set
            // all three region fields together.
            if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(strProvince)) {
                showMessage("请完善信息")
            } else {
                val params = MelnoDexApi.appRequestParams()
                params.put("name", mName)
                params.put("tel", mPhone)

                params.put("province", strProvince)
                params.put("city", strCity)
                params.put("area", strDistrict)

                params.put("address", mAddress)


                // Add mode sends is_default=1 only when the switch is on. Edit mode goes to
                // requestUpdate, which adds its own fields.
                if (shoppingAddressBean == null) {

                    if (findViewById<Switch>(R.id.cb_default).isChecked) {
                        params.put("is_default", "1")
                    }
                    adds(this, params)
                } else {

                    if (findViewById<Switch>(R.id.cb_default).isChecked) {
                        params.put("type", "1")
                    }
                    requestUpdate(params)
                }
            }
        }
        // The listener is replaced on every tap, so each selection overwrites all three region
        // fields and the shown text at once.
        findViewById<TextView>(R.id.et_area).setOnClickListener {
            mPicker?.setConfig(cityConfig)
            mPicker?.setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                    strProvince = province.name
                    strCity = city.name
                    strDistrict = district.name
                    findViewById<TextView>(R.id.et_area).setText(strProvince +" "+ strCity + " " + strDistrict)
                }

                override fun onCancel() {
                    Toast.makeText(this@AddAddressActivity, "已取消", Toast.LENGTH_LONG).show()
                }
            })
            mPicker?.showCityPicker(findViewById<TextView>(R.id.et_area))
        }

    }

    override fun setCommonView() {
        val bundle = intent.extras
        // The extra key matches the one jumpToAddAddressActivity writes. A missing bundle or key
        // leaves the bean null and selects add mode.
        shoppingAddressBean = bundle?.getSerializable("AddAddressActivity") as ShoppingAddressBean?
        findViewById<TextView>(R.id.common_title).setText(if (shoppingAddressBean != null) "修改地址" else "新增地址")
        findViewById<ImageView>(R.id.common_back).setOnClickListener { finish() }

        mPicker = CityPickerView()
        mPicker?.init(this)
        // The wheel shows province, city and district in cyclic columns, with five visible items
        // and preset default selections, using the custom item_city layout.
        cityConfig =  CityConfig.Builder().title("选择城市")
                .titleTextSize(16)
                .titleTextColor("#000000")
                .confirTextColor("#000000")
                .confirmText("确认")
                .confirmTextSize(14)
                .cancelTextColor("#000000")
                .cancelText("取消")
                .cancelTextSize(14)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true).visibleItemsCount(5).province("四川").city("成都市").district("锦江区")
                .provinceCyclic(true)
                .setLineHeigh(0)
                .cityCyclic(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .districtCyclic(true)
                .drawShadows(false)
                .setShowGAT(true)
                .build()

    }

    /**
     * Posts the new address and parses the body as BaseResponse<Any>. Status 1 closes the screen
     * and any other status toasts the server error, while a network failure toasts a fixed
     * message.
     */
    private fun adds(activity: Context, params: HttpParams) {
        MelnoDexApi.requestAdd("ShoppingAddressDialog", params, object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String>) {
                val type = object : TypeToken<BaseResponse<Any>>() {}.type
                val baseResponse = Gson().fromJson<BaseResponse<Any>>(response.body(), type)
                if (baseResponse.status == 1) {
                    finish()
                } else {
                    Toast.makeText(activity, baseResponse.error, Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun requestUpdate(httpParams: HttpParams) {
        // type is set to 1 unconditionally here, and address_id takes the id of the bean being
        // edited.
        httpParams.put("type",1)
        httpParams.put("address_id",shoppingAddressBean?.id)
        MelnoDexApi.requestAddressEdit("ShoppingAddressDialog", httpParams, object : LoadingStringCallback(){
            // Uses the same status handling as adds, but shows a success toast before finishing.
            override fun onSuccess(response: Response<String>) {
                val gson = Gson()
                val type = object : TypeToken<BaseResponse<Any>>() {}.type
                var baseResponse = gson.fromJson<BaseResponse<Any>>(response.body(), type)
                if (baseResponse.status==1){
                    Toast.makeText(this@AddAddressActivity,"修改成功",Toast.LENGTH_LONG).show()
                    finish()
                }else{
                    Toast.makeText(this@AddAddressActivity,baseResponse.error,Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                Toast.makeText(this@AddAddressActivity,"网络错误",Toast.LENGTH_LONG).show()

            }
        } )
    }


    companion object {

        private val TAG = "AddAddressActivity"

        /**
         * Passing null opens add mode. A non-null bean is stored under the key that setCommonView
         * reads, so edit mode prefills from it.
         */
        fun jumpToAddAddressActivity(activity: Context, shoppingDetailsBeans: ShoppingAddressBean?) {
            val intent = Intent(activity, AddAddressActivity::class.java)
            if (shoppingDetailsBeans != null) {
                val bundle = Bundle()
                bundle.putSerializable("AddAddressActivity", shoppingDetailsBeans as Serializable)
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }
}
