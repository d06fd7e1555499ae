/*
 * Shows growth records in the item_growth_record_introduce_group layout, binding add_time, value
 * and total_value for each GrowthInfo; unlike the total-list adapter it sets no remake text.
 * setData is the only way rows enter, either replacing or extending the list before a full redraw.
 */
package com.melnodex.live.growup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnodex.live.R
import com.melnodex.live.model.growup.GrowthListModel

class AdapterIntroduceOrGroupRecord(private val context: Context) :
    RecyclerView.Adapter<AdapterIntroduceOrGroupRecord.RecordViewHolder>() {
    private val mListApp_GrowthRecord = ArrayList<GrowthListModel.GrowthInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_growth_record_introduce_group, parent, false)
        return RecordViewHolder(view)
    }

    /**
     * isFirstPage true drops every held row before adding; false appends, so calling twice with
     * the same page adds its rows twice.
     */
    fun setData(listApp_GrowthRecord: List<GrowthListModel.GrowthInfo>, isFirstPage: Boolean) {
        if (isFirstPage) {
            mListApp_GrowthRecord.clear()
        }
        mListApp_GrowthRecord.addAll(listApp_GrowthRecord)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListApp_GrowthRecord.size
    }

    /**
     * Position indexes straight into the backing list, which stays in step with getItemCount
     * because setData notifies after each change.
     */
    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val itemView = holder.itemView
        val growthInfo = mListApp_GrowthRecord[position]
        itemView.findViewById<TextView>(R.id.tv_growth_date).setText(growthInfo.add_time)
        itemView.findViewById<TextView>(R.id.tv_growth_record).setText(growthInfo.value.toString())
        itemView.findViewById<TextView>(R.id.tv_growth_total).setText(growthInfo.total_value)
    }

    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
