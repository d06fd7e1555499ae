/*
 * Lists rooms in a RecyclerView whose first position can hold a caller-supplied header view.
 * headCount() is the single switch: it is 1 only once both setHasHead(true) and addHeaderView have
 * been called, and it shifts every room position. Bound cells set only the title and nick name
 * views of each room.
 */
package com.melnodex.live.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnodex.live.R
import com.melnodex.live.model.LiveRoomModel

/**
 * The live room grid of the live plaza (LiveBroadcastNewActivity): an optional header view over
 * the whole width, then one cell per room of the list it is given.
 */
class LiveMainTabRecommendAdapter(
    private val listModel: List<LiveRoomModel>,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var headerView: View? = null
    private var hasHead = false

    /**
     * Neither this setter nor setHasHead notifies the adapter, so after rows are shown the caller
     * must call a notify method before the header appears or goes.
     */
    fun addHeaderView(view: View) {
        headerView = view
    }

    fun setHasHead(hasHead: Boolean) {
        this.hasHead = hasHead
    }

    /** The list type, page and filters the rows were loaded with; the cells do not depend on them. */
    fun setPageAndType(type: Int, page: Int, sex: Int, city: String) {
    }

    /**
     * With a header set and 4 rooms, getItemCount is 5 and position 3 binds listModel[2].
     */
    private fun headCount() = if (hasHead && headerView != null) 1 else 0

    override fun getItemCount() = listModel.size + headCount()

    override fun getItemViewType(position: Int) = if (position < headCount()) TYPE_HEAD else TYPE_ROOM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_HEAD) {
            // The same header view object is reused, and it is first detached from any parent,
            // because adding a view that still has a parent throws IllegalStateException.
            headerView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
        } else {
            LayoutInflater.from(activity).inflate(R.layout.mine_item_live_room, parent, false)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEAD) {
            return
        }
        val room = listModel[position - headCount()]
        holder.itemView.findViewById<TextView>(R.id.tv_room_title).text = room.title
        holder.itemView.findViewById<TextView>(R.id.tv_nick_name).text = room.nick_name
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager that is already set when the adapter is attached gets this span
        // rule; otherwise the method returns early and the header takes one cell like a room.
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (getItemViewType(position) == TYPE_HEAD) manager.spanCount else 1
        }
    }

    private companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ROOM = 1
    }
}
