/*
 * Shows a centered popup with four product-area choices and a confirm button. The checked-change
 * listener keeps at most one choice checked, and confirm turns the checked button into a numeric
 * area code for OnGoodsTypeSelected. The delete icon dismisses without a callback, and confirm
 * with nothing checked leaves the dialog open.
 */
package com.melnodex.live.merchants.dialog

import android.app.Activity
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.melnodex.base.MyGloble
import com.melnodex.live.R
import com.lxj.xpopup.core.CenterPopupView

class GoodsTypeSelectDialog(activity: Activity, private val mOnGoodsTypeSelected: OnGoodsTypeSelected) : CenterPopupView(activity), CompoundButton.OnCheckedChangeListener {

    override fun getImplLayoutId(): Int {
        return R.layout.goods_type_select_dialog
    }

    /**
     * Sets this dialog as the checked listener on all four buttons, so the one-choice rule applies
     * from the first tap.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RadioButton>(R.id.tv_ph_type).setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.tv_pt_type).setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.tv_zg_type).setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.tv_zfq_type).setOnCheckedChangeListener(this)
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // -1 means nothing is checked. The codes do not follow button order: tv_ph_type gives
            // 3 and tv_pt_type gives 1.
            var select = -1
            if (findViewById<RadioButton>(R.id.tv_ph_type).isChecked) {
                select = 3
            } else if (findViewById<RadioButton>(R.id.tv_pt_type).isChecked) {
                select = 1
            } else if (findViewById<RadioButton>(R.id.tv_zg_type).isChecked) {
                select = 2
            } else if (findViewById<RadioButton>(R.id.tv_zfq_type).isChecked) {
                select = 4
            }
            // Shows a prompt and returns without calling back or dismissing, so the user can still
            // pick.
            if (select < 0) {
                MyGloble.showMessage("请选择商品展示区", context)
                return@setOnClickListener
            }
            mOnGoodsTypeSelected.onSelect(select)
            dismiss()
        }
    }

    /**
     * Receives the code chosen on confirm: 1, 2, 3 or 4, never -1.
     */
    interface OnGoodsTypeSelected {
        fun onSelect(goodsType: Int)
    }

    // Keeps only one of the type buttons checked at a time
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking the other buttons fires this listener again with isChecked false, and this
        // guard ignores those calls so they do not cascade.
        if (isChecked) {
            val id = buttonView?.id
            if (id == com.zmm.live.R.id.tv_ph_type) {
                findViewById<RadioButton>(R.id.tv_pt_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_zg_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_zfq_type).isChecked = false
            } else if (id == com.zmm.live.R.id.tv_pt_type) {
                findViewById<RadioButton>(R.id.tv_ph_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_zg_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_zfq_type).isChecked = false
            } else if (id == com.zmm.live.R.id.tv_zg_type) {
                findViewById<RadioButton>(R.id.tv_ph_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_pt_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_zfq_type).isChecked = false
            } else if (id == com.zmm.live.R.id.tv_zfq_type) {
                findViewById<RadioButton>(R.id.tv_ph_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_pt_type).isChecked = false
                findViewById<RadioButton>(R.id.tv_zg_type).isChecked = false
            }
        }
    }
}
