/*
 * Shows messages page by page: setData empties the rows only for the first page and appends every
 * page, and the observable item list of BaseBindingAdapter redraws the attached list on each
 * change.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context

import com.melnodex.live.OnItemClickListener
import com.melnodex.live.R
import com.melnodex.live.databinding.ItemMessageNoticesBinding
import com.melnodex.live.model.account.MessageInfo

/**
 * The message rows of FragMessageNotices and FragMessageAnnouncement; a tap reports the row's
 * position to the fragment's listener.
 */
class MessageNoticesListAdapter(context: Context, private val listener: OnItemClickListener) :
    BaseBindingAdapter<MessageInfo, ItemMessageNoticesBinding>(context) {

    /**
     * A first page with an empty list leaves no rows; a later empty page changes nothing.
     */
    fun setData(list: List<MessageInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(list)
    }

    override fun onBindItem(binding: ItemMessageNoticesBinding?, item: MessageInfo?, position: Int) {
        binding?.setMessageInfo(item)
        binding?.executePendingBindings()
        // The position is fixed at bind time; this holds because every list change rebinds all
        // rows.
        binding?.root?.setOnClickListener { listener.onItemClick(position) }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_message_notices
    }
}
