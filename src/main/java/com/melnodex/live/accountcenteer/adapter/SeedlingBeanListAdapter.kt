/*
 * Lists BeanContentInfo entries through data binding and colours each row's tvItem3 by the sign of
 * its record text.
 */
package com.melnodex.live.accountcenteer.adapter

import android.content.Context
import com.melnodex.live.R
import com.melnodex.live.databinding.ItemSeedlingBeanBinding
import com.melnodex.live.model.account.BeanContentInfo

class SeedlingBeanListAdapter(context: Context):BaseBindingAdapter<BeanContentInfo, ItemSeedlingBeanBinding>(context){

    /**
     * 设置数据
     */
    fun setData(beanContentInfoList: List<BeanContentInfo>, isFirstPage: Boolean){
        if (isFirstPage){
            items.clear()
        }
        items.addAll(beanContentInfoList)
    }


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_seedling_bean
    }

    override fun onBindItem(binding: ItemSeedlingBeanBinding?, item: BeanContentInfo?, position: Int) {
        binding?.apply {
            beanContentInfo = item
        }
        // A record that begins with "-" gets color_1C9A00 and any other gets color_666666, so
        // "-20" takes the first colour and "20" the second.
        if (!item?.record?.startsWith("-")!!){
            binding?.tvItem3?.setTextColor(context!!.resources.getColor(R.color.color_666666))
        }else{
            binding?.tvItem3?.setTextColor(context!!.resources.getColor(R.color.color_1C9A00))
        }
        // Applies the beanContentInfo binding now instead of on the next frame.
        binding?.executePendingBindings()

    }
}
