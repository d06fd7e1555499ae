/*
 * Shows a payment QR code image and lets the user open the records screen or save the code.
 * onCreate reads the Type extra and picks one of two requests; both parse a JSON body, store the
 * returned address in code and load it into the same ImageView through GlideUtils. The save button
 * depends on that field, so it only reports success after one of the requests has returned a
 * usable result.
 */
package com.melnodex.live.merchants.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melnodex.live.R
import com.melnodex.live.accountcenteer.activity.BaseAct
import com.melnodex.live.api.MelnoDexApi
import com.melnodex.live.api.LoadingStringCallback
import com.melnodex.live.merchants.bean.App_CollectionCode
import com.melnodex.live.model.Skm_DlskModel
import com.melnodex.live.utils.BitmapFactoryUtils
import com.melnodex.live.utils.GlideUtils
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class PaymentCodeAct : BaseAct() {
    /**
     * Set only by a successful response from either request; until then it is uninitialized, which
     * the save handler checks with isInitialized.
     */
    lateinit var code: String

    var type: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_payment_code)
        // Appending an empty string turns a missing extra into the text null, so any value other
        // than 1, a missing one included, takes the second request.
        type = intent.getStringExtra("Type") + ""
        findViewById<TextView>(R.id.tv_title_name).setText("收款码")
        findViewById<Toolbar>(R.id.toolbar_title).setNavigationOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.tv_collection_records).setOnClickListener {
            startActivity(
                Intent(this, PaymentRecordsAct::class.java)
            )
        }
        // Type 1 uses the first request and hides the payment_ts text; every other type uses the
        // second request and shows it.
        if ("1" == type) {
            getCollectionCode_zxsk()
            findViewById<TextView>(R.id.payment_ts).setVisibility(View.GONE)
        } else {
            getCollectionCode_dlsk()
            findViewById<TextView>(R.id.payment_ts).setVisibility(View.VISIBLE)
        }
        findViewById<TextView>(com.zmm.live.R.id.tv_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both a still-uninitialized field and an empty string count as nothing to save,
                // so tapping before a request succeeds shows the failure message instead of
                // throwing.
                if (!this@PaymentCodeAct::code.isInitialized || TextUtils.isEmpty(code)) {
                    showMessage("保存失败")
                } else {
                    // The success message is shown right after this call returns; nothing here
                    // checks its outcome.
                    BitmapFactoryUtils.returnBitMap(code)
                    showMessage("保存成功")
                }
            }
        })
    }

    private fun getCollectionCode_zxsk() {
        MelnoDexApi.requestCollectionCode_zxsk(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>?) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i(TAG, "getShopLogisticsList response body " + response.body())
                    try {
                        val app_collectionCode =
                            Gson().fromJson(response.body(), App_CollectionCode::class.java)
                        // Only status 1 with a non-null result updates code and the image; other
                        // statuses and parse exceptions leave both as they were.
                        if (app_collectionCode != null && app_collectionCode.status == 1) {
                            if (app_collectionCode.result != null) {
                                code = app_collectionCode.result
                                GlideUtils.loadLiveToView(
                                    app_collectionCode.result,
                                    findViewById<ImageView>(R.id.img_payment_qr_code)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun getCollectionCode_dlsk() {
        MelnoDexApi.requestCollectionCode_dlsk(object : LoadingStringCallback() {
            override fun onSuccess(response: Response<String?>) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    Log.i(TAG, "getShopLogisticsList response body " + response.body())
                    try {
                        val dlskModel = Gson().fromJson(
                            response.body(),
                            Skm_DlskModel::class.java
                        )
                        // Same rule as the other request, but the image address comes from
                        // result.qr_url rather than from the result itself.
                        if (dlskModel != null && dlskModel.status == 1) {
                            if (dlskModel.result != null) {
                                code = dlskModel.result.qr_url
                                GlideUtils.loadLiveToView(
                                    dlskModel.result.qr_url,
                                    findViewById<ImageView>(R.id.img_payment_qr_code)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    companion object {
        const val TAG = "PaymentCodeAct"
    }
}
