/*
 * Shows the VIP membership offer with a one-year and a five-year plan. The two plan views act as a
 * pair where only one is selected at a time, and chooseTag records the choice. The go button
 * passes chooseTag to CheckOutActivity, and init fills six benefit labels, each with a title line
 * and a gray detail line.
 */
package com.melnodex.shop.activity

import com.blankj.utilcode.util.SpanUtils
import com.melnodex.live.baseui.OkGoBaseActivity
import kotlinx.android.synthetic.main.activity_vip_member.*

class VipMemberActivity : OkGoBaseActivity() {


    override fun initViewClick() {
        // One year is preselected to match chooseTag's default of "0".
        constraint_one_year.isSelected = true
        constraint_one_year.setOnClickListener {
            constraint_one_year.isSelected = true
            constraint_five_year.isSelected = false
            chooseTag = "0"
        }
        constraint_five_year.setOnClickListener {
            constraint_one_year.isSelected = false
            constraint_five_year.isSelected = true
            chooseTag = "1"
        }
        tv_go.setOnClickListener {
            // Checkout receives the tag of whichever plan is selected at tap time.
            CheckOutActivity.jumpToCheckOutActivity(this, chooseTag)
        }
    }
    // "0" means the one-year plan and "1" the five-year plan; only the two click listeners above
    // change it.
    var chooseTag = "0"
    override fun setCommonView() {
        common_title.text = "VIP社员"
        common_back.setOnClickListener { finish() }
    }

    override fun init() {
        // Each benefit label uses the same pattern: the title and a newline, then the detail in
        // gray.
        tv_icon1.text = SpanUtils().append("特权优惠\n")
            .append("买1斤赠2斤").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
            .create()
        tv_icon2.text = SpanUtils().append("社员推广权益\n")
            .append("奖励消费积分").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
            .create()
        tv_icon3.text = SpanUtils().append("福利专区\n")
            .append("定购套餐大礼包").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
            .create()
        tv_icon4.text = SpanUtils().append("认养猪\n")
            .append("消费券或肉票").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
            .create()
        tv_icon5.text = SpanUtils().append("购物消费\n")
            .append("个人贡献值").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
            .create()
        tv_icon6.text = SpanUtils().append("参与伙拼\n")
            .append("赚取消费券").setForegroundColor(resources.getColor(com.zmm.live.R.color.text_gray))
            .create()
    }

    override fun getLayoutId(): Int {
        return com.zmm.live.R.layout.activity_vip_member
    }

}
