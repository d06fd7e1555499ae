/*
 * Feeds a RecyclerView with growth records, one item_growth_record row per GrowthInfo, each
 * showing its add_time, remake text, value and total_value. Callers push pages through setData,
 * which either replaces or appends rows and then redraws the whole list.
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

class AdapterGrowthTotal(private val context: Context) :
    RecyclerView.Adapter<AdapterGrowthTotal.RecordViewHolder>() {
    /**
     * Backing list owned by the adapter; getItemCount and onBindViewHolder only read it, and only
     * setData changes it.
     */
    private val mListApp_GrowthRecord = ArrayList<GrowthListModel.GrowthInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_growth_record, parent, false)
        return RecordViewHolder(view)
    }

    /**
     * A first page clears earlier rows, so 20 held rows plus a first page of 15 leaves 15; any
     * other page is appended, giving 35.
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

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val itemView = holder.itemView
        val growthInfo = mListApp_GrowthRecord[position]
        itemView.findViewById<TextView>(R.id.tv_growth_date).setText(growthInfo.add_time)
        itemView.findViewById<TextView>(R.id.tv_growth_type).setText(growthInfo.remake)
        itemView.findViewById<TextView>(R.id.tv_growth_record).setText(growthInfo.value.toString() + "")
        itemView.findViewById<TextView>(R.id.tv_growth_total).setText(growthInfo.total_value)
    }

    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
