/*
 * Shows subscription card details through data binding. setData replaces the whole list, and
 * onBindItem copies fields of each SubscribeCardDetails into separate binding variables. The
 * layout's attributes pass those variables to the static BindingAdapter methods in the companion,
 * which set the card icon, the date texts and the status text. Row taps go to the one registered
 * OnItemClickListener.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melnodex.hybrid.app.MelnoDexLiveApp
import com.melnodex.live.R
import com.melnodex.live.accountcenteer.OnItemClickListener
import com.melnodex.live.databinding.ItemSubscribeDetailsBinding
import com.melnodex.live.model.account.vipcenter.SubscribeCardDetails

class SubscribeDetailsListAdapter(context:Context):BaseBindingAdapter<SubscribeCardDetails, ItemSubscribeDetailsBinding>(context){

    /**
     * Set through setOnItemClickListener; until then it is null and taps do nothing.
     */
    private var mOnItemClickListener: OnItemClickListener<SubscribeCardDetails>?=null

    /**
     * Unlike the paged adapters, this always clears first, so each call shows exactly the given
     * list.
     */
    fun setData(subscribeCardList: List<SubscribeCardDetails>){
        Log.e("SubscribeDetails","SubscribeDetailsListAdapter  subscribeCardList = "+subscribeCardList.size.toString())
        items.clear()
        items.addAll(subscribeCardList)
    }
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_subscribe_details
    }

    override fun onBindItem(
        binding: ItemSubscribeDetailsBinding?,
        item: SubscribeCardDetails?,
        position: Int

    ) {
        binding?.apply {
            subscribeCard = item
            // Each field feeds its own binding variable so that the matching BindingAdapter below
            // runs: kc_id becomes cardType, end_time becomes activationTime and due_time becomes
            // dueDate.
            cardType = item?.kc_id!!
            activationTime = item.end_time!!
            dueDate = item.due_time!!
            activationStatus = item.status
            // The handler reads the listener when tapped and passes the item bound to this row.
            root?.setOnClickListener(View.OnClickListener {
                if (mOnItemClickListener!=null && mOnItemClickListener!=null){
                    mOnItemClickListener!!.onItemClick(item)
                }
            })
        }
        binding?.executePendingBindings()

    }

    fun setOnItemClickListener(listener: OnItemClickListener<SubscribeCardDetails>) {
        mOnItemClickListener = listener
    }

    companion object{

        @JvmStatic
        @BindingAdapter(value = ["cardType"])
        fun setImgSrc(view:ImageView,cardType: Int){
            // kc_id values 1 to 6 each select an icon; any other value leaves the image unchanged.
            when(cardType){
                1 -> view.setImageResource(R.mipmap.ic_subscribe_experience)
                2 -> view.setImageResource(R.mipmap.ic_subscribe_vip)
                3 -> view.setImageResource(R.mipmap.ic_subscribe_diamonds)
                4 -> view.setImageResource(R.mipmap.ic_subscribe_supreme)
                5 -> view.setImageResource(R.mipmap.ic_subscribe_union)
                6 -> view.setImageResource(R.mipmap.ic_subscribe_miracle)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["activationTime"])
        fun setActivationTime(view: TextView, activationTime: String){
           // An empty date leaves the text unchanged; otherwise the date is formatted into
           // string_activation_date.
           if (!TextUtils.isEmpty(activationTime)){
               view.setText(MelnoDexLiveApp.getApplication().resources.getString(R.string.string_activation_date,activationTime))
           }
        }

        @JvmStatic
        @BindingAdapter(value = ["dueDate"])
        fun setDueDate(view: TextView, dueDate: String){
            // Same rule as setActivationTime, using string_due_date.
            if (!TextUtils.isEmpty(dueDate)){
                view.setText(MelnoDexLiveApp.getApplication().resources.getString(R.string.string_due_date,dueDate))
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["activationStatus"])
        fun setActivationStatus(view: TextView, activationStatus:Int){
            // Only status 1 reads as activated; 0, 2 or any other value shows string_not_active.
            view.setText(
                MelnoDexLiveApp.getApplication().resources.getString(
                    if (activationStatus==1) R.string.string_activated else R.string.string_not_active
                )
            )
        }

        @JvmStatic
        @BindingAdapter(value = ["cardType"])
        fun setRemainingTimes(view: TextView, cardType: Int){

        }
    }
}
