package com.melnodex.live.gif.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * ClassName:DealItem <br/>
 * Function:  这是一个关于多布局的动态listView的一个接口类. <br/>
 */
public interface DealItem {
	/**
	 * DealItem:Item处理，根据位置和类型判断换成那种项目. <br/>
	 *
	 * @param context
	 * @param position 位置，从0开始.
	 * @param parent
	 * @param convertView
	 */
	View DealItem(BaseAdapter adapter, Context context,
				  int position, View convertView, ViewGroup parent);
}
