/*
 * Shows subscription cards in a list through data binding. setData replaces the backing items, and
 * onBindItem pushes each card, its id and its remaining_num into the item layout's binding
 * variables. The cardType and times variables are consumed by the static binding adapters in the
 * companion object, which pick an icon from the id and format the remaining count as text. Taps on
 * a row go to the listener registered through setOnItemClickListener, if there is one.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.melnodex.hybrid.app.MelnoDexLiveApp
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.databinding.ItemSubscribeBinding
import com.melnodex.live.model.account.vipcenter.SubscribeCard

/**
 * 订阅卡列表适配器
 */
class SubscribeListAdapter(context: Context):BaseBindingAdapter<SubscribeCard, ItemSubscribeBinding>(context) {

    /**
     * Stays null until setOnItemClickListener is called; taps made before then do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener<SubscribeCard>? = null

    /**
     * Replaces the whole list instead of appending, so passing an empty list clears it.
     */
    fun setData(subscribeCardList: List<SubscribeCard>){
        items.clear()
        items.addAll(subscribeCardList)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_subscribe
    }

    /**
     * item must be non-null here, because the !! on id and on remaining_num throws otherwise.
     */
    override fun onBindItem(binding: ItemSubscribeBinding?, item: SubscribeCard?, position: Int) {
        binding?.subscribeCard = item
        binding?.cardType = item?.id!!
        binding?.times = item!!.remaining_num
        // The listener field is read when the tap happens, so a listener registered after binding
        // still gets the tap.
        binding?.root?.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(item);
            }
        }
        binding?.executePendingBindings()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<SubscribeCard>) {
        mOnItemClickListener = listener
    }

    companion object{
        /**
         * Ids 1 to 6 each select their own icon; any other id leaves the ImageView's current image
         * as it is.
         */
        @BindingAdapter("cardType")
        @JvmStatic
        fun setImgSrc(view:ImageView, cardType:Int){
            when (cardType) {
                1 -> {
                    view.setImageResource(R.mipmap.ic_subscribe_experience)
                }
                2 -> {
                    view.setImageResource(R.mipmap.ic_subscribe_vip)
                }
                3 -> {
                    view.setImageResource(R.mipmap.ic_subscribe_diamonds)
                }
                4 -> {
                    view.setImageResource(R.mipmap.ic_subscribe_supreme)
                }
                5 -> {
                    view.setImageResource(R.mipmap.ic_subscribe_union)
                }
                6 -> {
                    view.setImageResource(R.mipmap.ic_subscribe_miracle)
                }
            }
        }

        /**
         * The count is put into the string_remaining_times resource as a format argument through
         * the application's resources, so times = 3 fills the resource's placeholder with 3.
         */
        @BindingAdapter("times", "cardType")
        @JvmStatic
        fun setRemainingTimes(view:TextView, times:Int, cardType:Int){
            // 字符串里拼接数字@R.string.string_remaining_times
            view.text = MelnoDexLiveApp.getApplication().resources
                .getString(R.string.string_remaining_times, times)
        }
    }
}
