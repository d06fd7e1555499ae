package com.melnodex.live.gif.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * ClassName:DealExpItem <br/>
 * Function:  这是一个关于多布局的动态listView的一个接口类. <br/>
 */
public interface DealExpItem {
	/**
	 * DealExpGroupItem:组项处理，根据组的位置和类型判断换成那种项目. <br/>
	 *
	 * @param context
	 * @param groupPosition 组的位置，从0开始.
	 * @param parent
	 * @param convertView
	 * @param isExpanded
	 */
	View DealExpGroupItem(Context context, int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);
	


	/**
	 * DealExpChildItem:子项处理，根据组的位置和类型判断换成那种项目. <br/>
	 *
	 * @param context
	 * @param groupPosition 组的位置，从0开始.
	 * @param parent
	 * @param convertView
	 * @param isLastChild
	 * @param childPosition
	 */
	View DealExpChildItem(Context context, int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);


	/**
	 * getChild:数据处理，根据组的位置和类型判断换成那种项目. <br/>
	 *
	 * @param groupPosition 组的位置，从0开始.
	 * @param childPosition 
	 * @return
	 */
	Object getChild(int groupPosition, int childPosition);

	
	/**
	 * Number of child rows under the group at groupPosition, which counts from 0 as in the other
	 * methods; childPosition passed elsewhere stays below this count.
	 */
	int getChildrenCount(int groupPosition);
}
