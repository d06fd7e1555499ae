/*
 * Lists the images picked for an order evaluation, where an item with an empty imgPath stands for
 * the add slot. convert draws either the add icon, or the loaded image together with a delete
 * icon. Taps are forwarded to the OnImageClickListener set through setOnImageClickListener.
 */
package com.melnodex.live.shoppingmall.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.melnodex.live.R
import com.melnodex.live.shoppingmall.bean.AddImgBean
import com.melnodex.live.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderEvaluateAddImgAdapter(data: List<AddImgBean>?) :
    BaseQuickAdapter<AddImgBean, BaseViewHolder>(R.layout.item_add_order_evaluate_img, data) {
    private var mOnImageClickListener: OnImageClickListener? = null

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: AddImgBean) {

        // For a null or empty path, the row shows the add icon, becomes tappable and hides the
        // delete icon.
        if (TextUtils.isEmpty(item.imgPath)) {
            (helper.getView<View>(R.id.img_evaluate) as ImageView).setImageResource(R.mipmap.ic_add_img)
            helper.getView<View>(R.id.img_evaluate).setOnClickListener {
                if (mOnImageClickListener != null) {
                    // adapterPosition is read when the tap happens, so it gives the holder's
                    // current position, or RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound.
                    mOnImageClickListener!!.onAddImg(helper.adapterPosition)
                }
            }
            helper.setVisible(com.zmm.live.R.id.imgDel, false)
        } else {
            GlideUtil.loadHeadImage(item.imgPath).into(helper.getView<View>(R.id.img_evaluate) as ImageView)
            // Holders are recycled, so a listener left over from an add slot is cleared here;
            // otherwise an image row could still trigger onAddImg.
            helper.getView<View>(R.id.img_evaluate).setOnClickListener(null)
            helper.setVisible(com.zmm.live.R.id.imgDel, true)
            helper.getView<View>(com.zmm.live.R.id.imgDel).setOnClickListener {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener!!.onDeleteImg(helper.adapterPosition)
                }
            }
        }
    }

    interface OnImageClickListener {
        /**
         * 添加图片
         */
        fun onAddImg(position: Int)

        /**
         * 删除图片
         */
        fun onDeleteImg(position: Int)
    }

    fun setOnImageClickListener(listener: OnImageClickListener?) {
        mOnImageClickListener = listener
    }
}
