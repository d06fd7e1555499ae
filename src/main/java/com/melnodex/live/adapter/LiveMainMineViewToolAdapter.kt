/*
 * Shows a list of tool entries in a RecyclerView, inflating one item_mine_view_tool row per entry
 * and filling its icon and name from the entry at that position. One optional OnItemClickListener,
 * set through setOnItemClickListener, receives the position of a tapped row. Taps made before a
 * listener is set do nothing. The list given to the constructor is read on every count and bind,
 * and data returns that same list typed as mutable.
 */
package com.melnodex.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.listener.OnItemClickListener
import com.melnodex.live.model.MineViewToolBean

/**
 * 主界面-我的-工具 Adapter
 */
class LiveMainMineViewToolAdapter(
    private val mContext: Context,
    private val mMineViewToolBeanList: List<MineViewToolBean?>
) : RecyclerView.Adapter<LiveMainMineViewToolAdapter.MViewHolder?>() {


    /**
     * Null until setOnItemClickListener is called. It is read when the tap happens, not when the
     * row is bound, so a listener set after binding still receives taps.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val mView: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_mine_view_tool, parent, false)
        return MViewHolder(mView)
    }

    override fun getItemCount(): Int {
        return mMineViewToolBeanList.size
    }


    class MViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each bind replaces the row's click handler, so a recycled row reports the position it was
     * most recently bound to.
     */
    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val bean = mMineViewToolBeanList[position]
        holder.itemView.apply {
            findViewById<ImageView>(R.id.img_tool_icon).setImageResource(bean!!.toolIconId)
            findViewById<TextView>(R.id.tv_tool_name).text = bean.toolName
        }
        holder.itemView.setOnClickListener { v: View? ->
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(position)
            }
        }
    }

    val data: MutableList<MineViewToolBean?>
        get() = mMineViewToolBeanList as MutableList<MineViewToolBean?>

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }
}
